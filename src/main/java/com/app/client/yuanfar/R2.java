/*
 * Declares named int constants, sorted into static nested classes by kind: anim, array, attr, id,
 * integer, layout, menu, plurals, string, style and styleable. Every field is public static final
 * with a literal value, so it is a compile-time constant that javac copies into each class that
 * reads it; after a number here changes, every reader must be recompiled or it keeps the old
 * value. Each nested class owns its own block of values, from anim starting at 1 up to styleable
 * ending at 5942, and no two blocks overlap, so no two constants share a value. There are no
 * methods and no mutable state, and callers must name the nested class because several short names
 * repeat across classes.
 */
package com.app.client.yuanfar;

/**
 * Holds resource id constants.
 */
public final class R2 {
  /**
   * Names here join a group name and an attribute name with an underscore. The values run from
   * 5608 through 5942 with no gaps, 335 constants in all, above every other block in the document.
   * They have no arithmetic link to attr: ActionBar_logo is 5628 while attr.logo is 756, and
   * ActionBar_itemPadding is 5627 while attr.itemPadding is 629, so the offsets (4872 and 4998)
   * differ and neither value can be computed from the other. Within a group the numbers follow
   * declaration order, but groups are not always declared in numeric order.
   */
  public static final class styleable {
    // ActionBarLayout
    public static final int ActionBarLayout_android_layout_gravity = 5637;
    
    // ActionBar
    public static final int ActionBar_background = 5608;
    /**
     * ActionBar constants take 29 consecutive values, 5608 through 5636. That is why
     * ActionBarLayout_android_layout_gravity, declared first, is 5637: the whole ActionBar group
     * is numbered before ActionBarLayout. Every value from 5608 up to 5942 is already taken, so a
     * new constant here needs a number outside that range or it collides with an existing key.
     */
    public static final int ActionBar_backgroundSplit = 5609;
    /**
     * backgroundSplit (5609) and backgroundStacked (5610) sit right after ActionBar_background
     * (5608), in name order. A lookup that passes a neighbour by mistake still gets a
     * valid-looking int, so the compiler cannot catch the mix-up.
     */
    public static final int ActionBar_backgroundStacked = 5610;
    /**
     * ActionBar_contentInsetEnd is 5611 and ActionBar_contentInsetEndWithActions is 5612. The
     * longer name is a separate key that only sorts after the shorter one; it is not derived from
     * it.
     */
    public static final int ActionBar_contentInsetEnd = 5611;
    public static final int ActionBar_contentInsetEndWithActions = 5612;
    /**
     * contentInsetLeft (5613) and contentInsetRight (5614) come before contentInsetStart (5615)
     * because the names are in alphabetical order, not start-to-end order.
     */
    public static final int ActionBar_contentInsetLeft = 5613;
    public static final int ActionBar_contentInsetRight = 5614;
    /**
     * ActionBar_contentInsetStart (5615) and ActionBar_contentInsetStartWithNavigation (5616)
     * differ by one. Swapping them compiles cleanly and silently reads the other attribute.
     */
    public static final int ActionBar_contentInsetStart = 5615;
    public static final int ActionBar_contentInsetStartWithNavigation = 5616;
    /**
     * customNavigationLayout takes 5617, and displayOptions and divider follow as 5618 and 5619,
     * continuing the alphabetical run within ActionBar.
     */
    public static final int ActionBar_customNavigationLayout = 5617;
    public static final int ActionBar_displayOptions = 5618;
    public static final int ActionBar_divider = 5619;
    /**
     * ActionBar_elevation (5620), AppBarLayout_elevation (5670), BottomAppBar_elevation (5883) and
     * BottomNavigationView_elevation (5894) share the suffix but hold four different values, so
     * code must use the one for the group it reads.
     */
    public static final int ActionBar_elevation = 5620;
    /**
     * ActionBar_height is 5621 while ActionMode_height is 5642; the same attribute suffix in two
     * groups never yields the same number here.
     */
    public static final int ActionBar_height = 5621;
    public static final int ActionBar_hideOnContentScroll = 5622;
    /**
     * ActionBar_homeAsUpIndicator is 5623 and AppCompatTheme_homeAsUpIndicator is 5788. They are
     * separate keys 165 apart, and neither stands in for the other.
     */
    public static final int ActionBar_homeAsUpIndicator = 5623;
    public static final int ActionBar_homeLayout = 5624;
    public static final int ActionBar_icon = 5625;
    /**
     * ActionBar_indeterminateProgressStyle is 5626 but attr.indeterminateProgressStyle is 611.
     * Styleable and attr constants with matching suffixes are independent numbers.
     */
    public static final int ActionBar_indeterminateProgressStyle = 5626;
    /**
     * ActionBar_itemPadding is 5627 and attr.itemPadding is 629, an offset of 4998 that holds for
     * this pair only.
     */
    public static final int ActionBar_itemPadding = 5627;
    public static final int ActionBar_logo = 5628;
    /**
     * ActionBar_navigationMode is 5629 while attr.navigationMode is 861, an offset of 4768. That
     * differs from the 4998 of itemPadding two entries earlier, so no single offset maps attr
     * values onto this group.
     */
    public static final int ActionBar_navigationMode = 5629;
    /**
     * ActionBar_popupTheme is 5630 and attr.popupTheme is 936.
     */
    public static final int ActionBar_popupTheme = 5630;
    /**
     * progressBarPadding (5631) and progressBarStyle (5632) are adjacent here and in attr (943 and
     * 944), so both pairs share the offset 4688. That equality comes from adjacency in both
     * classes and breaks as soon as either side has an entry in between.
     */
    public static final int ActionBar_progressBarPadding = 5631;
    public static final int ActionBar_progressBarStyle = 5632;
    /**
     * ActionBar_subtitle is 5633 and attr.subtitle is 1122, two unrelated keys for the same
     * attribute name.
     */
    public static final int ActionBar_subtitle = 5633;
    /**
     * ActionBar_subtitleTextStyle is 5634, ActionMode_subtitleTextStyle is 5643 and
     * attr.subtitleTextStyle is 1125: one suffix, three different numbers.
     */
    public static final int ActionBar_subtitleTextStyle = 5634;
    /**
     * ActionBar_title is 5635 and attr.title is 1238.
     */
    public static final int ActionBar_title = 5635;
    /**
     * ActionBar_titleTextStyle (5636) is the highest ActionBar value, one below ActionBarLayout's
     * 5637. ActionMode_titleTextStyle is 5644 and attr.titleTextStyle is 1248.
     */
    public static final int ActionBar_titleTextStyle = 5636;
    
    // ActionMenuItemView
    public static final int ActionMenuItemView_android_minWidth = 5638;
    
    // ActionMode
    public static final int ActionMode_background = 5639;
    /**
     * ActionMode runs 5639 through 5644, directly after the single
     * ActionMenuItemView_android_minWidth at 5638.
     */
    public static final int ActionMode_backgroundSplit = 5640;
    /**
     * ActionMode_closeItemLayout is 5641, between backgroundSplit (5640) and height (5642) in name
     * order.
     */
    public static final int ActionMode_closeItemLayout = 5641;
    /**
     * ActionMode_height is 5642, not ActionBar_height's 5621; the group prefix is part of the key.
     */
    public static final int ActionMode_height = 5642;
    public static final int ActionMode_subtitleTextStyle = 5643;
    /**
     * ActionMode_titleTextStyle (5644) closes the group, and ActivityChooserView takes the next
     * value, 5645.
     */
    public static final int ActionMode_titleTextStyle = 5644;
    
    // ActivityChooserView
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5645;
    /**
     * ActivityChooserView_initialActivityCount is 5646 while attr.initialActivityCount is 617; the
     * two groups of constants do not share numbers.
     */
    public static final int ActivityChooserView_initialActivityCount = 5646;
    
    // AlertDialog
    public static final int AlertDialog_android_layout = 5647;
    /**
     * AlertDialog holds eight values, 5647 through 5654, and its android_layout entry comes first
     * at 5647.
     */
    public static final int AlertDialog_buttonIconDimen = 5648;
    public static final int AlertDialog_buttonPanelSideLayout = 5649;
    /**
     * AlertDialog_listItemLayout (5650) and AlertDialog_listLayout (5651) are adjacent, as are
     * attr.listItemLayout (745) and attr.listLayout (746), so both pairs share the offset 4905.
     */
    public static final int AlertDialog_listItemLayout = 5650;
    public static final int AlertDialog_listLayout = 5651;
    /**
     * AlertDialog_multiChoiceItemLayout is 5652 and attr.multiChoiceItemLayout is 851, an offset
     * of 4801 that differs from the listLayout pairs just above.
     */
    public static final int AlertDialog_multiChoiceItemLayout = 5652;
    /**
     * AlertDialog_showTitle is 5653 while attr.showTitle is 1022.
     */
    public static final int AlertDialog_showTitle = 5653;
    /**
     * AlertDialog_singleChoiceItemLayout (5654) is the last AlertDialog value;
     * attr.singleChoiceItemLayout is 1024.
     */
    public static final int AlertDialog_singleChoiceItemLayout = 5654;
    
    // AnimatedStateListDrawableCompat
    public static final int AnimatedStateListDrawableCompat_android_dither = 5655;
    /**
     * AnimatedStateListDrawableCompat holds six values, 5655 through 5660, in the declared order
     * dither, visible, variablePadding, constantSize, enterFadeDuration, exitFadeDuration. That is
     * not alphabetical, which shows that numbers inside a group follow declaration order rather
     * than name order.
     */
    public static final int AnimatedStateListDrawableCompat_android_visible = 5656;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5657;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 5658;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5659;
    /**
     * exitFadeDuration at 5660 ends the AnimatedStateListDrawableCompat run; enterFadeDuration is
     * 5659.
     */
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5660;
    
    // AnimatedStateListDrawableItem
    public static final int AnimatedStateListDrawableItem_android_id = 5661;
    /**
     * AnimatedStateListDrawableItem has two values: android_id at 5661, then android_drawable at
     * 5662.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 5662;
    
    // AnimatedStateListDrawableTransition
    public static final int AnimatedStateListDrawableTransition_android_drawable = 5663;
    /**
     * AnimatedStateListDrawableTransition runs 5663 through 5666. toId (5664) comes before fromId
     * (5665), again following declaration order rather than the alphabet.
     */
    public static final int AnimatedStateListDrawableTransition_android_toId = 5664;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 5665;
    /**
     * AnimatedStateListDrawableTransition_android_reversible is 5666, the last of its group.
     */
    public static final int AnimatedStateListDrawableTransition_android_reversible = 5666;
    
    // AppBarLayout
    public static final int AppBarLayout_android_background = 5667;
    /**
     * AppBarLayout takes 5667 through 5674, and its three android_ entries come first: background
     * 5667, touchscreenBlocksFocus 5668, keyboardNavigationCluster 5669.
     */
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 5668;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 5669;
    /**
     * AppBarLayout_elevation is 5670, separate from ActionBar_elevation (5620).
     */
    public static final int AppBarLayout_elevation = 5670;
    /**
     * AppBarLayout_expanded is 5671, between elevation and liftOnScroll.
     */
    public static final int AppBarLayout_expanded = 5671;
    /**
     * AppBarLayout_liftOnScroll (5672) and AppBarLayout_liftOnScrollTargetViewId (5673) match
     * attr.liftOnScroll (735) and attr.liftOnScrollTargetViewId (736) with a shared offset of
     * 4937, because both pairs are adjacent.
     */
    public static final int AppBarLayout_liftOnScroll = 5672;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 5673;
    /**
     * AppBarLayout_statusBarForeground is 5674 and attr.statusBarForeground is 1116; this is the
     * last AppBarLayout value.
     */
    public static final int AppBarLayout_statusBarForeground = 5674;
    
    // AppBarLayoutStates
    public static final int AppBarLayoutStates_state_collapsed = 5675;
    /**
     * AppBarLayoutStates runs 5675 through 5678. In attr, state_collapsed is 1110 and
     * state_collapsible is 1111, but state_dragged (1112) sits before state_liftable (1113) and
     * state_lifted (1114). The offset is therefore 4565 for the first two states and 4564 for the
     * last two.
     */
    public static final int AppBarLayoutStates_state_collapsible = 5676;
    public static final int AppBarLayoutStates_state_liftable = 5677;
    public static final int AppBarLayoutStates_state_lifted = 5678;
    
    // AppBarLayout_Layout
    public static final int AppBarLayout_Layout_layout_scrollFlags = 5679;
    /**
     * AppBarLayout_Layout takes 5679 and 5680, after AppBarLayoutStates, so the three
     * AppBarLayout-prefixed groups fill 5667 through 5680 in a row. attr.layout_scrollFlags is 729
     * and attr.layout_scrollInterpolator is 730.
     */
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5680;
    
    // AppCompatImageView
    public static final int AppCompatImageView_android_src = 5681;
    /**
     * AppCompatImageView runs 5681 through 5684. AppCompatImageView_srcCompat is 5682 while
     * attr.srcCompat is 1043, and the android_src entry at 5681 is distinct from attr.src (1042).
     */
    public static final int AppCompatImageView_srcCompat = 5682;
    /**
     * AppCompatImageView_tint is 5683 and attr.tint is 1236.
     */
    public static final int AppCompatImageView_tint = 5683;
    /**
     * AppCompatImageView_tintMode is 5684 and attr.tintMode is 1237, the same offset of 4447 as
     * tint because both pairs are adjacent.
     */
    public static final int AppCompatImageView_tintMode = 5684;
    
    // AppCompatSeekBar
    public static final int AppCompatSeekBar_android_thumb = 5685;
    /**
     * AppCompatSeekBar runs 5685 through 5688. tickMark, tickMarkTint and tickMarkTintMode (5686
     * to 5688) line up with attr 1231 to 1233 at a constant offset of 4455, since all three are
     * consecutive in both classes.
     */
    public static final int AppCompatSeekBar_tickMark = 5686;
    /**
     * AppCompatSeekBar_tickMarkTint is 5687 against attr.tickMarkTint 1232, 5687 minus 4455.
     */
    public static final int AppCompatSeekBar_tickMarkTint = 5687;
    /**
     * AppCompatSeekBar_tickMarkTintMode (5688) ends the group, and AppCompatTextHelper starts at
     * 5689.
     */
    public static final int AppCompatSeekBar_tickMarkTintMode = 5688;
    
    // AppCompatTextHelper
    public static final int AppCompatTextHelper_android_textAppearance = 5689;
    /**
     * AppCompatTextHelper holds seven values, 5689 through 5695, in the order textAppearance,
     * drawableTop, drawableBottom, drawableLeft, drawableRight, drawableStart, drawableEnd:
     * declaration order, not the alphabet.
     */
    public static final int AppCompatTextHelper_android_drawableTop = 5690;
    public static final int AppCompatTextHelper_android_drawableBottom = 5691;
    public static final int AppCompatTextHelper_android_drawableLeft = 5692;
    public static final int AppCompatTextHelper_android_drawableRight = 5693;
    public static final int AppCompatTextHelper_android_drawableStart = 5694;
    /**
     * AppCompatTextHelper_android_drawableEnd is 5695, while AppCompatTextView_drawableEndCompat
     * is 5703. They sit in different groups and are not interchangeable.
     */
    public static final int AppCompatTextHelper_android_drawableEnd = 5695;
    
    // AppCompatTextView
    public static final int AppCompatTextView_android_textAppearance = 5696;
    /**
     * AppCompatTextView takes 21 values, 5696 through 5716. Its android_textAppearance is 5696,
     * which differs from AppCompatTextHelper_android_textAppearance (5689).
     */
    public static final int AppCompatTextView_autoSizeMaxTextSize = 5697;
    public static final int AppCompatTextView_autoSizeMinTextSize = 5698;
    public static final int AppCompatTextView_autoSizePresetSizes = 5699;
    public static final int AppCompatTextView_autoSizeStepGranularity = 5700;
    public static final int AppCompatTextView_autoSizeTextType = 5701;
    /**
     * The eight drawable*Compat and drawableTint entries run 5702 through 5709 in alphabetical
     * order: Bottom, End, Left, Right, Start, Tint, TintMode, Top. Top therefore comes last, at
     * 5709.
     */
    public static final int AppCompatTextView_drawableBottomCompat = 5702;
    public static final int AppCompatTextView_drawableEndCompat = 5703;
    public static final int AppCompatTextView_drawableLeftCompat = 5704;
    public static final int AppCompatTextView_drawableRightCompat = 5705;
    public static final int AppCompatTextView_drawableStartCompat = 5706;
    public static final int AppCompatTextView_drawableTint = 5707;
    public static final int AppCompatTextView_drawableTintMode = 5708;
    /**
     * AppCompatTextView_drawableTopCompat is 5709, after drawableTintMode (5708), because of name
     * order.
     */
    public static final int AppCompatTextView_drawableTopCompat = 5709;
    /**
     * firstBaselineToTopHeight is 5710, and the fontFamily and fontVariationSettings entries
     * follow at 5711 and 5712.
     */
    public static final int AppCompatTextView_firstBaselineToTopHeight = 5710;
    public static final int AppCompatTextView_fontFamily = 5711;
    public static final int AppCompatTextView_fontVariationSettings = 5712;
    /**
     * AppCompatTextView_lastBaselineToBottomHeight is 5713 while attr.lastBaselineToBottomHeight
     * is 659.
     */
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 5713;
    /**
     * AppCompatTextView_lineHeight is 5714 and attr.lineHeight is 738.
     */
    public static final int AppCompatTextView_lineHeight = 5714;
    /**
     * AppCompatTextView_textAllCaps is 5715 and attr.textAllCaps is 1172.
     */
    public static final int AppCompatTextView_textAllCaps = 5715;
    /**
     * AppCompatTextView_textLocale (5716) closes the group. attr.textLocale is 1206, and
     * AppCompatTheme begins at 5717.
     */
    public static final int AppCompatTextView_textLocale = 5716;
    
