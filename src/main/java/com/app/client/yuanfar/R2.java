package com.app.client.yuanfar;

/**
 * Holds resource id constants.
 */
public final class R2 {
  /**
   * Every field below is a static final int set from a literal, so each is a compile-time
   * constant. javac copies the number into every class that reads it, so a changed value only
   * reaches callers once they are recompiled. Because they are constant expressions, these fields
   * can also be used as switch case labels and annotation element values.
   */
  public static final class styleable {
    // ActionBarLayout
    public static final int ActionBarLayout_android_layout_gravity = 5637;
    
    // ActionBar
    public static final int ActionBar_background = 5608;
    /**
     * The ActionBar fields run without a gap from 5608 at background to 5636 at titleTextStyle,
     * which is 29 fields (5636 − 5608 + 1).
     */
    public static final int ActionBar_backgroundSplit = 5609;
    public static final int ActionBar_backgroundStacked = 5610;
    public static final int ActionBar_contentInsetEnd = 5611;
    public static final int ActionBar_contentInsetEndWithActions = 5612;
    public static final int ActionBar_contentInsetLeft = 5613;
    public static final int ActionBar_contentInsetRight = 5614;
    public static final int ActionBar_contentInsetStart = 5615;
    public static final int ActionBar_contentInsetStartWithNavigation = 5616;
    public static final int ActionBar_customNavigationLayout = 5617;
    public static final int ActionBar_displayOptions = 5618;
    public static final int ActionBar_divider = 5619;
    /**
     * Names repeat across groups with different numbers. elevation is 5620 here, 5670 under
     * AppBarLayout, 5883 under BottomAppBar and 5894 under BottomNavigationView. A field from one
     * group cannot stand in for its namesake in another.
     */
    public static final int ActionBar_elevation = 5620;
    public static final int ActionBar_height = 5621;
    public static final int ActionBar_hideOnContentScroll = 5622;
    /**
     * homeAsUpIndicator is 5623 here and 5788 under AppCompatTheme.
     */
    public static final int ActionBar_homeAsUpIndicator = 5623;
    public static final int ActionBar_homeLayout = 5624;
    public static final int ActionBar_icon = 5625;
    public static final int ActionBar_indeterminateProgressStyle = 5626;
    public static final int ActionBar_itemPadding = 5627;
    public static final int ActionBar_logo = 5628;
    public static final int ActionBar_navigationMode = 5629;
    public static final int ActionBar_popupTheme = 5630;
    public static final int ActionBar_progressBarPadding = 5631;
    public static final int ActionBar_progressBarStyle = 5632;
    public static final int ActionBar_subtitle = 5633;
    public static final int ActionBar_subtitleTextStyle = 5634;
    public static final int ActionBar_title = 5635;
    /**
     * ActionBarLayout_android_layout_gravity is listed above this group but holds 5637, the number
     * right after ActionBar_titleTextStyle. Group order in the file does not follow numeric order,
     * so find a value by its name, not by where its group sits.
     */
    public static final int ActionBar_titleTextStyle = 5636;
    
    // ActionMenuItemView
    public static final int ActionMenuItemView_android_minWidth = 5638;
    
    // ActionMode
    public static final int ActionMode_background = 5639;
    public static final int ActionMode_backgroundSplit = 5640;
    public static final int ActionMode_closeItemLayout = 5641;
    public static final int ActionMode_height = 5642;
    public static final int ActionMode_subtitleTextStyle = 5643;
    public static final int ActionMode_titleTextStyle = 5644;
    
    // ActivityChooserView
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5645;
    public static final int ActivityChooserView_initialActivityCount = 5646;
    
    // AlertDialog
    public static final int AlertDialog_android_layout = 5647;
    public static final int AlertDialog_buttonIconDimen = 5648;
    public static final int AlertDialog_buttonPanelSideLayout = 5649;
    public static final int AlertDialog_listItemLayout = 5650;
    public static final int AlertDialog_listLayout = 5651;
    public static final int AlertDialog_multiChoiceItemLayout = 5652;
    public static final int AlertDialog_showTitle = 5653;
    public static final int AlertDialog_singleChoiceItemLayout = 5654;
    
