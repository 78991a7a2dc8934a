/*
 * Maps string resource names to the fixed integer IDs that Android resource lookups take. Each
 * name is a public static final int on a final class that cannot be instantiated. Callers pass a
 * field such as ok to Resources.getString, Context.getString or TextView.setText, and the platform
 * returns the text for the current configuration. The class holds no text and no state of its own.
 * Every value has the form 0x7f12NNNN, and NNNN runs from 0x0000 to 0x03ab, one step per field in
 * the order written, so the 940 constants fill that range with no gap or repeat.
 */
package com.velnomex.manhua;

/**
 * The class is final and holds only static constants, so it is never subclassed and serves only as
 * a namespace. Each field is a static final int set from a literal, which makes it a constant
 * expression under the Java language rules. javac copies the number into every class that reads
 * it, and the field may be used as a case label in a switch. A caller compiled against an older
 * value keeps that older number until it is recompiled, so this class and its users must be built
 * together.
 */
public final class R$string {
    /**
     * Each value splits by bytes into three parts. The top byte (id >>> 24) is 0x7f, the next byte
     * ((id >>> 16) & 0xff) is 0x12, and the low sixteen bits (id & 0xffff) are the entry index.
     * For Borrow that gives 0x7f, 0x12 and entry 0, which is 2131886080 in decimal. Because the
     * top byte is below 0x80 the sign bit stays clear, so every constant here is a positive int
     * and none equals zero.
     */
    public static final int Borrow = 0x7f120000;
    /**
     * Values rise by exactly one per field in declaration order, so a field's value is 0x7f120000
     * plus its zero-based position. Chapters is second, at 0x7f120001, and Cleared is third, at
     * 0x7f120002. The same rule lets any value be checked by hand against its place in the list.
     */
    public static final int Chapters = 0x7f120001;
    public static final int Cleared = 0x7f120002;
    public static final int Comments = 0x7f120003;
    public static final int Congratulations = 0x7f120004;
    public static final int Copy = 0x7f120005;
    public static final int Delete = 0x7f120006;
    public static final int FAQ = 0x7f120007;
    public static final int Failed = 0x7f120008;
    public static final int Free_time_ = 0x7f120009;
    public static final int Notice = 0x7f12000a;
    /**
     * Java identifiers may contain any Unicode letter, so names like PM支付 that mix ASCII and CJK
     * characters compile as ordinary fields. The compiler has to read the source in the encoding
     * it was saved in. A mismatch turns these names into different characters or a compile error,
     * and callers would then miss the field. PM支付 lands between Notice and Ranking because P
     * (0x50) falls between N (0x4E) and R (0x52).
     */
    public static final int PM支付 = 0x7f12000b;
    public static final int Ranking = 0x7f12000c;
    public static final int Reading = 0x7f12000d;
    public static final int Review = 0x7f12000e;
    public static final int Rewarded_the_author = 0x7f12000f;
    /**
     * Names are compared character by character on their code values, so uppercase letters sort
     * ahead of lowercase ones. SVIP广告语 and SVIP触发限制 precede Score because V (0x56) is lower than c
     * (0x63). That puts the two SVIP names at 0x7f120010 and 0x7f120011, with Score at 0x7f120012.
     * Between the two, 广 (U+5E7F) ranks below 触 (U+89E6).
     */
    public static final int SVIP广告语 = 0x7f120010;
    public static final int SVIP触发限制 = 0x7f120011;
    public static final int Score = 0x7f120012;
    public static final int Skip = 0x7f120013;
    public static final int Submit = 0x7f120014;
    public static final int Success = 0x7f120015;
    public static final int Switch = 0x7f120016;
    public static final int Synopsis = 0x7f120017;
    /**
     * A name that is a prefix of another sorts first, so TAB_书城 takes 0x7f120018 ahead of
     * TAB_书城_书城. The four longer names then follow the code point of the character after the
     * second underscore: 书 U+4E66, 免 U+514D, 分 U+5206 and 排 U+6392. That gives 0x7f120019 through
     * 0x7f12001c in that order.
     */
    public static final int TAB_书城 = 0x7f120018;
    public static final int TAB_书城_书城 = 0x7f120019;
    public static final int TAB_书城_免费 = 0x7f12001a;
    public static final int TAB_书城_分类 = 0x7f12001b;
    public static final int TAB_书城_排行 = 0x7f12001c;
    /**
     * TAB_书架 comes after the whole TAB_书城 group because 架 (U+67B6) is higher than 城 (U+57CE). Its
     * two longer forms follow at 0x7f12001e and 0x7f12001f. TAB_我的 closes the TAB_ names at
     * 0x7f120020, since 我 (U+6211) is higher than 书 (U+4E66).
     */
    public static final int TAB_书架 = 0x7f12001d;
    public static final int TAB_书架_书架 = 0x7f12001e;
    public static final int TAB_书架_历史记录 = 0x7f12001f;
    public static final int TAB_我的 = 0x7f120020;
    public static final int UP支付 = 0x7f120021;
    public static final int VIP = 0x7f120022;
    public static final int Welcome = 0x7f120023;
    /**
     * An identifier may start with an underscore as long as it is not one underscore alone, so _分钟
     * is legal. It is a separate field from 分钟 further down (0x7f120275), and the two numbers
     * select two different resources. The underscore (0x5F) ranks after every uppercase letter and
     * before every lowercase one, which places this field between Welcome and the first abc_ name.
     */
    public static final int _分钟 = 0x7f120024;
    /**
     * The abc_ names, like the other prefixed groups below, draw from the same 0x7f12 range as
     * every other field and are placed by spelling alone. Nothing in a value shows which group it
     * belongs to, so a range test on the number cannot separate one group from another.
     */
    public static final int abc_action_bar_home_description = 0x7f120025;
    public static final int abc_action_bar_up_description = 0x7f120026;
    public static final int abc_action_menu_overflow_description = 0x7f120027;
    public static final int abc_action_mode_done = 0x7f120028;
    public static final int abc_activity_chooser_view_see_all = 0x7f120029;
    /**
     * abc_activity_chooser_view_see_all sorts ahead of abc_activitychooserview_choose_application.
     * At the first position where they differ, the underscore (0x5F) is lower than c (0x63). Word
     * boundaries and readability play no part in the order, only the raw character codes.
     */
    public static final int abc_activitychooserview_choose_application = 0x7f12002a;
    public static final int abc_capital_off = 0x7f12002b;
    public static final int abc_capital_on = 0x7f12002c;
    public static final int abc_menu_alt_shortcut_label = 0x7f12002d;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12002e;
    public static final int abc_menu_delete_shortcut_label = 0x7f12002f;
    public static final int abc_menu_enter_shortcut_label = 0x7f120030;
    public static final int abc_menu_function_shortcut_label = 0x7f120031;
    public static final int abc_menu_meta_shortcut_label = 0x7f120032;
    public static final int abc_menu_shift_shortcut_label = 0x7f120033;
    public static final int abc_menu_space_shortcut_label = 0x7f120034;
    public static final int abc_menu_sym_shortcut_label = 0x7f120035;
    public static final int abc_prepend_shortcut_label = 0x7f120036;
    public static final int abc_search_hint = 0x7f120037;
    public static final int abc_searchview_description_clear = 0x7f120038;
    public static final int abc_searchview_description_query = 0x7f120039;
    public static final int abc_searchview_description_search = 0x7f12003a;
    public static final int abc_searchview_description_submit = 0x7f12003b;
    public static final int abc_searchview_description_voice = 0x7f12003c;
    public static final int abc_shareactionprovider_share_with = 0x7f12003d;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12003e;
    public static final int abc_toolbar_collapse_description = 0x7f12003f;
    public static final int activityDescription = 0x7f120040;
    public static final int activityDescriptionContent = 0x7f120041;
    public static final int add = 0x7f120042;
    public static final int ag_sdk_cbg_root = 0x7f120043;
    public static final int androidx_startup = 0x7f120044;
    /**
     * app_name is entry 0x45, that is 69, so its full value is 0x7f120045, or 2131886149 in
     * decimal. The same sum, 2131886080 plus the entry index, converts any constant here to its
     * decimal form.
     */
    public static final int app_name = 0x7f120045;
    public static final int appbar_scrolling_view_behavior = 0x7f120046;
    public static final int bookdetail_gift_received_count = 0x7f120047;
    public static final int bookdetail_sub_user_count = 0x7f120048;
    public static final int bookdetail_tixing_tips2_1 = 0x7f120049;
    public static final int bookdetail_tixing_tips2_2 = 0x7f12004a;
    public static final int booklist_2 = 0x7f12004b;
    public static final int bookstore_2_1 = 0x7f12004c;
    /**
     * Java names are case-sensitive, so borrow and Borrow are two fields bound to two resources,
     * 0x7f12004d and 0x7f120000. Using one in place of the other still compiles, since both are
     * plain int values, and quietly loads the other resource. Only the spelling at the call site
     * tells them apart. borrow_days, borrow_now and borrow_tips_1 follow borrow by the prefix
     * rule.
     */
    public static final int borrow = 0x7f12004d;
    public static final int borrow_days = 0x7f12004e;
    public static final int borrow_now = 0x7f12004f;
    public static final int borrow_tips_1 = 0x7f120050;
    public static final int bottom_sheet_behavior = 0x7f120051;
    public static final int bottomsheet_action_collapse = 0x7f120052;
    public static final int bottomsheet_action_expand = 0x7f120053;
    public static final int bottomsheet_action_expand_halfway = 0x7f120054;
    public static final int bottomsheet_drag_handle_clicked = 0x7f120055;
    public static final int bottomsheet_drag_handle_content_description = 0x7f120056;
    public static final int cancel = 0x7f120057;
    public static final int character_counter_content_description = 0x7f120058;
    public static final int character_counter_overflowed_content_description = 0x7f120059;
    public static final int character_counter_pattern = 0x7f12005a;
    public static final int clear_text_end_icon_content_description = 0x7f12005b;
    public static final int close_drawer = 0x7f12005c;
    public static final int close_sheet = 0x7f12005d;
    /**
     * coin and coins are two separate entries, 0x7f12005e and 0x7f12005f. Nothing in this class
     * picks one of them by a count, so a caller that shows an amount has to choose between the two
     * fields itself.
     */
    public static final int coin = 0x7f12005e;
    public static final int coins = 0x7f12005f;
    /**
     * The com_facebook_ names fill 23 consecutive entries, 0x60 through 0x76. Within them,
     * com_facebook_loginview_log_in_button comes before its _continue and _long forms by the
     * prefix rule, and _continue precedes _long because c is lower than l.
     */
    public static final int com_facebook_device_auth_instructions = 0x7f120060;
    public static final int com_facebook_image_download_unknown_error = 0x7f120061;
    public static final int com_facebook_internet_permission_error_message = 0x7f120062;
    public static final int com_facebook_internet_permission_error_title = 0x7f120063;
    public static final int com_facebook_like_button_liked = 0x7f120064;
    public static final int com_facebook_like_button_not_liked = 0x7f120065;
    public static final int com_facebook_loading = 0x7f120066;
    public static final int com_facebook_loginview_cancel_action = 0x7f120067;
    public static final int com_facebook_loginview_log_in_button = 0x7f120068;
    public static final int com_facebook_loginview_log_in_button_continue = 0x7f120069;
    public static final int com_facebook_loginview_log_in_button_long = 0x7f12006a;
    public static final int com_facebook_loginview_log_out_action = 0x7f12006b;
    public static final int com_facebook_loginview_log_out_button = 0x7f12006c;
    public static final int com_facebook_loginview_logged_in_as = 0x7f12006d;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f12006e;
    public static final int com_facebook_send_button_text = 0x7f12006f;
    public static final int com_facebook_share_button_text = 0x7f120070;
    public static final int com_facebook_smart_device_instructions = 0x7f120071;
    public static final int com_facebook_smart_device_instructions_or = 0x7f120072;
    public static final int com_facebook_smart_login_confirmation_cancel = 0x7f120073;
    public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f120074;
    public static final int com_facebook_smart_login_confirmation_title = 0x7f120075;
    public static final int com_facebook_tooltip_default = 0x7f120076;
    /**
     * The fifteen common_google_play_services_ names run from 0x7f120077 to 0x7f120085.
     * common_open_on_phone and the two common_signin_ names continue directly after them, since g
     * is lower than o and o is lower than s.
     */
    public static final int common_google_play_services_enable_button = 0x7f120077;
    public static final int common_google_play_services_enable_text = 0x7f120078;
    public static final int common_google_play_services_enable_title = 0x7f120079;
    public static final int common_google_play_services_install_button = 0x7f12007a;
    public static final int common_google_play_services_install_text = 0x7f12007b;
    public static final int common_google_play_services_install_title = 0x7f12007c;
    public static final int common_google_play_services_notification_channel_name = 0x7f12007d;
    public static final int common_google_play_services_notification_ticker = 0x7f12007e;
    public static final int common_google_play_services_unknown_issue = 0x7f12007f;
    public static final int common_google_play_services_unsupported_text = 0x7f120080;
    public static final int common_google_play_services_update_button = 0x7f120081;
    public static final int common_google_play_services_update_text = 0x7f120082;
    public static final int common_google_play_services_update_title = 0x7f120083;
    public static final int common_google_play_services_updating_text = 0x7f120084;
    public static final int common_google_play_services_wear_update_text = 0x7f120085;
    public static final int common_open_on_phone = 0x7f120086;
    public static final int common_signin_button_text = 0x7f120087;
    public static final int common_signin_button_text_long = 0x7f120088;
    public static final int copy_toast_msg = 0x7f120089;
    /**
     * coupon_countdown_tip precedes coupon_countdown_title because p (0x70) is lower than t (0x74)
     * in the last word. coupon_title follows both because countdown_ sorts before title, giving
     * 0x8a, 0x8b and 0x8c.
     */
    public static final int coupon_countdown_tip = 0x7f12008a;
    public static final int coupon_countdown_title = 0x7f12008b;
    public static final int coupon_title = 0x7f12008c;
    public static final int default_error_message = 0x7f12008d;
    /**
     * Names such as default_notification_channel_id, default_web_client_id or facebook_app_id
     * still give only an int handle, not the text the name suggests. The handle has to be resolved
     * through Resources.getString or Context.getString first. Concatenating it into a String
     * yields its digits instead: an empty string plus default_notification_channel_id becomes
     * 2131886222, which is 0x7f12008e.
     */
    public static final int default_notification_channel_id = 0x7f12008e;
    public static final int default_web_client_id = 0x7f12008f;
    public static final int dialog_tips_1 = 0x7f120090;
    public static final int dialog_title = 0x7f120091;
    public static final int disarankan = 0x7f120092;
    public static final int error_a11y_label = 0x7f120093;
    public static final int error_icon_content_description = 0x7f120094;
    public static final int exposed_dropdown_menu_content_description = 0x7f120095;
    public static final int fab_transformation_scrim_behavior = 0x7f120096;
    public static final int fab_transformation_sheet_behavior = 0x7f120097;
    /**
     * facebook_ads_id_i1, i2 and i3 are three adjacent entries, 0x98, 0x99 and 0x9a, ordered by
     * their final digit. facebook_app_id follows at 0x9b because p is higher than d at the first
     * differing character.
     */
    public static final int facebook_ads_id_i1 = 0x7f120098;
    public static final int facebook_ads_id_i2 = 0x7f120099;
    public static final int facebook_ads_id_i3 = 0x7f12009a;
    public static final int facebook_app_id = 0x7f12009b;
    public static final int facebook_client_token = 0x7f12009c;
    public static final int fallback_menu_item_copy_link = 0x7f12009d;
    public static final int fallback_menu_item_open_in_browser = 0x7f12009e;
    public static final int fallback_menu_item_share_link = 0x7f12009f;
    public static final int fb_login_protocol_scheme = 0x7f1200a0;
    public static final int fcm_fallback_notification_channel_label = 0x7f1200a1;
    public static final int feedback_content = 0x7f1200a2;
    public static final int feedback_email = 0x7f1200a3;
    public static final int feedback_visit_facebook = 0x7f1200a4;
    public static final int fiction_list = 0x7f1200a5;
    public static final int firebase_database_url = 0x7f1200a6;
    public static final int free = 0x7f1200a7;
    public static final int gcm_defaultSenderId = 0x7f1200a8;
    public static final int get_free_svip = 0x7f1200a9;
    public static final int get_free_svip_content = 0x7f1200aa;
    public static final int get_free_svip_tips = 0x7f1200ab;
    /**
     * The gmts_ names form the largest block here, 112 constants from 0x7f1200ac to 0x7f12011b.
     * The block sits between gcm_defaultSenderId and google_ads_id. The get_free_svip names come
     * between gcm and gmts because c is lower than e and e is lower than m.
     */
    public static final int gmts_ad_format_load_success_title = 0x7f1200ac;
    public static final int gmts_ad_load = 0x7f1200ad;
    public static final int gmts_ad_load_in_progress_title = 0x7f1200ae;
    public static final int gmts_ad_source_custom_event_title_format = 0x7f1200af;
    public static final int gmts_ad_unit_details_title = 0x7f1200b0;
    public static final int gmts_ad_unit_format_label_format = 0x7f1200b1;
    public static final int gmts_ad_unit_id = 0x7f1200b2;
    public static final int gmts_ad_units = 0x7f1200b3;
    public static final int gmts_adapter = 0x7f1200b4;
    public static final int gmts_adapter_initialization_status = 0x7f1200b5;
    public static final int gmts_button_agree = 0x7f1200b6;
    public static final int gmts_button_cancel = 0x7f1200b7;
    public static final int gmts_button_load_ad = 0x7f1200b8;
    public static final int gmts_button_load_ads = 0x7f1200b9;
    public static final int gmts_button_ok = 0x7f1200ba;
    public static final int gmts_button_show_ad = 0x7f1200bb;
    public static final int gmts_button_try_again = 0x7f1200bc;
    public static final int gmts_compatible_with_format_ads = 0x7f1200bd;
    public static final int gmts_custom_event = 0x7f1200be;
    public static final int gmts_disclaimer_confirmation = 0x7f1200bf;
    public static final int gmts_disclaimer_link_text = 0x7f1200c0;
    public static final int gmts_disclaimer_text = 0x7f1200c1;
    public static final int gmts_disclaimer_title = 0x7f1200c2;
    public static final int gmts_error_internal_error = 0x7f1200c3;
    public static final int gmts_error_invalid_request = 0x7f1200c4;
    public static final int gmts_error_missing_components_message = 0x7f1200c5;
    public static final int gmts_error_missing_components_title = 0x7f1200c6;
    public static final int gmts_error_network_error = 0x7f1200c7;
    public static final int gmts_error_no_fill_message = 0x7f1200c8;
    public static final int gmts_error_no_fill_title = 0x7f1200c9;
    public static final int gmts_error_unsupported_ad_load_format = 0x7f1200ca;
    public static final int gmts_error_yield_partner_no_fill_message = 0x7f1200cb;
    public static final int gmts_error_yield_partner_no_fill_title = 0x7f1200cc;
    public static final int gmts_failing_ad_units = 0x7f1200cd;
    public static final int gmts_format = 0x7f1200ce;
    /**
     * gmts_format_banner precedes gmts_format_banner_interstitial by the prefix rule, and both
     * precede gmts_format_interstitial because b is lower than i. After gmts_format at 0xce, that
     * gives 0xcf, 0xd0 and 0xd1.
     */
    public static final int gmts_format_banner = 0x7f1200cf;
    public static final int gmts_format_banner_interstitial = 0x7f1200d0;
    public static final int gmts_format_interstitial = 0x7f1200d1;
    public static final int gmts_format_native = 0x7f1200d2;
    public static final int gmts_format_rewarded = 0x7f1200d3;
    public static final int gmts_found = 0x7f1200d4;
    public static final int gmts_info_label = 0x7f1200d5;
    public static final int gmts_link_text_learn_more = 0x7f1200d6;
    public static final int gmts_loading_ads_message = 0x7f1200d7;
    public static final int gmts_loading_ads_title = 0x7f1200d8;
    public static final int gmts_log_text_app_id_missing = 0x7f1200d9;
    public static final int gmts_log_text_device_not_registered = 0x7f1200da;
    public static final int gmts_manifest = 0x7f1200db;
    public static final int gmts_mapped_ad_unit_details_title = 0x7f1200dc;
    public static final int gmts_mapped_ad_units = 0x7f1200dd;
    public static final int gmts_native_advertiser = 0x7f1200de;
    public static final int gmts_native_body = 0x7f1200df;
    public static final int gmts_native_contains_video_false = 0x7f1200e0;
    public static final int gmts_native_contains_video_true = 0x7f1200e1;
    public static final int gmts_native_cta = 0x7f1200e2;
    public static final int gmts_native_headline = 0x7f1200e3;
    public static final int gmts_native_icon = 0x7f1200e4;
    public static final int gmts_native_image = 0x7f1200e5;
    public static final int gmts_native_price = 0x7f1200e6;
    public static final int gmts_native_star_rating = 0x7f1200e7;
    public static final int gmts_native_store = 0x7f1200e8;
    public static final int gmts_no_ad_units_found = 0x7f1200e9;
    public static final int gmts_no_yield_groups_found = 0x7f1200ea;
    public static final int gmts_no_yield_partners_found = 0x7f1200eb;
    public static final int gmts_not_found = 0x7f1200ec;
    public static final int gmts_not_tested_label = 0x7f1200ed;
    public static final int gmts_not_tested_message = 0x7f1200ee;
    public static final int gmts_not_tested_title = 0x7f1200ef;
    public static final int gmts_num_ads_selected = 0x7f1200f0;
    /**
     * This field, like every other, is reached only through its exact identifier, so a caller has
     * to reproduce the spelling letter for letter. The compiler rejects any other spelling, which
     * keeps the mapping from name to 0x7f1200f1 fixed at build time.
     */
    public static final int gmts_open_bidding_load_error_inititialization_format = 0x7f1200f1;
    public static final int gmts_open_bidding_load_error_test_device_format = 0x7f1200f2;
    public static final int gmts_open_bidding_partner = 0x7f1200f3;
    public static final int gmts_open_bidding_partner_format = 0x7f1200f4;
    public static final int gmts_open_bidding_partners = 0x7f1200f5;
    public static final int gmts_parameter_label = 0x7f1200f6;
    public static final int gmts_placeholder_search_ad_source = 0x7f1200f7;
    public static final int gmts_placeholder_search_ad_units = 0x7f1200f8;
    public static final int gmts_placeholder_search_yield_groups = 0x7f1200f9;
    public static final int gmts_placeholder_search_yield_partner = 0x7f1200fa;
    public static final int gmts_register_device_button = 0x7f1200fb;
    public static final int gmts_register_device_detail = 0x7f1200fc;
    public static final int gmts_register_device_dismiss = 0x7f1200fd;
    public static final int gmts_register_device_title = 0x7f1200fe;
    public static final int gmts_retrieved_assets = 0x7f1200ff;
    public static final int gmts_sdk = 0x7f120100;
    public static final int gmts_search_title = 0x7f120101;
    public static final int gmts_section_ad_load = 0x7f120102;
    public static final int gmts_section_ad_source_configuration = 0x7f120103;
    public static final int gmts_section_ad_unit_info = 0x7f120104;
    public static final int gmts_section_configuration_errors = 0x7f120105;
    public static final int gmts_section_implementation = 0x7f120106;
    public static final int gmts_section_mapped_ad_unit_info = 0x7f120107;
    public static final int gmts_section_missing_components = 0x7f120108;
    public static final int gmts_section_open_bidding_ad_sources = 0x7f120109;
    public static final int gmts_section_open_bidding_yield_partners = 0x7f12010a;
    public static final int gmts_section_waterfall_ad_sources = 0x7f12010b;
    public static final int gmts_section_waterfall_ad_yield_partners = 0x7f12010c;
    public static final int gmts_section_working = 0x7f12010d;
    public static final int gmts_section_yield_group_info = 0x7f12010e;
    public static final int gmts_section_yield_partner_configuration = 0x7f12010f;
    public static final int gmts_status_not_ready = 0x7f120110;
    public static final int gmts_status_ready = 0x7f120111;
    public static final int gmts_subtitle_open_bidding_ad_source = 0x7f120112;
    public static final int gmts_subtitle_waterfall_ad_source = 0x7f120113;
    public static final int gmts_used_by = 0x7f120114;
    public static final int gmts_version_string_format = 0x7f120115;
    public static final int gmts_working_ad_units = 0x7f120116;
    public static final int gmts_yield_groupID = 0x7f120117;
    public static final int gmts_yield_group_details_title = 0x7f120118;
    public static final int gmts_yield_group_format_label_format = 0x7f120119;
    public static final int gmts_yield_groups = 0x7f12011a;
    public static final int gmts_yield_partner_not_tested_message = 0x7f12011b;
    /**
     * google_ads_id is a prefix of google_ads_id_v1, so the name without a suffix takes
     * 0x7f12011c. The three suffixed names follow at 0x11d, 0x11e and 0x11f, in the order of their
     * final digit.
     */
    public static final int google_ads_id = 0x7f12011c;
    public static final int google_ads_id_v1 = 0x7f12011d;
    public static final int google_ads_id_v2 = 0x7f12011e;
    public static final int google_ads_id_v3 = 0x7f12011f;
    /**
     * google_api_key, google_app_id and google_crash_reporting_api_key are only resource numbers,
     * 0x120, 0x121 and 0x122. The values they name are read from resources at run time and are not
     * stored in this class.
     */
    public static final int google_api_key = 0x7f120120;
    public static final int google_app_id = 0x7f120121;
    public static final int google_crash_reporting_api_key = 0x7f120122;
    public static final int google_storage_bucket = 0x7f120123;
    public static final int hello = 0x7f120124;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f120125;
    public static final int icon_content_description = 0x7f120126;
    public static final int identifier_hiad_str_2 = 0x7f120127;
    public static final int identifier_hiad_str_3 = 0x7f120128;
    public static final int in_progress = 0x7f120129;
    public static final int indeterminate = 0x7f12012a;
    public static final int invite_friends = 0x7f12012b;
    public static final int item_view_role_description = 0x7f12012c;
    public static final int listen_tip = 0x7f12012d;
    public static final int login = 0x7f12012e;
    /**
     * The m3_ names take sixteen entries, 0x7f12012f to 0x7f12013e. They sort after login because
     * l is lower than m, and ahead of material because the digit 3 (0x33) is lower than any
     * letter.
     */
    public static final int m3_exceed_max_badge_text_suffix = 0x7f12012f;
    public static final int m3_ref_typeface_brand_medium = 0x7f120130;
    public static final int m3_ref_typeface_brand_regular = 0x7f120131;
    public static final int m3_ref_typeface_plain_medium = 0x7f120132;
    public static final int m3_ref_typeface_plain_regular = 0x7f120133;
    public static final int m3_sys_motion_easing_emphasized = 0x7f120134;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f120135;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f120136;
    public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f120137;
    public static final int m3_sys_motion_easing_legacy = 0x7f120138;
    public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f120139;
    public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f12013a;
    public static final int m3_sys_motion_easing_linear = 0x7f12013b;
    public static final int m3_sys_motion_easing_standard = 0x7f12013c;
    public static final int m3_sys_motion_easing_standard_accelerate = 0x7f12013d;
    public static final int m3_sys_motion_easing_standard_decelerate = 0x7f12013e;
    /**
     * The 22 material_ names run from 0x13f to 0x154. Inside them, the motion_easing_ names are
     * ordered accelerated, decelerated, emphasized, linear, standard by their first differing
     * letter, not by any notion of speed.
     */
    public static final int material_clock_display_divider = 0x7f12013f;
    public static final int material_clock_toggle_content_description = 0x7f120140;
    public static final int material_hour_24h_suffix = 0x7f120141;
    public static final int material_hour_selection = 0x7f120142;
    public static final int material_hour_suffix = 0x7f120143;
    public static final int material_minute_selection = 0x7f120144;
    public static final int material_minute_suffix = 0x7f120145;
    public static final int material_motion_easing_accelerated = 0x7f120146;
    public static final int material_motion_easing_decelerated = 0x7f120147;
    public static final int material_motion_easing_emphasized = 0x7f120148;
    public static final int material_motion_easing_linear = 0x7f120149;
    public static final int material_motion_easing_standard = 0x7f12014a;
    public static final int material_slider_range_end = 0x7f12014b;
    public static final int material_slider_range_start = 0x7f12014c;
    public static final int material_slider_value = 0x7f12014d;
    public static final int material_timepicker_am = 0x7f12014e;
    public static final int material_timepicker_clock_mode_description = 0x7f12014f;
    public static final int material_timepicker_hour = 0x7f120150;
    public static final int material_timepicker_minute = 0x7f120151;
    public static final int material_timepicker_pm = 0x7f120152;
    public static final int material_timepicker_select_time = 0x7f120153;
    public static final int material_timepicker_text_input_mode_description = 0x7f120154;
    public static final int messenger_send_button_text = 0x7f120155;
    public static final int more = 0x7f120156;
    public static final int more_channel_title = 0x7f120157;
    public static final int more_pay = 0x7f120158;
    /**
     * mtrl_ is the largest prefix group after gmts_, with 62 constants from 0x7f120159 to
     * 0x7f120196. It comes right after more_pay because the second letter t ranks above o.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f120159;
    public static final int mtrl_checkbox_button_icon_path_checked = 0x7f12015a;
    public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f12015b;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f12015c;
    public static final int mtrl_checkbox_button_icon_path_name = 0x7f12015d;
    public static final int mtrl_checkbox_button_path_checked = 0x7f12015e;
    public static final int mtrl_checkbox_button_path_group_name = 0x7f12015f;
    public static final int mtrl_checkbox_button_path_name = 0x7f120160;
    public static final int mtrl_checkbox_button_path_unchecked = 0x7f120161;
    public static final int mtrl_checkbox_state_description_checked = 0x7f120162;
    public static final int mtrl_checkbox_state_description_indeterminate = 0x7f120163;
    public static final int mtrl_checkbox_state_description_unchecked = 0x7f120164;
    public static final int mtrl_chip_close_icon_content_description = 0x7f120165;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f120166;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f120167;
    public static final int mtrl_picker_a11y_next_month = 0x7f120168;
    public static final int mtrl_picker_a11y_prev_month = 0x7f120169;
    public static final int mtrl_picker_announce_current_range_selection = 0x7f12016a;
    public static final int mtrl_picker_announce_current_selection = 0x7f12016b;
    public static final int mtrl_picker_announce_current_selection_none = 0x7f12016c;
    public static final int mtrl_picker_cancel = 0x7f12016d;
    public static final int mtrl_picker_confirm = 0x7f12016e;
    public static final int mtrl_picker_date_header_selected = 0x7f12016f;
    public static final int mtrl_picker_date_header_title = 0x7f120170;
    public static final int mtrl_picker_date_header_unselected = 0x7f120171;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f120172;
    public static final int mtrl_picker_end_date_description = 0x7f120173;
    public static final int mtrl_picker_invalid_format = 0x7f120174;
    public static final int mtrl_picker_invalid_format_example = 0x7f120175;
    public static final int mtrl_picker_invalid_format_use = 0x7f120176;
    public static final int mtrl_picker_invalid_range = 0x7f120177;
    public static final int mtrl_picker_navigate_to_current_year_description = 0x7f120178;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f120179;
    public static final int mtrl_picker_out_of_range = 0x7f12017a;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f12017b;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f12017c;
    public static final int mtrl_picker_range_header_selected = 0x7f12017d;
    public static final int mtrl_picker_range_header_title = 0x7f12017e;
    public static final int mtrl_picker_range_header_unselected = 0x7f12017f;
    public static final int mtrl_picker_save = 0x7f120180;
    public static final int mtrl_picker_start_date_description = 0x7f120181;
    public static final int mtrl_picker_text_input_date_hint = 0x7f120182;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120183;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120184;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f120185;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f120186;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f120187;
    public static final int mtrl_picker_today_description = 0x7f120188;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120189;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f12018a;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f12018b;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f12018c;
    public static final int mtrl_switch_thumb_group_name = 0x7f12018d;
    public static final int mtrl_switch_thumb_path_checked = 0x7f12018e;
    public static final int mtrl_switch_thumb_path_morphing = 0x7f12018f;
    public static final int mtrl_switch_thumb_path_name = 0x7f120190;
    public static final int mtrl_switch_thumb_path_pressed = 0x7f120191;
    public static final int mtrl_switch_thumb_path_unchecked = 0x7f120192;
    public static final int mtrl_switch_track_decoration_path = 0x7f120193;
    public static final int mtrl_switch_track_path = 0x7f120194;
    public static final int mtrl_timepicker_cancel = 0x7f120195;
    public static final int mtrl_timepicker_confirm = 0x7f120196;
    /**
     * native_body, native_headline and native_media_view hold three adjacent entries, 0x197 to
     * 0x199, ordered by the word after the shared prefix. navigation_menu follows because t ranks
     * above t-less native_ at the fourth character (i after v).
     */
    public static final int native_body = 0x7f120197;
    public static final int native_headline = 0x7f120198;
    public static final int native_media_view = 0x7f120199;
    public static final int navigation_menu = 0x7f12019a;
    public static final int next_step = 0x7f12019b;
    public static final int no_media = 0x7f12019c;
    public static final int no_more = 0x7f12019d;
    public static final int not_selected = 0x7f12019e;
    public static final int notifications_permission_confirm = 0x7f12019f;
    public static final int notifications_permission_decline = 0x7f1201a0;
    public static final int notifications_permission_title = 0x7f1201a1;
    public static final int off = 0x7f1201a2;
    public static final int offline_notification_text = 0x7f1201a3;
    public static final int offline_notification_title = 0x7f1201a4;
    public static final int offline_opt_in_confirm = 0x7f1201a5;
    public static final int offline_opt_in_confirmation = 0x7f1201a6;
    public static final int offline_opt_in_decline = 0x7f1201a7;
    public static final int offline_opt_in_message = 0x7f1201a8;
    public static final int offline_opt_in_title = 0x7f1201a9;
    /**
     * off (0x1a2) precedes the offline_ names by the prefix rule. ok, at 0x1aa, follows them
     * because k is higher than f. on and open come next, since letter by letter ok is lower than
     * on and on is lower than open.
     */
    public static final int ok = 0x7f1201aa;
    public static final int on = 0x7f1201ab;
    public static final int open = 0x7f1201ac;
    public static final int password_toggle_content_description = 0x7f1201ad;
    public static final int path_password_eye = 0x7f1201ae;
    public static final int path_password_eye_mask_strike_through = 0x7f1201af;
    public static final int path_password_eye_mask_visible = 0x7f1201b0;
    public static final int path_password_strike_through = 0x7f1201b1;
    public static final int please_install = 0x7f1201b2;
    public static final int pop_login_tips = 0x7f1201b3;
    public static final int project_id = 0x7f1201b4;
    public static final int read = 0x7f1201b5;
    public static final int read_hint1 = 0x7f1201b6;
    public static final int reader_chapter_like = 0x7f1201b7;
    public static final int reader_middle_book_title = 0x7f1201b8;
    public static final int reader_tips = 0x7f1201b9;
    public static final int reader_tips_btn = 0x7f1201ba;
    public static final int refresh = 0x7f1201bb;
    public static final int reward = 0x7f1201bc;
    public static final int rules = 0x7f1201bd;
    /**
     * s1 through s7 are seven adjacent constants, 0x7f1201be to 0x7f1201c4. Their digit suffixes
     * keep them in numeric order only because each suffix is a single digit. A two-digit suffix
     * would sort by its first digit instead.
     */
    public static final int s1 = 0x7f1201be;
    public static final int s2 = 0x7f1201bf;
    public static final int s3 = 0x7f1201c0;
    public static final int s4 = 0x7f1201c1;
    public static final int s5 = 0x7f1201c2;
    public static final int s6 = 0x7f1201c3;
    public static final int s7 = 0x7f1201c4;
    /**
     * search_menu_title sorts before the searchbar_ and searchview_ names because the underscore
     * (0x5F) is lower than both b and v. search itself comes first by the prefix rule, at
     * 0x7f1201c5.
     */
    public static final int search = 0x7f1201c5;
    public static final int search_menu_title = 0x7f1201c6;
    public static final int searchbar_scrolling_view_behavior = 0x7f1201c7;
    public static final int searchview_clear_text_content_description = 0x7f1201c8;
    public static final int searchview_navigation_content_description = 0x7f1201c9;
    public static final int see_more = 0x7f1201ca;
    public static final int selected = 0x7f1201cb;
    public static final int server_client_id = 0x7f1201cc;
    /**
     * The set_ names differ only in their CJK part and follow its code points: 清 U+6E05, 版 U+7248,
     * 男 U+7537, 系 U+7CFB, 自 U+81EA and 语 U+8BED. That gives 0x1cd through 0x1d2 in declaration
     * order.
     */
    public static final int set_清除缓存 = 0x7f1201cd;
    public static final int set_版本更新 = 0x7f1201ce;
    public static final int set_男女频 = 0x7f1201cf;
    public static final int set_系统语言 = 0x7f1201d0;
    public static final int set_自动购买 = 0x7f1201d1;
    public static final int set_语言 = 0x7f1201d2;
    public static final int share_already_copy = 0x7f1201d3;
    public static final int share_copy_link = 0x7f1201d4;
    public static final int share_facebook = 0x7f1201d5;
    public static final int share_instagram = 0x7f1201d6;
    public static final int share_line = 0x7f1201d7;
    public static final int share_more = 0x7f1201d8;
    public static final int share_to = 0x7f1201d9;
    public static final int share_whatsapp = 0x7f1201da;
    public static final int side_sheet_accessibility_pane_title = 0x7f1201db;
    public static final int side_sheet_behavior = 0x7f1201dc;
    public static final int sign_in = 0x7f1201dd;
    public static final int skip_guide = 0x7f1201de;
    public static final int status_bar_notification_info_overflow = 0x7f1201df;
    public static final int store = 0x7f1201e0;
    /**
     * svip at 0x7f1201e1 is a different field from the uppercase SVIP names near the top. The
     * lowercase svip_ family that follows runs to 0x7f1201f3. Each member is reached by its own
     * identifier, not by an offset from svip.
     */
    public static final int svip = 0x7f1201e1;
    public static final int svip_benefits_1 = 0x7f1201e2;
    public static final int svip_benefits_2 = 0x7f1201e3;
    public static final int svip_benefits_3 = 0x7f1201e4;
    public static final int svip_benefits_4 = 0x7f1201e5;
    public static final int svip_btn_默认文案 = 0x7f1201e6;
    public static final int svip_pay = 0x7f1201e7;
    public static final int svip_rewards = 0x7f1201e8;
    public static final int svip_tips_1 = 0x7f1201e9;
    public static final int svip_tips_2 = 0x7f1201ea;
    public static final int svip_tips_3 = 0x7f1201eb;
    public static final int svip_tips_4 = 0x7f1201ec;
    public static final int svip_tips_5 = 0x7f1201ed;
    public static final int svip_包年按钮_提示 = 0x7f1201ee;
    public static final int svip_包年按钮_省钱提示 = 0x7f1201ef;
    public static final int svip_按钮文案 = 0x7f1201f0;
    public static final int svip_提示 = 0x7f1201f1;
    public static final int svip_提示_标红 = 0x7f1201f2;
    /**
     * Digits inside a name such as svip每天可免费阅读100章 are just characters of the identifier and carry
     * no number the code can read. The field sorts after every svip_ name because 每 (U+6BCF) is
     * higher than the underscore.
     */
    public static final int svip每天可免费阅读100章 = 0x7f1201f3;
    /**
     * tab, at 0x7f1201f4, and the TAB_ fields from 0x7f120018 are unrelated identifiers. Case
     * alone keeps them apart, so a lookup must use the exact form.
     */
    public static final int tab = 0x7f1201f4;
    public static final int template_percent = 0x7f1201f5;
    public static final int tip_off = 0x7f1201f6;
    public static final int top_up = 0x7f1201f7;
    public static final int update_tips_1 = 0x7f1201f8;
    public static final int update_tips_2 = 0x7f1201f9;
    public static final int urge_end_of_the_book = 0x7f1201fa;
    public static final int urge_have_been_rewarded = 0x7f1201fb;
    public static final int urge_like_this_book_give_author_reward = 0x7f1201fc;
    public static final int urge_new_chapter_is_in_writing = 0x7f1201fd;
    public static final int urge_reward_author = 0x7f1201fe;
    public static final int urge_to_be_continue = 0x7f1201ff;
    public static final int urge_to_reward_the_author_and_ask_him_to_update = 0x7f120200;
    public static final int users_this_book = 0x7f120201;
    public static final int view_svip_benefits = 0x7f120202;
    public static final int watermark_label_prefix = 0x7f120203;
    /**
     * The six xpopup_ names take 0x204 to 0x209. Inside them, xpopup_save precedes
     * xpopup_saved_fail and xpopup_saved_to_gallery by the prefix rule, and fail sorts before to.
     */
    public static final int xpopup_cancel = 0x7f120204;
    public static final int xpopup_image_not_exist = 0x7f120205;
    public static final int xpopup_ok = 0x7f120206;
    public static final int xpopup_save = 0x7f120207;
    public static final int xpopup_saved_fail = 0x7f120208;
    public static final int xpopup_saved_to_gallery = 0x7f120209;
    /**
     * yes, at 0x7f12020a, is the last field whose name starts with an ASCII character. Every
     * following name begins with a CJK character, and those code points all lie above the ASCII
     * range.
     */
    public static final int yes = 0x7f12020a;
    /**
     * 三千加 is the first CJK-named field because its opening character, 三 (U+4E09), is the lowest
     * first character among the CJK names. The next one, 下次一定, starts with 下 (U+4E0B).
     */
    public static final int 三千加 = 0x7f12020b;
    public static final int 下次一定 = 0x7f12020c;
    public static final int 不同意 = 0x7f12020d;
    public static final int 举报令人反感的用户 = 0x7f12020e;
    public static final int 书城 = 0x7f12020f;
    /**
     * Inside the 书城_ group, 书城_Feed流 comes first because the ASCII F after the underscore ranks
     * below every CJK character. The group then runs to 书城_限时免费 at 0x7f120223, 21 constants
     * counting 书城 itself at 0x7f12020f.
     */
    public static final int 书城_Feed流 = 0x7f120210;
    public static final int 书城_今日流行 = 0x7f120211;
    public static final int 书城_免费 = 0x7f120212;
    public static final int 书城_原创专区 = 0x7f120213;
    public static final int 书城_大家都在看 = 0x7f120214;
    public static final int 书城_完结小说 = 0x7f120215;
    public static final int 书城_小编推荐 = 0x7f120216;
    public static final int 书城_折扣 = 0x7f120217;
    public static final int 书城_推荐书籍 = 0x7f120218;
    public static final int 书城_新书上架 = 0x7f120219;
    public static final int 书城_更新最勤 = 0x7f12021a;
    public static final int 书城_流行书籍 = 0x7f12021b;
    public static final int 书城_热门书籍 = 0x7f12021c;
    public static final int 书城_热门标签 = 0x7f12021d;
    public static final int 书城_特供书籍 = 0x7f12021e;
    public static final int 书城_短篇小说 = 0x7f12021f;
    public static final int 书城_精品推荐 = 0x7f120220;
    public static final int 书城_金刚区_原创 = 0x7f120221;
    public static final int 书城_限时优惠 = 0x7f120222;
    public static final int 书城_限时免费 = 0x7f120223;
    /**
     * 书架 at 0x7f120224 precedes the 书籍 names because 架 (U+67B6) is lower than 籍 (U+7C4D). The
     * digit in 书架_签到7天提示语 is part of the name only.
     */
    public static final int 书架 = 0x7f120224;
    public static final int 书架_签到7天提示语 = 0x7f120225;
    public static final int 书籍_已更新 = 0x7f120226;
    public static final int 书籍_有更新 = 0x7f120227;
    public static final int 书籍排行榜_完结 = 0x7f120228;
    public static final int 书籍排行榜_新书 = 0x7f120229;
    public static final int 书籍排行榜_流行书籍 = 0x7f12022a;
    public static final int 人身攻击 = 0x7f12022b;
    public static final int 今天 = 0x7f12022c;
    /**
     * 今日SVIP章节已达上限 precedes 今日广告剩余次数 because the ASCII S ranks below 广. The same rule places 今天
     * before every 今日 name, since 天 (U+5929) is lower than 日 (U+65E5).
     */
    public static final int 今日SVIP章节已达上限 = 0x7f12022d;
    public static final int 今日广告剩余次数 = 0x7f12022e;
    public static final int 今日广告已用完 = 0x7f12022f;
    public static final int 今日解锁章节已达上限 = 0x7f120230;
    /**
     * 任务_Reward and 任务_vip已满级 head the 任务_ group because ASCII letters rank below CJK characters.
     * Reward precedes vip since uppercase R (0x52) is lower than lowercase v (0x76).
     */
    public static final int 任务_Reward = 0x7f120231;
    public static final int 任务_vip已满级 = 0x7f120232;
    public static final int 任务_vip已满级_描述 = 0x7f120233;
    public static final int 任务_几金币 = 0x7f120234;
    public static final int 任务_分享 = 0x7f120235;
    public static final int 任务_升级VIP标题 = 0x7f120236;
    public static final int 任务_开始 = 0x7f120237;
    /**
     * The guide-page names show that order follows code points, not reading order. 任务_引导_第三页_描述
     * (0x7f12023c) comes before 任务_引导_第二页_描述 (0x7f12023d) because 三 (U+4E09) is lower than 二
     * (U+4E8C). The 第一页 names come first with 一 (U+4E00).
     */
    public static final int 任务_引导_第一页_描述 = 0x7f120238;
    public static final int 任务_引导_第一页_描述_1 = 0x7f120239;
    public static final int 任务_引导_第一页_描述_2 = 0x7f12023a;
    public static final int 任务_引导_第一页_描述_3 = 0x7f12023b;
    public static final int 任务_引导_第三页_描述 = 0x7f12023c;
    public static final int 任务_引导_第二页_描述 = 0x7f12023d;
    public static final int 任务_引导_第二页_描述_1 = 0x7f12023e;
    public static final int 任务_标题 = 0x7f12023f;
    public static final int 任务_每日充值 = 0x7f120240;
    public static final int 任务_累积充值任务 = 0x7f120241;
    public static final int 任务_观看广告 = 0x7f120242;
    public static final int 任务_赠币 = 0x7f120243;
    public static final int 任务_邀请 = 0x7f120244;
    public static final int 任务_金币 = 0x7f120245;
    /**
     * 任务中心 sorts after all the 任务_ names because the underscore (0x5F) is lower than 中. It is
     * separated from 任务页_去阅读 by 页 (U+9875), which ranks higher still.
     */
    public static final int 任务中心 = 0x7f120246;
    public static final int 任务页_去阅读 = 0x7f120247;
    public static final int 任务页_签到_ = 0x7f120248;
    public static final int 任务页_签到_天 = 0x7f120249;
    public static final int 任务页_阅读时长标题 = 0x7f12024a;
    public static final int 任务页标题 = 0x7f12024b;
    public static final int 仿真翻页 = 0x7f12024c;
    public static final int 优先推荐女频小说 = 0x7f12024d;
    public static final int 优先推荐男频小说 = 0x7f12024e;
    public static final int 作者中心 = 0x7f12024f;
    public static final int 你可能喜欢 = 0x7f120250;
    /**
     * The three names starting with 例如 end in triple underscores. Underscores are ordinary
     * identifier characters, so each field must be written with exactly that many.
     */
    public static final int 例如您在支付中遇到的问题___ = 0x7f120251;
    public static final int 例如您更喜欢的支付方式___ = 0x7f120252;
    public static final int 例如您的支付诉求___ = 0x7f120253;
    public static final int 借读提示 = 0x7f120254;
    public static final int 借阅历史记录 = 0x7f120255;
    public static final int 借阅提示 = 0x7f120256;
    public static final int 借阅提示语1 = 0x7f120257;
    public static final int 借阅提示语2 = 0x7f120258;
    public static final int 借阅提示语3 = 0x7f120259;
    public static final int 借阅标注 = 0x7f12025a;
    public static final int 假金明细 = 0x7f12025b;
    /**
     * 免费剩n天 precedes 免费剩n小时 because 天 (U+5929) is lower than 小 (U+5C0F). The ASCII n in both names
     * is just a letter of the identifier.
     */
    public static final int 免费剩n天 = 0x7f12025c;
    public static final int 免费剩n小时 = 0x7f12025d;
    public static final int 兑换vip推荐充值 = 0x7f12025e;
    /**
     * 兑换vip提示22 is a prefix of 兑换vip提示22_, so it takes 0x7f12025f and the underscored name
     * 0x7f120260. Dropping the trailing underscore at a call site silently selects the other
     * resource.
     */
    public static final int 兑换vip提示22 = 0x7f12025f;
    public static final int 兑换vip提示22_ = 0x7f120260;
    public static final int 兑换vip累充_去获取 = 0x7f120261;
    public static final int 兑换vip累充_已过期 = 0x7f120262;
    public static final int 兑换vip累充_已领取 = 0x7f120263;
    public static final int 兑换vip累充_期限标题 = 0x7f120264;
    public static final int 兑换vip累充_未达标提示 = 0x7f120265;
    public static final int 兑换vip累充次数 = 0x7f120266;
    public static final int 兑换vip累充进度 = 0x7f120267;
    public static final int 兑换vip累充进度1 = 0x7f120268;
    public static final int 兑换vip累充领取所需 = 0x7f120269;
    public static final int 全书自动解锁 = 0x7f12026a;
    public static final int 八折支付 = 0x7f12026b;
    public static final int 六折支付 = 0x7f12026c;
    public static final int 其他 = 0x7f12026d;
    public static final int 其它有害信息 = 0x7f12026e;
    public static final int 再填一次 = 0x7f12026f;
    public static final int 写评论 = 0x7f120270;
    public static final int 几折 = 0x7f120271;
    public static final int 分享书籍列表 = 0x7f120272;
    public static final int 分享描述 = 0x7f120273;
    public static final int 分享标题 = 0x7f120274;
    public static final int 分钟 = 0x7f120275;
    public static final int 到底了 = 0x7f120276;
    public static final int 剩余金币 = 0x7f120277;
    public static final int 加入书架 = 0x7f120278;
    public static final int 加入书架提示语 = 0x7f120279;
    public static final int 包年商品 = 0x7f12027a;
    /**
     * Fields that share a trailing character, such as 印尼语, 泰语, 英语 and 越南语, are not adjacent. Order
     * depends on the first character, so each lands wherever its opening character ranks among the
     * other CJK names.
     */
    public static final int 印尼语 = 0x7f12027b;
    public static final int 去借读 = 0x7f12027c;
    public static final int 去做任务获取金币 = 0x7f12027d;
    public static final int 反馈内容为空 = 0x7f12027e;
    public static final int 反馈内容提示 = 0x7f12027f;
    public static final int 反馈内容标题 = 0x7f120280;
    public static final int 反馈内容超出500字 = 0x7f120281;
    public static final int 反馈标题 = 0x7f120282;
    public static final int 反馈邮箱为空 = 0x7f120283;
    public static final int 反馈邮箱提示 = 0x7f120284;
    public static final int 反馈邮箱标题 = 0x7f120285;
    public static final int 反馈邮箱格式有误 = 0x7f120286;
    public static final int 发布评论 = 0x7f120287;
    public static final int 取消 = 0x7f120288;
    public static final int 取消收藏 = 0x7f120289;
    public static final int 可借阅n章 = 0x7f12028a;
    public static final int 同意 = 0x7f12028b;
    public static final int 周一清零 = 0x7f12028c;
    public static final int 商品 = 0x7f12028d;
    public static final int 在提交评论之前_请仔细阅读_评论规范_ = 0x7f12028e;
    public static final int 在线客服 = 0x7f12028f;
    public static final int 在线客服1 = 0x7f120290;
    public static final int 在线客服2 = 0x7f120291;
    public static final int 多少人在读 = 0x7f120292;
    /**
     * 女频 (0x7f120293) and 男频 (0x7f120317) are far apart because 女 (U+5973) and 男 (U+7537) start
     * different runs of names. Paired names cannot be reached from one another by a fixed offset.
     */
    public static final int 女频 = 0x7f120293;
    public static final int 好评数量_ = 0x7f120294;
    public static final int 安全账户 = 0x7f120295;
    public static final int 安全账户提示语 = 0x7f120296;
    public static final int 安卓系统字体 = 0x7f120297;
    public static final int 完成 = 0x7f120298;
    public static final int 完结榜 = 0x7f120299;
    /**
     * The 定时_ names sort as text, not by the number in them. 定时_120分钟 precedes 定时_15分钟 because the
     * second digit 2 is lower than 5, giving the order 10, 120, 15, 30, 45, 5, 60 across 0x29a to
     * 0x2a0.
     */
    public static final int 定时_10分钟 = 0x7f12029a;
    public static final int 定时_120分钟 = 0x7f12029b;
    public static final int 定时_15分钟 = 0x7f12029c;
    public static final int 定时_30分钟 = 0x7f12029d;
    public static final int 定时_45分钟 = 0x7f12029e;
    public static final int 定时_5分钟 = 0x7f12029f;
    public static final int 定时_60分钟 = 0x7f1202a0;
    /**
     * 定时_关闭 and 定时_读完本章 come after all the 定时_ names that start with digits, because every CJK
     * character ranks above the ASCII digits.
     */
    public static final int 定时_关闭 = 0x7f1202a1;
    public static final int 定时_读完本章 = 0x7f1202a2;
    public static final int 客服 = 0x7f1202a3;
    public static final int 密码_1 = 0x7f1202a4;
    public static final int 密码_2 = 0x7f1202a5;
    public static final int 密码不能为空 = 0x7f1202a6;
    public static final int 密码提示信息 = 0x7f1202a7;
    public static final int 屏蔽此用户评论 = 0x7f1202a8;
    public static final int 已举报 = 0x7f1202a9;
    public static final int 已加入 = 0x7f1202aa;
    public static final int 已完结 = 0x7f1202ab;
    public static final int 已屏蔽 = 0x7f1202ac;
    public static final int 已是最新版本 = 0x7f1202ad;
    public static final int 已签到 = 0x7f1202ae;
    public static final int 已阅读_ = 0x7f1202af;
    public static final int 已领取 = 0x7f1202b0;
    /**
     * The 广告 names run in code-point order of the character after 广告: 专 U+4E13, 信 U+4FE1, 次
     * U+6B21, then 解 U+89E3. 广告 itself leads by the prefix rule at 0x7f1202b1.
     */
    public static final int 广告 = 0x7f1202b1;
    public static final int 广告专区更多标题 = 0x7f1202b2;
    public static final int 广告信息 = 0x7f1202b3;
    public static final int 广告次数已用完提示 = 0x7f1202b4;
    public static final int 广告解锁 = 0x7f1202b5;
    public static final int 广告解锁次数 = 0x7f1202b6;
    public static final int 开始阅读 = 0x7f1202b7;
    public static final int 思源字体 = 0x7f1202b8;
    public static final int 感谢您的反馈祝您生活愉快 = 0x7f1202b9;
    public static final int 我的排名 = 0x7f1202ba;
    public static final int 我的赠币 = 0x7f1202bb;
    public static final int 我的赠币_ = 0x7f1202bc;
    /**
     * 我的金币1 falls between 我的金币 and 我的金币_ because the digit 1 (0x31) ranks below the underscore
     * (0x5F). That gives 0x2bd, 0x2be and 0x2bf.
     */
    public static final int 我的金币 = 0x7f1202bd;
    public static final int 我的金币1 = 0x7f1202be;
    public static final int 我的金币_ = 0x7f1202bf;
    public static final int 打赏n金币 = 0x7f1202c0;
    public static final int 打赏列表 = 0x7f1202c1;
    public static final int 打赏数量_ = 0x7f1202c2;
    public static final int 打赏榜 = 0x7f1202c3;
    public static final int 排行榜 = 0x7f1202c4;
    public static final int 推荐商品 = 0x7f1202c5;
    public static final int 提交 = 0x7f1202c6;
    public static final int 提交成功 = 0x7f1202c7;
    public static final int 提示开启自动购买 = 0x7f1202c8;
    public static final int 搜索历史 = 0x7f1202c9;
    public static final int 搜索框提示语 = 0x7f1202ca;
    public static final int 支付反馈 = 0x7f1202cb;
    public static final int 支付取消 = 0x7f1202cc;
    public static final int 支付失败 = 0x7f1202cd;
    public static final int 支付成功 = 0x7f1202ce;
    public static final int 支付渠道 = 0x7f1202cf;
    public static final int 支付遇到问题 = 0x7f1202d0;
    public static final int 支持一下 = 0x7f1202d1;
    public static final int 支持作者 = 0x7f1202d2;
    public static final int 收藏失败 = 0x7f1202d3;
    public static final int 收藏成功 = 0x7f1202d4;
    public static final int 收藏榜 = 0x7f1202d5;
    public static final int 政治敏感信息 = 0x7f1202d6;
    public static final int 政策提示 = 0x7f1202d7;
    public static final int 政策提示1 = 0x7f1202d8;
    public static final int 政策提示1_ = 0x7f1202d9;
    public static final int 政策提示2 = 0x7f1202da;
    public static final int 政策提示2_ = 0x7f1202db;
    public static final int 新书榜 = 0x7f1202dc;
    public static final int 新人福利页_标题 = 0x7f1202dd;
    public static final int 新人福利页_继续阅读 = 0x7f1202de;
    public static final int 无人打赏 = 0x7f1202df;
    public static final int 无数据 = 0x7f1202e0;
    public static final int 无评论 = 0x7f1202e1;
    public static final int 日常任务 = 0x7f1202e2;
    /**
     * Identifiers match exact code points, so 日語 must be written with 語 (U+8A9E). The
     * similar-looking 语 used in other names here is a different character and would not resolve to
     * 0x7f1202e3.
     */
    public static final int 日語 = 0x7f1202e3;
    public static final int 是否确定退出应用 = 0x7f1202e4;
    public static final int 暂无排名 = 0x7f1202e5;
    public static final int 更喜欢的支付方式 = 0x7f1202e6;
    public static final int 更新中 = 0x7f1202e7;
    public static final int 更新进度 = 0x7f1202e8;
    public static final int 未上榜 = 0x7f1202e9;
    public static final int 未安装facebook提醒 = 0x7f1202ea;
    public static final int 未开始阅读 = 0x7f1202eb;
    public static final int 未登录 = 0x7f1202ec;
    public static final int 本书已启用自动解锁 = 0x7f1202ed;
    public static final int 本书已禁用自动解锁 = 0x7f1202ee;
    public static final int 本章价格_1 = 0x7f1202ef;
    public static final int 本章价格_2 = 0x7f1202f0;
    public static final int 查看更多 = 0x7f1202f1;
    public static final int 欢迎来到_ = 0x7f1202f2;
    public static final int 正在加载 = 0x7f1202f3;
    public static final int 泰语 = 0x7f1202f4;
    public static final int 涉及辱骂及个人隐私 = 0x7f1202f5;
    public static final int 涉未成年人不良信息 = 0x7f1202f6;
    public static final int 添加书架提示 = 0x7f1202f7;
    public static final int 添加书架标题 = 0x7f1202f8;
    public static final int 添加失败 = 0x7f1202f9;
    public static final int 添加成功 = 0x7f1202fa;
    public static final int 游客登录 = 0x7f1202fb;
    public static final int 游客账户提示 = 0x7f1202fc;
    public static final int 游客账户提示绑定 = 0x7f1202fd;
    public static final int 滑动翻页 = 0x7f1202fe;
    public static final int 滚动翻页 = 0x7f1202ff;
    /**
     * The twelve 激励视频广告_ names take 0x300 to 0x30b in two runs of six that share the same
     * suffixes. The 任务中心 run comes first because 任 (U+4EFB) is lower than 阅 (U+9605).
     */
    public static final int 激励视频广告_任务中心_funread = 0x7f120300;
    public static final int 激励视频广告_任务中心_novelabom = 0x7f120301;
    public static final int 激励视频广告_任务中心_novelbagus = 0x7f120302;
    public static final int 激励视频广告_任务中心_readme = 0x7f120303;
    public static final int 激励视频广告_任务中心_topnovel = 0x7f120304;
    public static final int 激励视频广告_任务中心_weread = 0x7f120305;
    public static final int 激励视频广告_阅读器_funread = 0x7f120306;
    public static final int 激励视频广告_阅读器_novelabom = 0x7f120307;
    public static final int 激励视频广告_阅读器_novelbagus = 0x7f120308;
    public static final int 激励视频广告_阅读器_readme = 0x7f120309;
    public static final int 激励视频广告_阅读器_topnovel = 0x7f12030a;
    public static final int 激励视频广告_阅读器_weread = 0x7f12030b;
    public static final int 火山ID = 0x7f12030c;
    public static final int 点击榜 = 0x7f12030d;
    public static final int 点击登录 = 0x7f12030e;
    public static final int 热门搜索 = 0x7f12030f;
    /**
     * 版权声明 and 版权申明 differ in one character and are two separate constants, 0x7f120310 and
     * 0x7f120311. 声 (U+58F0) ranks below 申 (U+7533), so 版权声明 comes first.
     */
    public static final int 版权声明 = 0x7f120310;
    public static final int 版权申明 = 0x7f120311;
    public static final int 猜你喜欢 = 0x7f120312;
    public static final int 用安全账户登录 = 0x7f120313;
    public static final int 用户协议 = 0x7f120314;
    public static final int 用户协议和隐私政策 = 0x7f120315;
    public static final int 用户协议和隐私政策_ = 0x7f120316;
    public static final int 男频 = 0x7f120317;
    public static final int 畅销榜 = 0x7f120318;
    public static final int 登录安全账户 = 0x7f120319;
    public static final int 登录成功 = 0x7f12031a;
    public static final int 登录提示 = 0x7f12031b;
    public static final int 登录提示语 = 0x7f12031c;
    public static final int 登录提醒 = 0x7f12031d;
    public static final int 真金明细 = 0x7f12031e;
    public static final int 确定 = 0x7f12031f;
    public static final int 确认 = 0x7f120320;
    public static final int 确认切换 = 0x7f120321;
    public static final int 确认打赏 = 0x7f120322;
    public static final int 立即支付 = 0x7f120323;
    public static final int 立即签到 = 0x7f120324;
    public static final int 签到n天 = 0x7f120325;
    public static final int 签到成功 = 0x7f120326;
    public static final int 签到规则 = 0x7f120327;
    public static final int 签到规则_1 = 0x7f120328;
    public static final int 签到规则_2 = 0x7f120329;
    public static final int 签到规则_3 = 0x7f12032a;
    public static final int 签到规则_4 = 0x7f12032b;
    public static final int 绑定安全账户 = 0x7f12032c;
    public static final int 绑定弹窗按钮 = 0x7f12032d;
    public static final int 绑定弹窗提示语 = 0x7f12032e;
    public static final int 绑定弹窗标题 = 0x7f12032f;
    public static final int 继续阅读 = 0x7f120330;
    public static final int 缺少金币请前去充值 = 0x7f120331;
    public static final int 网络错误 = 0x7f120332;
    public static final int 脸书登录 = 0x7f120333;
    public static final int 自动购买开关提示语 = 0x7f120334;
    public static final int 自动购买提示语 = 0x7f120335;
    public static final int 色情低俗信息 = 0x7f120336;
    public static final int 花费明细 = 0x7f120337;
    public static final int 英语 = 0x7f120338;
    public static final int 获得几赠币 = 0x7f120339;
    public static final int 获得几金币 = 0x7f12033a;
    public static final int 获得金币包每日领取资格 = 0x7f12033b;
    public static final int 葡萄牙语 = 0x7f12033c;
    public static final int 衬线字体 = 0x7f12033d;
    public static final int 解锁 = 0x7f12033e;
    public static final int 解锁成功 = 0x7f12033f;
    public static final int 解锁提示 = 0x7f120340;
    public static final int 解锁该书需多少金币 = 0x7f120341;
    /**
     * In the 订阅_ group, the ASCII suffixes come first. Uppercase ones (Daily, Details, Instantly,
     * Total) precede lowercase ones (check_in, credited, get, svip_tips), so 订阅_Total at 0x345
     * sits just before 订阅_check_in at 0x346.
     */
    public static final int 订阅_Daily = 0x7f120342;
    public static final int 订阅_Details = 0x7f120343;
    public static final int 订阅_Instantly = 0x7f120344;
    public static final int 订阅_Total = 0x7f120345;
    public static final int 订阅_check_in = 0x7f120346;
    public static final int 订阅_credited = 0x7f120347;
    public static final int 订阅_get = 0x7f120348;
    public static final int 订阅_svip_tips = 0x7f120349;
    public static final int 订阅_任务 = 0x7f12034a;
    public static final int 订阅_任务_到期日期 = 0x7f12034b;
    public static final int 订阅_任务_去购买 = 0x7f12034c;
    public static final int 订阅_任务_领取 = 0x7f12034d;
    public static final int 订阅_你没有订阅 = 0x7f12034e;
    public static final int 订阅_到期日期 = 0x7f12034f;
    /**
     * Each 订阅_单位_ name precedes its form ending in 1 by the prefix rule, so the pairs take
     * adjacent entries. The pairs are ordered 周, 天, 季, 年, 月 by code point, from 0x350 to 0x359.
     */
    public static final int 订阅_单位_周 = 0x7f120350;
    public static final int 订阅_单位_周1 = 0x7f120351;
    public static final int 订阅_单位_天 = 0x7f120352;
    public static final int 订阅_单位_天1 = 0x7f120353;
    public static final int 订阅_单位_季 = 0x7f120354;
    public static final int 订阅_单位_季1 = 0x7f120355;
    public static final int 订阅_单位_年 = 0x7f120356;
    public static final int 订阅_单位_年1 = 0x7f120357;
    public static final int 订阅_单位_月 = 0x7f120358;
    public static final int 订阅_单位_月1 = 0x7f120359;
    public static final int 订阅_去领取 = 0x7f12035a;
    public static final int 订阅_已更新到最新订阅日期 = 0x7f12035b;
    public static final int 订阅_恢复购买 = 0x7f12035c;
    public static final int 订阅_提示 = 0x7f12035d;
    public static final int 订阅失败 = 0x7f12035e;
    public static final int 订阅成功 = 0x7f12035f;
    /**
     * 订阅标题_ names come after 订阅失败 and 订阅成功 and after every 订阅_ name. The underscore ranks below 失
     * (U+5931), which ranks below 成 (U+6210) and 标 (U+6807).
     */
    public static final int 订阅标题_周 = 0x7f120360;
    public static final int 订阅标题_季 = 0x7f120361;
    public static final int 订阅标题_年 = 0x7f120362;
    public static final int 订阅标题_月 = 0x7f120363;
    public static final int 订阅获得_金币_存入余额 = 0x7f120364;
    public static final int 设置 = 0x7f120365;
    public static final int 评分不能为零 = 0x7f120366;
    public static final int 评论_ = 0x7f120367;
    public static final int 评论内容不能为空 = 0x7f120368;
    public static final int 评论列表 = 0x7f120369;
    public static final int 评论字数已达到限制 = 0x7f12036a;
    public static final int 评论审核中 = 0x7f12036b;
    public static final int 评论数量 = 0x7f12036c;
    public static final int 评论规范 = 0x7f12036d;
    public static final int 评论规范细则 = 0x7f12036e;
    public static final int 试读 = 0x7f12036f;
    public static final int 请前去应用商店升级 = 0x7f120370;
    public static final int 请填入好友邀请码 = 0x7f120371;
    public static final int 请填写好友邀请码 = 0x7f120372;
    public static final int 请打满星好评 = 0x7f120373;
    public static final int 请登录 = 0x7f120374;
    public static final int 请确认已阅读相关政策 = 0x7f120375;
    public static final int 请输入反馈的具体内容 = 0x7f120376;
    public static final int 请输入搜索内容 = 0x7f120377;
    public static final int 请输入评论内容限500字 = 0x7f120378;
    public static final int 请选择 = 0x7f120379;
    public static final int 请选择举报理由 = 0x7f12037a;
    public static final int 请选择反馈类型 = 0x7f12037b;
    public static final int 请选择打赏数额 = 0x7f12037c;
    public static final int 请选择支付渠道 = 0x7f12037d;
    public static final int 请选择登录方式 = 0x7f12037e;
    public static final int 请选择购买商品 = 0x7f12037f;
    public static final int 读到 = 0x7f120380;
    public static final int 谷歌待支付订单提醒 = 0x7f120381;
    public static final int 谷歌待支付订单提醒_1 = 0x7f120382;
    public static final int 谷歌待支付订单提醒_2 = 0x7f120383;
    public static final int 谷歌支付 = 0x7f120384;
    public static final int 谷歌登录 = 0x7f120385;
    public static final int 账号不能为空 = 0x7f120386;
    public static final int 账户名_1 = 0x7f120387;
    public static final int 账户名_2 = 0x7f120388;
    public static final int 账户名提示信息 = 0x7f120389;
    public static final int 越南语 = 0x7f12038a;
    public static final int 输入框 = 0x7f12038b;
    public static final int 近期阅读 = 0x7f12038c;
    public static final int 返回 = 0x7f12038d;
    public static final int 违禁品信息 = 0x7f12038e;
    public static final int 退出登录 = 0x7f12038f;
    public static final int 选择_播放定时 = 0x7f120390;
    public static final int 选择_播放章节 = 0x7f120391;
    public static final int 选择_播放速度 = 0x7f120392;
    public static final int 选择男女频提示语 = 0x7f120393;
    public static final int 选择自动购买提示 = 0x7f120394;
    public static final int 邀请好友 = 0x7f120395;
    public static final int 邀请码 = 0x7f120396;
    public static final int 重加载 = 0x7f120397;
    public static final int 重加载提示 = 0x7f120398;
    public static final int 金币不足请前去充值 = 0x7f120399;
    public static final int 金币明细 = 0x7f12039a;
    public static final int 问卷调查 = 0x7f12039b;
    public static final int 问题反馈 = 0x7f12039c;
    public static final int 阅读n分钟 = 0x7f12039d;
    public static final int 阅读器_书籍弹窗_标题 = 0x7f12039e;
    public static final int 阅读器引导页按钮 = 0x7f12039f;
    public static final int 阅读器引导页文案 = 0x7f1203a0;
    public static final int 阅读器引导页文案_1 = 0x7f1203a1;
    public static final int 阅读器引导页文案_2 = 0x7f1203a2;
    public static final int 阅读器引导页文案_3 = 0x7f1203a3;
    public static final int 阅读时长 = 0x7f1203a4;
    public static final int 阅读规则 = 0x7f1203a5;
    public static final int 阅读进度 = 0x7f1203a6;
    public static final int 隐私政策 = 0x7f1203a7;
    public static final int 页面出错 = 0x7f1203a8;
    public static final int 领取 = 0x7f1203a9;
    public static final int 领取成功 = 0x7f1203aa;
    /**
     * 马来语 is the last field, with entry 0x3ab, that is 939. Its full value is 0x7f1203ab, or
     * 2131887019, and the 940 fields run from entry 0 to 939.
     */
    public static final int 马来语 = 0x7f1203ab;

    /**
     * The private constructor blocks instantiation from outside the class. Together with the final
     * modifier, that leaves static field access as the only use.
     */
    private R$string() {
    }
}
