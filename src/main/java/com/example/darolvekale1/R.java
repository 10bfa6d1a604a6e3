package com.example.darolvekale1;

public final class R {

    public static final class animator {
        public static final int card_elevation = 2130837504;

        private animator() {
        }
    }

    public static final class array {
        public static final int alarm_array = 2130903040;
        public static final int importance_levels = 2130903041;

        private array() {
        }
    }

    public static final class color {
        public static final int back_Color = 2131099677;
        public static final int background = 2131099678;
        public static final int background_gray = 2131099681;
        public static final int background_light = 2131099682;
        public static final int black = 2131099685;
        public static final int blue = 2131099686;
        public static final int blue_light = 2131099687;
        public static final int card_background = 2131099702;
        public static final int check_color_selector = 2131099707;
        public static final int chip_filter_selector = 2131099708;
        public static final int chip_selected = 2131099709;
        public static final int chip_unselected = 2131099710;
        public static final int colorPrimary = 2131099711;
        public static final int colorSecondary = 2131099712;
        public static final int defaultTextColor = 2131099713;
        public static final int delete_icon = 2131099714;
        public static final int divider = 2131099757;
        public static final int error_color = 2131099758;
        public static final int gray = 2131099763;
        public static final int gray_100 = 2131099764;
        public static final int gray_200 = 2131099765;
        public static final int gray_300 = 2131099766;
        public static final int gray_400 = 2131099767;
        public static final int gray_50 = 2131099768;
        public static final int gray_500 = 2131099769;
        public static final int gray_600 = 2131099770;
        public static final int gray_700 = 2131099771;
        public static final int gray_800 = 2131099772;
        public static final int gray_900 = 2131099773;
        public static final int green = 2131099774;
        public static final int importance_high = 2131099777;
        public static final int importance_low = 2131099778;
        public static final int importance_medium = 2131099779;
        public static final int lightGray = 2131099780;
        public static final int menu_divider = 2131100566;
        public static final int menu_item_background = 2131100567;
        public static final int menu_selected = 2131100568;
        public static final int orange = 2131100626;
        public static final int orange_dark = 2131100627;
        public static final int primary = 2131100628;
        public static final int primaryColor = 2131100629;
        public static final int primaryDarkColor = 2131100630;
        public static final int primaryLightColor = 2131100631;
        public static final int primaryTextColor = 2131100632;
        public static final int primary_light = 2131100635;
        public static final int purple_200 = 2131100642;
        public static final int purple_500 = 2131100643;
        public static final int purple_700 = 2131100644;
        public static final int purple_light = 2131100645;
        public static final int red = 2131100646;
        public static final int secondaryButtonBackgroundTint = 2131100649;
        public static final int secondaryColor = 2131100650;
        public static final int secondaryDarkColor = 2131100651;
        public static final int secondaryIconColor = 2131100652;
        public static final int secondaryLightColor = 2131100653;
        public static final int secondaryTextColor = 2131100654;
        public static final int shadow = 2131100659;
        public static final int success_color = 2131100660;
        public static final int switch_thumb_selector = 2131100667;
        public static final int switch_track_selector = 2131100668;
        public static final int teal_200 = 2131100669;
        public static final int teal_700 = 2131100670;
        public static final int teal_light = 2131100671;
        public static final int textColorOnSurface = 2131100672;
        public static final int textColorPrimary = 2131100673;
        public static final int textInputOutlineColor = 2131100674;
        public static final int text_input_stroke_color = 2131100675;
        public static final int text_input_stroke_default = 2131100676;
        public static final int text_input_stroke_error = 2131100677;
        public static final int text_input_stroke_focused = 2131100678;
        public static final int text_primary = 2131100679;
        public static final int text_secondary = 2131100680;
        public static final int warning_color = 2131100685;
        public static final int white = 2131100686;
        public static final int white_70 = 2131100687;

        private color() {
        }
    }