    // AnimatedStateListDrawableCompat
    public static final int AnimatedStateListDrawableCompat_android_dither = 5655;
    /**
     * This group is not in alphabetical order (dither, visible, variablePadding, constantSize,
     * then the two fade durations), yet the numbers climb in the listed order from 5655 to 5660.
     * Re-sorting these lines by name would leave the values out of sequence.
     */
    public static final int AnimatedStateListDrawableCompat_android_visible = 5656;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5657;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 5658;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5659;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5660;
    
    // AnimatedStateListDrawableItem
    public static final int AnimatedStateListDrawableItem_android_id = 5661;
    public static final int AnimatedStateListDrawableItem_android_drawable = 5662;
    
    // AnimatedStateListDrawableTransition
    public static final int AnimatedStateListDrawableTransition_android_drawable = 5663;
    /**
     * toId comes before fromId here (5664, then 5665). The two are easy to swap when reading by
     * position.
     */
    public static final int AnimatedStateListDrawableTransition_android_toId = 5664;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 5665;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 5666;
    
    // AppBarLayout
    public static final int AppBarLayout_android_background = 5667;
    /**
     * The android_-prefixed fields lead the group (5667 to 5669) in a non-alphabetical order. The
     * remaining fields follow alphabetically from elevation at 5670. Every group in this class
     * keeps this layout.
     */
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 5668;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 5669;
    public static final int AppBarLayout_elevation = 5670;
    public static final int AppBarLayout_expanded = 5671;
    public static final int AppBarLayout_liftOnScroll = 5672;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 5673;
    public static final int AppBarLayout_statusBarForeground = 5674;
    
    // AppBarLayoutStates
    public static final int AppBarLayoutStates_state_collapsed = 5675;
    public static final int AppBarLayoutStates_state_collapsible = 5676;
    public static final int AppBarLayoutStates_state_liftable = 5677;
    public static final int AppBarLayoutStates_state_lifted = 5678;
    
    // AppBarLayout_Layout
    public static final int AppBarLayout_Layout_layout_scrollFlags = 5679;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5680;
    
    // AppCompatImageView
    public static final int AppCompatImageView_android_src = 5681;
    public static final int AppCompatImageView_srcCompat = 5682;
    public static final int AppCompatImageView_tint = 5683;
    public static final int AppCompatImageView_tintMode = 5684;
    
    // AppCompatSeekBar
    public static final int AppCompatSeekBar_android_thumb = 5685;
    public static final int AppCompatSeekBar_tickMark = 5686;
    public static final int AppCompatSeekBar_tickMarkTint = 5687;
    public static final int AppCompatSeekBar_tickMarkTintMode = 5688;
    
    // AppCompatTextHelper
    public static final int AppCompatTextHelper_android_textAppearance = 5689;
    /**
     * The drawable fields run Top, Bottom, Left, Right, Start, End (5690 to 5695), which is not
     * alphabetical order. The position of a side in this list does not follow from its name.
     */
    public static final int AppCompatTextHelper_android_drawableTop = 5690;
    public static final int AppCompatTextHelper_android_drawableBottom = 5691;
    public static final int AppCompatTextHelper_android_drawableLeft = 5692;
    public static final int AppCompatTextHelper_android_drawableRight = 5693;
    public static final int AppCompatTextHelper_android_drawableStart = 5694;
    public static final int AppCompatTextHelper_android_drawableEnd = 5695;
    
    // AppCompatTextView
    public static final int AppCompatTextView_android_textAppearance = 5696;
    /**
     * AppCompatTextView_android_textAppearance is 5696, while
     * AppCompatTextHelper_android_textAppearance just above is 5689. These are separate constants
     * despite the shared attribute name.
     */
    public static final int AppCompatTextView_autoSizeMaxTextSize = 5697;
    public static final int AppCompatTextView_autoSizeMinTextSize = 5698;
    public static final int AppCompatTextView_autoSizePresetSizes = 5699;
    public static final int AppCompatTextView_autoSizeStepGranularity = 5700;
    public static final int AppCompatTextView_autoSizeTextType = 5701;
    public static final int AppCompatTextView_drawableBottomCompat = 5702;
    public static final int AppCompatTextView_drawableEndCompat = 5703;
    public static final int AppCompatTextView_drawableLeftCompat = 5704;
    public static final int AppCompatTextView_drawableRightCompat = 5705;
    public static final int AppCompatTextView_drawableStartCompat = 5706;
    public static final int AppCompatTextView_drawableTint = 5707;
    public static final int AppCompatTextView_drawableTintMode = 5708;
    public static final int AppCompatTextView_drawableTopCompat = 5709;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 5710;
    public static final int AppCompatTextView_fontFamily = 5711;
    public static final int AppCompatTextView_fontVariationSettings = 5712;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 5713;
    public static final int AppCompatTextView_lineHeight = 5714;
    public static final int AppCompatTextView_textAllCaps = 5715;
    public static final int AppCompatTextView_textLocale = 5716;
    