    // AppCompatTheme
    public static final int AppCompatTheme_android_windowIsFloating = 5717;
    /**
     * AppCompatTheme is the largest group: 127 values, 5717 through 5843. Its two android_ entries
     * lead, then the rest run in name order.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 5718;
    /**
     * The actionBar* entries fill 5719 through 5729, from actionBarDivider to
     * actionBarWidgetTheme.
     */
    public static final int AppCompatTheme_actionBarDivider = 5719;
    public static final int AppCompatTheme_actionBarItemBackground = 5720;
    public static final int AppCompatTheme_actionBarPopupTheme = 5721;
    public static final int AppCompatTheme_actionBarSize = 5722;
    public static final int AppCompatTheme_actionBarSplitStyle = 5723;
    public static final int AppCompatTheme_actionBarStyle = 5724;
    public static final int AppCompatTheme_actionBarTabBarStyle = 5725;
    public static final int AppCompatTheme_actionBarTabStyle = 5726;
    public static final int AppCompatTheme_actionBarTabTextStyle = 5727;
    public static final int AppCompatTheme_actionBarTheme = 5728;
    public static final int AppCompatTheme_actionBarWidgetTheme = 5729;
    /**
     * actionButtonStyle (5730), actionDropDownStyle (5731) and the two actionMenuText entries
     * (5732 and 5733) sit between the actionBar and actionMode runs.
     */
    public static final int AppCompatTheme_actionButtonStyle = 5730;
    public static final int AppCompatTheme_actionDropDownStyle = 5731;
    public static final int AppCompatTheme_actionMenuTextAppearance = 5732;
    public static final int AppCompatTheme_actionMenuTextColor = 5733;
    /**
     * The actionMode* entries take 5734 through 5748, fifteen consecutive values from
     * actionModeBackground to actionModeWebSearchDrawable.
     */
    public static final int AppCompatTheme_actionModeBackground = 5734;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 5735;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 5736;
    public static final int AppCompatTheme_actionModeCloseDrawable = 5737;
    public static final int AppCompatTheme_actionModeCopyDrawable = 5738;
    public static final int AppCompatTheme_actionModeCutDrawable = 5739;
    public static final int AppCompatTheme_actionModeFindDrawable = 5740;
    public static final int AppCompatTheme_actionModePasteDrawable = 5741;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 5742;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 5743;
    public static final int AppCompatTheme_actionModeShareDrawable = 5744;
    public static final int AppCompatTheme_actionModeSplitBackground = 5745;
    public static final int AppCompatTheme_actionModeStyle = 5746;
    public static final int AppCompatTheme_actionModeTheme = 5747;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 5748;
    /**
     * actionOverflowButtonStyle (5749) and actionOverflowMenuStyle (5750) follow the actionMode
     * run, and activityChooserViewStyle takes 5751.
     */
    public static final int AppCompatTheme_actionOverflowButtonStyle = 5749;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 5750;
    public static final int AppCompatTheme_activityChooserViewStyle = 5751;
    /**
     * The four alertDialog* entries hold 5752 through 5755.
     */
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5752;
    public static final int AppCompatTheme_alertDialogCenterButtons = 5753;
    public static final int AppCompatTheme_alertDialogStyle = 5754;
    public static final int AppCompatTheme_alertDialogTheme = 5755;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 5756;
    public static final int AppCompatTheme_borderlessButtonStyle = 5757;
    /**
     * The buttonBar* entries fill 5758 through 5762, with buttonBarStyle last at 5762 because of
     * name order.
     */
    public static final int AppCompatTheme_buttonBarButtonStyle = 5758;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5759;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5760;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5761;
    public static final int AppCompatTheme_buttonBarStyle = 5762;
    public static final int AppCompatTheme_buttonStyle = 5763;
    public static final int AppCompatTheme_buttonStyleSmall = 5764;
    public static final int AppCompatTheme_checkboxStyle = 5765;
    public static final int AppCompatTheme_checkedTextViewStyle = 5766;
    /**
     * The color* entries run 5767 through 5776, colorAccent to colorSwitchThumbNormal, all in name
     * order.
     */
    public static final int AppCompatTheme_colorAccent = 5767;
    public static final int AppCompatTheme_colorBackgroundFloating = 5768;
    public static final int AppCompatTheme_colorButtonNormal = 5769;
    public static final int AppCompatTheme_colorControlActivated = 5770;
    public static final int AppCompatTheme_colorControlHighlight = 5771;
    public static final int AppCompatTheme_colorControlNormal = 5772;
    public static final int AppCompatTheme_colorError = 5773;
    public static final int AppCompatTheme_colorPrimary = 5774;
    public static final int AppCompatTheme_colorPrimaryDark = 5775;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 5776;
    public static final int AppCompatTheme_controlBackground = 5777;
    /**
     * dialogCornerRadius (5778), dialogPreferredPadding (5779) and dialogTheme (5780) are
     * adjacent, and dividerHorizontal and dividerVertical follow at 5781 and 5782.
     */
    public static final int AppCompatTheme_dialogCornerRadius = 5778;
    public static final int AppCompatTheme_dialogPreferredPadding = 5779;
    public static final int AppCompatTheme_dialogTheme = 5780;
    public static final int AppCompatTheme_dividerHorizontal = 5781;
    public static final int AppCompatTheme_dividerVertical = 5782;
    public static final int AppCompatTheme_dropDownListViewStyle = 5783;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5784;
    /**
     * editTextBackground, editTextColor and editTextStyle take 5785 through 5787.
     */
    public static final int AppCompatTheme_editTextBackground = 5785;
    public static final int AppCompatTheme_editTextColor = 5786;
    public static final int AppCompatTheme_editTextStyle = 5787;
    /**
     * AppCompatTheme_homeAsUpIndicator is 5788, not ActionBar_homeAsUpIndicator's 5623.
     */
    public static final int AppCompatTheme_homeAsUpIndicator = 5788;
    /**
     * AppCompatTheme_imageButtonStyle is 5789 and attr.imageButtonStyle is 604, an offset of 5185.
     */
    public static final int AppCompatTheme_imageButtonStyle = 5789;
    /**
     * AppCompatTheme_listChoiceBackgroundIndicator is 5790 and attr.listChoiceBackgroundIndicator
     * is 741, an offset of 5049.
     */
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5790;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5791;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5792;
    /**
     * AppCompatTheme_listDividerAlertDialog is 5793 and attr.listDividerAlertDialog is 744, still
     * offset 5049, because the entries in between line up in both classes.
     */
    public static final int AppCompatTheme_listDividerAlertDialog = 5793;
    /**
     * From listMenuViewStyle (5794 here, 747 in attr) the offset drops to 5047. attr places
     * listItemLayout (745) and listLayout (746) in between, and this group has no such entries.
     */
    public static final int AppCompatTheme_listMenuViewStyle = 5794;
    public static final int AppCompatTheme_listPopupWindowStyle = 5795;
    /**
     * The listPreferredItem* entries run 5796 through 5802 here and 749 through 755 in attr, seven
     * consecutive values at offset 5047.
     */
    public static final int AppCompatTheme_listPreferredItemHeight = 5796;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 5797;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 5798;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5799;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5800;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 5801;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 5802;
    /**
     * panelBackground, panelMenuListTheme and panelMenuListWidth are 5803 to 5805 here and 887 to
     * 889 in attr, offset 4916.
     */
    public static final int AppCompatTheme_panelBackground = 5803;
    public static final int AppCompatTheme_panelMenuListTheme = 5804;
    public static final int AppCompatTheme_panelMenuListWidth = 5805;
    /**
     * AppCompatTheme_popupMenuStyle is 5806 (attr 934) and AppCompatTheme_popupWindowStyle is 5807
     * (attr 937). attr has entries in between, so these two pairs have different offsets.
     */
    public static final int AppCompatTheme_popupMenuStyle = 5806;
    public static final int AppCompatTheme_popupWindowStyle = 5807;
    /**
     * AppCompatTheme_radioButtonStyle is 5808 against attr.radioButtonStyle 962, and the three
     * ratingBar styles follow at 5809 to 5811.
     */
    public static final int AppCompatTheme_radioButtonStyle = 5808;
    public static final int AppCompatTheme_ratingBarStyle = 5809;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 5810;
    public static final int AppCompatTheme_ratingBarStyleSmall = 5811;
    /**
     * searchViewStyle (5812) and seekBarStyle (5813) correspond to attr 998 and 999.
     */
    public static final int AppCompatTheme_searchViewStyle = 5812;
    public static final int AppCompatTheme_seekBarStyle = 5813;
    /**
     * AppCompatTheme_selectableItemBackground (5814) and its Borderless variant (5815) correspond
     * to attr 1001 and 1002.
     */
    public static final int AppCompatTheme_selectableItemBackground = 5814;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5815;
    /**
     * AppCompatTheme_spinnerDropDownItemStyle is 5816 and AppCompatTheme_spinnerStyle is 5817,
     * against attr 1034 and 1035.
     */
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 5816;
    public static final int AppCompatTheme_spinnerStyle = 5817;
    /**
     * AppCompatTheme_switchStyle is 5818 while attr.switchStyle is 1137.
     */
    public static final int AppCompatTheme_switchStyle = 5818;
    /**
     * The textAppearance* entries take 5819 through 5826. textAppearanceLargePopupMenu (5819) maps
     * to attr 1183, but textAppearanceListItem (5820) maps to attr 1185 because
     * attr.textAppearanceLineHeightEnabled (1184) sits in between. The offset moves from 4636 to
     * 4635.
     */
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5819;
    public static final int AppCompatTheme_textAppearanceListItem = 5820;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 5821;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 5822;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5823;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5824;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5825;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5826;
    /**
     * textColorAlertDialogListItem (5827) and textColorSearchUrl (5828) correspond to attr 1200
     * and 1201.
     */
    public static final int AppCompatTheme_textColorAlertDialogListItem = 5827;
    public static final int AppCompatTheme_textColorSearchUrl = 5828;
    /**
     * toolbarNavigationButtonStyle and toolbarStyle are 5829 and 5830 here and 1286 and 1287 in
     * attr.
     */
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5829;
    public static final int AppCompatTheme_toolbarStyle = 5830;
    /**
     * tooltipForegroundColor (5831) and tooltipFrameBackground (5832) correspond to attr 1288 and
     * 1289.
     */
    public static final int AppCompatTheme_tooltipForegroundColor = 5831;
    public static final int AppCompatTheme_tooltipFrameBackground = 5832;
    /**
     * AppCompatTheme_viewInflaterClass is 5833 and attr.viewInflaterClass is 1335.
     */
    public static final int AppCompatTheme_viewInflaterClass = 5833;
    /**
     * The ten window* entries run 5834 through 5843 here and 1373 through 1382 in attr. Both runs
     * are consecutive, so windowActionBar is 1373 + 4461 = 5834 and windowNoTitle is 1382 + 4461 =
     * 5843.
     */
    public static final int AppCompatTheme_windowActionBar = 5834;
    public static final int AppCompatTheme_windowActionBarOverlay = 5835;
    public static final int AppCompatTheme_windowActionModeOverlay = 5836;
    public static final int AppCompatTheme_windowFixedHeightMajor = 5837;
    public static final int AppCompatTheme_windowFixedHeightMinor = 5838;
    public static final int AppCompatTheme_windowFixedWidthMajor = 5839;
    public static final int AppCompatTheme_windowFixedWidthMinor = 5840;
    public static final int AppCompatTheme_windowMinWidthMajor = 5841;
    public static final int AppCompatTheme_windowMinWidthMinor = 5842;
    /**
     * AppCompatTheme_windowNoTitle (5843) is the last AppCompatTheme value, and Badge starts at
     * 5844.
     */
    public static final int AppCompatTheme_windowNoTitle = 5843;
    
    // Badge
    public static final int Badge_backgroundColor = 5844;
    /**
     * Badge holds seven values, 5844 through 5850. Badge_badgeGravity (5845) and
     * Badge_badgeTextColor (5846) follow backgroundColor.
     */
    public static final int Badge_badgeGravity = 5845;
    public static final int Badge_badgeTextColor = 5846;
    /**
     * Badge_horizontalOffset is 5847, three below Badge_verticalOffset (5850).
     */
    public static final int Badge_horizontalOffset = 5847;
    /**
     * Badge_maxCharacterCount is 5848, attr.maxCharacterCount is 791 and
     * integer.mtrl_badge_max_character_count is 4152: three unrelated keys in three classes.
     */
    public static final int Badge_maxCharacterCount = 5848;
    /**
     * Badge_number is 5849 while attr.number is 866.
     */
    public static final int Badge_number = 5849;
    /**
     * Badge_verticalOffset (5850) ends the group; attr.verticalOffset is 1334.
     */
    public static final int Badge_verticalOffset = 5850;
    
    // Banner
    public static final int Banner_banner_auto_loop = 5851;
    /**
     * Banner holds 22 values, 5851 through 5872, and every attribute name in it starts with
     * banner_.
     */
    public static final int Banner_banner_indicator_gravity = 5852;
    public static final int Banner_banner_indicator_height = 5853;
    /**
     * Banner_banner_indicator_margin is 5854, and its side variants follow in alphabetical order:
     * Bottom 5855, Left 5856, Right 5857, Top 5858. Top is last, not first.
     */
    public static final int Banner_banner_indicator_margin = 5854;
    public static final int Banner_banner_indicator_marginBottom = 5855;
    public static final int Banner_banner_indicator_marginLeft = 5856;
    public static final int Banner_banner_indicator_marginRight = 5857;
    public static final int Banner_banner_indicator_marginTop = 5858;
    /**
     * The indicator colour and width entries alternate by name: normal_color 5859, normal_width
     * 5860, then radius 5861, selected_color 5862, selected_width 5863.
     */
    public static final int Banner_banner_indicator_normal_color = 5859;
    public static final int Banner_banner_indicator_normal_width = 5860;
    public static final int Banner_banner_indicator_radius = 5861;
    public static final int Banner_banner_indicator_selected_color = 5862;
    public static final int Banner_banner_indicator_selected_width = 5863;
    /**
     * Banner_banner_indicator_space (5864) is followed by infinite_loop (5865) and loop_time
     * (5866), so the auto_loop entry at 5851 is far from the other loop keys.
     */
    public static final int Banner_banner_indicator_space = 5864;
    public static final int Banner_banner_infinite_loop = 5865;
    public static final int Banner_banner_loop_time = 5866;
    /**
     * Banner_banner_orientation is 5867 and Banner_banner_radius is 5868.
     */
    public static final int Banner_banner_orientation = 5867;
    public static final int Banner_banner_radius = 5868;
    /**
     * The four round_ corner entries are 5869 through 5872 in the order bottom_left, bottom_right,
     * top_left, top_right.
     */
    public static final int Banner_banner_round_bottom_left = 5869;
    public static final int Banner_banner_round_bottom_right = 5870;
    public static final int Banner_banner_round_top_left = 5871;
    /**
     * Banner_banner_round_top_right (5872) is the last Banner value.
     */
    public static final int Banner_banner_round_top_right = 5872;
    
    // BaseProgressIndicator
    public static final int BaseProgressIndicator_android_indeterminate = 5873;
    /**
     * BaseProgressIndicator holds nine values, 5873 through 5881, led by android_indeterminate at
     * 5873.
     */
    public static final int BaseProgressIndicator_hideAnimationBehavior = 5874;
    /**
     * BaseProgressIndicator_indicatorColor is 5875 and attr.indicatorColor is 612.
     */
    public static final int BaseProgressIndicator_indicatorColor = 5875;
    /**
     * BaseProgressIndicator_minHideDelay is 5876 and attr.minHideDelay is 807.
     */
    public static final int BaseProgressIndicator_minHideDelay = 5876;
    /**
     * showAnimationBehavior (5877) and showDelay (5878) are adjacent here, but in attr they are
     * 1015 and 1017 with showAsAction (1016) between them.
     */
    public static final int BaseProgressIndicator_showAnimationBehavior = 5877;
    public static final int BaseProgressIndicator_showDelay = 5878;
    /**
     * trackColor, trackCornerRadius and trackThickness are consecutive here (5879 to 5881). In
     * attr they are 1296, 1299 and 1301, because trackColorActive, trackColorInactive and
     * trackHeight take 1297, 1298 and 1300.
     */
    public static final int BaseProgressIndicator_trackColor = 5879;
    public static final int BaseProgressIndicator_trackCornerRadius = 5880;
    /**
     * BaseProgressIndicator_trackThickness (5881) ends the group, and BottomAppBar starts at 5882.
     */
    public static final int BaseProgressIndicator_trackThickness = 5881;
    
    // BottomAppBar
    public static final int BottomAppBar_backgroundTint = 5882;
    /**
     * BottomAppBar holds eleven values, 5882 through 5892. BottomAppBar_backgroundTint (5882)
     * differs from BottomNavigationView_backgroundTint (5893) and
     * BottomSheetBehavior_Layout_backgroundTint (5906).
     */
    public static final int BottomAppBar_elevation = 5883;
    /**
     * fabAlignmentMode (5884) and fabAnimationMode (5885) come before the three fabCradle* entries
     * at 5886 through 5888.
     */
    public static final int BottomAppBar_fabAlignmentMode = 5884;
    public static final int BottomAppBar_fabAnimationMode = 5885;
    public static final int BottomAppBar_fabCradleMargin = 5886;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5887;
    public static final int BottomAppBar_fabCradleVerticalOffset = 5888;
    /**
     * BottomAppBar_hideOnScroll is 5889.
     */
    public static final int BottomAppBar_hideOnScroll = 5889;
    /**
     * The padding*SystemWindowInsets entries are 5890, 5891 and 5892 here. In attr they are 880,
     * 882 and 883, because attr.paddingEnd (881) sits between the bottom and left entries.
     */
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5890;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5891;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 5892;
    
    // BottomNavigationView
    public static final int BottomNavigationView_backgroundTint = 5893;
    /**
     * BottomNavigationView holds twelve values, 5893 through 5904. Its elevation is 5894.
     */
    public static final int BottomNavigationView_elevation = 5894;
    /**
     * The item* entries span 5895 through 5902. itemBackground (attr 621) and
     * itemHorizontalTranslationEnabled (attr 624) are adjacent here but three apart in attr.
     */
    public static final int BottomNavigationView_itemBackground = 5895;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5896;
    /**
     * itemIconSize and itemIconTint are 5897 and 5898 here and 626 and 627 in attr.
     */
    public static final int BottomNavigationView_itemIconSize = 5897;
    public static final int BottomNavigationView_itemIconTint = 5898;
    /**
     * BottomNavigationView_itemRippleColor is 5899 and attr.itemRippleColor is 630.
     */
    public static final int BottomNavigationView_itemRippleColor = 5899;
    /**
     * itemTextAppearanceActive, itemTextAppearanceInactive and itemTextColor are 5900 to 5902 here
     * and 642 to 644 in attr, offset 5258.
     */
    public static final int BottomNavigationView_itemTextAppearanceActive = 5900;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 5901;
    public static final int BottomNavigationView_itemTextColor = 5902;
    /**
     * BottomNavigationView_labelVisibilityMode is 5903 and attr.labelVisibilityMode is 656.
     */
    public static final int BottomNavigationView_labelVisibilityMode = 5903;
    /**
     * BottomNavigationView_menu is 5904, attr.menu is 804, and menu is also the name of a nested
     * class of R2. Name the full path, such as R2.attr.menu, to get the intended one.
     */
    public static final int BottomNavigationView_menu = 5904;
    
    // BottomSheetBehavior_Layout
    public static final int BottomSheetBehavior_Layout_android_elevation = 5905;
    /**
     * BottomSheetBehavior_Layout holds thirteen values, 5905 through 5917, and its
     * android_elevation entry comes first.
     */
    public static final int BottomSheetBehavior_Layout_backgroundTint = 5906;
    /**
     * The eight behavior_* entries take 5907 through 5914, from draggable to skipCollapsed.
     */
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 5907;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5908;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5909;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5910;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 5911;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5912;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5913;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5914;
    /**
     * BottomSheetBehavior_Layout_gestureInsetBottomIgnored is 5915, between the behavior_ run and
     * the shape entries.
     */
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 5915;
    /**
     * BottomSheetBehavior_Layout_shapeAppearance is 5916 (attr 1010) and its Overlay entry is 5917
     * (attr 1013). attr has more shapeAppearance entries in between.
     */
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 5916;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5917;
    
    // ButtonBarLayout
    public static final int ButtonBarLayout_allowStacking = 5918;
    
    // CalendarLayout
    public static final int CalendarLayout_calendar_content_view_id = 5919;
    /**
     * CalendarLayout takes 5919 through 5922, right after the single ButtonBarLayout_allowStacking
     * at 5918.
     */
    public static final int CalendarLayout_calendar_show_mode = 5920;
    public static final int CalendarLayout_default_status = 5921;
    /**
     * CalendarLayout_gesture_mode (5922) ends CalendarLayout, and CalendarView starts at 5923.
     */
    public static final int CalendarLayout_gesture_mode = 5922;
    
