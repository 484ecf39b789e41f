package com.app.client.yuanfar;

/**
 * Holds only int constants grouped by resource kind. Every field is static final with a literal
 * initializer, so each one is a compile-time constant. That is why they can appear in annotation
 * values and in switch case labels, where a plain static int could not. Java copies such constants
 * into each class that reads them. A changed value therefore only takes effect in code that is
 * recompiled against this class.
 */
public final class R2 {

    /**
     * The lower-case nested class name is kept on purpose, so references read as R2.style.Name.
     * Renaming the class breaks every such reference at compile time. All values in this class are
     * distinct. Two equal values would collide as case labels in one switch and fail to compile,
     * or make two styles indistinguishable at run time.
     */
    public static final class style {
        /**
         * This is the lowest value in the class. Within each unbroken run, a field's value equals
         * the run's first value plus the field's position in the run.
         */
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4989;

        public static final int Base_Widget_AppCompat_ActionBar = 4990;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = 4991;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4992;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = 4993;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = 4994;

        public static final int Base_Widget_AppCompat_ActionButton = 4995;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4996;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4997;

        public static final int Base_Widget_AppCompat_ActionMode = 4998;

        public static final int Base_Widget_AppCompat_ActivityChooserView = 4999;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 5000;

        /**
         * Worked example: this is the thirteenth entry of the first run, at index 12, so its value
         * is 4989 + 12 = 5001. The rule only holds up to 5256, where the first run ends.
         */
        public static final int Base_Widget_AppCompat_Button = 5001;

        public static final int Base_Widget_AppCompat_Button_Borderless = 5002;

        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 5003;

        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5004;

        public static final int Base_Widget_AppCompat_Button_Colored = 5005;

        public static final int Base_Widget_AppCompat_Button_Small = 5006;

        public static final int Base_Widget_AppCompat_ButtonBar = 5007;

        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5008;

        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 5009;

        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 5010;

        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 5011;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 5012;

        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5013;

        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 5014;

        public static final int Base_Widget_AppCompat_EditText = 5015;

        public static final int Base_Widget_AppCompat_ImageButton = 5016;

        public static final int Base_Widget_AppCompat_Light_ActionBar = 5017;

        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 5018;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5019;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 5020;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5021;

        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 5022;

        public static final int Base_Widget_AppCompat_Light_PopupMenu = 5023;

        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5024;

        public static final int Base_Widget_AppCompat_ListMenuView = 5025;

        public static final int Base_Widget_AppCompat_ListPopupWindow = 5026;

        public static final int Base_Widget_AppCompat_ListView = 5027;

        public static final int Base_Widget_AppCompat_ListView_DropDown = 5028;

        public static final int Base_Widget_AppCompat_ListView_Menu = 5029;

        public static final int Base_Widget_AppCompat_PopupMenu = 5030;

        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 5031;

        public static final int Base_Widget_AppCompat_PopupWindow = 5032;

        public static final int Base_Widget_AppCompat_ProgressBar = 5033;

        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 5034;

        public static final int Base_Widget_AppCompat_RatingBar = 5035;

        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 5036;

        public static final int Base_Widget_AppCompat_RatingBar_Small = 5037;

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

        public static final int Base_Widget_Design_TabLayout = 5048;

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

        public static final int Base_Widget_MaterialComponents_TextView = 5061;

        public static final int BottomPopAnim = 5062;

        public static final int CaptureTheme = 5063;

        public static final int CardView = 5064;

        public static final int CardView_Dark = 5065;

        public static final int CardView_Light = 5066;

        public static final int ClubToolbar = 5067;

        public static final int CustomDiscussStarRatingBar = 5068;

        public static final int CustomStarRatingBar = 5069;

        public static final int EasyPermissions = 5070;

        public static final int EasyPermissions_Transparent = 5071;

        public static final int EmptyTheme = 5072;

        public static final int LeftBottomPopAnim = 5073;

        public static final int LeftTopPopAnim = 5074;

        public static final int LoginCheckBox = 5075;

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
         * Entries are ordered by name, and values rise with that order. In this order '_' sorts
         * before any letter or digit. So Picture_Theme_Translucent (5089) comes before
         * PictureThemeDialogFragmentAnim (5090), although 'T' sorts before '_' in plain character
         * code order. A new name has to follow the same rule to keep the list in step with its
         * values.
         */
        public static final int Picture_Theme_AlertDialog = 5086;

        public static final int Picture_Theme_Dialog = 5087;

        public static final int Picture_Theme_Dialog_AudioStyle = 5088;

        public static final int Picture_Theme_Translucent = 5089;

        public static final int PictureThemeDialogFragmentAnim = 5090;

        public static final int PictureThemeDialogWindowStyle = 5091;