    // AppCompatTheme
    public static final int AppCompatTheme_android_windowIsFloating = 5717;
    /**
     * AppCompatTheme is the largest group here: 127 fields from 5717 to 5843 (5843 − 5717 + 1).
     * Only the first two carry the android_ prefix; the rest are alphabetical from
     * actionBarDivider onward.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 5718;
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
    public static final int AppCompatTheme_actionButtonStyle = 5730;
    public static final int AppCompatTheme_actionDropDownStyle = 5731;
    public static final int AppCompatTheme_actionMenuTextAppearance = 5732;
    public static final int AppCompatTheme_actionMenuTextColor = 5733;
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
    public static final int AppCompatTheme_actionOverflowButtonStyle = 5749;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 5750;
    public static final int AppCompatTheme_activityChooserViewStyle = 5751;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5752;
    public static final int AppCompatTheme_alertDialogCenterButtons = 5753;
    public static final int AppCompatTheme_alertDialogStyle = 5754;
    public static final int AppCompatTheme_alertDialogTheme = 5755;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 5756;
    public static final int AppCompatTheme_borderlessButtonStyle = 5757;
    public static final int AppCompatTheme_buttonBarButtonStyle = 5758;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5759;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5760;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5761;
    public static final int AppCompatTheme_buttonBarStyle = 5762;
    public static final int AppCompatTheme_buttonStyle = 5763;
    public static final int AppCompatTheme_buttonStyleSmall = 5764;
    public static final int AppCompatTheme_checkboxStyle = 5765;
    public static final int AppCompatTheme_checkedTextViewStyle = 5766;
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
    public static final int AppCompatTheme_dialogCornerRadius = 5778;
    public static final int AppCompatTheme_dialogPreferredPadding = 5779;
    public static final int AppCompatTheme_dialogTheme = 5780;
    public static final int AppCompatTheme_dividerHorizontal = 5781;
    public static final int AppCompatTheme_dividerVertical = 5782;
    public static final int AppCompatTheme_dropDownListViewStyle = 5783;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5784;
    public static final int AppCompatTheme_editTextBackground = 5785;
    public static final int AppCompatTheme_editTextColor = 5786;
    public static final int AppCompatTheme_editTextStyle = 5787;
    /**
     * This homeAsUpIndicator (5788) is distinct from ActionBar_homeAsUpIndicator (5623).
     */
    public static final int AppCompatTheme_homeAsUpIndicator = 5788;
    public static final int AppCompatTheme_imageButtonStyle = 5789;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5790;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5791;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5792;
    public static final int AppCompatTheme_listDividerAlertDialog = 5793;
    public static final int AppCompatTheme_listMenuViewStyle = 5794;
    public static final int AppCompatTheme_listPopupWindowStyle = 5795;
    public static final int AppCompatTheme_listPreferredItemHeight = 5796;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 5797;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 5798;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5799;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5800;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 5801;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 5802;
    public static final int AppCompatTheme_panelBackground = 5803;
    public static final int AppCompatTheme_panelMenuListTheme = 5804;
    public static final int AppCompatTheme_panelMenuListWidth = 5805;
    public static final int AppCompatTheme_popupMenuStyle = 5806;
    public static final int AppCompatTheme_popupWindowStyle = 5807;
    public static final int AppCompatTheme_radioButtonStyle = 5808;
    public static final int AppCompatTheme_ratingBarStyle = 5809;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 5810;
    public static final int AppCompatTheme_ratingBarStyleSmall = 5811;
    public static final int AppCompatTheme_searchViewStyle = 5812;
    public static final int AppCompatTheme_seekBarStyle = 5813;
    public static final int AppCompatTheme_selectableItemBackground = 5814;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5815;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 5816;
    public static final int AppCompatTheme_spinnerStyle = 5817;
    public static final int AppCompatTheme_switchStyle = 5818;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5819;
    public static final int AppCompatTheme_textAppearanceListItem = 5820;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 5821;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 5822;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5823;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5824;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5825;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5826;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 5827;
    public static final int AppCompatTheme_textColorSearchUrl = 5828;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5829;
    public static final int AppCompatTheme_toolbarStyle = 5830;
    public static final int AppCompatTheme_tooltipForegroundColor = 5831;
    public static final int AppCompatTheme_tooltipFrameBackground = 5832;
    public static final int AppCompatTheme_viewInflaterClass = 5833;
    public static final int AppCompatTheme_windowActionBar = 5834;
    public static final int AppCompatTheme_windowActionBarOverlay = 5835;
    public static final int AppCompatTheme_windowActionModeOverlay = 5836;
    public static final int AppCompatTheme_windowFixedHeightMajor = 5837;
    public static final int AppCompatTheme_windowFixedHeightMinor = 5838;
    public static final int AppCompatTheme_windowFixedWidthMajor = 5839;
    public static final int AppCompatTheme_windowFixedWidthMinor = 5840;
    public static final int AppCompatTheme_windowMinWidthMajor = 5841;
    public static final int AppCompatTheme_windowMinWidthMinor = 5842;
    public static final int AppCompatTheme_windowNoTitle = 5843;
    