    // CalendarView
    public static final int CalendarView_calendar_height = 5923;
    /**
     * CalendarView holds the last twenty values of the group, 5923 through 5942, with names in
     * lowercase and underscores.
     */
    public static final int CalendarView_calendar_match_parent = 5924;
    public static final int CalendarView_calendar_padding = 5925;
    /**
     * The four current_* text colour entries run 5926 through 5929, and day_text_size and
     * lunar_text_size follow at 5930 and 5931.
     */
    public static final int CalendarView_current_day_lunar_text_color = 5926;
    public static final int CalendarView_current_day_text_color = 5927;
    public static final int CalendarView_current_month_lunar_text_color = 5928;
    public static final int CalendarView_current_month_text_color = 5929;
    public static final int CalendarView_day_text_size = 5930;
    /**
     * CalendarView_lunar_text_size is 5931 while attr.lunar_text_size is 758.
     */
    public static final int CalendarView_lunar_text_size = 5931;
    /**
     * CalendarView_max_multi_select_size (5932) and CalendarView_max_select_range (5933) are
     * adjacent here, but in attr they are 797 and 799 with attr.max_select (798) between them.
     */
    public static final int CalendarView_max_multi_select_size = 5932;
    public static final int CalendarView_max_select_range = 5933;
    /**
     * The max_year, max_year_day and max_year_month entries are 5934 to 5936 here and 800 to 802
     * in attr, offset 5134.
     */
    public static final int CalendarView_max_year = 5934;
    public static final int CalendarView_max_year_day = 5935;
    public static final int CalendarView_max_year_month = 5936;
    /**
     * CalendarView_min_select_range is 5937 and attr.min_select_range is 811.
     */
    public static final int CalendarView_min_select_range = 5937;
    /**
     * min_year, min_year_day and min_year_month are 5938 to 5940 here and 812 to 814 in attr,
     * offset 5126, unlike the 5134 of the max_year trio.
     */
    public static final int CalendarView_min_year = 5938;
    public static final int CalendarView_min_year_day = 5939;
    public static final int CalendarView_min_year_month = 5940;
    /**
     * CalendarView_month_view is 5941 and attr.month_view is 821.
     */
    public static final int CalendarView_month_view = 5941;
    /**
     * CalendarView_month_view_auto_select_day is 5942, the highest value in R2;
     * attr.month_view_auto_select_day is 822.
     */
    public static final int CalendarView_month_view_auto_select_day = 5942;
  }

    /**
     * Style values fall in four ascending runs: 4989 to 5256, 5336 to 5360, the single 5385, and
     * 5566 to 5607, 336 constants in all, declared in value order. No constant anywhere in R2 uses
     * 5257 to 5335, 5361 to 5384 or 5386 to 5565. Those are the only free numbers inside this
     * block.
     */
    public static final class style {
        /**
         * Base_V7_Widget_AppCompat_Toolbar is 4989, the lowest style value;
         * Base_Widget_AppCompat_Toolbar is a separate key at 5046.
         */
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4989;

        /**
         * The Base_Widget_AppCompat_* run spans 4990 through 5047, starting with the ActionBar
         * entries.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 4990;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4991;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4992;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4993;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4994;

        /**
         * The three ActionButton styles are 4995, 4996 (CloseMode) and 4997 (Overflow).
         */
        public static final int Base_Widget_AppCompat_ActionButton = 4995;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4996;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4997;

        public static final int Base_Widget_AppCompat_ActionMode = 4998;

        public static final int Base_Widget_AppCompat_ActivityChooserView = 4999;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 5000;

        /**
         * The Button styles take 5001 through 5006, and the ButtonBar pair follows at 5007 and
         * 5008.
         */
        public static final int Base_Widget_AppCompat_Button = 5001;

        public static final int Base_Widget_AppCompat_Button_Borderless = 5002;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 5003;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5004;

        public static final int Base_Widget_AppCompat_Button_Colored = 5005;

        public static final int Base_Widget_AppCompat_Button_Small = 5006;

        public static final int Base_Widget_AppCompat_ButtonBar = 5007;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5008;

        /**
         * The three CompoundButton styles are 5009 to 5011 in name order: CheckBox, RadioButton,
         * Switch.
         */
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 5009;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 5010;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 5011;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 5012;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5013;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 5014;

        public static final int Base_Widget_AppCompat_EditText = 5015;

        public static final int Base_Widget_AppCompat_ImageButton = 5016;

        /**
         * The Light_ variants take 5017 through 5024. Base_Widget_AppCompat_Light_ActionBar (5017)
         * is a different key from Base_Widget_AppCompat_ActionBar (4990).
         */
        public static final int Base_Widget_AppCompat_Light_ActionBar = 5017;

        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 5018;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5019;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 5020;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5021;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 5022;

        public static final int Base_Widget_AppCompat_Light_PopupMenu = 5023;

        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5024;

        /**
         * ListMenuView, ListPopupWindow and the three ListView styles run 5025 through 5029.
         */
        public static final int Base_Widget_AppCompat_ListMenuView = 5025;

        public static final int Base_Widget_AppCompat_ListPopupWindow = 5026;

        public static final int Base_Widget_AppCompat_ListView = 5027;

        public static final int Base_Widget_AppCompat_ListView_DropDown = 5028;

        public static final int Base_Widget_AppCompat_ListView_Menu = 5029;

        public static final int Base_Widget_AppCompat_PopupMenu = 5030;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 5031;

        public static final int Base_Widget_AppCompat_PopupWindow = 5032;

        /**
         * The ProgressBar and RatingBar styles run 5033 through 5037.
         */
        public static final int Base_Widget_AppCompat_ProgressBar = 5033;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 5034;

        public static final int Base_Widget_AppCompat_RatingBar = 5035;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 5036;

        public static final int Base_Widget_AppCompat_RatingBar_Small = 5037;

        /**
         * SearchView, SeekBar and Spinner styles take 5038 through 5043, each plain style directly
         * followed by its variant.
         */
        public static final int Base_Widget_AppCompat_SearchView = 5038;

        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 5039;

        public static final int Base_Widget_AppCompat_SeekBar = 5040;

        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 5041;

        public static final int Base_Widget_AppCompat_Spinner = 5042;

        public static final int Base_Widget_AppCompat_Spinner_Underlined = 5043;

        public static final int Base_Widget_AppCompat_TextView = 5044;

        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 5045;

        public static final int Base_Widget_AppCompat_Toolbar = 5046;

        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 5047;

        /**
         * Base_Widget_Design_TabLayout (5048) lies between the AppCompat and MaterialComponents
         * Base styles.
         */
        public static final int Base_Widget_Design_TabLayout = 5048;

        /**
         * The Base_Widget_MaterialComponents_* run covers 5049 through 5061.
         */
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 5049;

        public static final int Base_Widget_MaterialComponents_CheckedTextView = 5050;

        public static final int Base_Widget_MaterialComponents_Chip = 5051;

        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 5052;

        public static final int Base_Widget_MaterialComponents_PopupMenu = 5053;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 5054;

        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5055;

        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 5056;

        public static final int Base_Widget_MaterialComponents_Slider = 5057;

        public static final int Base_Widget_MaterialComponents_Snackbar = 5058;

        public static final int Base_Widget_MaterialComponents_TextInputEditText = 5059;

        public static final int Base_Widget_MaterialComponents_TextInputLayout = 5060;

        /**
         * Base_Widget_MaterialComponents_TextView is 5061, while
         * Widget_MaterialComponents_TextView is 5574. They are separate keys.
         */
        public static final int Base_Widget_MaterialComponents_TextView = 5061;

        /**
         * BottomPopAnim (5062) is the first style whose name does not start with Base_. The other
         * PopAnim styles are spread out by name: LeftBottomPopAnim 5073, LeftTopPopAnim 5074, and
         * the Right variants at 5108 to 5111.
         */
        public static final int BottomPopAnim = 5062;

        public static final int CaptureTheme = 5063;

        /**
         * CardView (5064), CardView_Dark (5065) and CardView_Light (5066) are consecutive.
         */
        public static final int CardView = 5064;

        public static final int CardView_Dark = 5065;

        public static final int CardView_Light = 5066;

        public static final int ClubToolbar = 5067;

        /**
         * The two star rating bar styles are 5068 and 5069, in name order.
         */
        public static final int CustomDiscussStarRatingBar = 5068;

        public static final int CustomStarRatingBar = 5069;

        /**
         * EasyPermissions (5070) and EasyPermissions_Transparent (5071) are adjacent.
         */
        public static final int EasyPermissions = 5070;

        public static final int EasyPermissions_Transparent = 5071;

        public static final int EmptyTheme = 5072;

        public static final int LeftBottomPopAnim = 5073;

        public static final int LeftTopPopAnim = 5074;

        /**
         * LoginCheckBox is 5075 and PwdLookCheckBox is 5107, far apart because the names sort
         * apart.
         */
        public static final int LoginCheckBox = 5075;

        /**
         * The MaterialAlertDialog_MaterialComponents* styles run 5076 through 5085, each
         * CenterStacked variant right after its base.
         */
        public static final int MaterialAlertDialog_MaterialComponents = 5076;

        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 5077;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 5078;

        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 5079;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 5080;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 5081;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 5082;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 5083;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 5084;

        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 5085;

        /**
         * The four Picture_Theme_* styles take 5086 to 5089 and come before the PictureTheme*
         * styles at 5090 to 5092.
         */
        public static final int Picture_Theme_AlertDialog = 5086;

        public static final int Picture_Theme_Dialog = 5087;

        public static final int Picture_Theme_Dialog_AudioStyle = 5088;

        public static final int Picture_Theme_Translucent = 5089;

        public static final int PictureThemeDialogFragmentAnim = 5090;

        public static final int PictureThemeDialogWindowStyle = 5091;

        public static final int PictureThemeWindowStyle = 5092;

        /**
         * Platform_* styles fill 5093 through 5106, ending with Platform_Widget_AppCompat_Spinner.
         */
        public static final int Platform_AppCompat = 5093;

        public static final int Platform_AppCompat_Light = 5094;

        public static final int Platform_MaterialComponents = 5095;

        public static final int Platform_MaterialComponents_Dialog = 5096;

        public static final int Platform_MaterialComponents_Light = 5097;

        public static final int Platform_MaterialComponents_Light_Dialog = 5098;

        public static final int Platform_ThemeOverlay_AppCompat = 5099;

        public static final int Platform_ThemeOverlay_AppCompat_Dark = 5100;

        public static final int Platform_ThemeOverlay_AppCompat_Light = 5101;

        /**
         * Platform_V21 (5102, 5103) and Platform_V25 (5104, 5105) each hold a plain and a Light
         * entry.
         */
        public static final int Platform_V21_AppCompat = 5102;

        public static final int Platform_V21_AppCompat_Light = 5103;

        public static final int Platform_V25_AppCompat = 5104;

        public static final int Platform_V25_AppCompat_Light = 5105;

        public static final int Platform_Widget_AppCompat_Spinner = 5106;

        public static final int PwdLookCheckBox = 5107;

        /**
         * The four Right*PopAnim styles are 5108 through 5111, with RightTop2PopAnim (5110) before
         * RightTopPopAnim (5111).
         */
        public static final int RightBottomPopAnim = 5108;

        public static final int RightPopAnim = 5109;

        public static final int RightTop2PopAnim = 5110;

        public static final int RightTopPopAnim = 5111;

        /**
         * RtlOverlay_* styles run 5112 through 5126, and the two RtlUnderlay_* styles follow at
         * 5127 and 5128.
         */
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 5112;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 5113;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 5114;

        /**
         * The PopupMenuItem group under RtlOverlay spans 5115 through 5120.
         */
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 5115;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 5116;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 5117;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 5118;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 5119;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 5120;

        /**
         * The Search_DropDown group under RtlOverlay spans 5121 through 5125.
         */
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 5121;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 5122;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 5123;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 5124;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 5125;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 5126;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 5127;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 5128;

        /**
         * ShapeAppearance_MaterialComponents styles take 5129 through 5134, and
         * ShapeAppearanceOverlay styles follow at 5135 through 5149.
         */
        public static final int ShapeAppearance_MaterialComponents = 5129;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 5130;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 5131;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 5132;

        public static final int ShapeAppearance_MaterialComponents_Test = 5133;

        public static final int ShapeAppearance_MaterialComponents_Tooltip = 5134;

        public static final int ShapeAppearanceOverlay = 5135;

        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 5136;

        public static final int ShapeAppearanceOverlay_BottomRightCut = 5137;

        public static final int ShapeAppearanceOverlay_Cut = 5138;

        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 5139;

        /**
         * The ShapeAppearanceOverlay_MaterialComponents_* entries span 5140 through 5147, between
         * DifferentCornerSize (5139) and TopLeftCut (5148).
         */
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 5140;

        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 5141;

        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 5142;

        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 5143;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5144;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 5145;

        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 5146;

        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 5147;

        public static final int ShapeAppearanceOverlay_TopLeftCut = 5148;

        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 5149;

        /**
         * SmartRefreshStyle is 5150 and StudyingProgress is 5151.
         */
        public static final int SmartRefreshStyle = 5150;

        public static final int StudyingProgress = 5151;

        /**
         * TagGroup and its four variants take 5152 through 5156.
         */
        public static final int TagGroup = 5152;

        public static final int TagGroup_Beauty_Red = 5153;

        public static final int TagGroup_Beauty_Red_Inverse = 5154;

        public static final int TagGroup_Large = 5155;

        public static final int TagGroup_Small = 5156;

        /**
         * Test_* styles run 5157 through 5161. The TestStyle* and TestTheme* styles follow at 5162
         * through 5167, after the underscore names.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5157;

        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 5158;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 5159;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 5160;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5161;

        public static final int TestStyleWithLineHeight = 5162;

        public static final int TestStyleWithLineHeightAppearance = 5163;

        public static final int TestStyleWithThemeLineHeightAttribute = 5164;

        public static final int TestStyleWithoutLineHeight = 5165;

        public static final int TestThemeWithLineHeight = 5166;

        public static final int TestThemeWithLineHeightDisabled = 5167;

        /**
         * TextAppearance_AppCompat_* covers 48 styles, 5168 through 5215.
         */
        public static final int TextAppearance_AppCompat = 5168;

        public static final int TextAppearance_AppCompat_Body1 = 5169;

        public static final int TextAppearance_AppCompat_Body2 = 5170;

        public static final int TextAppearance_AppCompat_Button = 5171;

        public static final int TextAppearance_AppCompat_Caption = 5172;

        public static final int TextAppearance_AppCompat_Display1 = 5173;

        public static final int TextAppearance_AppCompat_Display2 = 5174;

        public static final int TextAppearance_AppCompat_Display3 = 5175;

        public static final int TextAppearance_AppCompat_Display4 = 5176;

        public static final int TextAppearance_AppCompat_Headline = 5177;

        /**
         * Inverse variants follow their base style directly, for example Large at 5179 and
         * Large_Inverse at 5180.
         */
        public static final int TextAppearance_AppCompat_Inverse = 5178;

        public static final int TextAppearance_AppCompat_Large = 5179;

        public static final int TextAppearance_AppCompat_Large_Inverse = 5180;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 5181;

        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 5182;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5183;

        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5184;

        public static final int TextAppearance_AppCompat_Medium = 5185;

        public static final int TextAppearance_AppCompat_Medium_Inverse = 5186;

        public static final int TextAppearance_AppCompat_Menu = 5187;

        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 5188;

        public static final int TextAppearance_AppCompat_SearchResult_Title = 5189;

        public static final int TextAppearance_AppCompat_Small = 5190;

        public static final int TextAppearance_AppCompat_Small_Inverse = 5191;

        public static final int TextAppearance_AppCompat_Subhead = 5192;

        public static final int TextAppearance_AppCompat_Subhead_Inverse = 5193;

        public static final int TextAppearance_AppCompat_Title = 5194;

        public static final int TextAppearance_AppCompat_Title_Inverse = 5195;

        public static final int TextAppearance_AppCompat_Tooltip = 5196;

        /**
         * The TextAppearance_AppCompat_Widget_* styles span 5197 through 5215.
         */
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 5197;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5198;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5199;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 5200;

        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5201;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5202;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 5203;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 5204;

        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 5205;

        public static final int TextAppearance_AppCompat_Widget_Button = 5206;

        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5207;

        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 5208;

        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 5209;

        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 5210;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 5211;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 5212;

        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 5213;

        public static final int TextAppearance_AppCompat_Widget_Switch = 5214;

        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5215;

        /**
         * TextAppearance_Compat_Notification_* takes ten values, 5216 through 5225, with each
         * _Media variant right after its base.
         */
        public static final int TextAppearance_Compat_Notification = 5216;

        public static final int TextAppearance_Compat_Notification_Info = 5217;

        public static final int TextAppearance_Compat_Notification_Info_Media = 5218;

        public static final int TextAppearance_Compat_Notification_Line2 = 5219;

        public static final int TextAppearance_Compat_Notification_Line2_Media = 5220;

        public static final int TextAppearance_Compat_Notification_Media = 5221;

        public static final int TextAppearance_Compat_Notification_Time = 5222;

        public static final int TextAppearance_Compat_Notification_Time_Media = 5223;

        public static final int TextAppearance_Compat_Notification_Title = 5224;

        public static final int TextAppearance_Compat_Notification_Title_Media = 5225;

        /**
         * TextAppearance_Design_* styles are 5226 through 5236.
         */
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 5226;

        public static final int TextAppearance_Design_Counter = 5227;

        public static final int TextAppearance_Design_Counter_Overflow = 5228;

        public static final int TextAppearance_Design_Error = 5229;

        public static final int TextAppearance_Design_HelperText = 5230;

        public static final int TextAppearance_Design_Hint = 5231;

        public static final int TextAppearance_Design_Placeholder = 5232;

        public static final int TextAppearance_Design_Prefix = 5233;

        public static final int TextAppearance_Design_Snackbar_Message = 5234;

        public static final int TextAppearance_Design_Suffix = 5235;

        public static final int TextAppearance_Design_Tab = 5236;

        /**
         * TextAppearance_MaterialComponents_* styles span 5237 through 5253, Headline1 to
         * Headline6 taking 5243 to 5248.
         */
        public static final int TextAppearance_MaterialComponents_Badge = 5237;

        public static final int TextAppearance_MaterialComponents_Body1 = 5238;

        public static final int TextAppearance_MaterialComponents_Body2 = 5239;

        public static final int TextAppearance_MaterialComponents_Button = 5240;

        public static final int TextAppearance_MaterialComponents_Caption = 5241;

        public static final int TextAppearance_MaterialComponents_Chip = 5242;

        public static final int TextAppearance_MaterialComponents_Headline1 = 5243;

        public static final int TextAppearance_MaterialComponents_Headline2 = 5244;

        public static final int TextAppearance_MaterialComponents_Headline3 = 5245;

        public static final int TextAppearance_MaterialComponents_Headline4 = 5246;

        public static final int TextAppearance_MaterialComponents_Headline5 = 5247;

        public static final int TextAppearance_MaterialComponents_Headline6 = 5248;

        public static final int TextAppearance_MaterialComponents_Overline = 5249;

        public static final int TextAppearance_MaterialComponents_Subtitle1 = 5250;

        public static final int TextAppearance_MaterialComponents_Subtitle2 = 5251;

        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 5252;

        public static final int TextAppearance_MaterialComponents_Tooltip = 5253;

        /**
         * The three TextAppearance_Widget_AppCompat_* styles are 5254 through 5256.
         */
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5254;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5255;

        /**
         * TextAppearance_Widget_AppCompat_Toolbar_Title (5256) ends the first run. The next style
         * value in R2 is 5336.
         */
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 5256;

        /**
         * ThemeOverlay_* styles begin at 5336 and run without gaps to 5360.
         */
        public static final int ThemeOverlay_AppCompat = 5336;

        public static final int ThemeOverlay_AppCompat_ActionBar = 5337;

        public static final int ThemeOverlay_AppCompat_Dark = 5338;

        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 5339;

        public static final int ThemeOverlay_AppCompat_DayNight = 5340;

        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 5341;

        public static final int ThemeOverlay_AppCompat_Dialog = 5342;

        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 5343;

        public static final int ThemeOverlay_AppCompat_Light = 5344;

        public static final int ThemeOverlay_Design_TextInputEditText = 5345;

        /**
         * The ThemeOverlay_MaterialComponents_* entries span 5346 through 5360.
         */
        public static final int ThemeOverlay_MaterialComponents = 5346;