        public static final int PictureThemeWindowStyle = 5092;

        public static final int Platform_AppCompat = 5093;

        public static final int Platform_AppCompat_Light = 5094;

        public static final int Platform_MaterialComponents = 5095;

        public static final int Platform_MaterialComponents_Dialog = 5096;

        public static final int Platform_MaterialComponents_Light = 5097;

        public static final int Platform_MaterialComponents_Light_Dialog = 5098;

        public static final int Platform_ThemeOverlay_AppCompat = 5099;

        public static final int Platform_ThemeOverlay_AppCompat_Dark = 5100;

        public static final int Platform_ThemeOverlay_AppCompat_Light = 5101;

        public static final int Platform_V21_AppCompat = 5102;

        public static final int Platform_V21_AppCompat_Light = 5103;

        public static final int Platform_V25_AppCompat = 5104;

        public static final int Platform_V25_AppCompat_Light = 5105;

        public static final int Platform_Widget_AppCompat_Spinner = 5106;

        public static final int PwdLookCheckBox = 5107;

        public static final int RightBottomPopAnim = 5108;

        public static final int RightPopAnim = 5109;

        /**
         * Digits sort before letters, so RightTop2PopAnim (5110) comes before RightTopPopAnim
         * (5111).
         */
        public static final int RightTop2PopAnim = 5110;

        public static final int RightTopPopAnim = 5111;

        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 5112;

        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 5113;

        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 5114;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 5115;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 5116;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 5117;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 5118;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 5119;

        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 5120;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 5121;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 5122;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 5123;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 5124;

        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 5125;

        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 5126;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 5127;

        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 5128;

        public static final int ShapeAppearance_MaterialComponents = 5129;

        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 5130;

        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 5131;

        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 5132;

        public static final int ShapeAppearance_MaterialComponents_Test = 5133;

        public static final int ShapeAppearance_MaterialComponents_Tooltip = 5134;

        /**
         * This is the same '_'-before-letters rule as above. Every ShapeAppearance_ name comes
         * before ShapeAppearanceOverlay, and ShapeAppearanceOverlay in turn comes before its own
         * ShapeAppearanceOverlay_ variants.
         */
        public static final int ShapeAppearanceOverlay = 5135;

        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 5136;

        public static final int ShapeAppearanceOverlay_BottomRightCut = 5137;

        public static final int ShapeAppearanceOverlay_Cut = 5138;

        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 5139;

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

        public static final int SmartRefreshStyle = 5150;

        public static final int StudyingProgress = 5151;

        /**
         * Here TagGroup precedes TagGroup_Beauty_Red because a shorter name that is a prefix of a
         * longer one sorts first.
         */
        public static final int TagGroup = 5152;

        public static final int TagGroup_Beauty_Red = 5153;

        public static final int TagGroup_Beauty_Red_Inverse = 5154;

        public static final int TagGroup_Large = 5155;

        public static final int TagGroup_Small = 5156;

        /**
         * Test_ names sort before TestStyle and TestTheme names because of the '_' rule, even
         * though they share the Test prefix.
         */
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 5157;

        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 5158;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 5159;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 5160;

        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 5161;

        /**
         * Past the '_' rule, letters compare by character code, with upper case before lower case.
         * So TestStyleWithLineHeight (5162) and TestStyleWithThemeLineHeightAttribute (5164) both
         * come before TestStyleWithoutLineHeight (5165), since 'L' and 'T' sort ahead of 'o'.
         */
        public static final int TestStyleWithLineHeight = 5162;

        public static final int TestStyleWithLineHeightAppearance = 5163;

        public static final int TestStyleWithThemeLineHeightAttribute = 5164;

        public static final int TestStyleWithoutLineHeight = 5165;

        public static final int TestThemeWithLineHeight = 5166;

        public static final int TestThemeWithLineHeightDisabled = 5167;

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

        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5254;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5255;

        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 5256;

        /**
         * The numbering jumps here from 5256 to 5336, so the constants are not one unbroken range.
         * Code must not reach a style by adding an offset to another constant or by looping from
         * the first value to the last. For example, TextAppearance_Widget_AppCompat_Toolbar_Title
         * + 1 is 5257, and no field in this class holds that value. A range check such as 4989 <=
         * id <= 5385 also accepts values that are not named here. From this line on, the values
         * again rise by one per entry, up to 5360.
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

        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 5360;

        /**
         * This field skips a second time, from 5360 to 5385, so 5361 through 5384 have no name in
         * this class. It still follows the name order: ThemeOverlayColorAccentRed comes after
         * every ThemeOverlay_ entry because '_' sorts before letters.
         */
        public static final int ThemeOverlayColorAccentRed = 5385;
    }
}