    // Badge
    public static final int Badge_backgroundColor = 5844;
    /**
     * Badge covers 5844 to 5850, seven fields, starting right after AppCompatTheme_windowNoTitle
     * at 5843.
     */
    public static final int Badge_badgeGravity = 5845;
    public static final int Badge_badgeTextColor = 5846;
    public static final int Badge_horizontalOffset = 5847;
    public static final int Badge_maxCharacterCount = 5848;
    public static final int Badge_number = 5849;
    public static final int Badge_verticalOffset = 5850;
    
    // Banner
    public static final int Banner_banner_auto_loop = 5851;
    /**
     * Banner covers 22 fields, 5851 to 5872. Every name after the group prefix carries a second
     * banner_ prefix, so the full constant is Banner_banner_…; use it as it stands.
     */
    public static final int Banner_banner_indicator_gravity = 5852;
    public static final int Banner_banner_indicator_height = 5853;
    public static final int Banner_banner_indicator_margin = 5854;
    public static final int Banner_banner_indicator_marginBottom = 5855;
    public static final int Banner_banner_indicator_marginLeft = 5856;
    public static final int Banner_banner_indicator_marginRight = 5857;
    public static final int Banner_banner_indicator_marginTop = 5858;
    public static final int Banner_banner_indicator_normal_color = 5859;
    public static final int Banner_banner_indicator_normal_width = 5860;
    public static final int Banner_banner_indicator_radius = 5861;
    public static final int Banner_banner_indicator_selected_color = 5862;
    public static final int Banner_banner_indicator_selected_width = 5863;
    public static final int Banner_banner_indicator_space = 5864;
    /**
     * banner_infinite_loop (5865) and banner_auto_loop (5851) are separate fields and do not share
     * a value.
     */
    public static final int Banner_banner_infinite_loop = 5865;
    public static final int Banner_banner_loop_time = 5866;
    public static final int Banner_banner_orientation = 5867;
    public static final int Banner_banner_radius = 5868;
    public static final int Banner_banner_round_bottom_left = 5869;
    public static final int Banner_banner_round_bottom_right = 5870;
    public static final int Banner_banner_round_top_left = 5871;
    public static final int Banner_banner_round_top_right = 5872;
    
    // BaseProgressIndicator
    public static final int BaseProgressIndicator_android_indeterminate = 5873;
    /**
     * The android_indeterminate field at 5873 leads this group; the remaining eight fields, 5874
     * to 5881, are alphabetical.
     */
    public static final int BaseProgressIndicator_hideAnimationBehavior = 5874;
    public static final int BaseProgressIndicator_indicatorColor = 5875;
    public static final int BaseProgressIndicator_minHideDelay = 5876;
    public static final int BaseProgressIndicator_showAnimationBehavior = 5877;
    public static final int BaseProgressIndicator_showDelay = 5878;
    public static final int BaseProgressIndicator_trackColor = 5879;
    public static final int BaseProgressIndicator_trackCornerRadius = 5880;
    public static final int BaseProgressIndicator_trackThickness = 5881;
    
