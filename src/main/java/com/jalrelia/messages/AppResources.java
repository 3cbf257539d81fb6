/*
 * Maps names to fixed int identifiers for the app's resources, grouped into seven static nested
 * classes named color, drawable, mipmap, plurals, string, style and xml, so a caller writes a
 * qualified name such as AppResources.string.app_name. No method computes anything: every field is
 * a public static int set by its initializer when its group is first initialized, and readers get
 * that number unless some code assigns the field. Since the fields are not final they are not
 * compile-time constants, so each read happens at run time. Every class has a private constructor,
 * so no code outside this class tree can create an instance.
 */
package com.jalrelia.messages;

/** Resource identifiers of the app. */
public final class AppResources {
    /**
     * Initializing AppResources does not initialize its nested classes: each group gets its field
     * values only when that group is itself first used, for example on the first read of
     * AppResources.string.app_name.
     */
    private AppResources() {}

    /**
     * Three color ids, 2131034222, 2131034893 and 2131034894. Each group holds its own numeric
     * range and the groups rise in the order they appear here: color's highest value, 2131034894,
     * is below drawable's lowest, 2131165354, and so on up to xml, so across all groups no two
     * fields share a value.
     */
    public static final class color {
        /**
         * Any code can assign this field, and the new number then applies to every later reader in
         * the same class loader; no synchronization guards the write, so another thread is only
         * guaranteed to see it through some other happens-before ordering.
         */
        public static int ic_launcher_background = 2131034222;
        /**
         * splash_accent and splash_background hold consecutive values, 2131034893 and 2131034894,
         * while ic_launcher_background sits 671 lower, so a field's value cannot be worked out
         * from its position in the list.
         */
        public static int splash_accent = 2131034893;
        public static int splash_background = 2131034894;
        /**
         * Java lets AppResources reach this private constructor because color is nested in it, but
         * no code here calls it; the same holds for each group's constructor.
         */
        private color() {}
    }

    /**
     * drawable values are 2131165354, 2131165363 and 2131165364; the step of 9 between the first
     * two shows that numbers inside a group need not be contiguous.
     */
    public static final class drawable {
        public static int ic_launcher_foreground = 2131165354;
        public static int ic_splash_logo = 2131165363;
        /**
         * A class that reads drawable.ic_stat_jalrelia fetches the field when that code runs
         * rather than carrying a copy of the number, and the field cannot appear as a switch case
         * label, since case labels need constant expressions.
         */
        public static int ic_stat_jalrelia = 2131165364;
        private drawable() {}
    }