        public static final int ThemeOverlay_MaterialComponents_ActionBar = 5347;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 5348;

        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 5349;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 5350;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 5351;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 5352;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 5353;

        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 5354;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 5355;

        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 5356;

        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 5357;

        public static final int ThemeOverlay_MaterialComponents_Dark = 5358;

        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 5359;

        /**
         * ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog (5360) ends this run.
         */
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 5360;

        /**
         * ThemeOverlayColorAccentRed stands alone at 5385. No style uses 5361 to 5384 or 5386 to
         * 5565.
         */
        public static final int ThemeOverlayColorAccentRed = 5385;

        /**
         * The last style run starts here at 5566 and goes without gaps to 5607. The first eight
         * entries, 5566 to 5573, are TextInputLayout variants.
         */
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=5566;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=5567;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=5568;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=5569;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=5570;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=5571;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=5572;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=5573;

        /**
         * Widget_MaterialComponents_TextView is 5574, not
         * Base_Widget_MaterialComponents_TextView's 5061.
         */
        public static final int Widget_MaterialComponents_TextView=5574;

        /**
         * TimePicker styles take 5575 through 5581.
         */
        public static final int Widget_MaterialComponents_TimePicker=5575;

        public static final int Widget_MaterialComponents_TimePicker_Button=5576;

        public static final int Widget_MaterialComponents_TimePicker_Clock=5577;

        public static final int Widget_MaterialComponents_TimePicker_Display=5578;

        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=5579;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton=5580;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=5581;

        /**
         * The four Toolbar styles are 5582 through 5585, and Tooltip follows at 5586.
         */
        public static final int Widget_MaterialComponents_Toolbar=5582;

        public static final int Widget_MaterialComponents_Toolbar_Primary=5583;

        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=5584;

        public static final int Widget_MaterialComponents_Toolbar_Surface=5585;

        public static final int Widget_MaterialComponents_Tooltip=5586;

        /**
         * The four MaterialRatingBar styles take 5587 through 5590.
         */
        public static final int Widget_MaterialRatingBar_RatingBar=5587;

        public static final int Widget_MaterialRatingBar_RatingBar_Indicator=5588;

        public static final int Widget_MaterialRatingBar_RatingBar_Indicator_Small=5589;

        public static final int Widget_MaterialRatingBar_RatingBar_Small=5590;

        /**
         * Widget_Support_CoordinatorLayout is 5591, the last capitalized style name.
         */
        public static final int Widget_Support_CoordinatorLayout=5591;

        /**
         * _XPopup_TransparentDialog takes 5592. Its leading underscore places it after every
         * capitalized name and before the lowercase names that follow.
         */
        public static final int _XPopup_TransparentDialog=5592;

        /**
         * custom_dialog2 is 5593, while layout.custom_dialog is 4277. The names differ and so do
         * their classes.
         */
        public static final int custom_dialog2=5593;

        /**
         * The two jz_ styles are 5594 and 5595.
         */
        public static final int jz_popup_toast_anim=5594;

        public static final int jz_style_dialog_progress=5595;

        /**
         * picker_view_scale_anim (5596) and picker_view_slide_anim (5597) are adjacent.
         */
        public static final int picker_view_scale_anim=5596;

        public static final int picker_view_slide_anim=5597;

        /**
         * The two picture_ styles take 5598 and 5599, and pop_animation follows at 5600.
         */
        public static final int picture_WeChat_style=5598;

        public static final int picture_default_style=5599;

        public static final int pop_animation=5600;

        /**
         * The six ucrop_ styles run 5601 through 5606.
         */
        public static final int ucrop_ImageViewWidgetIcon=5601;

        public static final int ucrop_TextViewCropAspectRatio=5602;

        public static final int ucrop_TextViewWidget=5603;

        public static final int ucrop_TextViewWidgetText=5604;

        public static final int ucrop_WrapperIconState=5605;

        public static final int ucrop_WrapperRotateButton=5606;

        /**
         * This last style value, 5607, sits one below 5608, the first styleable value.
         */
        public static final int umeng_socialize_popup_dialog=5607;

    }
    /**
     * The menu class holds a single constant, 4532, which falls between layout's last value (4531)
     * and plurals' only value (4533). The class name menu is also the simple name of attr.menu
     * (804).
     */
    public static final class menu {

        public static final int ucrop_menu_activity=4532;

    }
    /**
     * The plurals class holds one constant at 4533, immediately below the string block's first
     * value, 4534.
     */
    public static final class plurals {

        public static final int mtrl_badge_content_description=4533;

    }
    /**
     * Strings hold 296 values, 4534 through 4829, declared in value order with no gaps, so each
     * name's number rises with its position in the list.
     */
    public static final class string {

        /**
         * The abc_ strings run 4534 through 4560, twenty-seven values.
         */
        public static final int abc_action_bar_home_description=4534;

        public static final int abc_action_bar_up_description=4535;

        public static final int abc_action_menu_overflow_description=4536;

        public static final int abc_action_mode_done=4537;

        public static final int abc_activity_chooser_view_see_all=4538;

        public static final int abc_activitychooserview_choose_application=4539;

        public static final int abc_capital_off=4540;

        public static final int abc_capital_on=4541;

        /**
         * The abc_menu_*_shortcut_label strings take 4542 through 4550 in alphabetical order: alt,
         * ctrl, delete, enter, function, meta, shift, space, sym.
         */
        public static final int abc_menu_alt_shortcut_label=4542;

        public static final int abc_menu_ctrl_shortcut_label=4543;

        public static final int abc_menu_delete_shortcut_label=4544;

        public static final int abc_menu_enter_shortcut_label=4545;

        public static final int abc_menu_function_shortcut_label=4546;

        public static final int abc_menu_meta_shortcut_label=4547;

        public static final int abc_menu_shift_shortcut_label=4548;

        public static final int abc_menu_space_shortcut_label=4549;

        public static final int abc_menu_sym_shortcut_label=4550;

        public static final int abc_prepend_shortcut_label=4551;

        public static final int abc_search_hint=4552;

        public static final int abc_searchview_description_clear=4553;

        public static final int abc_searchview_description_query=4554;

        public static final int abc_searchview_description_search=4555;

        public static final int abc_searchview_description_submit=4556;

        public static final int abc_searchview_description_voice=4557;

        public static final int abc_shareactionprovider_share_with=4558;

        public static final int abc_shareactionprovider_share_with_application=4559;

        public static final int abc_toolbar_collapse_description=4560;

        /**
         * add_tag (4561) is the first string outside the abc_ prefix.
         */
        public static final int add_tag=4561;

        public static final int androidx_camera_default_config_provider=4562;

        /**
         * app_name is 4563 while cv_app_name is 4588; the prefix makes them separate keys.
         */
        public static final int app_name=4563;

        public static final int appbar_scrolling_view_behavior=4564;

        /**
         * banner_adapter_null_error is 4565, and the basepopup_ strings follow at 4566 through
         * 4574.
         */
        public static final int banner_adapter_null_error=4565;

        public static final int basepopup_error_decorview=4566;

        public static final int basepopup_error_destroyed=4567;

        public static final int basepopup_error_non_act_context=4568;

        public static final int basepopup_error_thread=4569;

        public static final int basepopup_has_been_shown=4570;

        public static final int basepopup_host=4571;

        public static final int basepopup_shown_successful=4572;

        public static final int basepopup_window_not_prepare=4573;

        public static final int basepopup_window_prepared=4574;

        /**
         * bookcourse_title is 4575 and the two bottom-sheet strings take 4576 and 4577.
         */
        public static final int bookcourse_title=4575;

        public static final int bottom_sheet_behavior=4576;

        public static final int bottomsheet_action_expand_halfway=4577;

        /**
         * The four brvah_ strings are 4578 through 4581: load_complete, load_end, load_failed,
         * loading.
         */
        public static final int brvah_load_complete=4578;

        public static final int brvah_load_end=4579;

        public static final int brvah_load_failed=4580;

        public static final int brvah_loading=4581;

        /**
         * The three character_counter_ strings take 4582 through 4584.
         */
        public static final int character_counter_content_description=4582;

        public static final int character_counter_overflowed_content_description=4583;

        public static final int character_counter_pattern=4584;

        public static final int chip_text=4585;

        public static final int clear_text_end_icon_content_description=4586;

        public static final int click_to_restart=4587;

        public static final int cv_app_name=4588;

        /**
         * The two default_filedownloader_ notification strings are 4589 and 4590.
         */
        public static final int default_filedownloader_notification_content=4589;

        public static final int default_filedownloader_notification_title=4590;

        public static final int error_icon_content_description=4591;

        public static final int exposed_dropdown_menu_content_description=4592;

        public static final int fab_transformation_scrim_behavior=4593;

        public static final int fab_transformation_sheet_behavior=4594;

        /**
         * The weekday strings are spread by name order, not weekday order: fri 4595, mon 4655, sat
         * 4777, sun 4799, thu 4800, tue 4806, wed 4823. Stepping from mon by +1 gives 4656,
         * msg_download_completed, not tue.
         */
        public static final int fri=4595;

        /**
         * gravity_center, gravity_left and gravity_right are 4596 through 4598.
         */
        public static final int gravity_center=4596;

        public static final int gravity_left=4597;

        public static final int gravity_right=4598;

        public static final int hide_bottom_view_on_scroll_behavior=4599;

        public static final int icon_content_description=4600;

        public static final int ijkplayer_dummy=4601;

        public static final int indicator_color_error=4602;

        public static final int item_view_role_description=4603;

        /**
         * The eleven login_ strings span 4604 through 4614, with login_title last at 4614.
         */
        public static final int login_agent_title=4604;

        public static final int login_btn_title=4605;

        public static final int login_captch_btn_title=4606;

        public static final int login_captch_hint=4607;

        public static final int login_captch_title=4608;

        public static final int login_phone_hint=4609;

        public static final int login_pwd_hint=4610;

        public static final int login_pwd_title=4611;

        public static final int login_register_war=4612;

        public static final int login_third_text=4613;

        public static final int login_title=4614;

        /**
         * The five main_tabbar_ strings are 4615 through 4619 in name order: book_course, mine,
         * question_book, shop, study.
         */
        public static final int main_tabbar_book_course=4615;

        public static final int main_tabbar_mine=4616;

        public static final int main_tabbar_question_book=4617;

        public static final int main_tabbar_shop=4618;

        public static final int main_tabbar_study=4619;

        /**
         * material_ strings run 4620 through 4634. string.material_clock_display_divider (4620)
         * and layout.material_clock_display_divider (4389) share a name but not a value.
         */
        public static final int material_clock_display_divider=4620;

        public static final int material_clock_toggle_content_description=4621;

        public static final int material_hour_selection=4622;

        public static final int material_hour_suffix=4623;

        public static final int material_minute_selection=4624;

        public static final int material_minute_suffix=4625;

        public static final int material_slider_range_end=4626;

        public static final int material_slider_range_start=4627;

        /**
         * material_timepicker_am is 4628 and material_timepicker_pm is 4632, with
         * clock_mode_description, hour and minute between them.
         */
        public static final int material_timepicker_am=4628;

        public static final int material_timepicker_clock_mode_description=4629;

        public static final int material_timepicker_hour=4630;

        public static final int material_timepicker_minute=4631;

        public static final int material_timepicker_pm=4632;

        public static final int material_timepicker_select_time=4633;

        public static final int material_timepicker_text_input_mode_description=4634;

        /**
         * The twenty mine_ strings take 4635 through 4654. The mine_order* strings sit at 4643
         * through 4649.
         */
        public static final int mine_address_title=4635;

        public static final int mine_cards_title=4636;

        public static final int mine_childcollect_title=4637;

        public static final int mine_childerror_title=4638;

        public static final int mine_childmanage_title=4639;

        public static final int mine_childweekly_title=4640;

        public static final int mine_download_title=4641;

        public static final int mine_invite_title=4642;

        public static final int mine_orderall_title=4643;

        public static final int mine_ordercomplete_title=4644;

        public static final int mine_orderdiscess_title=4645;

        public static final int mine_ordermine_title=4646;

        public static final int mine_orderpay_title=4647;

        public static final int mine_orderrevevice_title=4648;

        public static final int mine_ordersend_title=4649;

        public static final int mine_questions_title=4650;

        public static final int mine_scoremine_title=4651;

        public static final int mine_set_title=4652;

        public static final int mine_title=4653;

        public static final int mine_tools_title=4654;

        /**
         * mon is 4655, sixty after fri (4595), since names starting with g to mi sort between
         * them.
         */
        public static final int mon=4655;

        /**
         * The three msg_ strings are 4656 through 4658.
         */
        public static final int msg_download_completed=4656;

        public static final int msg_download_new=4657;

        public static final int msg_new_apk_content=4658;

        /**
         * mtrl_ strings span 4659 through 4693, and the mtrl_picker_ strings take 4663 onward.
         */
        public static final int mtrl_badge_numberless_content_description=4659;

        public static final int mtrl_chip_close_icon_content_description=4660;

        public static final int mtrl_exceed_max_badge_number_content_description=4661;

        public static final int mtrl_exceed_max_badge_number_suffix=4662;

        public static final int mtrl_picker_a11y_next_month=4663;

        public static final int mtrl_picker_a11y_prev_month=4664;

        public static final int mtrl_picker_announce_current_selection=4665;

        public static final int mtrl_picker_cancel=4666;

        public static final int mtrl_picker_confirm=4667;

        public static final int mtrl_picker_date_header_selected=4668;

        public static final int mtrl_picker_date_header_title=4669;

        public static final int mtrl_picker_date_header_unselected=4670;

        public static final int mtrl_picker_day_of_week_column_header=4671;

        /**
         * The three mtrl_picker_invalid_format* strings are 4672 through 4674, and invalid_range
         * follows at 4675.
         */
        public static final int mtrl_picker_invalid_format=4672;

        public static final int mtrl_picker_invalid_format_example=4673;

        public static final int mtrl_picker_invalid_format_use=4674;

        public static final int mtrl_picker_invalid_range=4675;

        public static final int mtrl_picker_navigate_to_year_description=4676;

        public static final int mtrl_picker_out_of_range=4677;

        public static final int mtrl_picker_range_header_only_end_selected=4678;

        public static final int mtrl_picker_range_header_only_start_selected=4679;

        public static final int mtrl_picker_range_header_selected=4680;

        public static final int mtrl_picker_range_header_title=4681;

        public static final int mtrl_picker_range_header_unselected=4682;

        public static final int mtrl_picker_save=4683;

        public static final int mtrl_picker_text_input_date_hint=4684;

        public static final int mtrl_picker_text_input_date_range_end_hint=4685;

        public static final int mtrl_picker_text_input_date_range_start_hint=4686;

        public static final int mtrl_picker_text_input_day_abbr=4687;

        public static final int mtrl_picker_text_input_month_abbr=4688;

        public static final int mtrl_picker_text_input_year_abbr=4689;

        public static final int mtrl_picker_toggle_to_calendar_input_mode=4690;

        public static final int mtrl_picker_toggle_to_day_selection=4691;

        public static final int mtrl_picker_toggle_to_text_input_mode=4692;

        public static final int mtrl_picker_toggle_to_year_selection=4693;

        /**
         * no_url is 4694 and order_title is 4695.
         */
        public static final int no_url=4694;

        public static final int order_title=4695;

        /**
         * password_toggle_content_description is 4696, and the four path_password_ strings follow
         * at 4697 through 4700.
         */
        public static final int password_toggle_content_description=4696;

        public static final int path_password_eye=4697;

        public static final int path_password_eye_mask_strike_through=4698;

        public static final int path_password_eye_mask_visible=4699;

        public static final int path_password_strike_through=4700;

        public static final int pdfvp_ready_to_download=4701;

        /**
         * permission_camera (4702) and permission_external_storage (4703) are adjacent.
         */
        public static final int permission_camera=4702;

        public static final int permission_external_storage=4703;

        /**
         * The eight pickerview_ strings run 4704 through 4711 alphabetically: cancel, day, hours,
         * minutes, month, seconds, submit, year. Their numbers do not follow unit size.
         */
        public static final int pickerview_cancel=4704;

        public static final int pickerview_day=4705;

        public static final int pickerview_hours=4706;

        public static final int pickerview_minutes=4707;

        public static final int pickerview_month=4708;

        public static final int pickerview_seconds=4709;

        public static final int pickerview_submit=4710;

        public static final int pickerview_year=4711;

        /**
         * The picture_ strings form the longest string run, 4712 through 4772.
         */
        public static final int picture_all_audio=4712;

        public static final int picture_audio=4713;

        public static final int picture_audio_empty=4714;

        public static final int picture_audio_error=4715;

        public static final int picture_camera=4716;

        public static final int picture_camera_roll=4717;

        public static final int picture_camera_roll_num=4718;

        public static final int picture_cancel=4719;

        public static final int picture_choose_limit_seconds=4720;

        public static final int picture_choose_max_seconds=4721;

        public static final int picture_choose_min_seconds=4722;

        public static final int picture_completed=4723;

        public static final int picture_confirm=4724;

        public static final int picture_data_exception=4725;

        public static final int picture_data_null=4726;

        public static final int picture_done=4727;

        public static final int picture_done_front_num=4728;

        /**
         * string.picture_empty is 4729 while layout.picture_empty is 4455. Only the nested class
         * tells them apart, so unqualified use inside one class picks that class's value.
         */
        public static final int picture_empty=4729;

        public static final int picture_empty_audio_title=4730;

        public static final int picture_empty_title=4731;

        public static final int picture_error=4732;

        public static final int picture_gif_tag=4733;

        public static final int picture_go_setting=4734;

        public static final int picture_jurisdiction=4735;

        public static final int picture_know=4736;

        public static final int picture_long_chart=4737;

        public static final int picture_message_audio_max_num=4738;

        public static final int picture_message_max_num=4739;

        public static final int picture_message_video_max_num=4740;

        public static final int picture_min_img_num=4741;

        public static final int picture_min_video_num=4742;

        public static final int picture_not_crop_data=4743;

        public static final int picture_original_image=4744;

        public static final int picture_pause_audio=4745;

        public static final int picture_photo_camera=4746;

        public static final int picture_photo_pictures=4747;

        public static final int picture_photo_recording=4748;

        public static final int picture_photograph=4749;

        /**
         * string.picture_play_audio is 4750 and layout.picture_play_audio is 4459.
         */
        public static final int picture_play_audio=4750;

        public static final int picture_please=4751;

        public static final int picture_please_select=4752;

        /**
         * string.picture_preview is 4753 and layout.picture_preview is 4460.
         */
        public static final int picture_preview=4753;

        public static final int picture_preview_image_num=4754;

        public static final int picture_preview_num=4755;

        public static final int picture_prompt=4756;

        public static final int picture_prompt_content=4757;

        public static final int picture_quit_audio=4758;

        public static final int picture_record_video=4759;

        public static final int picture_recording_time_is_short=4760;

        public static final int picture_rule=4761;

        public static final int picture_save_error=4762;

        public static final int picture_save_success=4763;

        public static final int picture_select=4764;

        public static final int picture_send=4765;

        public static final int picture_send_num=4766;

        public static final int picture_stop_audio=4767;

        public static final int picture_take_picture=4768;

        public static final int picture_tape=4769;

        public static final int picture_video_error=4770;

        public static final int picture_video_toast=4771;

        public static final int picture_warning=4772;

        /**
         * questionbook_title is 4773, and rationale_ask and rationale_ask_again follow at 4774 and
         * 4775.
         */
        public static final int questionbook_title=4773;

        public static final int rationale_ask=4774;

        public static final int rationale_ask_again=4775;

        public static final int replay=4776;

        /**
         * sat is 4777, well after fri (4595) and before sun (4799).
         */
        public static final int sat=4777;

        public static final int search_menu_title=4778;

        public static final int shop_title=4779;