    // BottomAppBar
    public static final int BottomAppBar_backgroundTint = 5882;
    /**
     * The backgroundTint name appears in three groups with three values: 5882 under BottomAppBar,
     * 5893 under BottomNavigationView and 5906 under BottomSheetBehavior_Layout.
     */
    public static final int BottomAppBar_elevation = 5883;
    public static final int BottomAppBar_fabAlignmentMode = 5884;
    public static final int BottomAppBar_fabAnimationMode = 5885;
    public static final int BottomAppBar_fabCradleMargin = 5886;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5887;
    public static final int BottomAppBar_fabCradleVerticalOffset = 5888;
    public static final int BottomAppBar_hideOnScroll = 5889;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5890;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5891;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 5892;
    
    // BottomNavigationView
    public static final int BottomNavigationView_backgroundTint = 5893;
    /**
     * BottomNavigationView spans 5893 to 5904, twelve fields, ending at menu.
     */
    public static final int BottomNavigationView_elevation = 5894;
    public static final int BottomNavigationView_itemBackground = 5895;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5896;
    public static final int BottomNavigationView_itemIconSize = 5897;
    public static final int BottomNavigationView_itemIconTint = 5898;
    public static final int BottomNavigationView_itemRippleColor = 5899;
    public static final int BottomNavigationView_itemTextAppearanceActive = 5900;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 5901;
    public static final int BottomNavigationView_itemTextColor = 5902;
    public static final int BottomNavigationView_labelVisibilityMode = 5903;
    public static final int BottomNavigationView_menu = 5904;
    
    // BottomSheetBehavior_Layout
    public static final int BottomSheetBehavior_Layout_android_elevation = 5905;
    /**
     * The group name BottomSheetBehavior_Layout holds an underscore, so its fields read
     * BottomSheetBehavior_Layout_…. AppBarLayout_Layout follows the same pattern.
     */
    public static final int BottomSheetBehavior_Layout_backgroundTint = 5906;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 5907;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5908;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5909;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5910;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 5911;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5912;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5913;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5914;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 5915;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 5916;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5917;
    
    // ButtonBarLayout
    public static final int ButtonBarLayout_allowStacking = 5918;
    
    // CalendarLayout
    public static final int CalendarLayout_calendar_content_view_id = 5919;
    /**
     * CalendarLayout takes 5919 to 5922, and CalendarView starts at 5923 directly after it.
     * ButtonBarLayout_allowStacking sits alone at 5918 between BottomSheetBehavior_Layout and this
     * group.
     */
    public static final int CalendarLayout_calendar_show_mode = 5920;
    public static final int CalendarLayout_default_status = 5921;
    public static final int CalendarLayout_gesture_mode = 5922;
    
    // CalendarView
    public static final int CalendarView_calendar_height = 5923;
    /**
     * CalendarView fields run alphabetically from calendar_height at 5923 to
     * month_view_auto_select_day at 5942, 20 fields in all.
     */
    public static final int CalendarView_calendar_match_parent = 5924;
    public static final int CalendarView_calendar_padding = 5925;
    public static final int CalendarView_current_day_lunar_text_color = 5926;
    public static final int CalendarView_current_day_text_color = 5927;
    public static final int CalendarView_current_month_lunar_text_color = 5928;
    public static final int CalendarView_current_month_text_color = 5929;
    public static final int CalendarView_day_text_size = 5930;
    public static final int CalendarView_lunar_text_size = 5931;
    /**
     * max_multi_select_size (5932) and max_select_range (5933) are adjacent, distinct fields. The
     * min_ counterpart exists only for select_range (5937), not for multi-select size.
     */
    public static final int CalendarView_max_multi_select_size = 5932;
    public static final int CalendarView_max_select_range = 5933;
    public static final int CalendarView_max_year = 5934;
    public static final int CalendarView_max_year_day = 5935;
    public static final int CalendarView_max_year_month = 5936;
    public static final int CalendarView_min_select_range = 5937;
    public static final int CalendarView_min_year = 5938;
    public static final int CalendarView_min_year_day = 5939;
    public static final int CalendarView_min_year_month = 5940;
    public static final int CalendarView_month_view = 5941;
    /**
     * At 5942 this is the highest value in the class. With ActionBar_background at 5608 as the
     * lowest, the class covers 335 numbers (5942 − 5608 + 1), one field per number, with no gaps
     * or repeats.
     */
    public static final int CalendarView_month_view_auto_select_day = 5942;
  }
}