    /**
     * mipmap holds two adjacent ids, 2131558400 and 2131558401. The ic_launcher prefix also
     * appears in color.ic_launcher_background and drawable.ic_launcher_foreground, yet each of
     * these has its own value, so a reference must name the group, as in
     * AppResources.mipmap.ic_launcher.
     */
    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_round = 2131558401;
        private mipmap() {}
    }

    /**
     * The four plurals ids run without gaps from 2131623936 to 2131623939, in the same
     * alphabetical order as their names.
     */
    public static final class plurals {
        public static int app_detail_chats_count = 2131623936;
        public static int app_detail_more_title = 2131623937;
        public static int chat_messages_count = 2131623938;
        public static int chat_new_since_last_opened = 2131623939;
        private plurals() {}
    }

    /**
     * string is the largest group, with 390 fields spanning 2131755035 to 2131755684. That range
     * holds 650 numbers, so 260 of them belong to no field here. Fields are listed alphabetically
     * and their values rise in that order, yet a name's place in the list says nothing certain
     * about its number.
     */
    public static final class string {
        /**
         * The six action ids, 2131755035 through 2131755040, are consecutive, in alphabetical
         * order of their names from action_app_info to action_unfavorite.
         */
        public static int action_app_info = 2131755035;
        public static int action_copy = 2131755036;
        public static int action_favorite = 2131755037;
        public static int action_open_app = 2131755038;
        public static int action_play_store = 2131755039;
        public static int action_unfavorite = 2131755040;
        /**
         * add_to_category_empty, add_to_category_subtitle and add_to_category_title take
         * 2131755041 to 2131755043, continuing straight on from the action ids without a gap.
         */
        public static int add_to_category_empty = 2131755041;
        public static int add_to_category_subtitle = 2131755042;
        public static int add_to_category_title = 2131755043;
        public static int all_time = 2131755044;
        /**
         * all_time is 2131755044 and app_detail_empty_body is 2131755046, so 2131755045 is
         * skipped; the string group has gaps like this throughout.
         */
        public static int app_detail_empty_body = 2131755046;
        public static int app_detail_empty_title = 2131755047;
        public static int app_detail_more_body = 2131755048;
        public static int app_detail_more_cta = 2131755049;
        public static int app_name = 2131755050;
        public static int backup_actions_title = 2131755052;
        public static int backup_auto = 2131755053;
        public static int backup_auto_sub = 2131755054;
        public static int backup_change_folder = 2131755055;
        public static int backup_count = 2131755056;
        public static int backup_delete_confirm = 2131755057;
        public static int backup_deleted = 2131755058;
        public static int backup_failed = 2131755059;
        public static int backup_folder_hint = 2131755060;
        public static int backup_folder_missing = 2131755061;
        public static int backup_folder_not_selected = 2131755062;
        public static int backup_folder_selected = 2131755063;
        public static int backup_folder_title = 2131755064;
        public static int backup_go_premium = 2131755065;
        public static int backup_hero_ready_body = 2131755066;
        public static int backup_hero_ready_title = 2131755067;
        public static int backup_hero_setup_body = 2131755068;
        public static int backup_hero_setup_title = 2131755069;
        public static int backup_in_progress = 2131755070;
        public static int backup_last = 2131755071;
        public static int backup_limit_free = 2131755072;
        public static int backup_limit_reached = 2131755073;
        public static int backup_list_empty = 2131755074;
        public static int backup_list_title = 2131755075;
        public static int backup_never = 2131755076;
        public static int backup_now = 2131755077;
        public static int backup_pick_folder = 2131755078;
        public static int backup_pro_body = 2131755079;
        public static int backup_pro_cta = 2131755080;
        public static int backup_pro_title = 2131755081;
        public static int backup_replace_confirm = 2131755082;
        public static int backup_restore = 2131755083;
        public static int backup_restore_in_progress = 2131755084;
        public static int backup_restore_premium_body = 2131755085;
        public static int backup_restore_premium_title = 2131755086;
        public static int backup_restore_success = 2131755087;
        public static int backup_slots_label = 2131755088;
        public static int backup_success = 2131755089;
        public static int backup_title = 2131755090;
        /**
         * The five blacklist ids, 2131755091 to 2131755095, follow backup_title at 2131755090 with
         * no gap.
         */
        public static int blacklist_count = 2131755091;
        public static int blacklist_hero_title = 2131755092;
        public static int blacklist_hint = 2131755093;
        public static int blacklist_search = 2131755094;
        public static int blacklist_title = 2131755095;
        /**
         * cancel is 2131755109, fourteen above blacklist_title at 2131755095, the largest jump so
         * far in this group.
         */
        public static int cancel = 2131755109;
        public static int capture_health_action_enable = 2131755110;
        public static int capture_health_action_troubleshoot = 2131755111;
        public static int capture_health_body = 2131755112;
        public static int capture_health_channel = 2131755113;
        public static int capture_health_channel_desc = 2131755114;
        public static int capture_health_title = 2131755115;
        public static int categories_count = 2131755116;
        public static int categories_create = 2131755117;
        public static int categories_empty = 2131755118;
        public static int categories_hero_body = 2131755119;
        public static int categories_hero_title = 2131755120;
        public static int category_all = 2131755121;
        public static int category_chats = 2131755122;
        public static int category_create_title = 2131755123;
        public static int category_manage_apps = 2131755124;
        public static int category_media = 2131755125;
        public static int category_name_hint = 2131755126;
        public static int category_other = 2131755127;
        public static int category_rename_title = 2131755128;
        public static int category_social = 2131755129;
        public static int category_tap_manage = 2131755130;
        public static int chat_kind_direct = 2131755134;
        public static int chat_kind_group = 2131755135;
        /**
         * chat_list_count_many (2131755136) sits below chat_list_count_one (2131755137) only
         * because m sorts before o in the names.
         */
        public static int chat_list_count_many = 2131755136;
        public static int chat_list_count_one = 2131755137;
        public static int chat_message_deleted = 2131755138;
        public static int clear_all = 2131755139;
        public static int confirm = 2131755161;
        public static int copied = 2131755162;
        public static int delete = 2131755166;
        public static int deleted_messages_channel = 2131755167;
        public static int deleted_messages_description = 2131755168;
        public static int deleted_messages_title = 2131755169;
        public static int deleted_messages_title_group = 2131755170;
        public static int disabled = 2131755171;
        public static int empty_category_body = 2131755173;
        public static int empty_category_title = 2131755174;
        public static int empty_category_view_all = 2131755175;
        public static int empty_home_body = 2131755176;
        public static int empty_home_title = 2131755177;
        public static int enabled = 2131755178;
        public static int favorites_empty_body = 2131755187;
        public static int favorites_empty_title = 2131755188;
        public static int favorites_limit_body = 2131755189;
        public static int favorites_limit_cta = 2131755190;
        public static int favorites_limit_hint = 2131755191;
        public static int favorites_limit_title = 2131755192;
        public static int favorites_title = 2131755193;
        public static int fix_permissions = 2131755194;
        /**
         * The three home_messages ids rise in alphabetical name order, many (2131755196), none
         * (2131755197), one (2131755198), not in the order of the counts the names mention.
         */
        public static int home_messages_many = 2131755196;
        public static int home_messages_none = 2131755197;
        public static int home_messages_one = 2131755198;
        public static int info_hero_privacy_body = 2131755202;
        public static int info_hero_privacy_title = 2131755203;
        public static int info_hero_terms_body = 2131755204;
        public static int info_hero_terms_title = 2131755205;
        public static int language_hero_body = 2131755207;
        public static int language_hero_title = 2131755208;
        public static int log_size_hero_body = 2131755209;
        public static int log_size_hero_title = 2131755210;
        public static int log_size_per_app = 2131755211;
        public static int log_size_premium_only = 2131755212;
        public static int log_size_subtitle = 2131755213;
        public static int log_size_title = 2131755214;
        public static int log_size_unlimited = 2131755215;
        /**
         * more_options is 2131755311, 96 above log_size_unlimited at 2131755215, and nav_backup
         * follows 66 higher at 2131755377.
         */
        public static int more_options = 2131755311;
        public static int nav_backup = 2131755377;
        public static int nav_home = 2131755378;
        public static int nav_search = 2131755379;
        public static int nav_settings = 2131755380;
        public static int newest_first = 2131755382;
        public static int notifications_count = 2131755384;
        public static int onboarding_battery_body = 2131755396;
        public static int onboarding_battery_title = 2131755397;
        public static int onboarding_continue = 2131755398;
        public static int onboarding_done_body = 2131755399;
        public static int onboarding_done_title = 2131755400;
        public static int onboarding_finish = 2131755401;
        public static int onboarding_grant = 2131755402;
        public static int onboarding_how_1 = 2131755403;
        public static int onboarding_how_2 = 2131755404;
        public static int onboarding_how_3 = 2131755405;
        /**
         * onboarding_how_title (2131755406) comes after onboarding_how_1 to onboarding_how_3
         * (2131755403 to 2131755405) because the letter t sorts after the digits.
         */
        public static int onboarding_how_title = 2131755406;
        public static int onboarding_limit_1 = 2131755407;
        public static int onboarding_limit_2 = 2131755408;
        public static int onboarding_limit_3 = 2131755409;
        public static int onboarding_limit_4 = 2131755410;
        public static int onboarding_limit_5 = 2131755411;
        public static int onboarding_limit_6 = 2131755412;
        /**
         * onboarding_limits_title is 2131755413, above onboarding_limit_1 to onboarding_limit_6
         * (2131755407 to 2131755412): the underscore after limit sorts before the s of limits.
         */
        public static int onboarding_limits_title = 2131755413;
        public static int onboarding_next = 2131755414;
        public static int onboarding_nls_body = 2131755415;
        public static int onboarding_nls_enabled = 2131755416;
        public static int onboarding_nls_title = 2131755417;
        public static int onboarding_nls_waiting = 2131755418;
        public static int onboarding_open_settings = 2131755419;
        public static int onboarding_post_body = 2131755420;
        public static int onboarding_post_title = 2131755421;
        public static int onboarding_privacy_card_body = 2131755422;
        public static int onboarding_privacy_card_title = 2131755423;
        public static int onboarding_skip = 2131755424;
        public static int onboarding_status_granted = 2131755425;
        public static int onboarding_status_required = 2131755426;
        public static int onboarding_status_skipped = 2131755427;
        public static int onboarding_step_of = 2131755428;
        public static int onboarding_welcome_body = 2131755429;
        public static int onboarding_welcome_title = 2131755430;
        public static int other_apps = 2131755431;
        /**
         * The two permission_recovery ids, 2131755437 and 2131755438, come before every
         * permissions_ id for the same reason, an underscore sorting before the letter s.
         */
        public static int permission_recovery_body = 2131755437;
        public static int permission_recovery_title = 2131755438;
        public static int permissions_battery_action = 2131755439;
        public static int permissions_battery_action_settings = 2131755440;
        public static int permissions_battery_body = 2131755441;
        public static int permissions_battery_ok = 2131755442;
        public static int permissions_battery_title = 2131755443;
        public static int permissions_hero_action_body = 2131755444;
        public static int permissions_hero_action_title = 2131755445;
        public static int permissions_hero_ready_body = 2131755446;
        public static int permissions_hero_ready_title = 2131755447;
        public static int permissions_nls_action = 2131755448;
        public static int permissions_nls_action_fix = 2131755449;
        public static int permissions_nls_body = 2131755450;
        public static int permissions_nls_title = 2131755451;
        public static int permissions_oem_body = 2131755452;
        public static int permissions_oem_body_generic = 2131755453;
        public static int permissions_oem_open_guide = 2131755454;
        public static int permissions_oem_other_title = 2131755455;
        public static int permissions_oem_title = 2131755456;
        public static int permissions_oem_title_generic = 2131755457;
        public static int permissions_post_action = 2131755458;
        public static int permissions_post_action_settings = 2131755459;
        public static int permissions_post_body = 2131755460;
        public static int permissions_post_not_needed = 2131755461;
        public static int permissions_post_title = 2131755462;
        public static int permissions_refresh_hint = 2131755463;
        public static int permissions_status_granted = 2131755464;
        public static int permissions_status_missing = 2131755465;
        public static int permissions_status_recommended = 2131755466;
        public static int permissions_status_required = 2131755467;
        /**
         * premium_billing_unavailable_debug (2131755469) is one above premium_billing_unavailable
         * (2131755468), since a name that extends another sorts right after it when no other name
         * falls between them.
         */
        public static int premium_billing_unavailable = 2131755468;
        public static int premium_billing_unavailable_debug = 2131755469;
        public static int premium_body = 2131755470;
        public static int premium_buy = 2131755471;
        public static int premium_buy_loading = 2131755472;
        public static int premium_buy_price = 2131755473;
        public static int premium_feature_ads_body = 2131755474;
        public static int premium_feature_ads_title = 2131755475;
        public static int premium_feature_backup_body = 2131755476;
        public static int premium_feature_backup_title = 2131755477;
        public static int premium_feature_favorites_body = 2131755478;
        public static int premium_feature_favorites_title = 2131755479;
        public static int premium_feature_log_body = 2131755480;
        public static int premium_feature_log_title = 2131755481;
        public static int premium_features_title = 2131755482;
        public static int premium_hero_body = 2131755483;
        public static int premium_hero_title = 2131755484;
        public static int premium_restore = 2131755485;
        public static int premium_restore_started = 2131755486;
        public static int premium_title = 2131755487;
        public static int privacy_placeholder = 2131755488;
        /**
         * In every privacy_section pair the body id is exactly one below its title id, for example
         * summary body 2131755503 and title 2131755504. The same holds for the terms_section pairs
         * and the info_hero pairs; it follows only from alphabetical order, so code that derived
         * one id from the other would break if either value changed.
         */
        public static int privacy_section_backup_body = 2131755489;
        public static int privacy_section_backup_title = 2131755490;
        public static int privacy_section_changes_body = 2131755491;
        public static int privacy_section_changes_title = 2131755492;
        public static int privacy_section_children_body = 2131755493;
        public static int privacy_section_children_title = 2131755494;
        public static int privacy_section_collect_body = 2131755495;
        public static int privacy_section_collect_title = 2131755496;
        public static int privacy_section_control_body = 2131755497;
        public static int privacy_section_control_title = 2131755498;
        public static int privacy_section_local_body = 2131755499;
        public static int privacy_section_local_title = 2131755500;
        public static int privacy_section_permissions_body = 2131755501;
        public static int privacy_section_permissions_title = 2131755502;
        public static int privacy_section_summary_body = 2131755503;
        public static int privacy_section_summary_title = 2131755504;
        public static int privacy_section_third_party_body = 2131755505;
        public static int privacy_section_third_party_title = 2131755506;
        /**
         * search_action at 2131755516 starts the search ids, ten above
         * privacy_section_third_party_title at 2131755506.
         */
        public static int search_action = 2131755516;
        public static int search_all = 2131755517;
        public static int search_all_apps = 2131755518;
        public static int search_all_time = 2131755519;
        public static int search_app = 2131755520;
        public static int search_app_picker_title = 2131755521;
        public static int search_app_search_hint = 2131755522;
        public static int search_app_uninstalled = 2131755523;
        public static int search_apply_filters = 2131755524;
        public static int search_cancel = 2131755525;
        public static int search_category = 2131755526;
        public static int search_choose_app = 2131755527;
        public static int search_clear_filters = 2131755528;
        public static int search_custom_range = 2131755529;
        public static int search_date_range = 2131755530;
        public static int search_empty_body = 2131755531;
        public static int search_empty_title = 2131755532;
        public static int search_end_date = 2131755533;
        public static int search_filters = 2131755534;
        public static int search_hint = 2131755535;
        public static int search_in_app = 2131755536;
        /**
         * search_last_30 (2131755537) precedes search_last_7 (2131755538) because names compare
         * character by character and 3 sorts before 7, not by the numbers they contain.
         */
        public static int search_last_30 = 2131755537;
        public static int search_last_7 = 2131755538;
        /**
         * search_newest is 2131755540, so 2131755539, between search_last_7 and it, belongs to no
         * field in this group.
         */
        public static int search_newest = 2131755540;
        public static int search_no_results = 2131755541;
        public static int search_no_results_body = 2131755542;
        public static int search_no_results_filters = 2131755543;
        public static int search_notifications = 2131755544;
        public static int search_ok = 2131755545;
        public static int search_oldest = 2131755546;
        public static int search_pick_date = 2131755547;
        public static int search_pick_time = 2131755548;
        public static int search_recent = 2131755549;
        public static int search_sort = 2131755550;
        public static int search_sort_az = 2131755551;
        public static int search_sort_za = 2131755552;
        public static int search_start_date = 2131755553;
        public static int search_title = 2131755554;
        /**
         * settings_about at 2131755559 is five above search_title at 2131755554, the last search
         * id.
         */
        public static int settings_about = 2131755559;
        public static int settings_appearance = 2131755560;
        public static int settings_auto_delete = 2131755561;
        public static int settings_backup = 2131755562;
        public static int settings_backup_sub_empty = 2131755563;
        public static int settings_backup_sub_ready = 2131755564;
        public static int settings_blacklist = 2131755565;
        public static int settings_blacklist_sub = 2131755566;
        public static int settings_blacklist_sub_empty = 2131755567;
        public static int settings_categories = 2131755568;
        public static int settings_categories_sub = 2131755569;
        public static int settings_clear_data = 2131755570;
        public static int settings_clear_data_confirm = 2131755571;
        public static int settings_clear_data_sub = 2131755572;
        public static int settings_demo_hide_ads = 2131755573;
        public static int settings_demo_hide_ads_sub = 2131755574;
        /**
         * The settings_demo_ ids occupy 2131755573 to 2131755581 without gaps, nine consecutive
         * values for nine fields.
         */
        public static int settings_demo_load = 2131755575;
        public static int settings_demo_load_confirm = 2131755576;
        public static int settings_demo_load_done = 2131755577;
        public static int settings_demo_load_sub = 2131755578;
        public static int settings_demo_pro = 2131755579;
        public static int settings_demo_pro_sub = 2131755580;
        public static int settings_demo_section = 2131755581;
        public static int settings_favorites_sub = 2131755582;
        public static int settings_general = 2131755583;
        public static int settings_help = 2131755584;
        public static int settings_language = 2131755585;
        public static int settings_log_size = 2131755586;
        public static int settings_log_size_sub = 2131755587;
        public static int settings_manage = 2131755588;
        public static int settings_notification_access = 2131755589;
        public static int settings_onboarding = 2131755590;
        public static int settings_onboarding_sub = 2131755591;
        public static int settings_permissions = 2131755592;
        public static int settings_permissions_sub_action = 2131755593;
        public static int settings_permissions_sub_ready = 2131755594;
        public static int settings_premium = 2131755595;
        public static int settings_premium_active = 2131755596;
        public static int settings_premium_sub = 2131755597;
        public static int settings_premium_sub_active = 2131755598;
        public static int settings_privacy = 2131755599;
        public static int settings_privacy_sub = 2131755600;
        public static int settings_pro_cta_action = 2131755601;
        public static int settings_pro_cta_body = 2131755602;
        public static int settings_pro_cta_title = 2131755603;
        public static int settings_silent_mode = 2131755604;
        public static int settings_silent_mode_sub = 2131755605;
        public static int settings_storage = 2131755606;
        public static int settings_storage_sub = 2131755607;
        public static int settings_storage_sub_empty = 2131755608;
        public static int settings_terms = 2131755609;
        public static int settings_terms_sub = 2131755610;
        public static int settings_theme = 2131755611;
        /**
         * settings_theme (2131755611) is followed by its dark, light and system variants at
         * 2131755612 to 2131755614, and settings_title at 2131755615 comes after them because
         * theme sorts before title.
         */
        public static int settings_theme_dark = 2131755612;
        public static int settings_theme_light = 2131755613;
        public static int settings_theme_system = 2131755614;
        public static int settings_title = 2131755615;
        public static int settings_troubleshooting = 2131755616;
        public static int settings_troubleshooting_sub = 2131755617;
        public static int settings_version = 2131755618;
        /**
         * The eleven storage_ ids run from 2131755625 to 2131755635 without gaps, after a jump of
         * seven from settings_version at 2131755618.
         */
        public static int storage_apps_label = 2131755625;
        public static int storage_clear_action = 2131755626;
        public static int storage_clear_body = 2131755627;
        public static int storage_clear_title = 2131755628;
        public static int storage_hero_body = 2131755629;
        public static int storage_hero_title = 2131755630;
        public static int storage_log_size_action = 2131755631;
        public static int storage_log_size_body = 2131755632;
        public static int storage_log_size_title = 2131755633;
        public static int storage_messages_label = 2131755634;
        public static int storage_title = 2131755635;
        public static int tagline = 2131755638;
        /**
         * terms_placeholder is 2131755640, two above tagline at 2131755638, leaving 2131755639
         * with no field here.
         */
        public static int terms_placeholder = 2131755640;
        public static int terms_section_accept_body = 2131755641;
        public static int terms_section_accept_title = 2131755642;
        public static int terms_section_affiliation_body = 2131755643;
        public static int terms_section_affiliation_title = 2131755644;
        public static int terms_section_authorized_body = 2131755645;
        public static int terms_section_authorized_title = 2131755646;
        public static int terms_section_changes_body = 2131755647;
        public static int terms_section_changes_title = 2131755648;
        public static int terms_section_disclaimer_body = 2131755649;
        public static int terms_section_disclaimer_title = 2131755650;
        public static int terms_section_law_body = 2131755651;
        public static int terms_section_law_title = 2131755652;
        public static int terms_section_liability_body = 2131755653;
        public static int terms_section_liability_title = 2131755654;
        public static int terms_section_limits_body = 2131755655;
        public static int terms_section_limits_title = 2131755656;
        public static int terms_section_premium_body = 2131755657;
        public static int terms_section_premium_title = 2131755658;
        public static int terms_section_service_body = 2131755659;
        public static int terms_section_service_title = 2131755660;
        public static int terms_section_termination_body = 2131755661;
        public static int terms_section_termination_title = 2131755662;
        public static int theme_hero_body = 2131755663;
        public static int theme_hero_title = 2131755664;
        public static int today = 2131755665;
        /**
         * troubleshooting_autostart is 2131755668, three above today at 2131755665.
         */
        public static int troubleshooting_autostart = 2131755668;
        public static int troubleshooting_autostart_body = 2131755669;
        public static int troubleshooting_battery = 2131755670;
        public static int troubleshooting_battery_body = 2131755671;
        public static int troubleshooting_body = 2131755672;
        public static int troubleshooting_hero_body = 2131755673;
        public static int troubleshooting_hero_title = 2131755674;
        public static int troubleshooting_nls = 2131755675;
        public static int troubleshooting_nls_body = 2131755676;
        public static int troubleshooting_permissions_cta = 2131755677;
        public static int troubleshooting_title = 2131755678;
        public static int unable_to_open_app = 2131755679;
        public static int welcome_notification_body = 2131755681;
        public static int welcome_notification_channel = 2131755682;
        public static int welcome_notification_title = 2131755683;
        /**
         * yesterday, at 2131755684, is the highest value in the string group and its last field,
         * 19 above today at 2131755665.
         */
        public static int yesterday = 2131755684;
        private string() {}
    }

    /**
     * Only the style group uses field names starting with a capital letter; its two ids,
     * 2131821188 and 2131821189, are consecutive.
     */
    public static final class style {
        public static int Theme_JalreliaMessages = 2131821188;
        public static int Theme_JalreliaMessages_Splash = 2131821189;
        private style() {}
    }

    /**
     * xml ids are 2131951616, 2131951618, 2131951619 and 2131951621, skipping 2131951617 and
     * 2131951620. The largest, 2131951621, is the highest value in the class and lies 15,532,026
     * below Integer.MAX_VALUE (2147483647), so every value fits a positive int.
     */
    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951618;
        public static int file_paths = 2131951619;
        public static int locales_config = 2131951621;
        /**
         * As in the other groups, the private constructor leaves xml with no instances; its static
         * fields are its whole content.
         */
        private xml() {}
    }
}