    public static final class dimen {
        public static final int text_margin = 2131166303;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int alarm = 2131230839;
        public static final int back_card = 2131230842;
        public static final int background_auth_et = 2131230843;
        public static final int background_dialoag = 2131230844;
        public static final int background_edit_text = 2131230845;
        public static final int background_outline = 2131230846;
        public static final int background_task = 2131230847;
        public static final int background_titr_et = 2131230848;
        public static final int badge_expired = 2131230849;
        public static final int barname = 2131230850;
        public static final int baseline_attachment_24 = 2131230851;
        public static final int baseline_filter_alt_24 = 2131230852;
        public static final int baseline_more_vert_24 = 2131230853;
        public static final int baseline_phone_24 = 2131230854;
        public static final int baseline_phone_android_24 = 2131230855;
        public static final int baseline_playlist_add_check_24 = 2131230856;
        public static final int baseline_search_24 = 2131230857;
        public static final int baseline_share_24 = 2131230858;
        public static final int bg_badge = 2131230859;
        public static final int bg_badge_rounded = 2131230860;
        public static final int bg_circle_light = 2131230861;
        public static final int bg_date_badge = 2131230862;
        public static final int bg_discount_code = 2131230863;
        public static final int bg_dot_blue = 2131230864;
        public static final int bg_dot_orange = 2131230865;
        public static final int bg_importance = 2131230866;
        public static final int bg_importance_modern = 2131230867;
        public static final int bg_pricing_card_selected = 2131230868;
        public static final int bg_pricing_card_unselected = 2131230869;
        public static final int bg_primary_rounded = 2131230870;
        public static final int bg_status_dot = 2131230871;
        public static final int bg_tag = 2131230872;
        public static final int bg_tag_status = 2131230873;
        public static final int bg_today_circle = 2131230874;
        public static final int bg_toggle_left_selected = 2131230875;
        public static final int bg_toggle_left_unselected = 2131230876;
        public static final int bg_toggle_right = 2131230877;
        public static final int bg_toggle_right_selected = 2131230878;
        public static final int bg_toggle_right_unselected = 2131230879;
        public static final int bg_website_link = 2131230880;
        public static final int btn_login_selector = 2131230885;
        public static final int button_gradient_disabled = 2131230890;
        public static final int card_ripple = 2131230891;
        public static final int chip_selector = 2131230892;
        public static final int circle_background = 2131230893;
        public static final int circle_bg = 2131230894;
        public static final int dargah = 2131230895;
        public static final int eblagh = 2131230901;
        public static final int edittext_background = 2131230902;
        public static final int edittext_modern = 2131230903;
        public static final int empty_state = 2131230904;
        public static final int eparvande = 2131230905;
        public static final int error_background = 2131230906;
        public static final int form = 2131230907;
        public static final int hazine = 2131230908;
        public static final int ic_active_badge = 2131230909;
        public static final int ic_add = 2131230910;
        public static final int ic_alarm = 2131230911;
        public static final int ic_alarm_notification = 2131230912;
        public static final int ic_alarm_stat = 2131230913;
        public static final int ic_app_logo = 2131230914;
        public static final int ic_arrow_down = 2131230916;
        public static final int ic_arrow_left = 2131230917;
        public static final int ic_back = 2131230918;
        public static final int ic_back_black_24dp = 2131230919;
        public static final int ic_calendar = 2131230920;
        public static final int ic_calendar_new = 2131230921;
        public static final int ic_category = 2131230928;
        public static final int ic_category_general = 2131230929;
        public static final int ic_category_legal = 2131230930;
        public static final int ic_category_meeting = 2131230931;
        public static final int ic_check_circle = 2131230932;
        public static final int ic_check_white_24dp = 2131230933;
        public static final int ic_chevron_left = 2131230934;
        public static final int ic_chevron_right = 2131230935;
        public static final int ic_circle_done_white_24dp = 2131230936;
        public static final int ic_clock = 2131230938;
        public static final int ic_close = 2131230940;
        public static final int ic_delete = 2131230941;
        public static final int ic_description = 2131230942;
        public static final int ic_done = 2131230943;
        public static final int ic_edit = 2131230944;
        public static final int ic_email = 2131230945;
        public static final int ic_empty = 2131230946;
        public static final int ic_empty_alarms = 2131230947;
        public static final int ic_error = 2131230948;
        public static final int ic_expand_more = 2131230950;
        public static final int ic_filter = 2131230952;
        public static final int ic_filter_list = 2131230953;
        public static final int ic_folder = 2131230954;
        public static final int ic_globe = 2131230955;
        public static final int ic_info = 2131230956;
        public static final int ic_location = 2131230958;
        public static final int ic_lock = 2131230959;
        public static final int ic_logout = 2131230960;
        public static final int ic_notification = 2131230969;
        public static final int ic_overflow = 2131230970;
        public static final int ic_past = 2131230971;
        public static final int ic_payment = 2131230972;
        public static final int ic_pricing = 2131230973;
        public static final int ic_priority = 2131230974;
        public static final int ic_profile = 2131230975;
        public static final int ic_refresh = 2131230976;
        public static final int ic_save = 2131230977;
        public static final int ic_search = 2131230978;
        public static final int ic_search_gray_24dp = 2131230980;
        public static final int ic_services = 2131230981;
        public static final int ic_settings = 2131230982;
        public static final int ic_share = 2131230983;
        public static final int ic_shopping_bag = 2131230984;
        public static final int ic_statistics = 2131230985;
        public static final int ic_support = 2131230986;
        public static final int ic_sync = 2131230987;
        public static final int ic_sync_done = 2131230988;
        public static final int ic_sync_pending = 2131230989;
        public static final int ic_task = 2131230990;
        public static final int ic_task_notification = 2131230991;
        public static final int ic_today = 2131230992;
        public static final int ic_today_notification = 2131230993;
        public static final int ic_tomorrow = 2131230994;
        public static final int ic_upcoming = 2131230995;
        public static final int ic_update = 2131230996;
        public static final int ic_visibility = 2131230997;
        public static final int ic_visibility_off = 2131230998;
        public static final int input_background = 2131230999;
        public static final int jalasee = 2131231000;
        public static final int karshenas = 2131231001;
        public static final int link = 2131231002;
        public static final int login_gradient_background = 2131231003;
        public static final int main_toolbar = 2131231039;
        public static final int movaakel = 2131231085;
        public static final int nobat = 2131231125;
        public static final int note = 2131231126;
        public static final int outline_account_circle_24 = 2131231140;
        public static final int outline_balance_24 = 2131231141;
        public static final int outline_checkbook_24 = 2131231142;
        public static final int outline_checklist_rtl_24 = 2131231143;
        public static final int outline_coffee_24 = 2131231144;
        public static final int outline_dehaze_24 = 2131231145;
        public static final int outline_diversity_4_24 = 2131231146;
        public static final int outline_folder_24 = 2131231147;
        public static final int parvand = 2131231148;
        public static final int sabte = 2131231149;
        public static final int shape_checkbox_checked = 2131231150;
        public static final int shape_checkbox_default = 2131231151;
        public static final int shape_divider = 2131231152;
        public static final int shape_don = 2131231153;
        public static final int shape_importance_don = 2131231154;
        public static final int shape_importance_don_rect = 2131231155;
        public static final int shape_importance_high = 2131231156;
        public static final int shape_importance_high_rect = 2131231157;
        public static final int shape_importance_low = 2131231158;
        public static final int shape_importance_low_rect = 2131231159;
        public static final int shape_importance_normal = 2131231160;
        public static final int shape_importance_normal_rect = 2131231161;
        public static final int shape_importance_sayer = 2131231162;
        public static final int shape_importance_sayer_rect = 2131231163;
        public static final int shape_status_active = 2131231164;
        public static final int shape_status_active_small = 2131231165;
        public static final int shape_status_inactive = 2131231166;
        public static final int shape_status_inactive_small = 2131231167;
        public static final int shape_status_pending = 2131231168;
        public static final int shape_status_pending_small = 2131231169;
        public static final int shape_underline = 2131231170;
        public static final int spinner_background = 2131231171;
        public static final int status_indicator_background = 2131231172;
        public static final int support = 2131231173;
        public static final int vokala = 2131231178;