        /**
         * The srl_ strings run 4780 through 4796: footer strings at 4782 to 4788 and header
         * strings at 4789 to 4796. They are separate keys from attr's srlText* constants (1090 to
         * 1101).
         */
        public static final int srl_component_falsify=4780;

        public static final int srl_content_empty=4781;

        public static final int srl_footer_failed=4782;

        public static final int srl_footer_finish=4783;

        public static final int srl_footer_loading=4784;

        public static final int srl_footer_nothing=4785;

        public static final int srl_footer_pulling=4786;

        public static final int srl_footer_refreshing=4787;

        public static final int srl_footer_release=4788;

        public static final int srl_header_failed=4789;

        public static final int srl_header_finish=4790;

        public static final int srl_header_loading=4791;

        public static final int srl_header_pulling=4792;

        public static final int srl_header_refreshing=4793;

        public static final int srl_header_release=4794;

        public static final int srl_header_secondary=4795;

        public static final int srl_header_update=4796;

        public static final int status_bar_notification_info_overflow=4797;

        /**
         * study_title is 4798, and sun and thu follow at 4799 and 4800.
         */
        public static final int study_title=4798;

        public static final int sun=4799;

        public static final int thu=4800;

        /**
         * The four tips_ strings take 4801 through 4804.
         */
        public static final int tips_not_wifi=4801;

        public static final int tips_not_wifi_cancel=4802;

        public static final int tips_not_wifi_confirm=4803;

        public static final int tips_scan_code=4804;

        public static final int title_settings_dialog=4805;

        /**
         * tue is 4806, and the ucrop_ strings start right after at 4807.
         */
        public static final int tue=4806;

        /**
         * The nine ucrop_ strings are 4807 through 4815.
         */
        public static final int ucrop_crop=4807;

        public static final int ucrop_error_input_data_is_absent=4808;

        public static final int ucrop_gif_tag=4809;

        public static final int ucrop_label_edit_photo=4810;

        public static final int ucrop_label_original=4811;

        public static final int ucrop_menu_crop=4812;

        public static final int ucrop_mutate_exception_hint=4813;

        public static final int ucrop_rotate=4814;

        public static final int ucrop_scale=4815;

        /**
         * The six share-target strings under the socialize prefix take 4816 through 4821.
         */
        public static final int umeng_socialize_sharetodouban=4816;

        public static final int umeng_socialize_sharetolinkin=4817;

        public static final int umeng_socialize_sharetorenren=4818;

        public static final int umeng_socialize_sharetosina=4819;

        public static final int umeng_socialize_sharetotencent=4820;

        public static final int umeng_socialize_sharetotwitter=4821;

        /**
         * video_loading_failed is 4822 and wed is 4823, the last weekday string.
         */
        public static final int video_loading_failed=4822;

        public static final int wed=4823;

        /**
         * The six xpopup_ strings close the string block at 4824 through 4829.
         */
        public static final int xpopup_cancel=4824;

        public static final int xpopup_image_not_exist=4825;

        public static final int xpopup_ok=4826;

        public static final int xpopup_save=4827;

        public static final int xpopup_saved_fail=4828;

        public static final int xpopup_saved_to_gallery=4829;

    }

    /**
     * Inner class for id
     */
    public final static class id {
        /**
         * Ids hold 67 values, 2540 through 2606, all distinct, but declaration order is not
         * numeric order. Numbers follow the names in character order, capitals first, then the
         * leading-underscore name, then lowercase: ALT is 2540 though declared late, and _ll_temp
         * (2575) sits between Translate (2574) and accelerate (2576). As compile-time constants
         * they can serve as switch case labels.
         */
        public static final int BaseQuickAdapter_databinding_support = 2546;
        public static final int BaseQuickAdapter_dragging_support = 2547;
        public static final int BaseQuickAdapter_swiping_support = 2548;
        public static final int BaseQuickAdapter_viewholder_support = 2549;
        /**
         * BOTH is 2542, and the BOTTOM variants follow at 2543 through 2545, before
         * BaseQuickAdapter_* at 2546.
         */
        public static final int BOTH = 2542;
        public static final int BOTTOM = 2543;
        public static final int BOTTOM_END = 2544;
        public static final int BOTTOM_START = 2545;
        /**
         * FixedBehind (2553) and FixedFront (2554) sit between FUNCTION (2552) and LEFT (2555).
         */
        public static final int FixedBehind = 2553;
        public static final int FixedFront = 2554;
        /**
         * LEFT is 2555 and RIGHT is 2561. Because the values differ, a switch on an id can list
         * case R2.id.LEFT and case R2.id.RIGHT together; two ids with equal values would fail to
         * compile there as duplicate case labels.
         */
        public static final int LEFT = 2555;
        public static final int MatchLayout = 2557;
        public static final int NONE = 2558;
        public static final int NORMAL = 2559;
        public static final int NO_DEBUG = 2560;
        public static final int RIGHT = 2561;
        /**
         * id.Scale is 2569 and attr.scale is 982; the names differ only in case and belong to
         * different classes.
         */
        public static final int Scale = 2569;
        public static final int TOP = 2570;
        public static final int TOP_END = 2571;
        public static final int TOP_START = 2572;
        public static final int Translate = 2574;
        /**
         * _ll_temp is 2575, the only id name starting with an underscore.
         */
        public static final int _ll_temp = 2575;
        public static final int accelerate = 2576;
        public static final int accessibility_action_clickable_span = 2577;
        /**
         * The accessibility_custom_action_ ids ascend in string order of their suffixes: _0 is
         * 2578, _1 is 2579, _10 to _19 are 2580 to 2589, and _2 is 2590. An index cannot be turned
         * into its id by adding it to 2578.
         */
        public static final int accessibility_custom_action_0 = 2578;
        public static final int accessibility_custom_action_1 = 2579;
        public static final int accessibility_custom_action_10 = 2580;
        public static final int accessibility_custom_action_11 = 2581;
        public static final int accessibility_custom_action_12 = 2582;
        public static final int accessibility_custom_action_13 = 2583;
        public static final int accessibility_custom_action_14 = 2584;
        public static final int accessibility_custom_action_15 = 2585;
        public static final int accessibility_custom_action_16 = 2586;
        public static final int accessibility_custom_action_17 = 2587;
        public static final int accessibility_custom_action_18 = 2588;
        public static final int accessibility_custom_action_19 = 2589;
        /**
         * accessibility_custom_action_2 is 2590, twelve above _0, because _10 through _19 sort
         * before it.
         */
        public static final int accessibility_custom_action_2 = 2590;
        public static final int accessibility_custom_action_20 = 2591;
        public static final int accessibility_custom_action_21 = 2592;
        public static final int accessibility_custom_action_22 = 2593;
        public static final int accessibility_custom_action_23 = 2594;
        public static final int accessibility_custom_action_24 = 2595;
        public static final int accessibility_custom_action_25 = 2596;
        public static final int accessibility_custom_action_26 = 2597;
        public static final int accessibility_custom_action_27 = 2598;
        public static final int accessibility_custom_action_28 = 2599;
        public static final int accessibility_custom_action_29 = 2600;
        /**
         * accessibility_custom_action_3 is 2601, after _20 through _29 at 2591 to 2600.
         */
        public static final int accessibility_custom_action_3 = 2601;
        public static final int accessibility_custom_action_30 = 2602;
        public static final int accessibility_custom_action_31 = 2603;
        /**
         * accessibility_custom_action_4, _5 and _6 are 2604, 2605 and 2606. _6 holds the highest
         * id value.
         */
        public static final int accessibility_custom_action_4 = 2604;
        public static final int accessibility_custom_action_5 = 2605;
        public static final int accessibility_custom_action_6 = 2606;
        /**
         * ALT (2540) and BLOCK (2541) are the two lowest id values, though they are declared after
         * the accessibility ids.
         */
        public static final int ALT = 2540;
        public static final int BLOCK = 2541;
        public static final int CTRL = 2550;
        public static final int FILL = 2551;
        public static final int FUNCTION = 2552;
        public static final int META = 2556;
        /**
         * SELECT through SYM take 2562 through 2568, filling the numbers between RIGHT (2561) and
         * Scale (2569).
         */
        public static final int SELECT = 2562;
        public static final int SHIFT = 2563;
        public static final int SHOW_ALL = 2564;
        public static final int SHOW_PATH = 2565;
        public static final int SHOW_PROGRESS = 2566;
        public static final int STROKE = 2567;
        public static final int SYM = 2568;
        /**
         * TRIANGLE is 2573, between TOP_START (2572) and Translate (2574).
         */
        public static final int TRIANGLE = 2573;
    }

    /**
     * Inner class for integer
     */
    public final static class integer {
        /**
         * Integers hold 28 values, 4142 through 4169, in declared order, just below layout's first
         * value (4170).
         */
        public static final int abc_config_activityDefaultDur = 4142;
        public static final int abc_config_activityShortDur = 4143;
        public static final int animation_default_duration = 4144;
        public static final int app_bar_elevation_anim_duration = 4145;
        public static final int bottom_sheet_slide_duration = 4146;
        /**
         * cancel_button_image_alpha is 4147; the constant is a key like the others, and the number
         * itself is not the alpha.
         */
        public static final int cancel_button_image_alpha = 4147;
        public static final int config_tooltipAnimTime = 4148;
        public static final int design_snackbar_text_max_lines = 4149;
        public static final int design_tab_indicator_anim_duration_ms = 4150;
        /**
         * hide_password_duration is 4151 and show_password_duration is 4162, placed apart by name
         * order.
         */
        public static final int hide_password_duration = 4151;
        /**
         * integer.mtrl_badge_max_character_count is 4152, separate from Badge_maxCharacterCount
         * (5848) and attr.maxCharacterCount (791).
         */
        public static final int mtrl_badge_max_character_count = 4152;
        public static final int mtrl_btn_anim_delay_ms = 4153;
        public static final int mtrl_btn_anim_duration_ms = 4154;
        /**
         * The three mtrl_calendar_ integers take 4155 through 4157, and the mtrl_card_ pair
         * follows at 4158 and 4159.
         */
        public static final int mtrl_calendar_header_orientation = 4155;
        public static final int mtrl_calendar_selection_text_lines = 4156;
        public static final int mtrl_calendar_year_selector_span = 4157;
        public static final int mtrl_card_anim_delay_ms = 4158;
        public static final int mtrl_card_anim_duration_ms = 4159;
        public static final int mtrl_chip_anim_duration = 4160;
        public static final int mtrl_tab_indicator_anim_duration_ms = 4161;
        public static final int show_password_duration = 4162;
        public static final int status_bar_notification_info_maxnum = 4163;
        public static final int svanimation_default_duration = 4164;
        /**
         * The four type_ integers are 4165 through 4168 in alphabetical order: child, empty,
         * footer, header.
         */
        public static final int type_child = 4165;
        public static final int type_empty = 4166;
        public static final int type_footer = 4167;
        public static final int type_header = 4168;
        /**
         * ucrop_progress_loading_anim_time (4169) is the last integer; the layout block continues
         * at 4170.
         */
        public static final int ucrop_progress_loading_anim_time = 4169;
    }

