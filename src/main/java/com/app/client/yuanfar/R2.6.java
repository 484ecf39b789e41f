package com.app.client.yuanfar;

/**
 * Holds resource identifiers as compile-time constants, grouped by resource type into nested
 * classes. Because every field is a static final int with a literal value, javac copies the number
 * into each class that reads it. A changed value therefore only reaches callers that are
 * recompiled, and stale class files keep the old number. Being constant expressions, these fields
 * can also serve as switch case labels and as annotation element values, which a non-final field
 * could not.
 */
public final class R2 {
    /**
     * Animation identifiers, numbered 1 through 66 in name order with a step of one. No number
     * here is reused by any other group in this class, so an identifier alone is enough to tell
     * which entry is meant.
     */
    public static final class anim {
        /**
         * Numbering starts at 1, not 0. Any consumer that treats zero as "no resource" can never
         * confuse it with a real entry in this group.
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
        public static final int dd_mask_in = 25;
        public static final int dd_mask_out = 26;
        public static final int dd_menu_in = 27;
        public static final int dd_menu_out = 28;
        public static final int design_bottom_sheet_slide_in = 29;
        public static final int design_bottom_sheet_slide_out = 30;
        public static final int design_snackbar_in = 31;
        public static final int design_snackbar_out = 32;
        public static final int fragment_fast_out_extra_slow_in = 33;
        public static final int mtrl_bottom_sheet_slide_in = 34;
        public static final int mtrl_bottom_sheet_slide_out = 35;
        public static final int mtrl_card_lowers_interpolator = 36;
        public static final int pickerview_dialog_scale_in = 37;
        public static final int pickerview_dialog_scale_out = 38;
        public static final int pickerview_slide_in_bottom = 39;
        public static final int pickerview_slide_out_bottom = 40;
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
        public static final int pop_from_bottom_anim_in = 53;
        public static final int pop_from_bottom_anim_out = 54;
        public static final int svfade_in_center = 55;
        public static final int svfade_out_center = 56;
        public static final int svslide_in_bottom = 57;
        public static final int svslide_in_top = 58;
        public static final int svslide_out_bottom = 59;
        public static final int svslide_out_top = 60;
        public static final int ucrop_anim_fade_in = 61;
        public static final int ucrop_close = 62;
        public static final int ucrop_item_animation_fall_down = 63;
        public static final int ucrop_layout_animation_fall_down = 64;
        public static final int ucrop_loader_circle_path = 65;
        /**
         * This is the last animation entry, and its value is 66. The array group continues at 67,
         * so any entry appended here must take a number outside every range already in use.
         * Reusing 67 would give an animation and an array the same identifier.
         */
        public static final int ucrop_loader_circle_scale = 66;
    }
    /**
     * Array identifiers, numbered 67 through 79 in name order. They follow directly after the
     * animation range, so the first two groups together cover 1 to 79 with no gaps and no repeats.
     */
    public static final class array {
        /**
         * Inserting a new name anywhere above the end of this group shifts every later value by
         * one. For example, a new array sorted before branch_integer_array would push
         * branch_integer_array from 67 to 68, which is the number branch_string_array holds now.
         * Code compiled against the old numbers would then quietly read the neighbouring array.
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
        public static final int week_string_array = 78;
        /**
         * The last array entry is 79. The next range in this class begins at 1083, so the numbers
         * between them are not assigned by anything in this file.
         */
        public static final int year_view_week_string_array = 79;
    }
    /**
     * Attribute identifiers, numbered 1083 through 1403. Like the other groups, they run in
     * case-sensitive name order and rise by exactly one per line. For example, srlHeaderInsetStart
     * is 1083, and the entry 320 names later, zoomEnabled, is 1083 + 320 = 1403. Keeping that
     * relation makes it easy to check that no line was dropped or duplicated.
     */
    public static final class attr {
        /**
         * The attribute range starts well above the array range instead of continuing from 80.
         * Nothing in this class depends on the ranges being contiguous, only on them being
         * disjoint. A new attribute must stay inside a range that overlaps neither 1 to 79 nor any
         * number already listed here.
         */
        public static final int srlHeaderInsetStart = 1083;
        public static final int srlHeaderMaxDragRate = 1084;
        public static final int srlHeaderTranslationViewId = 1085;
        public static final int srlHeaderTriggerRate = 1086;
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
        public static final int startIconCheckable = 1104;
        public static final int startIconContentDescription = 1105;
        public static final int startIconDrawable = 1106;
        public static final int startIconTint = 1107;
        public static final int startIconTintMode = 1108;
        /**
         * The state_ names sort after the startIcon names because the comparison is by character
         * code, and 'r' in "start" comes before the underscore-free continuation only up to "sta".
         * Ordering is literal and case-sensitive, so lowercase-prefixed names such as tl_ and
         * ucrop_ fall among the other lowercase entries rather than in a separate block.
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
        public static final int svprogress_max = 1130;
        public static final int svprogress_roundColor = 1131;
        public static final int svprogress_roundProgressColor = 1132;
        public static final int svprogress_roundWidth = 1133;
        public static final int svprogress_style = 1134;
        public static final int switchMinWidth = 1135;
        public static final int switchPadding = 1136;
        public static final int switchStyle = 1137;
        public static final int switchTextAppearance = 1138;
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
        public static final int textPanX = 1209;
        public static final int textPanY = 1210;
        public static final int textStartPadding = 1211;
        public static final int textTint = 1212;
        public static final int textureBlurFactor = 1213;
        public static final int textureEffect = 1214;
        public static final int textureHeight = 1215;
        public static final int textureWidth = 1216;
        /**
         * The field name theme appears both as an attribute identifier and as a common word used
         * elsewhere. Only the nested class qualifies it, so callers must write attr.theme (or
         * R2.attr.theme) to get 1217 and not some other constant of the same simple name.
         */
        public static final int theme = 1217;
        public static final int themeLineHeight = 1218;
        public static final int thickness = 1219;
        public static final int thumbColor = 1220;
        public static final int thumbElevation = 1221;
        public static final int thumbRadius = 1222;
        public static final int thumbStrokeColor = 1223;
        public static final int thumbStrokeWidth = 1224;
        public static final int thumbTextPadding = 1225;
        public static final int thumbTint = 1226;
        public static final int thumbTintMode = 1227;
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
        public static final int track = 1295;
        public static final int trackColor = 1296;
        public static final int trackColorActive = 1297;
        public static final int trackColorInactive = 1298;
        public static final int trackCornerRadius = 1299;
        public static final int trackHeight = 1300;
        public static final int trackThickness = 1301;
        public static final int trackTint = 1302;
        public static final int trackTintMode = 1303;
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
         * The ucrop_ entries are contiguous, from 1314 to 1336 - 13 = 1329 for
         * ucrop_show_oval_crop_frame. Code that walks them by number instead of by name would
         * break if an entry were inserted among them.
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
        public static final int vpi_orientation = 1342;
        public static final int vpi_rtl = 1343;
        public static final int vpi_slide_mode = 1344;
        public static final int vpi_slider_checked_color = 1345;
        public static final int vpi_slider_normal_color = 1346;
        public static final int vpi_slider_radius = 1347;
        public static final int vpi_style = 1348;
        public static final int warmth = 1349;
        public static final int waveDecay = 1350;
        public static final int waveOffset = 1351;
        public static final int wavePeriod = 1352;
        public static final int wavePhase = 1353;
        public static final int waveShape = 1354;
        public static final int waveVariesBy = 1355;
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
        public static final int wheelview_dividerColor = 1366;
        public static final int wheelview_dividerWidth = 1367;
        public static final int wheelview_gravity = 1368;
        public static final int wheelview_lineSpacingMultiplier = 1369;
        public static final int wheelview_textColorCenter = 1370;
        public static final int wheelview_textColorOut = 1371;
        public static final int wheelview_textSize = 1372;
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
         * The last attribute is 1403, the highest value in this class. A new attribute whose name
         * sorts after zoomEnabled can take 1404 without shifting anything, but one that sorts
         * earlier renumbers every entry below its insertion point.
         */
        public static final int zoomEnabled = 1403;
    }

}