        private drawable() {
        }
    }

    public static final class id {
        public static final int about = 2131296270;
        public static final int action_alarmListFragment_to_addEditAlarmFragment = 2131296309;
        public static final int action_calendarFragment_to_addEditAlarmFragment = 2131296317;
        public static final int action_calendarFragment_to_addEditTaskFragment = 2131296318;
        public static final int action_dashboardFragment_to_alarmListFragment = 2131296321;
        public static final int action_dashboardFragment_to_calendarFragment2 = 2131296322;
        public static final int action_dashboardFragment_to_parvandeListFragment = 2131296323;
        public static final int action_dashboardFragment_to_pricingFragment = 2131296324;
        public static final int action_dashboardFragment_to_supportFragment = 2131296325;
        public static final int action_dashboardFragment_to_taskListFragment = 2131296326;
        public static final int action_dashboardFragment_to_updateFragment = 2131296327;
        public static final int action_delete = 2131296328;
        public static final int action_edit = 2131296330;
        public static final int action_filter = 2131296331;
        public static final int action_global_loginFragment = 2131296332;
        public static final int action_loginFragment_to_dashboardFragment = 2131296334;
        public static final int action_loginFragment_to_forgotPasswordWebViewFragment = 2131296335;
        public static final int action_loginFragment_to_registerWebViewFragment = 2131296336;
        public static final int action_parvandeListFragment_to_addEditParvandeFragment = 2131296342;
        public static final int action_refresh = 2131296343;
        public static final int action_registerWebViewFragment_to_dashboardFragment = 2131296344;
        public static final int action_registerWebViewFragment_to_loginFragment = 2131296345;
        public static final int action_save = 2131296346;
        public static final int action_search = 2131296347;
        public static final int action_settings = 2131296348;
        public static final int action_sort = 2131296349;
        public static final int action_statistics = 2131296350;
        public static final int action_sync = 2131296351;
        public static final int action_taskListFragment_to_addEditTaskFragment = 2131296352;
        public static final int action_today = 2131296354;
        public static final int addEditAlarmFragment = 2131296358;
        public static final int addEditParvandeFragment = 2131296359;
        public static final int addEditTaskFragment = 2131296360;
        public static final int alarmListFragment = 2131296362;
        public static final int badgeCount = 2131296385;
        public static final int badgeExpired = 2131296386;
        public static final int btnAddFirst = 2131296404;
        public static final int btnAlarms = 2131296405;
        public static final int btnAll = 2131296406;
        public static final int btnBack = 2131296407;
        public static final int btnCalendar = 2131296408;
        public static final int btnCancel = 2131296409;
        public static final int btnClearSearch = 2131296410;
        public static final int btnCompleted = 2131296411;
        public static final int btnDelete = 2131296412;
        public static final int btnGetSubscription = 2131296413;
        public static final int btnLegalTools = 2131296414;
        public static final int btnLogin = 2131296415;
        public static final int btnNextMonth = 2131296416;
        public static final int btnParvandeList = 2131296417;
        public static final int btnPending = 2131296418;
        public static final int btnPrevMonth = 2131296419;
        public static final int btnPurchase = 2131296420;
        public static final int btnRefresh = 2131296421;
        public static final int btnRetry = 2131296422;
        public static final int btnSave = 2131296423;
        public static final int btnSelectDate = 2131296424;
        public static final int btnSelectFirstDate = 2131296425;
        public static final int btnSelectGharardadDate = 2131296426;
        public static final int btnSelectSecondDate = 2131296427;
        public static final int btnSelectTime = 2131296428;
        public static final int btnTask = 2131296429;
        public static final int btnViewAllAlarms = 2131296430;
        public static final int buttonSelectSessionDate = 2131296432;
        public static final int buttonSelectSessionTime = 2131296433;
        public static final int calendarFragment = 2131296435;
        public static final int cardActiveSubscription = 2131296438;
        public static final int cardDay = 2131296439;
        public static final int cardLogin = 2131296440;
        public static final int cardStatus = 2131296441;
        public static final int cardStatusView = 2131296442;
        public static final int cardTodayAlarms = 2131296443;
        public static final int cardTodayTasks = 2131296444;
        public static final int cardUserStats = 2131296445;
        public static final int cardView = 2131296446;
        public static final int checkBoxIv = 2131296456;
        public static final int checkboxCompleted = 2131296458;
        public static final int chipCompleted = 2131296460;
        public static final int chipCompletedView = 2131296461;
        public static final int chkCompleted = 2131296462;
        public static final int chkCompletedEdit = 2131296463;
        public static final int closeHint = 2131296470;
        public static final int d_name = 2131296491;
        public static final int dashboardFragment = 2131296492;
        public static final int date = 2131296493;
        public static final int dateLayout = 2131296494;
        public static final int dateTimeLayout = 2131296497;
        public static final int dialoagtv = 2131296512;
        public static final int dialogIv = 2131296513;
        public static final int discountsContainer = 2131296522;
        public static final int discountsScrollView = 2131296523;
        public static final int editClock = 2131296539;
        public static final int editDate = 2131296540;
        public static final int editDescription = 2131296541;
        public static final int editExecutionDate = 2131296542;
        public static final int editFirstDate = 2131296543;
        public static final int editPNumber = 2131296544;
        public static final int editSearch = 2131296545;
        public static final int editSecondDate = 2131296546;
        public static final int editShobe = 2131296547;
        public static final int editTextDaftarNumber = 2131296548;
        public static final int editTextDiscription = 2131296549;
        public static final int editTextGharardadMablagh = 2131296550;
        public static final int editTextGharardadNumber = 2131296551;
        public static final int editTextKhandeAddress = 2131296552;
        public static final int editTextKhandeCod = 2131296553;
        public static final int editTextKhandeFatherName = 2131296554;
        public static final int editTextKhandeLastName = 2131296555;
        public static final int editTextKhandePhon = 2131296556;
        public static final int editTextKhandelName = 2131296557;
        public static final int editTextMovakelAddress = 2131296558;
        public static final int editTextMovakelBirthDate = 2131296559;
        public static final int editTextMovakelCod = 2131296560;
        public static final int editTextMovakelLastName = 2131296561;
        public static final int editTextMovakelName = 2131296562;
        public static final int editTextMovakelPhon = 2131296563;
        public static final int editTextMovakelsFatherName = 2131296564;
        public static final int editTextParvandeMozo = 2131296565;
        public static final int editTextParvandeNumber = 2131296566;
        public static final int editTextParvandeShobe = 2131296567;
        public static final int editTextSessionDate = 2131296568;
        public static final int editTextSessionDescription = 2131296569;
        public static final int editTextSessionTime = 2131296570;
        public static final int editTextStatus = 2131296571;
        public static final int editTextVakalehPaymentDescription = 2131296572;
        public static final int editTitle = 2131296573;
        public static final int emptyContainer = 2131296578;
        public static final int emptyImage = 2131296579;
        public static final int emptySubText = 2131296580;
        public static final int emptyText = 2131296581;
        public static final int errorContainer = 2131296587;
        public static final int errorMessage = 2131296588;
        public static final int etEmail = 2131296590;
        public static final int etPassword = 2131296591;
        public static final int fabAdd = 2131296595;
        public static final int fabAddParvande = 2131296596;
        public static final int fabAddTask = 2131296597;
        public static final int fabEdit = 2131296598;
        public static final int forgotPasswordWebViewFragment = 2131296613;
        public static final int hintCard = 2131296632;
        public static final int imgActiveBadge = 2131296644;
        public static final int imgAlarmIcon = 2131296645;
        public static final int imgAvatar = 2131296646;
        public static final int imgCategoryIcon = 2131296647;
        public static final int imgPriority = 2131296648;
        public static final int imgSelected = 2131296649;
        public static final int imgTaskIcon = 2131296650;
        public static final int importanceBar = 2131296652;
        public static final int importanceView = 2131296653;
        public static final int infoLayout = 2131296658;
        public static final int ivContractExpand = 2131296665;
        public static final int ivEmailIcon = 2131296666;
        public static final int ivLogo = 2131296667;
        public static final int ivOpponentExpand = 2131296668;
        public static final int ivPasswordIcon = 2131296669;
        public static final int ivTogglePassword = 2131296670;
        public static final int layoutButtons = 2131296675;
        public static final int layoutContractContent = 2131296676;
        public static final int layoutContractHeader = 2131296677;
        public static final int layoutEditMode = 2131296678;
        public static final int layoutEmpty = 2131296679;
        public static final int layoutError = 2131296680;
        public static final int layoutFeatures = 2131296681;
        public static final int layoutNoInternet = 2131296682;
        public static final int layoutOpponentContent = 2131296683;
        public static final int layoutOpponentHeader = 2131296684;
        public static final int layoutViewMode = 2131296685;
        public static final int legalToolsFragment = 2131296689;
        public static final int loadingContainer = 2131296695;
        public static final int loginFragment = 2131296697;
        public static final int menu_logout = 2131296726;
        public static final int menu_overflow = 2131296727;
        public static final int menu_pricing = 2131296728;
        public static final int menu_support = 2131296729;
        public static final int menu_update = 2131296730;
        public static final int mozoLayout = 2131296742;
        public static final int nav_graph = 2131296771;
        public static final int nav_host_fragment = 2131296772;
        public static final int nestedScrollView = 2131296785;
        public static final int notTitle = 2131296794;
        public static final int parvandeListFragment = 2131296829;
        public static final int passwordContainer = 2131296830;
        public static final int plansContainer = 2131296837;
        public static final int pricingFragment = 2131296843;
        public static final int priorityBadge = 2131296844;
        public static final int profil = 2131296845;
        public static final int progressBar = 2131296846;
        public static final int progressContainer = 2131296847;
        public static final int recyclerAlarms = 2131296854;
        public static final int recyclerCalendar = 2131296855;
        public static final int recyclerEvents = 2131296856;
        public static final int recyclerView = 2131296857;
        public static final int registerWebViewFragment = 2131296858;
        public static final int rvTodayAlarmsDashboard = 2131296869;
        public static final int rvTodayTasksDashboard = 2131296870;
        public static final int scrollView2 = 2131296880;
        public static final int searchView = 2131296882;
        public static final int shobeLayout = 2131296898;
        public static final int sort_completed = 2131296913;
        public static final int sort_time = 2131296914;
        public static final int sort_title = 2131296915;
        public static final int spinnerCategory = 2131296919;
        public static final int spinnerImportance = 2131296920;
        public static final int statusBar = 2131296938;
        public static final int statusDot = 2131296939;
        public static final int supportFragment = 2131296944;
        public static final int swipeRefresh = 2131296946;
        public static final int tagsLayout = 2131296963;
        public static final int taskListFragment = 2131296964;
        public static final int timingCard = 2131296982;
        public static final int togglePast = 2131296988;
        public static final int toggleUpcoming = 2131296989;
        public static final int toolbar = 2131296990;
        public static final int tvAppName = 2131297006;
        public static final int tvDate = 2131297007;
        public static final int tvDay = 2131297008;
        public static final int tvEmpty = 2131297009;
        public static final int tvError = 2131297010;
        public static final int tvForgotPassword = 2131297011;
        public static final int tvImportance = 2131297012;
        public static final int tvLoading = 2131297013;
        public static final int tvLoginTitle = 2131297014;
        public static final int tvMonthTitle = 2131297015;
        public static final int tvRegister = 2131297016;
        public static final int tvRegisterLink = 2131297017;
        public static final int tvStatsAlarms = 2131297018;
        public static final int tvStatsHighImportance = 2131297019;
        public static final int tvStatsTasks = 2131297020;
        public static final int tvSubtitle = 2131297021;
        public static final int tvTitle = 2131297022;
        public static final int tvWelcome = 2131297023;
        public static final int txtActiveSubscriptions = 2131297024;
        public static final int txtAlarmCategory = 2131297025;
        public static final int txtAlarmImportance = 2131297026;
        public static final int txtAlarmTime = 2131297027;
        public static final int txtAlarmTitle = 2131297028;
        public static final int txtCategory = 2131297029;
        public static final int txtClientName = 2131297030;
        public static final int txtClock = 2131297031;
        public static final int txtCreatedAt = 2131297032;
        public static final int txtCreatedAtEdit = 2131297033;
        public static final int txtDaftarNumberValue = 2131297034;
        public static final int txtDate = 2131297035;
        public static final int txtDateTime = 2131297036;
        public static final int txtDescription = 2131297037;
        public static final int txtDialogMessage = 2131297038;
        public static final int txtDialogPlanDuration = 2131297039;
        public static final int txtDialogPlanName = 2131297040;
        public static final int txtDialogPlanPrice = 2131297041;
        public static final int txtDialogWebsiteLink = 2131297042;
        public static final int txtDiscountCode = 2131297043;
        public static final int txtDiscountDescription = 2131297044;
        public static final int txtDiscountValue = 2131297045;
        public static final int txtDiscountsTitle = 2131297046;
        public static final int txtDiscriptionValue = 2131297047;
        public static final int txtEmptyAlarms = 2131297048;
        public static final int txtEmptyMessage = 2131297049;
        public static final int txtEmptyTasks = 2131297050;
        public static final int txtError = 2131297051;
        public static final int txtExecutionDate = 2131297052;
        public static final int txtFirstDate = 2131297053;
        public static final int txtGharardadMablaghValue = 2131297054;
        public static final int txtGharardadNumberValue = 2131297055;
        public static final int txtGreeting = 2131297056;
        public static final int txtImportance = 2131297057;
        public static final int txtKhandeAddressValue = 2131297058;
        public static final int txtKhandeCodValue = 2131297059;
        public static final int txtKhandeFatherNameValue = 2131297060;
        public static final int txtKhandeLastNameValue = 2131297061;
        public static final int txtKhandePhonValue = 2131297062;
        public static final int txtKhandelNameValue = 2131297063;
        public static final int txtMovakelAddressValue = 2131297064;
        public static final int txtMovakelBirthDateLabel = 2131297065;
        public static final int txtMovakelBirthDateValue = 2131297066;
        public static final int txtMovakelCodValue = 2131297067;
        public static final int txtMovakelFatherNameValue = 2131297068;
        public static final int txtMovakelLastNameValue = 2131297069;
        public static final int txtMovakelNameValue = 2131297070;
        public static final int txtMovakelPhonValue = 2131297071;
        public static final int txtOriginalPrice = 2131297072;
        public static final int txtPNumber = 2131297073;
        public static final int txtParvandeMozo = 2131297074;
        public static final int txtParvandeMozoValue = 2131297075;
        public static final int txtParvandeNumber = 2131297076;
        public static final int txtParvandeNumberValue = 2131297077;
        public static final int txtParvandeShobeValue = 2131297078;
        public static final int txtPlanDiscount = 2131297079;
        public static final int txtPlanDuration = 2131297080;
        public static final int txtPlanName = 2131297081;
        public static final int txtPlanPrice = 2131297082;
        public static final int txtSecondDate = 2131297083;
        public static final int txtSelectedPlan = 2131297084;
        public static final int txtShobe = 2131297085;
        public static final int txtStatus = 2131297086;
        public static final int txtStatusValue = 2131297087;
        public static final int txtSubscriptionEndDate = 2131297088;
        public static final int txtSubscriptionName = 2131297089;
        public static final int txtSubscriptionStatus = 2131297090;
        public static final int txtTaskImportance = 2131297091;
        public static final int txtTaskShobe = 2131297092;
        public static final int txtTaskTime = 2131297093;
        public static final int txtTaskTitle = 2131297094;
        public static final int txtTime = 2131297095;
        public static final int txtTitle = 2131297096;
        public static final int txtTodayAlarmsCount = 2131297097;
        public static final int txtTodayDate = 2131297098;
        public static final int txtTodayTasksCount = 2131297099;
        public static final int txtTotalCount = 2131297100;
        public static final int txtTotalSaved = 2131297101;
        public static final int txtTotalSpent = 2131297102;
        public static final int txtUpdatedAt = 2131297103;
        public static final int txtUpdatedAtEdit = 2131297104;
        public static final int txtUserName = 2131297105;
        public static final int txtVakalehPaymentDescriptionValue = 2131297106;
        public static final int txtViewAllAlarms = 2131297107;
        public static final int txtViewAllTasks = 2131297108;
        public static final int updateFragment = 2131297113;
        public static final int viewAlarmImportanceStrip = 2131297117;
        public static final int viewImportanceStrip = 2131297118;
        public static final int webView = 2131297128;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int bottom_sheet_day_events = 2131492893;
        public static final int dialog_add_session = 2131492912;
        public static final int dialog_purchase_guide = 2131492914;
        public static final int dialog_tomorrow_items = 2131492915;
        public static final int dropdown_item_persian = 2131492916;
        public static final int fragment_add_edit_alarm = 2131492917;
        public static final int fragment_add_edit_parvande = 2131492918;
        public static final int fragment_add_edit_task = 2131492919;
        public static final int fragment_alarm_list = 2131492920;
        public static final int fragment_calendar = 2131492921;
        public static final int fragment_dashboard_simple = 2131492922;
        public static final int fragment_edit_profile = 2131492923;
        public static final int fragment_forgot_password_web_view = 2131492924;
        public static final int fragment_legal_tools = 2131492925;
        public static final int fragment_login = 2131492926;
        public static final int fragment_parvande_list = 2131492927;
        public static final int fragment_payment_webview = 2131492928;
        public static final int fragment_pricing = 2131492929;
        public static final int fragment_register = 2131492930;
        public static final int fragment_register_web_view = 2131492931;
        public static final int fragment_services = 2131492932;
        public static final int fragment_support = 2131492933;
        public static final int fragment_task_list = 2131492934;
        public static final int fragment_update = 2131492935;
        public static final int image_dialog = 2131492936;
        public static final int item_alarm = 2131492939;
        public static final int item_alarm_simple = 2131492940;
        public static final int item_calendar_day = 2131492941;
        public static final int item_discount = 2131492942;
        public static final int item_event = 2131492943;
        public static final int item_madrak = 2131492944;
        public static final int item_parvande = 2131492945;
        public static final int item_pricing_plan = 2131492946;
        public static final int item_recent_parvande = 2131492947;
        public static final int item_task = 2131492948;
        public static final int item_task_simple = 2131492949;
        public static final int item_today_empty = 2131492950;
        public static final int item_upcoming_task = 2131492951;
        public static final int layout_empty = 2131492952;
        public static final int layout_empty_small = 2131492953;
        public static final int layout_empty_state = 2131492954;
        public static final int layout_recent_payments = 2131492955;
        public static final int layout_subscription_info = 2131492956;
        public static final int layout_subscription_offer = 2131492957;
        public static final int not_item = 2131493015;