    /**
     * Inner class for layout
     */
    public final static class layout {
        /**
         * Layouts hold 362 values, 4170 through 4531, declared in value order with no gaps. The
         * _xpopup_ layouts come first, at 4170 through 4186.
         */
        public static final int _xpopup_adapter_text = 4170;
        public static final int _xpopup_adapter_text_match = 4171;
        public static final int _xpopup_attach_impl_list = 4172;
        public static final int _xpopup_attach_popup_view = 4173;
        public static final int _xpopup_bottom_impl_list = 4174;
        public static final int _xpopup_bottom_popup_view = 4175;
        public static final int _xpopup_bubble_attach_popup_view = 4176;
        public static final int _xpopup_center_impl_confirm = 4177;
        public static final int _xpopup_center_impl_list = 4178;
        public static final int _xpopup_center_impl_loading = 4179;
        public static final int _xpopup_center_popup_view = 4180;
        public static final int _xpopup_divider = 4181;
        public static final int _xpopup_drawer_popup_view = 4182;
        public static final int _xpopup_fullscreen_popup_view = 4183;
        public static final int _xpopup_image_viewer_popup_view = 4184;
        public static final int _xpopup_partshadow_popup_view = 4185;
        public static final int _xpopup_position_popup_view = 4186;
        /**
         * The abc_ layouts span 4187 through 4214.
         */
        public static final int abc_action_bar_title_item = 4187;
        public static final int abc_action_bar_up_container = 4188;
        public static final int abc_action_menu_item_layout = 4189;
        public static final int abc_action_menu_layout = 4190;
        public static final int abc_action_mode_bar = 4191;
        public static final int abc_action_mode_close_item_material = 4192;
        public static final int abc_activity_chooser_view = 4193;
        public static final int abc_activity_chooser_view_list_item = 4194;
        public static final int abc_alert_dialog_button_bar_material = 4195;
        public static final int abc_alert_dialog_material = 4196;
        public static final int abc_alert_dialog_title_material = 4197;
        public static final int abc_cascading_menu_item_layout = 4198;
        public static final int abc_dialog_title_material = 4199;
        public static final int abc_expanded_menu_layout = 4200;
        public static final int abc_list_menu_item_checkbox = 4201;
        public static final int abc_list_menu_item_icon = 4202;
        public static final int abc_list_menu_item_layout = 4203;
        public static final int abc_list_menu_item_radio = 4204;
        public static final int abc_popup_menu_header_item_layout = 4205;
        public static final int abc_popup_menu_item_layout = 4206;
        public static final int abc_screen_content_include = 4207;
        public static final int abc_screen_simple = 4208;
        public static final int abc_screen_simple_overlay_action_mode = 4209;
        public static final int abc_screen_toolbar = 4210;
        public static final int abc_search_dropdown_item_icons_2line = 4211;
        public static final int abc_search_view = 4212;
        public static final int abc_select_dialog_material = 4213;
        public static final int abc_tooltip = 4214;
        /**
         * The sixty activity_ layouts take 4215 through 4274, from activity_account_safe to
         * activity_user_sign.
         */
        public static final int activity_account_safe = 4215;
        public static final int activity_add_address = 4216;
        public static final int activity_add_child = 4217;
        public static final int activity_address_list = 4218;
        public static final int activity_bind_phone = 4219;
        public static final int activity_book_course = 4220;
        public static final int activity_book_course_detail = 4221;
        public static final int activity_book_course_discuss = 4222;
        public static final int activity_book_course_free_add = 4223;
        public static final int activity_book_document_pdf = 4224;
        public static final int activity_card_voucher = 4225;
        public static final int activity_child_collection = 4226;
        public static final int activity_child_info = 4227;
        public static final int activity_child_weekly = 4228;
        public static final int activity_child_weekly_detail = 4229;
        public static final int activity_common_problem = 4230;
        public static final int activity_course_down_media_list = 4231;
        public static final int activity_down_cache_load = 4232;
        public static final int activity_download_play = 4233;
        public static final int activity_feedback = 4234;
        /**
         * activity_launch, activity_login and activity_main are 4235, 4236 and 4237.
         */
        public static final int activity_launch = 4235;
        public static final int activity_login = 4236;
        public static final int activity_main = 4237;
        public static final int activity_manual_wrong_list = 4238;
        public static final int activity_mine = 4239;
        public static final int activity_mine_news = 4240;
        public static final int activity_mine_news_detail = 4241;
        public static final int activity_my_web_view = 4242;
        public static final int activity_order_detail = 4243;
        public static final int activity_order_detail_discuss = 4244;
        /**
         * activity_order_list is 4245, fragment_order_list is 4304 and item_order_list is 4346:
         * three keys with related names.
         */
        public static final int activity_order_list = 4245;
        public static final int activity_personal_info = 4246;
        public static final int activity_polite_history = 4247;
        public static final int activity_polite_invitation = 4248;
        public static final int activity_qr_code_result = 4249;
        public static final int activity_qr_code_scan = 4250;
        public static final int activity_question_book = 4251;
        public static final int activity_score_detail = 4252;
        public static final int activity_score_shop = 4253;
        public static final int activity_score_shop_confirm_order = 4254;
        public static final int activity_score_shop_detail = 4255;
        public static final int activity_score_shop_history = 4256;
        public static final int activity_score_shop_history_detail = 4257;
        public static final int activity_score_task = 4258;
        public static final int activity_set_menu = 4259;
        public static final int activity_shop = 4260;
        public static final int activity_shop_all_type = 4261;
        public static final int activity_shop_book_detail = 4262;
        public static final int activity_shop_confirm_order = 4263;
        public static final int activity_shop_list = 4264;
        public static final int activity_shop_new_book = 4265;
        public static final int activity_shop_pay_success = 4266;
        public static final int activity_shop_paying = 4267;
        public static final int activity_shop_search = 4268;
        public static final int activity_shopping_cart = 4269;
        public static final int activity_study = 4270;
        public static final int activity_study_paper_web = 4271;
        public static final int activity_study_plan_task = 4272;
        public static final int activity_study_report = 4273;
        public static final int activity_user_sign = 4274;
        /**
         * brvah_quick_view_load_more is 4275, and the two custom_ layouts after it take 4276 and
         * 4277.
         */
        public static final int brvah_quick_view_load_more = 4275;
        public static final int custom_actionbar = 4276;
        /**
         * layout.custom_dialog is 4277, while style.custom_dialog2 is 5593.
         */
        public static final int custom_dialog = 4277;
        public static final int custom_tabbar_item = 4278;
        /**
         * The two cv_ layouts are 4279 and 4280.
         */
        public static final int cv_layout_calendar_view = 4279;
        public static final int cv_week_bar = 4280;
        /**
         * The design_ layouts run 4281 through 4295.
         */
        public static final int design_bottom_navigation_item = 4281;
        public static final int design_bottom_sheet_dialog = 4282;
        public static final int design_layout_snackbar = 4283;
        public static final int design_layout_snackbar_include = 4284;
        public static final int design_layout_tab_icon = 4285;
        public static final int design_layout_tab_text = 4286;
        public static final int design_menu_item_action_area = 4287;
        public static final int design_navigation_item = 4288;
        public static final int design_navigation_item_header = 4289;
        public static final int design_navigation_item_separator = 4290;
        public static final int design_navigation_item_subheader = 4291;
        public static final int design_navigation_menu = 4292;
        public static final int design_navigation_menu_item = 4293;
        public static final int design_text_input_end_icon = 4294;
        public static final int design_text_input_start_icon = 4295;
        /**
         * The fragment_ layouts take 4296 through 4306.
         */
        public static final int fragment_book_course_free_add = 4296;
        public static final int fragment_card_voucher = 4297;
        public static final int fragment_child_collect_others = 4298;
        public static final int fragment_child_collect_shop = 4299;
        public static final int fragment_down_loaded = 4300;
        public static final int fragment_down_loading = 4301;
        public static final int fragment_export_history = 4302;
        public static final int fragment_news_list = 4303;
        public static final int fragment_order_list = 4304;
        public static final int fragment_question_book = 4305;
        public static final int fragment_shop_list = 4306;
        /**
         * group_adapter_default_empty_view is 4307, and the six include_ layouts follow at 4308
         * through 4313.
         */
        public static final int group_adapter_default_empty_view = 4307;
        public static final int include_address_item = 4308;
        public static final int include_course_info_item = 4309;
        public static final int include_order_bottom_status_view = 4310;
        public static final int include_pickerview_topbar = 4311;
        public static final int include_shop_item = 4312;
        public static final int include_shop_menu = 4313;
        /**
         * The item_ layouts form the largest layout run, 4314 through 4371.
         */
        public static final int item_address_list = 4314;
        public static final int item_book_course_good_remmend = 4315;
        public static final int item_book_source = 4316;
        public static final int item_card_voucher = 4317;
        public static final int item_child_collect_others = 4318;
        public static final int item_child_collect_shop = 4319;
        public static final int item_child_info = 4320;
        public static final int item_child_weekly = 4321;
        public static final int item_course_params = 4322;
        public static final int item_default_drop_down = 4323;
        public static final int item_download_cache_list = 4324;
        public static final int item_download_complete = 4325;
        public static final int item_downloaded_course_detail = 4326;
        public static final int item_downloading = 4327;
        public static final int item_export_history = 4328;
        public static final int item_feedback_tag = 4329;
        public static final int item_free_add_course = 4330;
        public static final int item_hot_book = 4331;
        public static final int item_invite_history = 4332;
        public static final int item_manual_choose_course = 4333;
        public static final int item_manual_choose_section_child = 4334;
        public static final int item_manual_choose_section_header = 4335;
        public static final int item_manual_list = 4336;
        public static final int item_manual_list_header = 4337;
        public static final int item_media_header_view = 4338;
        public static final int item_media_practice = 4339;
        public static final int item_mine_child_tab = 4340;
        public static final int item_mine_order_footer = 4341;
        public static final int item_mine_order_header = 4342;
        public static final int item_news_notice = 4343;
        public static final int item_order_detail_book = 4344;
        public static final int item_order_detail_course = 4345;
        public static final int item_order_list = 4346;
        public static final int item_order_logistics = 4347;
        public static final int item_order_menu = 4348;
        public static final int item_problem_child = 4349;
        public static final int item_problem_section = 4350;
        public static final int item_qrcode_scan_result = 4351;
        public static final int item_question_book = 4352;
        public static final int item_score_detail = 4353;
        public static final int item_score_shop_history = 4354;
        public static final int item_score_shop_home = 4355;
        public static final int item_score_task_menu = 4356;
        public static final int item_search_result = 4357;
        public static final int item_search_think = 4358;
        public static final int item_shop_all_type = 4359;
        public static final int item_shop_cart = 4360;
        public static final int item_shop_confirm_order = 4361;
        public static final int item_shop_course = 4362;
        public static final int item_shop_home_ads_course = 4363;
        public static final int item_shop_home_footer = 4364;
        public static final int item_shop_home_header = 4365;
        public static final int item_shop_home_menu = 4366;
        public static final int item_shop_list = 4367;
        public static final int item_shop_new_book = 4368;
        public static final int item_study_footer = 4369;
        public static final int item_study_footer_finish = 4370;
        public static final int item_study_home = 4371;
        /**
         * The six jz_ layouts are 4372 through 4377.
         */
        public static final int jz_dialog_brightness = 4372;
        public static final int jz_dialog_progress = 4373;
        public static final int jz_dialog_volume = 4374;
        public static final int jz_layout_clarity = 4375;
        public static final int jz_layout_clarity_item = 4376;
        public static final int jz_layout_std = 4377;
        /**
         * The layout_-prefixed layouts span 4378 through 4386; the five layout_tab* entries take
         * 4381 to 4386 together with the segment variant.
         */
        public static final int layout_basepickerview = 4378;
        public static final int layout_std_speed = 4379;
        public static final int layout_svprogresshud = 4380;
        public static final int layout_tab = 4381;
        public static final int layout_tab_bottom = 4382;
        public static final int layout_tab_left = 4383;
        public static final int layout_tab_right = 4384;
        public static final int layout_tab_segment = 4385;
        public static final int layout_tab_top = 4386;
        /**
         * The material_ layouts take 4387 through 4400. layout.material_clock_display_divider
         * (4389) differs from the string of the same name (4620).
         */
        public static final int material_chip_input_combo = 4387;
        public static final int material_clock_display = 4388;
        public static final int material_clock_display_divider = 4389;
        public static final int material_clock_period_toggle = 4390;
        public static final int material_clock_period_toggle_land = 4391;
        public static final int material_clockface_textview = 4392;
        public static final int material_clockface_view = 4393;
        public static final int material_radial_view_group = 4394;
        public static final int material_textinput_timepicker = 4395;
        public static final int material_time_chip = 4396;
        public static final int material_time_input = 4397;
        public static final int material_timepicker = 4398;
        public static final int material_timepicker_dialog = 4399;
        public static final int material_timepicker_textinput_display = 4400;
        /**
         * The mtrl_ layouts run 4401 through 4428.
         */
        public static final int mtrl_alert_dialog = 4401;
        public static final int mtrl_alert_dialog_actions = 4402;
        public static final int mtrl_alert_dialog_title = 4403;
        public static final int mtrl_alert_select_dialog_item = 4404;
        public static final int mtrl_alert_select_dialog_multichoice = 4405;
        public static final int mtrl_alert_select_dialog_singlechoice = 4406;
        public static final int mtrl_calendar_day = 4407;
        public static final int mtrl_calendar_day_of_week = 4408;
        public static final int mtrl_calendar_days_of_week = 4409;
        public static final int mtrl_calendar_horizontal = 4410;
        public static final int mtrl_calendar_month = 4411;
        public static final int mtrl_calendar_month_labeled = 4412;
        public static final int mtrl_calendar_month_navigation = 4413;
        public static final int mtrl_calendar_months = 4414;
        public static final int mtrl_calendar_vertical = 4415;
        public static final int mtrl_calendar_year = 4416;
        public static final int mtrl_layout_snackbar = 4417;
        public static final int mtrl_layout_snackbar_include = 4418;
        public static final int mtrl_picker_actions = 4419;
        public static final int mtrl_picker_dialog = 4420;
        public static final int mtrl_picker_fullscreen = 4421;
        public static final int mtrl_picker_header_dialog = 4422;
        public static final int mtrl_picker_header_fullscreen = 4423;
        public static final int mtrl_picker_header_selection_text = 4424;
        public static final int mtrl_picker_header_title_text = 4425;
        public static final int mtrl_picker_header_toggle = 4426;
        public static final int mtrl_picker_text_input_date = 4427;
        public static final int mtrl_picker_text_input_date_range = 4428;
        /**
         * The notification_ layouts span 4429 through 4443.
         */
        public static final int notification_action = 4429;
        public static final int notification_action_tombstone = 4430;
        public static final int notification_media_action = 4431;
        public static final int notification_media_cancel_action = 4432;
        public static final int notification_template_big_media = 4433;
        public static final int notification_template_big_media_custom = 4434;
        public static final int notification_template_big_media_narrow = 4435;
        public static final int notification_template_big_media_narrow_custom = 4436;
        public static final int notification_template_custom_big = 4437;
        public static final int notification_template_icon_group = 4438;
        public static final int notification_template_lines_media = 4439;
        public static final int notification_template_media = 4440;
        public static final int notification_template_media_custom = 4441;
        public static final int notification_template_part_chronometer = 4442;
        public static final int notification_template_part_time = 4443;
        /**
         * The two pager_navigator layouts are 4444 and 4445.
         */
        public static final int pager_navigator_layout = 4444;
        public static final int pager_navigator_layout_no_scroll = 4445;
        /**
         * layout.pickerview_options (4446) and layout.pickerview_time (4447) are separate from the
         * pickerview_ strings at 4704 onward.
         */
        public static final int pickerview_options = 4446;
        public static final int pickerview_time = 4447;
        /**
         * The picture_ layouts span 4448 through 4471.
         */
        public static final int picture_activity_external_preview = 4448;
        public static final int picture_activity_video_play = 4449;
        public static final int picture_album_folder_item = 4450;
        public static final int picture_alert_dialog = 4451;
        public static final int picture_audio_dialog = 4452;
        public static final int picture_camera_view = 4453;
        public static final int picture_dialog_camera_selected = 4454;
        /**
         * layout.picture_empty is 4455 while string.picture_empty is 4729.
         */
        public static final int picture_empty = 4455;
        public static final int picture_image_grid_item = 4456;
        public static final int picture_image_preview = 4457;
        public static final int picture_item_camera = 4458;
        /**
         * layout.picture_play_audio (4459) and layout.picture_preview (4460) have string namesakes
         * at 4750 and 4753.
         */
        public static final int picture_play_audio = 4459;
        public static final int picture_preview = 4460;
        public static final int picture_preview_title_bar = 4461;
        public static final int picture_prompt_dialog = 4462;
        public static final int picture_selector = 4463;
        public static final int picture_title_bar = 4464;
        public static final int picture_wechat_preview_gallery = 4465;
        public static final int picture_wechat_style_preview = 4466;
        public static final int picture_wechat_style_preview_title_bar = 4467;
        public static final int picture_wechat_style_selector = 4468;
        public static final int picture_wechat_style_title_bar = 4469;
        public static final int picture_wind_base_dialog = 4470;
        public static final int picture_window_folder = 4471;
        /**
         * The 21 pop_ layouts take 4472 through 4492.
         */
        public static final int pop_add_discuss = 4472;
        public static final int pop_add_study = 4473;
        public static final int pop_advice_back = 4474;
        public static final int pop_agreement = 4475;
        public static final int pop_app_alert = 4476;
        public static final int pop_child_choose = 4477;
        public static final int pop_choose_voucher = 4478;
        public static final int pop_course_params = 4479;
        public static final int pop_device_manage = 4480;
        public static final int pop_download_cache = 4481;
        public static final int pop_free_add_course = 4482;
        public static final int pop_invoice_apply = 4483;
        public static final int pop_manual_choose_course = 4484;
        public static final int pop_manual_choose_section = 4485;
        public static final int pop_privacy_agreement = 4486;
        public static final int pop_return_goods_apply = 4487;
        public static final int pop_sign_success = 4488;
        public static final int pop_study_report_share = 4489;
        public static final int pop_update_phone = 4490;
        public static final int pop_update_pwd = 4491;
        public static final int pop_wrong_filter = 4492;
        /**
         * The three select_dialog_*_material layouts are 4493 through 4495.
         */
        public static final int select_dialog_item_material = 4493;
        public static final int select_dialog_multichoice_material = 4494;
        public static final int select_dialog_singlechoice_material = 4495;
        public static final int socialize_share_menu_item = 4496;
        public static final int spinner_list_item = 4497;
        /**
         * srl_classics_footer (4498) and srl_classics_header (4499) are adjacent.
         */
        public static final int srl_classics_footer = 4498;
        public static final int srl_classics_header = 4499;
        public static final int support_simple_spinner_dropdown_item = 4500;
        /**
         * The test_ layouts take 4501 through 4509, and the five text_view_ layouts follow at 4510
         * through 4514.
         */
        public static final int test_action_chip = 4501;
        public static final int test_chip_zero_corner_radius = 4502;
        public static final int test_design_checkbox = 4503;
        public static final int test_design_radiobutton = 4504;
        public static final int test_reflow_chipgroup = 4505;
        public static final int test_toolbar = 4506;
        public static final int test_toolbar_custom_background = 4507;
        public static final int test_toolbar_elevation = 4508;
        public static final int test_toolbar_surface = 4509;
        public static final int text_view_with_line_height_from_appearance = 4510;
        public static final int text_view_with_line_height_from_layout = 4511;
        public static final int text_view_with_line_height_from_style = 4512;
        public static final int text_view_with_theme_line_height = 4513;
        public static final int text_view_without_line_height = 4514;
        /**
         * The seven ucrop_ layouts are 4515 through 4521.
         */
        public static final int ucrop_activity_photobox = 4515;
        public static final int ucrop_aspect_ratio = 4516;
        public static final int ucrop_controls = 4517;
        public static final int ucrop_layout_rotate_wheel = 4518;
        public static final int ucrop_layout_scale_wheel = 4519;
        public static final int ucrop_picture_gf_adapter_edit_list = 4520;
        public static final int ucrop_view = 4521;
        /**
         * The two socialize layouts take 4522 and 4523.
         */
        public static final int umeng_socialize_oauth_dialog = 4522;
        public static final int umeng_socialize_share = 4523;
        /**
         * The view_ layouts span 4524 through 4530.
         */
        public static final int view_none_data = 4524;
        public static final int view_pdf_page = 4525;
        public static final int view_score_shop_tab = 4526;
        public static final int view_svprogressdefault = 4527;
        public static final int view_tab_book_change = 4528;
        public static final int view_tab_wrong_type = 4529;
        public static final int view_weekly_marker = 4530;
        /**
         * zxl_capture (4531) is the last layout value, and menu's only constant follows at 4532.
         */
        public static final int zxl_capture = 4531;
    }
    /**
     * Attrs hold 807 values, 597 through 1403, in declared order with no gaps. No constant in R2
     * uses 80 through 596. The blank line and switch from "=" to " = " partway down are spacing
     * only; numbering runs on from 1082 to 1083.
     */
    public static final class attr {
        /**
         * iconSize (597) is the lowest attr value, and the other icon* attrs follow at 598 to 601.
         */
        public static final int iconSize=597;
        public static final int iconStartPadding=598;
        public static final int iconTint=599;
        public static final int iconTintMode=600;
        public static final int iconifiedByDefault=601;
        public static final int ifTagNotSet=602;
        public static final int ifTagSet=603;
        public static final int imageButtonStyle=604;
        public static final int imagePanX=605;
        public static final int imagePanY=606;
        public static final int imageRotate=607;
        public static final int imageZoom=608;
        public static final int implementationMode=609;
        /**
         * The indicator* attrs fill 612 through 616 after indeterminateProgressStyle (611).
         */
        public static final int indeterminateAnimationType=610;
        public static final int indeterminateProgressStyle=611;
        public static final int indicatorColor=612;
        public static final int indicatorDirectionCircular=613;
        public static final int indicatorDirectionLinear=614;
        public static final int indicatorInset=615;
        public static final int indicatorSize=616;
        public static final int initialActivityCount=617;
        public static final int insetForeground=618;
        public static final int isLightTheme=619;
        public static final int isMaterialTheme=620;
        /**
         * The item* attrs span 621 through 644, 24 values.
         */
        public static final int itemBackground=621;
        public static final int itemFillColor=622;
        public static final int itemHorizontalPadding=623;
        public static final int itemHorizontalTranslationEnabled=624;
        public static final int itemIconPadding=625;
        public static final int itemIconSize=626;
        public static final int itemIconTint=627;
        public static final int itemMaxLines=628;
        public static final int itemPadding=629;
        public static final int itemRippleColor=630;
        public static final int itemShapeAppearance=631;
        public static final int itemShapeAppearanceOverlay=632;
        public static final int itemShapeFillColor=633;
        public static final int itemShapeInsetBottom=634;
        public static final int itemShapeInsetEnd=635;
        public static final int itemShapeInsetStart=636;
        public static final int itemShapeInsetTop=637;
        public static final int itemSpacing=638;
        public static final int itemStrokeColor=639;
        public static final int itemStrokeWidth=640;
        public static final int itemTextAppearance=641;
        public static final int itemTextAppearanceActive=642;
        public static final int itemTextAppearanceInactive=643;
        public static final int itemTextColor=644;
        /**
         * keyPositionType (645), keyboardIcon (646) and keylines (647) precede the label* attrs.
         */
        public static final int keyPositionType=645;
        public static final int keyboardIcon=646;
        public static final int keylines=647;
        /**
         * The label* attrs take 648 through 656, with labelVisibilityMode last.
         */
        public static final int labelBehavior=648;
        public static final int labelStyle=649;
        public static final int labelText=650;
        public static final int labelTextColor=651;
        public static final int labelTextLocation=652;
        public static final int labelTextPadding=653;
        public static final int labelTextSize=654;
        public static final int labelTextWidth=655;
        public static final int labelVisibilityMode=656;
        /**
         * laserColor (657) and laserStyle (658) are adjacent.
         */
        public static final int laserColor=657;
        public static final int laserStyle=658;
        public static final int lastBaselineToBottomHeight=659;
        /**
         * attr.layout is 660, and R2.layout is also a nested class. Outside attr, R2.attr.layout
         * is the int and R2.layout.X names a layout constant.
         */
        public static final int layout=660;
        public static final int layoutDescription=661;
        public static final int layoutDuringTransition=662;
        public static final int layoutManager=663;
        /**
         * layout_anchor (664) through layout_collapseParallaxMultiplier (668) come before the
         * constraint attrs.
         */
        public static final int layout_anchor=664;
        public static final int layout_anchorGravity=665;
        public static final int layout_behavior=666;
        public static final int layout_collapseMode=667;
        public static final int layout_collapseParallaxMultiplier=668;
        /**
         * layout_constrainedHeight (669) and layout_constrainedWidth (670) lead the constraint
         * attrs. The layout_constraint* names follow at 671 through 714.
         */
        public static final int layout_constrainedHeight=669;
        public static final int layout_constrainedWidth=670;
        public static final int layout_constraintBaseline_creator=671;
        public static final int layout_constraintBaseline_toBaselineOf=672;
        public static final int layout_constraintBaseline_toBottomOf=673;
        public static final int layout_constraintBaseline_toTopOf=674;
        public static final int layout_constraintBottom_creator=675;
        public static final int layout_constraintBottom_toBottomOf=676;
        public static final int layout_constraintBottom_toTopOf=677;
        public static final int layout_constraintCircle=678;
        public static final int layout_constraintCircleAngle=679;
        public static final int layout_constraintCircleRadius=680;
        public static final int layout_constraintDimensionRatio=681;
        public static final int layout_constraintEnd_toEndOf=682;
        public static final int layout_constraintEnd_toStartOf=683;
        /**
         * The three layout_constraintGuide_* attrs are 684 through 686.
         */
        public static final int layout_constraintGuide_begin=684;
        public static final int layout_constraintGuide_end=685;
        public static final int layout_constraintGuide_percent=686;
        public static final int layout_constraintHeight=687;
        public static final int layout_constraintHeight_default=688;
        public static final int layout_constraintHeight_max=689;
        public static final int layout_constraintHeight_min=690;
        public static final int layout_constraintHeight_percent=691;
        /**
         * layout_constraintHorizontal_bias, chainStyle and weight take 692 through 694. The
         * Vertical counterparts are 707 through 709.
         */
        public static final int layout_constraintHorizontal_bias=692;
        public static final int layout_constraintHorizontal_chainStyle=693;
        public static final int layout_constraintHorizontal_weight=694;
        public static final int layout_constraintLeft_creator=695;
        public static final int layout_constraintLeft_toLeftOf=696;
        public static final int layout_constraintLeft_toRightOf=697;
        public static final int layout_constraintRight_creator=698;
        public static final int layout_constraintRight_toLeftOf=699;
        public static final int layout_constraintRight_toRightOf=700;
        public static final int layout_constraintStart_toEndOf=701;
        public static final int layout_constraintStart_toStartOf=702;
        public static final int layout_constraintTag=703;
        public static final int layout_constraintTop_creator=704;
        public static final int layout_constraintTop_toBottomOf=705;
        public static final int layout_constraintTop_toTopOf=706;
        public static final int layout_constraintVertical_bias=707;
        public static final int layout_constraintVertical_chainStyle=708;
        public static final int layout_constraintVertical_weight=709;
        public static final int layout_constraintWidth=710;
        public static final int layout_constraintWidth_default=711;
        public static final int layout_constraintWidth_max=712;
        public static final int layout_constraintWidth_min=713;
        public static final int layout_constraintWidth_percent=714;
        /**
         * layout_dodgeInsetEdges (715) follows the constraint block, and the editor and goneMargin
         * attrs fill 716 through 724.
         */
        public static final int layout_dodgeInsetEdges=715;
        public static final int layout_editor_absoluteX=716;
        public static final int layout_editor_absoluteY=717;
        public static final int layout_goneMarginBaseline=718;
        public static final int layout_goneMarginBottom=719;
        public static final int layout_goneMarginEnd=720;
        public static final int layout_goneMarginLeft=721;
        public static final int layout_goneMarginRight=722;
        public static final int layout_goneMarginStart=723;
        public static final int layout_goneMarginTop=724;
        public static final int layout_insetEdge=725;
        public static final int layout_keyline=726;
        public static final int layout_marginBaseline=727;
        public static final int layout_optimizationLevel=728;
        /**
         * layout_scrollFlags (729) and layout_scrollInterpolator (730) pair with
         * AppBarLayout_Layout's 5679 and 5680.
         */
        public static final int layout_scrollFlags=729;
        public static final int layout_scrollInterpolator=730;
        public static final int layout_srlBackgroundColor=731;
        public static final int layout_srlSpinnerStyle=732;
        public static final int layout_wrapBehaviorInParent=733;
        /**
         * lensFacing is 734, and liftOnScroll and liftOnScrollTargetViewId follow at 735 and 736.
         */
        public static final int lensFacing=734;
        public static final int liftOnScroll=735;
        public static final int liftOnScrollTargetViewId=736;
        public static final int limitBoundsTo=737;
        public static final int lineHeight=738;
        public static final int lineSpacing=739;
        public static final int linearProgressIndicatorStyle=740;
        /**
         * The listChoice*, list layout and listPreferred* attrs span 741 through 755.
         */
        public static final int listChoiceBackgroundIndicator=741;
        public static final int listChoiceIndicatorMultipleAnimated=742;
        public static final int listChoiceIndicatorSingleAnimated=743;
        public static final int listDividerAlertDialog=744;
        public static final int listItemLayout=745;
        public static final int listLayout=746;
        public static final int listMenuViewStyle=747;
        public static final int listPopupWindowStyle=748;
        public static final int listPreferredItemHeight=749;
        public static final int listPreferredItemHeightLarge=750;
        public static final int listPreferredItemHeightSmall=751;
        public static final int listPreferredItemPaddingEnd=752;
        public static final int listPreferredItemPaddingLeft=753;
        public static final int listPreferredItemPaddingRight=754;
        public static final int listPreferredItemPaddingStart=755;
        /**
         * logo (756) and logoDescription (757) precede lunar_text_size (758).
         */
        public static final int logo=756;
        public static final int logoDescription=757;
        public static final int lunar_text_size=758;
        public static final int maskColor=759;
        /**
         * The materialAlertDialog* attrs take 760 through 764.
         */
        public static final int materialAlertDialogBodyTextStyle=760;
        public static final int materialAlertDialogTheme=761;
        public static final int materialAlertDialogTitleIconStyle=762;
        public static final int materialAlertDialogTitlePanelStyle=763;
        public static final int materialAlertDialogTitleTextStyle=764;
        public static final int materialButtonOutlinedStyle=765;
        public static final int materialButtonStyle=766;
        public static final int materialButtonToggleGroupStyle=767;
        /**
         * The materialCalendar* attrs span 768 through 781.
         */
        public static final int materialCalendarDay=768;
        public static final int materialCalendarFullscreenTheme=769;
        public static final int materialCalendarHeaderCancelButton=770;
        public static final int materialCalendarHeaderConfirmButton=771;
        public static final int materialCalendarHeaderDivider=772;
        public static final int materialCalendarHeaderLayout=773;
        public static final int materialCalendarHeaderSelection=774;
        public static final int materialCalendarHeaderTitle=775;
        public static final int materialCalendarHeaderToggleButton=776;
        public static final int materialCalendarMonth=777;
        public static final int materialCalendarMonthNavigationButton=778;
        public static final int materialCalendarStyle=779;
        public static final int materialCalendarTheme=780;
        public static final int materialCalendarYearNavigationButton=781;
        public static final int materialCardViewStyle=782;
        public static final int materialCircleRadius=783;
        public static final int materialClockStyle=784;
        public static final int materialThemeOverlay=785;
        public static final int materialTimePickerStyle=786;
        public static final int materialTimePickerTheme=787;
        /**
         * The max* attrs span 788 through 802, including the lowercase max_ names at 797 through
         * 802.
         */
        public static final int maxAcceleration=788;
        public static final int maxActionInlineWidth=789;
        public static final int maxButtonHeight=790;
        public static final int maxCharacterCount=791;
        public static final int maxHeight=792;
        public static final int maxImageSize=793;
        public static final int maxLines=794;
        public static final int maxVelocity=795;
        public static final int maxWidth=796;
        public static final int max_multi_select_size=797;
        public static final int max_select=798;
        public static final int max_select_range=799;
        public static final int max_year=800;
        public static final int max_year_day=801;
        public static final int max_year_month=802;
        public static final int measureWithLargestChild=803;
        /**
         * attr.menu is 804, separate from the R2.menu class and BottomNavigationView_menu (5904).
         */
        public static final int menu=804;
        public static final int methodName=805;
        /**
         * The min* attrs run 806 through 814.
         */
        public static final int minHeight=806;
        public static final int minHideDelay=807;
        public static final int minSeparation=808;
        public static final int minTouchTargetSize=809;
        public static final int minWidth=810;
        public static final int min_select_range=811;
        public static final int min_year=812;
        public static final int min_year_day=813;
        public static final int min_year_month=814;
        /**
         * The six mock_ attrs are 815 through 820.
         */
        public static final int mock_diagonalsColor=815;
        public static final int mock_label=816;
        public static final int mock_labelBackgroundColor=817;
        public static final int mock_labelColor=818;
        public static final int mock_showDiagonals=819;
        public static final int mock_showLabel=820;
        /**
         * The four month_view attrs take 821 through 824.
         */
        public static final int month_view=821;
        public static final int month_view_auto_select_day=822;
        public static final int month_view_scrollable=823;
        public static final int month_view_show_mode=824;
        public static final int motionDebug=825;
        /**
         * The motionEffect_ attrs span 826 through 833.
         */
        public static final int motionEffect_alpha=826;
        public static final int motionEffect_end=827;
        public static final int motionEffect_move=828;
        public static final int motionEffect_start=829;
        public static final int motionEffect_strict=830;
        public static final int motionEffect_translationX=831;
        public static final int motionEffect_translationY=832;
        public static final int motionEffect_viewTransition=833;
        public static final int motionInterpolator=834;
        public static final int motionPathRotate=835;
        public static final int motionProgress=836;
        public static final int motionStagger=837;
        public static final int motionTarget=838;
        public static final int motion_postLayoutCollision=839;
        public static final int motion_triggerOnCollision=840;
        public static final int moveWhenScrollAtTop=841;
        /**
         * The nine mrb_ attrs are 842 through 850.
         */
        public static final int mrb_fillBackgroundStars=842;
        public static final int mrb_indeterminateTint=843;
        public static final int mrb_indeterminateTintMode=844;
        public static final int mrb_progressBackgroundTint=845;
        public static final int mrb_progressBackgroundTintMode=846;
        public static final int mrb_progressTint=847;
        public static final int mrb_progressTintMode=848;
        public static final int mrb_secondaryProgressTint=849;
        public static final int mrb_secondaryProgressTintMode=850;
        public static final int multiChoiceItemLayout=851;
        /**
         * The six mv_ attrs take 852 through 857.
         */
        public static final int mv_backgroundColor=852;
        public static final int mv_cornerRadius=853;
        public static final int mv_isRadiusHalfHeight=854;
        public static final int mv_isWidthHeightEqual=855;
        public static final int mv_strokeColor=856;
        public static final int mv_strokeWidth=857;
        /**
         * The navigation* attrs span 858 through 862.
         */
        public static final int navigationContentDescription=858;
        public static final int navigationIcon=859;
        public static final int navigationIconTint=860;
        public static final int navigationMode=861;
        public static final int navigationViewStyle=862;
        public static final int nestedScrollFlags=863;
        public static final int nestedScrollable=864;
        public static final int normal_drawable=865;
        public static final int number=866;
        public static final int numericModifiers=867;
        /**
         * The on* attrs run 868 through 874, from onCross to onTouchUp.
         */
        public static final int onCross=868;
        public static final int onHide=869;
        public static final int onNegativeCross=870;
        public static final int onPositiveCross=871;
        public static final int onShow=872;
        public static final int onStateTransition=873;
        public static final int onTouchUp=874;
        public static final int other_month_lunar_text_color=875;
        public static final int other_month_text_color=876;
        public static final int overlapAnchor=877;
        public static final int overlay=878;
        /**
         * The padding* attrs are 879 through 885. paddingEnd (881) sits between the Bottom and
         * Left system-window entries.
         */
        public static final int paddingBottomNoButtons=879;
        public static final int paddingBottomSystemWindowInsets=880;
        public static final int paddingEnd=881;
        public static final int paddingLeftSystemWindowInsets=882;
        public static final int paddingRightSystemWindowInsets=883;
        public static final int paddingStart=884;
        public static final int paddingTopNoTitle=885;
        public static final int panEnabled=886;
        public static final int panelBackground=887;
        public static final int panelMenuListTheme=888;
        public static final int panelMenuListWidth=889;
        /**
         * The five passwordToggle* attrs take 890 through 894.
         */
        public static final int passwordToggleContentDescription=890;
        public static final int passwordToggleDrawable=891;
        public static final int passwordToggleEnabled=892;
        public static final int passwordToggleTint=893;
        public static final int passwordToggleTintMode=894;
        public static final int pathMotionArc=895;
        public static final int path_percent=896;
        public static final int pdfUrl=897;
        public static final int percentHeight=898;
        public static final int percentWidth=899;
        public static final int percentX=900;
        public static final int percentY=901;
        public static final int perpendicularPath_percent=902;
        /**
         * The picture_ attrs span 903 through 925.
         */
        public static final int picture_ac_preview_bottom_bg=903;
        public static final int picture_ac_preview_complete_textColor=904;
        public static final int picture_ac_preview_title_bg=905;
        public static final int picture_ac_preview_title_textColor=906;
        public static final int picture_arrow_down_icon=907;
        public static final int picture_arrow_up_icon=908;
        public static final int picture_bottom_bg=909;
        public static final int picture_checked_style=910;
        public static final int picture_complete_textColor=911;
        public static final int picture_crop_status_color=912;
        public static final int picture_crop_title_color=913;
        public static final int picture_crop_toolbar_bg=914;
        public static final int picture_folder_checked_dot=915;
        public static final int picture_leftBack_icon=916;
        public static final int picture_num_style=917;
        public static final int picture_preview_leftBack_icon=918;
        public static final int picture_preview_textColor=919;
        public static final int picture_right_textColor=920;
        /**
         * picture_status_color (921) comes before picture_statusFontColor (922); the underscore
         * name sorts first here.
         */
        public static final int picture_status_color=921;
        public static final int picture_statusFontColor=922;
        public static final int picture_style_checkNumMode=923;
        public static final int picture_style_numComplete=924;
        public static final int picture_title_textColor=925;
        public static final int pinchToZoomEnabled=926;
        public static final int pivotAnchor=927;
        public static final int placeholderText=928;
        public static final int placeholderTextAppearance=929;
        public static final int placeholderTextColor=930;
        /**
         * placeholder_emptyVisibility is 931, after the three placeholderText* attrs at 928
         * through 930.
         */
        public static final int placeholder_emptyVisibility=931;
        public static final int polarRelativeTo=932;
        public static final int popupMenuBackground=933;
        public static final int popupMenuStyle=934;
        public static final int popupTextAlignment=935;
        public static final int popupTheme=936;
        public static final int popupWindowStyle=937;
        /**
         * prefixText, prefixTextAppearance and prefixTextColor are 938 through 940.
         */
        public static final int prefixText=938;
        public static final int prefixTextAppearance=939;
        public static final int prefixTextColor=940;
        public static final int preserveIconSpacing=941;
        public static final int pressedTranslationZ=942;
        public static final int progressBarPadding=943;
        public static final int progressBarStyle=944;
        public static final int quantizeMotionInterpolator=945;
        public static final int quantizeMotionPhase=946;
        public static final int quantizeMotionSteps=947;
        public static final int queryBackground=948;
        public static final int queryHint=949;
        public static final int quickScaleEnabled=950;
        /**
         * The eleven r-prefixed corner and stroke attrs take 951 through 961.
         */
        public static final int rBottomLeftRadius=951;
        public static final int rBottomRadius=952;
        public static final int rBottomRightRadius=953;
        public static final int rLeftRadius=954;
        public static final int rRadius=955;
        public static final int rRightRadius=956;
        public static final int rStrokeColor=957;
        public static final int rStrokeWidth=958;
        public static final int rTopLeftRadius=959;
        public static final int rTopRadius=960;
        public static final int rTopRightRadius=961;
        public static final int radioButtonStyle=962;
        public static final int rangeFillColor=963;
        public static final int ratingBarStyle=964;
        public static final int ratingBarStyleIndicator=965;
        public static final int ratingBarStyleSmall=966;
        /**
         * The four reactiveGuide_ attrs are 967 through 970.
         */
        public static final int reactiveGuide_animateChange=967;
        public static final int reactiveGuide_applyToAllConstraintSets=968;
        public static final int reactiveGuide_applyToConstraintSet=969;
        public static final int reactiveGuide_valueId=970;
        public static final int recyclerViewStyle=971;
        /**
         * The four region_ attrs take 972 through 975.
         */
        public static final int region_heightLessThan=972;
        public static final int region_heightMoreThan=973;
        public static final int region_widthLessThan=974;
        public static final int region_widthMoreThan=975;
        public static final int reverseLayout=976;
        public static final int rippleColor=977;
        public static final int rotationCenterId=978;
        public static final int round=979;
        public static final int roundPercent=980;
        public static final int saturation=981;
        /**
         * attr.scale is 982, distinct from id.Scale (2569).
         */
        public static final int scale=982;
        public static final int scaleFromTextSize=983;
        public static final int scaleType=984;
        /**
         * The three scanner* attrs are 985 through 987, and the five scheme_ attrs follow at 988
         * through 992.
         */
        public static final int scannerAnimationDelay=985;
        public static final int scannerLineHeight=986;
        public static final int scannerLineMoveDistance=987;
        public static final int scheme_lunar_text_color=988;
        public static final int scheme_month_text_color=989;
        public static final int scheme_text=990;
        public static final int scheme_text_color=991;
        public static final int scheme_theme_color=992;
        public static final int scrimAnimationDuration=993;
        public static final int scrimBackground=994;
        public static final int scrimVisibleHeightTrigger=995;
        public static final int searchHintIcon=996;
        public static final int searchIcon=997;
        public static final int searchViewStyle=998;
        public static final int seekBarStyle=999;
        /**
         * select_mode is 1000. The selected_* attrs take 1003 through 1006 around
         * selectableItemBackground (1001) and its Borderless variant (1002).
         */
        public static final int select_mode=1000;
        public static final int selectableItemBackground=1001;
        public static final int selectableItemBackgroundBorderless=1002;
        public static final int selected_drawable=1003;
        public static final int selected_lunar_text_color=1004;
        public static final int selected_text_color=1005;
        public static final int selected_theme_color=1006;
        public static final int selectionRequired=1007;
        public static final int selectorSize=1008;
        public static final int setsTag=1009;
        /**
         * The shapeAppearance* attrs span 1010 through 1014.
         */
        public static final int shapeAppearance=1010;
        public static final int shapeAppearanceLargeComponent=1011;
        public static final int shapeAppearanceMediumComponent=1012;
        public static final int shapeAppearanceOverlay=1013;
        public static final int shapeAppearanceSmallComponent=1014;
        public static final int showAnimationBehavior=1015;
        public static final int showAsAction=1016;
        public static final int showDelay=1017;
        public static final int showDividers=1018;
        public static final int showMotionSpec=1019;
        public static final int showPaths=1020;
        public static final int showText=1021;
        public static final int showTitle=1022;
        public static final int shrinkMotionSpec=1023;
        public static final int singleChoiceItemLayout=1024;
        public static final int singleLine=1025;
        public static final int singleSelection=1026;
        public static final int sizePercent=1027;
        public static final int sliderStyle=1028;
        public static final int snackbarButtonStyle=1029;
        public static final int snackbarStyle=1030;
        public static final int snackbarTextViewStyle=1031;
        public static final int spanCount=1032;
        public static final int spinBars=1033;
        public static final int spinnerDropDownItemStyle=1034;
        public static final int spinnerStyle=1035;
        public static final int splitTrack=1036;
        /**
         * The five spring* attrs take 1037 through 1041.
         */
        public static final int springBoundary=1037;
        public static final int springDamping=1038;
        public static final int springMass=1039;
        public static final int springStiffness=1040;
        public static final int springStopThreshold=1041;
        public static final int src=1042;
        public static final int srcCompat=1043;
        /**
         * The srl* attrs form a run of 58 values, 1044 through 1101.
         */
        public static final int srlAccentColor=1044;
        public static final int srlClassicsSpinnerStyle=1045;
        public static final int srlDisableContentWhenLoading=1046;
        public static final int srlDisableContentWhenRefresh=1047;
        public static final int srlDragRate=1048;
        public static final int srlDrawableArrow=1049;
        public static final int srlDrawableArrowSize=1050;
        public static final int srlDrawableMarginRight=1051;
        public static final int srlDrawableProgress=1052;
        public static final int srlDrawableProgressSize=1053;
        public static final int srlDrawableSize=1054;
        public static final int srlEnableAutoLoadMore=1055;
        public static final int srlEnableClipFooterWhenFixedBehind=1056;
        public static final int srlEnableClipHeaderWhenFixedBehind=1057;
        public static final int srlEnableFooterFollowWhenLoadFinished=1058;
        public static final int srlEnableFooterFollowWhenNoMoreData=1059;
        public static final int srlEnableFooterTranslationContent=1060;
        public static final int srlEnableHeaderTranslationContent=1061;
        public static final int srlEnableHorizontalDrag=1062;
        public static final int srlEnableLastTime=1063;
        public static final int srlEnableLoadMore=1064;
        public static final int srlEnableLoadMoreWhenContentNotFull=1065;
        public static final int srlEnableNestedScrolling=1066;
        public static final int srlEnableOverScrollBounce=1067;
        public static final int srlEnableOverScrollDrag=1068;
        public static final int srlEnablePreviewInEditMode=1069;
        public static final int srlEnablePureScrollMode=1070;
        public static final int srlEnableRefresh=1071;
        public static final int srlEnableScrollContentWhenLoaded=1072;
        public static final int srlEnableScrollContentWhenRefreshed=1073;
        public static final int srlFinishDuration=1074;
        public static final int srlFixedFooterViewId=1075;
        public static final int srlFixedHeaderViewId=1076;
        public static final int srlFooterHeight=1077;
        public static final int srlFooterInsetStart=1078;
        public static final int srlFooterMaxDragRate=1079;
        public static final int srlFooterTranslationViewId=1080;
        public static final int srlFooterTriggerRate=1081;
        /**
         * srlHeaderHeight is 1082, the last entry before the spacing change; srlHeaderInsetStart
         * continues at 1083.
         */
        public static final int srlHeaderHeight=1082;

        public static final int srlHeaderInsetStart = 1083;
        public static final int srlHeaderMaxDragRate = 1084;
        public static final int srlHeaderTranslationViewId = 1085;
        public static final int srlHeaderTriggerRate = 1086;
        /**
         * srlPrimaryColor is 1087, and the srlText* attrs follow at 1090 through 1101.
         */
        public static final int srlPrimaryColor = 1087;
        public static final int srlReboundDuration = 1088;
        public static final int srlStyle = 1089;
        public static final int srlTextFailed = 1090;
        public static final int srlTextFinish = 1091;
        public static final int srlTextLoading = 1092;
        public static final int srlTextNothing = 1093;
        public static final int srlTextPulling = 1094;
        public static final int srlTextRefreshing = 1095;
        public static final int srlTextRelease = 1096;
        public static final int srlTextSecondary = 1097;
        public static final int srlTextSizeTime = 1098;
        public static final int srlTextSizeTitle = 1099;
        public static final int srlTextTimeMarginTop = 1100;
        public static final int srlTextUpdate = 1101;
        public static final int stackFromEnd = 1102;
        public static final int staggered = 1103;
        /**
         * The five startIcon* attrs are 1104 through 1108.
         */
        public static final int startIconCheckable = 1104;
        public static final int startIconContentDescription = 1105;
        public static final int startIconDrawable = 1106;
        public static final int startIconTint = 1107;
        public static final int startIconTintMode = 1108;
        /**
         * The state_ attrs take 1109 through 1114; state_dragged (1112) has no AppBarLayoutStates
         * counterpart.
         */
        public static final int state_above_anchor = 1109;
        public static final int state_collapsed = 1110;
        public static final int state_collapsible = 1111;
        public static final int state_dragged = 1112;
        public static final int state_liftable = 1113;
        public static final int state_lifted = 1114;
        public static final int statusBarBackground = 1115;
        public static final int statusBarForeground = 1116;
        public static final int statusBarScrim = 1117;
        public static final int strokeColor = 1118;
        public static final int strokeWidth = 1119;
        public static final int subMenuArrow = 1120;
        public static final int submitBackground = 1121;
        public static final int subtitle = 1122;
        public static final int subtitleTextAppearance = 1123;
        public static final int subtitleTextColor = 1124;
        public static final int subtitleTextStyle = 1125;
        public static final int suffixText = 1126;
        public static final int suffixTextAppearance = 1127;
        public static final int suffixTextColor = 1128;
        public static final int suggestionRowLayout = 1129;
        /**
         * The five svprogress_ attrs span 1130 through 1134.
         */
        public static final int svprogress_max = 1130;
        public static final int svprogress_roundColor = 1131;
        public static final int svprogress_roundProgressColor = 1132;
        public static final int svprogress_roundWidth = 1133;
        public static final int svprogress_style = 1134;
        public static final int switchMinWidth = 1135;
        public static final int switchPadding = 1136;
        public static final int switchStyle = 1137;
        public static final int switchTextAppearance = 1138;
        /**
         * The tab* attrs run 1139 through 1165.
         */
        public static final int tabBackground = 1139;
        public static final int tabContentStart = 1140;
        public static final int tabGravity = 1141;
        public static final int tabIconTint = 1142;
        public static final int tabIconTintMode = 1143;
        public static final int tabIndicator = 1144;
        public static final int tabIndicatorAnimationDuration = 1145;
        public static final int tabIndicatorAnimationMode = 1146;
        public static final int tabIndicatorColor = 1147;
        public static final int tabIndicatorFullWidth = 1148;
        public static final int tabIndicatorGravity = 1149;
        public static final int tabIndicatorHeight = 1150;
        public static final int tabInlineLabel = 1151;
        public static final int tabMaxWidth = 1152;
        public static final int tabMinWidth = 1153;
        public static final int tabMode = 1154;
        public static final int tabPadding = 1155;
        public static final int tabPaddingBottom = 1156;
        public static final int tabPaddingEnd = 1157;
        public static final int tabPaddingStart = 1158;
        public static final int tabPaddingTop = 1159;
        public static final int tabRippleColor = 1160;
        public static final int tabSelectedTextColor = 1161;
        public static final int tabStyle = 1162;
        public static final int tabTextAppearance = 1163;
        public static final int tabTextColor = 1164;
        public static final int tabUnboundedRipple = 1165;
        public static final int tagGroupStyle = 1166;
        public static final int tag_gravity = 1167;
        public static final int targetId = 1168;
        public static final int telltales_tailColor = 1169;
        public static final int telltales_tailScale = 1170;
        public static final int telltales_velocityMode = 1171;
        public static final int textAllCaps = 1172;
        /**
         * The textAppearance* attrs span 1173 through 1194.
         */
        public static final int textAppearanceBody1 = 1173;
        public static final int textAppearanceBody2 = 1174;
        public static final int textAppearanceButton = 1175;
        public static final int textAppearanceCaption = 1176;
        public static final int textAppearanceHeadline1 = 1177;
        public static final int textAppearanceHeadline2 = 1178;
        public static final int textAppearanceHeadline3 = 1179;
        public static final int textAppearanceHeadline4 = 1180;
        public static final int textAppearanceHeadline5 = 1181;
        public static final int textAppearanceHeadline6 = 1182;
        public static final int textAppearanceLargePopupMenu = 1183;
        public static final int textAppearanceLineHeightEnabled = 1184;
        public static final int textAppearanceListItem = 1185;
        public static final int textAppearanceListItemSecondary = 1186;
        public static final int textAppearanceListItemSmall = 1187;
        public static final int textAppearanceOverline = 1188;
        public static final int textAppearancePopupMenuHeader = 1189;
        public static final int textAppearanceSearchResultSubtitle = 1190;
        public static final int textAppearanceSearchResultTitle = 1191;
        public static final int textAppearanceSmallPopupMenu = 1192;
        public static final int textAppearanceSubtitle1 = 1193;
        public static final int textAppearanceSubtitle2 = 1194;
        public static final int textBackground = 1195;
        public static final int textBackgroundPanX = 1196;
        public static final int textBackgroundPanY = 1197;
        public static final int textBackgroundRotate = 1198;
        public static final int textBackgroundZoom = 1199;
        public static final int textColorAlertDialogListItem = 1200;
        public static final int textColorSearchUrl = 1201;
        public static final int textEndPadding = 1202;
        public static final int textFillColor = 1203;
        public static final int textInputLayoutFocusedRectEnabled = 1204;
        public static final int textInputStyle = 1205;
        public static final int textLocale = 1206;
        public static final int textOutlineColor = 1207;
        public static final int textOutlineThickness = 1208;
        /**
         * textPanX and textPanY are 1209 and 1210, and the four texture* attrs take 1213 through
         * 1216.
         */
        public static final int textPanX = 1209;
        public static final int textPanY = 1210;
        public static final int textStartPadding = 1211;
        public static final int textTint = 1212;
        public static final int textureBlurFactor = 1213;
        public static final int textureEffect = 1214;
        public static final int textureHeight = 1215;
        public static final int textureWidth = 1216;
        /**
         * theme is 1217 and themeLineHeight is 1218.
         */
        public static final int theme = 1217;
        public static final int themeLineHeight = 1218;
        public static final int thickness = 1219;
        /**
         * The thumb* attrs span 1220 through 1227.
         */
        public static final int thumbColor = 1220;
        public static final int thumbElevation = 1221;
        public static final int thumbRadius = 1222;
        public static final int thumbStrokeColor = 1223;
        public static final int thumbStrokeWidth = 1224;
        public static final int thumbTextPadding = 1225;
        public static final int thumbTint = 1226;
        public static final int thumbTintMode = 1227;
        /**
         * The tick* attrs take 1228 through 1234.
         */
        public static final int tickColor = 1228;
        public static final int tickColorActive = 1229;
        public static final int tickColorInactive = 1230;
        public static final int tickMark = 1231;
        public static final int tickMarkTint = 1232;
        public static final int tickMarkTintMode = 1233;
        public static final int tickVisible = 1234;
        public static final int tileBackgroundColor = 1235;
        public static final int tint = 1236;
        public static final int tintMode = 1237;
        /**
         * attr.title is 1238, and the title* attrs follow at 1239 through 1248.
         */
        public static final int title = 1238;
        public static final int titleEnabled = 1239;
        public static final int titleMargin = 1240;
        public static final int titleMarginBottom = 1241;
        public static final int titleMarginEnd = 1242;
        public static final int titleMarginStart = 1243;
        public static final int titleMarginTop = 1244;
        public static final int titleMargins = 1245;
        public static final int titleTextAppearance = 1246;
        public static final int titleTextColor = 1247;
        public static final int titleTextStyle = 1248;
        /**
         * The tl_ attrs form a run of 36 values, 1249 through 1284.
         */
        public static final int tl_bar_color = 1249;
        public static final int tl_bar_stroke_color = 1250;
        public static final int tl_bar_stroke_width = 1251;
        public static final int tl_divider_color = 1252;
        public static final int tl_divider_padding = 1253;
        public static final int tl_divider_width = 1254;
        public static final int tl_iconGravity = 1255;
        public static final int tl_iconHeight = 1256;
        public static final int tl_iconMargin = 1257;
        public static final int tl_iconVisible = 1258;
        public static final int tl_iconWidth = 1259;
        public static final int tl_indicator_anim_duration = 1260;
        public static final int tl_indicator_anim_enable = 1261;
        public static final int tl_indicator_bounce_enable = 1262;
        public static final int tl_indicator_color = 1263;
        public static final int tl_indicator_corner_radius = 1264;
        public static final int tl_indicator_gravity = 1265;
        public static final int tl_indicator_height = 1266;
        public static final int tl_indicator_margin_bottom = 1267;
        public static final int tl_indicator_margin_left = 1268;
        public static final int tl_indicator_margin_right = 1269;
        public static final int tl_indicator_margin_top = 1270;
        public static final int tl_indicator_style = 1271;
        public static final int tl_indicator_width = 1272;
        public static final int tl_indicator_width_equal_title = 1273;
        public static final int tl_tab_padding = 1274;
        public static final int tl_tab_space_equal = 1275;
        public static final int tl_tab_width = 1276;
        public static final int tl_textAllCaps = 1277;
        public static final int tl_textBold = 1278;
        public static final int tl_textSelectColor = 1279;
        public static final int tl_textUnselectColor = 1280;
        public static final int tl_textsize = 1281;
        public static final int tl_underline_color = 1282;
        public static final int tl_underline_gravity = 1283;
        public static final int tl_underline_height = 1284;
        /**
         * toolbarId (1285) precedes toolbarNavigationButtonStyle (1286) and toolbarStyle (1287).
         */
        public static final int toolbarId = 1285;
        public static final int toolbarNavigationButtonStyle = 1286;
        public static final int toolbarStyle = 1287;
        public static final int tooltipForegroundColor = 1288;
        public static final int tooltipFrameBackground = 1289;
        public static final int tooltipStyle = 1290;
        public static final int tooltipText = 1291;
        public static final int touchAnchorId = 1292;
        public static final int touchAnchorSide = 1293;
        public static final int touchRegionId = 1294;
        /**
         * The track* attrs span 1295 through 1303.
         */
        public static final int track = 1295;
        public static final int trackColor = 1296;
        public static final int trackColorActive = 1297;
        public static final int trackColorInactive = 1298;
        public static final int trackCornerRadius = 1299;
        public static final int trackHeight = 1300;
        public static final int trackThickness = 1301;
        public static final int trackTint = 1302;
        public static final int trackTintMode = 1303;
        /**
         * The transition* and trigger* attrs take 1304 through 1312.
         */
        public static final int transformPivotTarget = 1304;
        public static final int transitionDisable = 1305;
        public static final int transitionEasing = 1306;
        public static final int transitionFlags = 1307;
        public static final int transitionPathRotate = 1308;
        public static final int transitionShapeAppearance = 1309;
        public static final int triggerId = 1310;
        public static final int triggerReceiver = 1311;
        public static final int triggerSlack = 1312;
        public static final int ttcIndex = 1313;
        /**
         * The sixteen ucrop_ attrs run 1314 through 1329.
         */
        public static final int ucrop_artv_ratio_title = 1314;
        public static final int ucrop_artv_ratio_x = 1315;
        public static final int ucrop_artv_ratio_y = 1316;
        public static final int ucrop_aspect_ratio_x = 1317;
        public static final int ucrop_aspect_ratio_y = 1318;
        public static final int ucrop_circle_dimmed_layer = 1319;
        public static final int ucrop_dimmed_color = 1320;
        public static final int ucrop_frame_color = 1321;
        public static final int ucrop_frame_stroke_size = 1322;
        public static final int ucrop_grid_color = 1323;
        public static final int ucrop_grid_column_count = 1324;
        public static final int ucrop_grid_row_count = 1325;
        public static final int ucrop_grid_stroke_size = 1326;
        public static final int ucrop_show_frame = 1327;
        public static final int ucrop_show_grid = 1328;
        public static final int ucrop_show_oval_crop_frame = 1329;
        public static final int upDuration = 1330;
        public static final int useCompatPadding = 1331;
        public static final int useMaterialThemeColors = 1332;
        public static final int values = 1333;
        public static final int verticalOffset = 1334;
        public static final int viewInflaterClass = 1335;
        public static final int viewTransitionMode = 1336;
        public static final int viewTransitionOnCross = 1337;
        public static final int viewTransitionOnNegativeCross = 1338;
        public static final int viewTransitionOnPositiveCross = 1339;
        public static final int visibilityMode = 1340;
        public static final int voiceIcon = 1341;
        /**
         * The seven vpi_ attrs are 1342 through 1348.
         */
        public static final int vpi_orientation = 1342;
        public static final int vpi_rtl = 1343;
        public static final int vpi_slide_mode = 1344;
        public static final int vpi_slider_checked_color = 1345;
        public static final int vpi_slider_normal_color = 1346;
        public static final int vpi_slider_radius = 1347;
        public static final int vpi_style = 1348;
        public static final int warmth = 1349;
        /**
         * The six wave* attrs take 1350 through 1355.
         */
        public static final int waveDecay = 1350;
        public static final int waveOffset = 1351;
        public static final int wavePeriod = 1352;
        public static final int wavePhase = 1353;
        public static final int waveShape = 1354;
        public static final int waveVariesBy = 1355;
        /**
         * The ten week_ attrs span 1356 through 1365.
         */
        public static final int week_background = 1356;
        public static final int week_bar_height = 1357;
        public static final int week_bar_view = 1358;
        public static final int week_line_background = 1359;
        public static final int week_line_margin = 1360;
        public static final int week_start_with = 1361;
        public static final int week_text_color = 1362;
        public static final int week_text_size = 1363;
        public static final int week_view = 1364;
        public static final int week_view_scrollable = 1365;
        /**
         * The seven wheelview_ attrs take 1366 through 1372.
         */
        public static final int wheelview_dividerColor = 1366;
        public static final int wheelview_dividerWidth = 1367;
        public static final int wheelview_gravity = 1368;
        public static final int wheelview_lineSpacingMultiplier = 1369;
        public static final int wheelview_textColorCenter = 1370;
        public static final int wheelview_textColorOut = 1371;
        public static final int wheelview_textSize = 1372;
        /**
         * The window* attrs run 1373 through 1382, each 4461 below its AppCompatTheme counterpart.
         */
        public static final int windowActionBar = 1373;
        public static final int windowActionBarOverlay = 1374;
        public static final int windowActionModeOverlay = 1375;
        public static final int windowFixedHeightMajor = 1376;
        public static final int windowFixedHeightMinor = 1377;
        public static final int windowFixedWidthMajor = 1378;
        public static final int windowFixedWidthMinor = 1379;
        public static final int windowMinWidthMajor = 1380;
        public static final int windowMinWidthMinor = 1381;
        public static final int windowNoTitle = 1382;
        public static final int yearSelectedStyle = 1383;
        public static final int yearStyle = 1384;
        public static final int yearTodayStyle = 1385;
        /**
         * The year_view* attrs span 1386 through 1402.
         */
        public static final int year_view = 1386;
        public static final int year_view_background = 1387;
        public static final int year_view_current_day_text_color = 1388;
        public static final int year_view_day_text_color = 1389;
        public static final int year_view_day_text_size = 1390;
        public static final int year_view_month_height = 1391;
        public static final int year_view_month_margin_bottom = 1392;
        public static final int year_view_month_margin_top = 1393;
        public static final int year_view_month_text_color = 1394;
        public static final int year_view_month_text_size = 1395;
        public static final int year_view_padding = 1396;
        public static final int year_view_scheme_color = 1397;
        public static final int year_view_scrollable = 1398;
        public static final int year_view_select_text_color = 1399;
        public static final int year_view_week_height = 1400;
        public static final int year_view_week_text_color = 1401;
        public static final int year_view_week_text_size = 1402;
        /**
         * zoomEnabled (1403) is the highest attr value.
         */
        public static final int zoomEnabled = 1403;
    }
    /**
     * Anims hold 66 values, 1 through 66, the lowest block in R2, declared in value order. array
     * continues at 67.
     */
    public static final class anim {
        /**
         * The twelve abc_ anims take 1 through 12.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The btn_ anims run 13 through 24: checkbox ones at 13 to 18, radio ones at 19 to 24.
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        /**
         * The four dd_ anims are 25 through 28.
         */
        public static final int dd_mask_in = 25;
        public static final int dd_mask_out = 26;
        public static final int dd_menu_in = 27;
        public static final int dd_menu_out = 28;
        /**
         * The design_ anims take 29 through 32, fragment_fast_out_extra_slow_in is 33, and the
         * mtrl_ anims are 34 through 36.
         */
        public static final int design_bottom_sheet_slide_in = 29;
        public static final int design_bottom_sheet_slide_out = 30;
        public static final int design_snackbar_in = 31;
        public static final int design_snackbar_out = 32;
        public static final int fragment_fast_out_extra_slow_in = 33;
        public static final int mtrl_bottom_sheet_slide_in = 34;
        public static final int mtrl_bottom_sheet_slide_out = 35;
        public static final int mtrl_card_lowers_interpolator = 36;
        /**
         * The pickerview_ anims span 37 through 40. pickerview_slide_in_bottom (39),
         * abc_slide_in_bottom (7) and svslide_in_bottom (57) are three separate keys.
         */
        public static final int pickerview_dialog_scale_in = 37;
        public static final int pickerview_dialog_scale_out = 38;
        public static final int pickerview_slide_in_bottom = 39;
        public static final int pickerview_slide_out_bottom = 40;
        /**
         * The picture_anim_ entries take 41 through 52.
         */
        public static final int picture_anim_album_dismiss = 41;
        public static final int picture_anim_album_show = 42;
        public static final int picture_anim_anticipate_interpolator = 43;
        public static final int picture_anim_down_out = 44;
        public static final int picture_anim_enter = 45;
        public static final int picture_anim_exit = 46;
        public static final int picture_anim_fade_in = 47;
        public static final int picture_anim_fade_out = 48;
        public static final int picture_anim_modal_in = 49;
        public static final int picture_anim_modal_out = 50;
        public static final int picture_anim_overshoot_interpolator = 51;
        public static final int picture_anim_up_in = 52;
        /**
         * pop_from_bottom_anim_in (53) and pop_from_bottom_anim_out (54) are adjacent.
         */
        public static final int pop_from_bottom_anim_in = 53;
        public static final int pop_from_bottom_anim_out = 54;
        /**
         * The six sv anims span 55 through 60.
         */
        public static final int svfade_in_center = 55;
        public static final int svfade_out_center = 56;
        public static final int svslide_in_bottom = 57;
        public static final int svslide_in_top = 58;
        public static final int svslide_out_bottom = 59;
        public static final int svslide_out_top = 60;
        /**
         * The ucrop_ anims close the block at 61 through 66.
         */
        public static final int ucrop_anim_fade_in = 61;
        public static final int ucrop_close = 62;
        public static final int ucrop_item_animation_fall_down = 63;
        public static final int ucrop_layout_animation_fall_down = 64;
        public static final int ucrop_loader_circle_path = 65;
        public static final int ucrop_loader_circle_scale = 66;
    }
    /**
     * Arrays hold thirteen values, 67 through 79, right after anim's last value (66).
     */
    public static final class array {
        /**
         * branch_integer_array (67) and branch_string_array (68) are adjacent, as are
         * trunk_integer_array (76) and trunk_string_array (77).
         */
        public static final int branch_integer_array = 67;
        public static final int branch_string_array = 68;
        public static final int lunar_first_of_month = 69;
        public static final int lunar_str = 70;
        public static final int month_string_array = 71;
        public static final int solar_festival = 72;
        public static final int solar_term = 73;
        public static final int special_festivals = 74;
        public static final int tradition_festival = 75;
        public static final int trunk_integer_array = 76;
        public static final int trunk_string_array = 77;
        /**
         * week_string_array is 78 and year_view_week_string_array is 79: two separate keys.
         */
        public static final int week_string_array = 78;
        /**
         * year_view_week_string_array (79) is the last array value, and the next value used in R2
         * is attr's 597.
         */
        public static final int year_view_week_string_array = 79;
    }
}