        private layout() {
        }
    }

    public static final class menu {
        public static final int add_edit_parvande_menu = 2131623936;
        public static final int alarm_detail_menu = 2131623937;
        public static final int alarm_menu = 2131623938;
        public static final int calendar_menu = 2131623939;
        public static final int menu_dashboard = 2131623940;
        public static final int more = 2131623941;
        public static final int parvande_detail_menu = 2131623942;
        public static final int parvande_list_menu = 2131623943;
        public static final int task_detail_menu = 2131623944;
        public static final int task_list_menu = 2131623945;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int icon = 2131689473;
        public static final int icon_background = 2131689474;
        public static final int icon_foreground = 2131689475;
        public static final int icon_monochrome = 2131689476;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131755008;

        private navigation() {
        }
    }

    public static final class string {
        public static final int aboutDiscription = 2131886107;
        public static final int active_alarms = 2131886108;
        public static final int add_alarm = 2131886109;
        public static final int app_logo = 2131886111;
        public static final int app_name = 2131886112;
        public static final int cancel = 2131886133;
        public static final int delete = 2131886143;
        public static final int email_hint = 2131886146;
        public static final int empty_alarms = 2131886147;
        public static final int error_email_invalid = 2131886149;
        public static final int error_email_required = 2131886150;
        public static final int error_invalid_credentials = 2131886152;
        public static final int error_network = 2131886153;
        public static final int error_password_required = 2131886154;
        public static final int error_password_short = 2131886155;
        public static final int forgot_password = 2131886162;
        public static final int general_check_trial_subscription_failed_message = 2131886163;
        public static final int general_check_trial_subscription_text = 2131886164;
        public static final int general_consume_failed_message = 2131886165;
        public static final int general_consume_purchase_text = 2131886166;
        public static final int general_consume_succeed_message = 2131886167;
        public static final int general_dynamic_price_token_hint = 2131886168;
        public static final int general_get_sku_detail_inapp_text = 2131886169;
        public static final int general_get_sku_detail_sub_text = 2131886170;
        public static final int general_product_id_hint = 2131886171;
        public static final int general_purchase_cancelled_message = 2131886172;
        public static final int general_purchase_failed_dynamic_price_token_message = 2131886173;
        public static final int general_purchase_failed_message = 2131886174;
        public static final int general_purchase_flow_began_message = 2131886175;
        public static final int general_purchase_succeed_message = 2131886176;
        public static final int general_purchase_text = 2131886177;
        public static final int general_query_get_sku_detail_failed_message = 2131886178;
        public static final int general_query_purchase_text = 2131886179;
        public static final int general_query_purchased_items_failed_message = 2131886180;
        public static final int general_query_subscription_text = 2131886181;
        public static final int general_service_connection_connected_text = 2131886182;
        public static final int general_service_connection_failed_text = 2131886183;
        public static final int general_service_connection_not_connected_text = 2131886184;
        public static final int general_subscribe_text = 2131886185;
        public static final int general_user_did_not_purchased_item_message = 2131886186;
        public static final int general_user_purchased_item_message = 2131886187;
        public static final int hello_blank_fragment = 2131886188;
        public static final int lastname = 2131886194;
        public static final int link_elamvekalat = 2131886195;
        public static final int link_esarmahkom = 2131886196;
        public static final int link_esterdadDarkhast = 2131886197;
        public static final int link_esterdadDava = 2131886198;
        public static final int link_esteshhadieverasat = 2131886199;
        public static final int link_ezharname = 2131886200;
        public static final int link_hazine = 2131886201;
        public static final int link_nokhostin = 2131886202;
        public static final int link_resayat1 = 2131886203;
        public static final int link_resayat2 = 2131886204;
        public static final int link_sodorejra = 2131886205;
        public static final int link_velalat = 2131886206;
        public static final int loading = 2131886207;
        public static final int login = 2131886208;
        public static final int login_success = 2131886209;
        public static final int no_alarms = 2131886399;
        public static final int no_alarms_sub = 2131886400;
        public static final int password_hint = 2131886402;
        public static final int register_account = 2131886410;
        public static final int reminder_title = 2131886411;
        public static final int search = 2131886412;
        public static final int share = 2131886418;
        public static final int shr_product_description = 2131886419;
        public static final int shr_product_title = 2131886420;
        public static final int signin = 2131886423;
        public static final int total_alarms = 2131886434;
        public static final int username = 2131886435;

        private string() {
        }
    }

    public static final class style {
        public static final int CompactFilterButton = 2131951918;
        public static final int CustomChip = 2131951919;
        public static final int CustomOutlineBox = 2131951920;
        public static final int CustomToolbarStyle = 2131951921;
        public static final int FilterButtonActiveStyle = 2131951925;
        public static final int FilterButtonStyle = 2131951926;
        public static final int MenuItemStyle = 2131951953;
        public static final int MenuTextAppearance = 2131951954;
        public static final int Theme_Darolvekale1 = 2131952307;
        public static final int Theme_Vakilyar1 = 2131952477;
        public static final int ToolbarPopupTheme = 2131952639;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int file_paths = 2132082690;

        private xml() {
        }
    }

    private R() {
    }
}
