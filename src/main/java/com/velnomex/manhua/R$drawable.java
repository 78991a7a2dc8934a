/*
 * Maps each drawable resource name to an integer resource ID, with one public static final int per
 * drawable. The 625 values rise by exactly one from field to field, from 0x7f080036 to 0x7f0802a6,
 * in the same order as the field names, which are sorted alphabetically. Nothing executes here.
 * Each field is a constant that an Android API taking a drawable resource ID, such as
 * ImageView.setImageResource, can accept, and the private constructor at the end keeps the class
 * from being instantiated.
 */
package com.velnomex.manhua;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every use goes through the static fields. Each field is a constant variable
 * under the Java language rules, so its value is copied into any class that reads it when that
 * class is built. A class built against an older value keeps the old number until it is rebuilt.
 * In Java the dollar sign is an ordinary identifier character, so source refers to this type by
 * the exact name R$drawable.
 */
public final class R$drawable {
  /**
   * Android packs a resource ID as 0xPPTTEEEE: an 8-bit package byte, an 8-bit type byte, then a
   * 16-bit entry index. For 0x7f080036, PP is 0x7f, TT is 0x08 and EEEE is 0x0036, which is index
   * 54. Every field in this class shares the 0x7f08 upper half, so only the low 16 bits tell
   * entries apart. Because the values strictly increase, no two fields are equal, and any set of
   * them can serve as switch case labels without a duplicate-label error.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080036;

  /**
   * Each value is the previous field's value plus one. Here 0x7f080036 + 1 gives 0x7f080037, entry
   * index 55. This lets a reader find any field's index from its place in the list: the k-th
   * field, counting from zero, holds 0x7f080036 + k.
   */
  public static final int abc_action_bar_item_background_material = 0x7f080037;

  public static final int abc_btn_borderless_material = 0x7f080038;

  public static final int abc_btn_check_material = 0x7f080039;

  public static final int abc_btn_check_material_anim = 0x7f08003a;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08003b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003c;

  public static final int abc_btn_colored_material = 0x7f08003d;

  public static final int abc_btn_default_mtrl_shape = 0x7f08003e;

  public static final int abc_btn_radio_material = 0x7f08003f;

  public static final int abc_btn_radio_material_anim = 0x7f080040;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080041;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080042;

  /**
   * The two abc_btn_switch_to_on_mtrl_ names differ only in their trailing digits, 00001 and
   * 00012. Their values are 0x7f080043 and 0x7f080044, so they are adjacent even though the digits
   * are far apart. Order follows the characters of the name, not the numeric value of a suffix.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080043;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080044;

  public static final int abc_cab_background_internal_bg = 0x7f080045;

  public static final int abc_cab_background_top_material = 0x7f080046;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080047;

  public static final int abc_control_background_material = 0x7f080048;

  public static final int abc_dialog_material_background = 0x7f080049;

  public static final int abc_edit_text_material = 0x7f08004a;

  public static final int abc_ic_ab_back_material = 0x7f08004b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08004c;

  public static final int abc_ic_clear_material = 0x7f08004d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004e;

  public static final int abc_ic_go_search_api_material = 0x7f08004f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080050;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080051;

  public static final int abc_ic_menu_overflow_material = 0x7f080052;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080053;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080054;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080055;

  public static final int abc_ic_search_api_material = 0x7f080056;

  public static final int abc_ic_voice_search_api_material = 0x7f080057;

  public static final int abc_item_background_holo_dark = 0x7f080058;

  public static final int abc_item_background_holo_light = 0x7f080059;

  public static final int abc_list_divider_material = 0x7f08005a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08005b;

  public static final int abc_list_focused_holo = 0x7f08005c;

  public static final int abc_list_longpressed_holo = 0x7f08005d;

  public static final int abc_list_pressed_holo_dark = 0x7f08005e;

  public static final int abc_list_pressed_holo_light = 0x7f08005f;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080060;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080061;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080062;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080063;

  public static final int abc_list_selector_holo_dark = 0x7f080064;

  public static final int abc_list_selector_holo_light = 0x7f080065;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080066;

  public static final int abc_popup_background_mtrl_mult = 0x7f080067;

  public static final int abc_ratingbar_indicator_material = 0x7f080068;

  public static final int abc_ratingbar_material = 0x7f080069;

  public static final int abc_ratingbar_small_material = 0x7f08006a;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08006b;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006f;

  public static final int abc_seekbar_thumb_material = 0x7f080070;

  public static final int abc_seekbar_tick_mark_material = 0x7f080071;

  public static final int abc_seekbar_track_material = 0x7f080072;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080073;

  public static final int abc_spinner_textfield_background_material = 0x7f080074;

  public static final int abc_star_black_48dp = 0x7f080075;

  public static final int abc_star_half_black_48dp = 0x7f080076;

  public static final int abc_switch_thumb_material = 0x7f080077;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080078;

  public static final int abc_tab_indicator_material = 0x7f080079;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08007a;

  public static final int abc_text_cursor_material = 0x7f08007b;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08007c;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08007d;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08007e;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007f;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080080;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080081;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080082;

  public static final int abc_textfield_search_material = 0x7f080083;

  public static final int abc_vector_test = 0x7f080084;

  /**
   * The abc_ prefixed names end on the line above at 0x7f080084. The run started at 0x7f080036, so
   * it covers 0x84 − 0x36 + 1 = 79 fields. ad_flag_bg continues at 0x7f080085 with no gap, because
   * the numbering runs across prefix boundaries without skipping.
   */
  public static final int ad_flag_bg = 0x7f080085;

  public static final int ad_loading_bg = 0x7f080086;

  /**
   * add_selector_his sorts after ad_loading_bg and before admob_. After the shared "ad", the
   * character 'd' in "add" comes after '_' and before 'm'. The result is 0x7f080087, between
   * 0x7f080086 and 0x7f080088.
   */
  public static final int add_selector_his = 0x7f080087;

  public static final int admob_close_button_black_circle_white_cross = 0x7f080088;

  public static final int admob_close_button_white_circle_black_cross = 0x7f080089;

  public static final int anim_auto_vector = 0x7f08008a;

  public static final int anim_gender_boy_girl = 0x7f08008b;

  public static final int app_btn_1_bg = 0x7f08008c;

  public static final int app_btn_2_bg = 0x7f08008d;

  public static final int app_btn_3_bg = 0x7f08008e;

  public static final int arc_angle_bg_26aaaaaa = 0x7f08008f;

  public static final int arc_angle_bg_red = 0x7f080090;

  public static final int arc_angle_bg_white = 0x7f080091;

  public static final int arc_angle_mine_btn_bg = 0x7f080092;

  public static final int arc_angle_mine_grey_btn_bg = 0x7f080093;

  public static final int arc_angle_reward_list_btn_bg = 0x7f080094;

  public static final int arc_angle_search_btn_bg = 0x7f080095;

  public static final int arc_angle_search_et_bg = 0x7f080096;

  public static final int arc_angle_search_item_bg = 0x7f080097;

  public static final int arc_angle_third_day_grey_btn_bg = 0x7f080098;

  public static final int author_avatar_null_bg = 0x7f080099;

  /**
   * The six auto_buy_selector_ fields hold three _day names at 0x7f08009a to 0x7f08009c, then
   * three _night names at 0x7f08009d to 0x7f08009f. The night value for a given suffix is its day
   * value plus 3. For example, the day field at 0x7f08009a pairs with the night field at
   * 0x7f08009d.
   */
  public static final int auto_buy_selector_day_funread = 0x7f08009a;

  public static final int auto_buy_selector_day_novelabom = 0x7f08009b;

  public static final int auto_buy_selector_day_topnovel = 0x7f08009c;

  public static final int auto_buy_selector_night_funread = 0x7f08009d;

  public static final int auto_buy_selector_night_novelabom = 0x7f08009e;

  public static final int auto_buy_selector_night_topnovel = 0x7f08009f;

  /**
   * The auto_check_ fields group all four day names before all four night names, because "day"
   * sorts before "night". auto_check_day is 0x7f0800a0 and auto_check_night is 0x7f0800a4, so each
   * night entry sits exactly 4 above the day entry with the same suffix.
   */
  public static final int auto_check_day = 0x7f0800a0;

  public static final int auto_check_day_funread = 0x7f0800a1;

  public static final int auto_check_day_novelabom = 0x7f0800a2;

  public static final int auto_check_day_topnovel = 0x7f0800a3;

  public static final int auto_check_night = 0x7f0800a4;

  public static final int auto_check_night_funread = 0x7f0800a5;

  public static final int auto_check_night_novelabom = 0x7f0800a6;

  public static final int auto_check_night_topnovel = 0x7f0800a7;

  public static final int avd_hide_password = 0x7f0800a8;

  public static final int avd_show_password = 0x7f0800a9;

  public static final int banner_ad_bg = 0x7f0800aa;

  public static final int battery = 0x7f0800ab;

  /**
   * Names that embed hex-like digits, such as bg_c_3882ff_r_8, are still just identifiers here.
   * Their digits play no part in the value, which comes only from the field's position: 0x7f0800ac
   * for this one.
   */
  public static final int bg_c_3882ff_50_r_8 = 0x7f0800ac;

  public static final int bg_c_3882ff_r_8 = 0x7f0800ad;

  public static final int bg_c_f6f6f6_r_8 = 0x7f0800ae;

  public static final int bg_rewards_or_expiration = 0x7f0800af;

  public static final int bg_rewards_or_expiration_and_line = 0x7f0800b0;

  public static final int bg_splash = 0x7f0800b1;

  public static final int billing_tab_left_select_bg = 0x7f0800b2;

  public static final int billing_tab_left_selector = 0x7f0800b3;

  public static final int billing_tab_left_unselect_bg = 0x7f0800b4;

  public static final int billing_tab_right_select_bg = 0x7f0800b5;

  public static final int billing_tab_right_selector = 0x7f0800b6;

  public static final int billing_tab_right_unselect_bg = 0x7f0800b7;

  public static final int bind_et_bg = 0x7f0800b8;

  public static final int book_buy_choose = 0x7f0800b9;

  public static final int book_buy_choose_day = 0x7f0800ba;

  public static final int book_buy_choose_night = 0x7f0800bb;

  public static final int book_cover_shape = 0x7f0800bc;

  public static final int book_cover_tag = 0x7f0800bd;

  /**
   * book_label_bg0 and book_label_bg1 are adjacent at 0x7f0800be and 0x7f0800bf, so the trailing
   * digit n maps to 0x7f0800be + n for these two.
   */
  public static final int book_label_bg0 = 0x7f0800be;

  public static final int book_label_bg1 = 0x7f0800bf;

  /**
   * book_rank_1_tag and book_rank_2_tag follow the same pattern: 0x7f0800c0 + (n − 1) gives
   * 0x7f0800c0 for 1 and 0x7f0800c1 for 2.
   */
  public static final int book_rank_1_tag = 0x7f0800c0;

  public static final int book_rank_2_tag = 0x7f0800c1;

  public static final int book_ranklist_tab_group_bg = 0x7f0800c2;

  public static final int book_ranklist_tab_select_bg = 0x7f0800c3;

  public static final int book_ranklist_tab_selector = 0x7f0800c4;

  public static final int book_ranklist_tag_0_bg = 0x7f0800c5;

  public static final int book_review_rating_bar_selector = 0x7f0800c6;

  public static final int book_stores_search_bg = 0x7f0800c7;

  public static final int bookdetail_author_bg = 0x7f0800c8;

  public static final int bookdetail_chapter_bg = 0x7f0800c9;

  public static final int bookdetail_info_bg = 0x7f0800ca;

  public static final int bookdetail_komentar_btn_bg = 0x7f0800cb;

  public static final int bookdetail_komentar_content_bg = 0x7f0800cc;

  public static final int bookdetail_komentar_content_bg2 = 0x7f0800cd;

  public static final int bookdetail_komentar_content_bg3 = 0x7f0800ce;

  public static final int bookdetail_rank_lay_bg = 0x7f0800cf;

  public static final int bookdetail_right_btn_bg = 0x7f0800d0;

  public static final int bookdetail_tixing_lay_0_bg = 0x7f0800d1;

  public static final int bookdetail_tixing_lay_1_bg = 0x7f0800d2;

  public static final int booklist_dashang_tag_0 = 0x7f0800d3;

  public static final int booklist_dianji_tag_0 = 0x7f0800d4;

  public static final int booklist_dingyue_tag_0 = 0x7f0800d5;

  public static final int booklist_popular_tag_0 = 0x7f0800d6;

  public static final int booklist_wanjie_tag_0 = 0x7f0800d7;

  public static final int booklist_xinshu_tag_0 = 0x7f0800d8;

  public static final int bookshelf_bg_style = 0x7f0800d9;

  public static final int bookshelf_bg_style_2 = 0x7f0800da;

  public static final int bookshelf_btn_bg_f5f4fa = 0x7f0800db;

  public static final int bookshelf_btn_bg_fdda29 = 0x7f0800dc;

  public static final int bookshelf_btn_bg_ffa0a0a0 = 0x7f0800dd;

  public static final int bookshelf_btn_bg_ffff4d4b = 0x7f0800de;

  public static final int bookshelf_newchapter_btn = 0x7f0800df;

  public static final int bookshelf_title_bg = 0x7f0800e0;

  public static final int booksort_label_bg = 0x7f0800e1;

  public static final int bookstores_radius_16 = 0x7f0800e2;

  public static final int bookstores_radius_24 = 0x7f0800e3;

  public static final int bookstores_radius_24_2 = 0x7f0800e4;

  public static final int bookstores_radius_f2f2f2_8 = 0x7f0800e5;

  public static final int bookstores_radius_white_8 = 0x7f0800e6;

  /**
   * The four btn_checkbox_ fields and four btn_radio_ fields run consecutively from 0x7f0800e7 to
   * 0x7f0800ee, eight values in total. Within each group, the names with the animation suffix sit
   * between the plain checked/unchecked or on/off names purely by spelling.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800e7;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800e8;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800e9;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ea;

  public static final int btn_radio_off_mtrl = 0x7f0800eb;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800ec;

  public static final int btn_radio_on_mtrl = 0x7f0800ed;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800ee;

  public static final int button_bg = 0x7f0800ef;

  public static final int button_select_bg = 0x7f0800f0;

  public static final int c_pb = 0x7f0800f1;

  public static final int cancel_btn = 0x7f0800f2;

  public static final int cardbackground_bg = 0x7f0800f3;

  public static final int chapter_last_bg = 0x7f0800f4;

  public static final int chapter_status_btn_bg = 0x7f0800f5;

  public static final int circle_loading = 0x7f0800f6;

  /**
   * The com_facebook_ prefixed fields span 0x7f0800f7 to 0x7f08010d, which is 0x10d − 0xf7 + 1 =
   * 23 consecutive IDs. Like the rest of the class, each field is only a number and carries no
   * link to the drawable beyond that ID.
   */
  public static final int com_facebook_auth_dialog_background = 0x7f0800f7;

  public static final int com_facebook_auth_dialog_cancel_background = 0x7f0800f8;

  public static final int com_facebook_auth_dialog_header_background = 0x7f0800f9;

  public static final int com_facebook_button_background = 0x7f0800fa;

  public static final int com_facebook_button_icon = 0x7f0800fb;

  public static final int com_facebook_button_like_background = 0x7f0800fc;

  public static final int com_facebook_button_like_icon_selected = 0x7f0800fd;

  public static final int com_facebook_button_send_background = 0x7f0800fe;

  public static final int com_facebook_button_send_icon_blue = 0x7f0800ff;

  public static final int com_facebook_button_send_icon_white = 0x7f080100;

  public static final int com_facebook_close = 0x7f080101;

  public static final int com_facebook_favicon_blue = 0x7f080102;

  public static final int com_facebook_profile_picture_blank_portrait = 0x7f080103;

  public static final int com_facebook_profile_picture_blank_square = 0x7f080104;

  public static final int com_facebook_send_button_icon = 0x7f080105;

  public static final int com_facebook_tooltip_black_background = 0x7f080106;

  public static final int com_facebook_tooltip_black_bottomnub = 0x7f080107;

  public static final int com_facebook_tooltip_black_topnub = 0x7f080108;

  public static final int com_facebook_tooltip_black_xout = 0x7f080109;

  public static final int com_facebook_tooltip_blue_background = 0x7f08010a;

  public static final int com_facebook_tooltip_blue_bottomnub = 0x7f08010b;

  public static final int com_facebook_tooltip_blue_topnub = 0x7f08010c;

  public static final int com_facebook_tooltip_blue_xout = 0x7f08010d;

  public static final int common_full_open_on_phone = 0x7f08010e;

  /**
   * The common_google_signin_btn_ fields cover 0x7f08010f to 0x7f080120, which is 0x120 − 0x10f +
   * 1 = 18 IDs. The icon names, nine of them, come first and the text names, nine more, follow,
   * because "icon" sorts before "text".
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f08010f;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080110;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080111;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080112;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080113;

  public static final int common_google_signin_btn_icon_light = 0x7f080114;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f080115;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f080116;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080117;

  public static final int common_google_signin_btn_text_dark = 0x7f080118;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f080119;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f08011a;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f08011b;

  public static final int common_google_signin_btn_text_disabled = 0x7f08011c;

  public static final int common_google_signin_btn_text_light = 0x7f08011d;

  public static final int common_google_signin_btn_text_light_focused = 0x7f08011e;

  public static final int common_google_signin_btn_text_light_normal = 0x7f08011f;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080120;

  public static final int dayornight = 0x7f080121;

  public static final int default_background = 0x7f080122;

  /**
   * delete_btn_0 and delete_btn_1 take 0x7f080123 and 0x7f080124. The selector names that follow,
   * delete_selector and delete_selector_his, continue at 0x7f080125 and 0x7f080126.
   */
  public static final int delete_btn_0 = 0x7f080123;

  public static final int delete_btn_1 = 0x7f080124;

  public static final int delete_selector = 0x7f080125;

  public static final int delete_selector_his = 0x7f080126;

  public static final int design_fab_background = 0x7f080127;

  public static final int design_ic_visibility = 0x7f080128;

  public static final int design_ic_visibility_off = 0x7f080129;

  public static final int design_password_eye = 0x7f08012a;

  public static final int design_snackbar_background = 0x7f08012b;

  public static final int dialog_angle_bg = 0x7f08012c;

  public static final int dialog_app_update_bg = 0x7f08012d;

  public static final int dialog_bg = 0x7f08012e;

  public static final int dialog_btn_confirm_bg = 0x7f08012f;

  public static final int dialog_c_s = 0x7f080130;

  public static final int dialog_c_s_btn_1 = 0x7f080131;

  public static final int dialog_c_s_btn_2 = 0x7f080132;

  public static final int dialog_jieyue_bg = 0x7f080133;

  public static final int dialog_jieyue_btn_bg = 0x7f080134;

  public static final int dialog_pay_bg = 0x7f080135;

  public static final int dialog_tip_off = 0x7f080136;

  public static final int dialog_update_app_bg = 0x7f080137;

  /**
   * dian0 and dian1 are adjacent at 0x7f080138 and 0x7f080139, so the digit n maps to 0x7f080138 +
   * n for this pair.
   */
  public static final int dian0 = 0x7f080138;

  public static final int dian1 = 0x7f080139;

  public static final int directory = 0x7f08013a;

  public static final int drawable_webview_progress = 0x7f08013b;

  public static final int edit_cursor_color = 0x7f08013c;

  public static final int faq_label_bg_0 = 0x7f08013d;

  public static final int feedback_btn_angle_bg = 0x7f08013e;

  public static final int feedback_btn_angle_bg1 = 0x7f08013f;

  public static final int fillet_12 = 0x7f080140;

  public static final int fillet_gener_8 = 0x7f080141;

  public static final int funread_progress_btn = 0x7f080142;

  public static final int gender_btn_angle_bg_grey = 0x7f080143;

  public static final int gender_btn_angle_bg_red = 0x7f080144;

  public static final int gender_cb_bg = 0x7f080145;

  public static final int gender_cb_btn_bg = 0x7f080146;

  public static final int gender_cb_btn_selector = 0x7f080147;

  public static final int gender_item_b = 0x7f080148;

  public static final int gender_item_g = 0x7f080149;

  public static final int gender_item_selector = 0x7f08014a;

  public static final int gender_item_selector1 = 0x7f08014b;

  public static final int gif_loading_animated_vector = 0x7f08014c;

  public static final int gif_loading_vector = 0x7f08014d;

  /**
   * The gmts_ prefixed fields run from 0x7f08014e to 0x7f08016e, a block of 0x16e − 0x14e + 1 = 33
   * IDs. The gmts_quantum_ic_ names inside it occupy 0x7f08015f through 0x7f08016d.
   */
  public static final int gmts_ad_sources_icon = 0x7f08014e;

  public static final int gmts_ad_sources_icon_v2 = 0x7f08014f;

  public static final int gmts_blank_bg_radius = 0x7f080150;

  public static final int gmts_blank_bg_selector_sml = 0x7f080151;

  public static final int gmts_button_bg = 0x7f080152;

  public static final int gmts_button_bg_blue = 0x7f080153;

  public static final int gmts_button_bg_inset = 0x7f080154;

  public static final int gmts_button_bg_inset_disabled = 0x7f080155;

  public static final int gmts_button_bg_radius = 0x7f080156;

  public static final int gmts_button_bg_radius_disabled = 0x7f080157;

  public static final int gmts_button_bg_selector_sml = 0x7f080158;

  public static final int gmts_button_text_selector = 0x7f080159;

  public static final int gmts_caption_background = 0x7f08015a;

  public static final int gmts_cb_selector = 0x7f08015b;

  public static final int gmts_circle = 0x7f08015c;

  public static final int gmts_dialog_background = 0x7f08015d;

  public static final int gmts_native_ad_frame = 0x7f08015e;

  public static final int gmts_quantum_ic_check_circle_white_24 = 0x7f08015f;

  public static final int gmts_quantum_ic_chevron_left_white_24 = 0x7f080160;

  public static final int gmts_quantum_ic_chevron_right_white_24 = 0x7f080161;

  public static final int gmts_quantum_ic_close_white_24 = 0x7f080162;

  public static final int gmts_quantum_ic_error_white_24 = 0x7f080163;

  public static final int gmts_quantum_ic_info_grey_24 = 0x7f080164;

  public static final int gmts_quantum_ic_info_white_24 = 0x7f080165;

  public static final int gmts_quantum_ic_progress_activity_white_24 = 0x7f080166;

  public static final int gmts_quantum_ic_sdk_white_24 = 0x7f080167;

  public static final int gmts_quantum_ic_search_white_24 = 0x7f080168;

  public static final int gmts_quantum_ic_settings_input_component_white_24 = 0x7f080169;

  public static final int gmts_quantum_ic_signal_wifi_off_white_24 = 0x7f08016a;

  public static final int gmts_quantum_ic_visibility_white_24 = 0x7f08016b;

  public static final int gmts_quantum_ic_warning_vd_black_24 = 0x7f08016c;

  public static final int gmts_quantum_ic_warning_white_24 = 0x7f08016d;

  public static final int gmts_side_nav_bar = 0x7f08016e;

  public static final int gnt_rounded_corners_shape = 0x7f08016f;

  /**
   * goods_btn_style_10 comes directly after goods_btn_style_1 because the comparison is character
   * by character. The three values are 0x7f080170 for _0, 0x7f080171 for _1 and 0x7f080172 for
   * _10. A name with suffix 2, if present, would therefore follow _10 rather than precede it.
   */
  public static final int goods_btn_style_0 = 0x7f080170;

  public static final int goods_btn_style_1 = 0x7f080171;

  public static final int goods_btn_style_10 = 0x7f080172;

  public static final int goods_new_item_select_bg = 0x7f080173;

  public static final int goods_new_item_selector = 0x7f080174;

  public static final int goods_new_item_unselect_bg = 0x7f080175;

  public static final int goods_sends_coins_bg_0 = 0x7f080176;

  public static final int goods_sends_coins_bg_1 = 0x7f080177;

  public static final int googleg_disabled_color_18 = 0x7f080178;

  public static final int googleg_standard_color_18 = 0x7f080179;

  public static final int guide_btn = 0x7f08017a;

  public static final int guide_icon = 0x7f08017b;

  public static final int guide_line_1 = 0x7f08017c;

  public static final int h_pb = 0x7f08017d;

  public static final int halo_background = 0x7f08017e;

  /**
   * The four home_p*_tab_btn_selector fields hold 0x7f08017f + (n − 1) for p1 through p4. For
   * example, p3 gives 0x7f08017f + 2 = 0x7f080181.
   */
  public static final int home_p1_tab_btn_selector = 0x7f08017f;

  public static final int home_p2_tab_btn_selector = 0x7f080180;

  public static final int home_p3_tab_btn_selector = 0x7f080181;

  public static final int home_p4_tab_btn_selector = 0x7f080182;

  /**
   * ic_100tb sorts before ic_arrow_back_black_24 because the digit '1' comes before the letter 'a'
   * in character order. Its value is 0x7f080183.
   */
  public static final int ic_100tb = 0x7f080183;

  public static final int ic_arrow_back_black_24 = 0x7f080184;

  public static final int ic_clear_black_24 = 0x7f080185;

  public static final int ic_clock_black_24dp = 0x7f080186;

  public static final int ic_keyboard_black_24dp = 0x7f080187;

  public static final int ic_launcher_background = 0x7f080188;

  public static final int ic_launcher_foreground = 0x7f080189;

  public static final int ic_m3_chip_check = 0x7f08018a;

  public static final int ic_m3_chip_checked_circle = 0x7f08018b;

  public static final int ic_m3_chip_close = 0x7f08018c;

  public static final int ic_mtrl_checked_circle = 0x7f08018d;

  public static final int ic_mtrl_chip_checked_black = 0x7f08018e;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08018f;

  public static final int ic_mtrl_chip_close_circle = 0x7f080190;

  public static final int ic_search_black_24 = 0x7f080191;

  public static final int icon_arrow_right = 0x7f080192;

  public static final int icon_close = 0x7f080193;

  public static final int icon_lock = 0x7f080194;

  public static final int komentar_bg = 0x7f080195;

  public static final int komentar_item_bg = 0x7f080196;

  public static final int komentar_reply_bg = 0x7f080197;

  public static final int komentar_star_selector = 0x7f080198;

  public static final int komentarlist_star_selector = 0x7f080199;

  public static final int komentarlist_star_selector_new = 0x7f08019a;

  public static final int label_angle_bg_grey = 0x7f08019b;

  public static final int label_angle_bg_red = 0x7f08019c;

  public static final int label_angle_bg_red_wihte = 0x7f08019d;

  public static final int label_rectangle_bg_red = 0x7f08019e;

  public static final int language_btn_selector = 0x7f08019f;

  public static final int last_login_tag_bg = 0x7f0801a0;

  public static final int loading = 0x7f0801a1;

  public static final int loading_angle_bg = 0x7f0801a2;

  public static final int loading_bg = 0x7f0801a3;

  public static final int loading_black_bg = 0x7f0801a4;

  public static final int login_btn_angle_bg = 0x7f0801a5;

  public static final int login_fb_btn_bg = 0x7f0801a6;

  public static final int login_google_btn_bg = 0x7f0801a7;

  /**
   * The m3_ fields form a block of 11 IDs from 0x7f0801a8 to 0x7f0801b2, computed as 0x1b2 − 0x1a8
   * + 1. They are followed directly by the material_ names starting at 0x7f0801b3.
   */
  public static final int m3_avd_hide_password = 0x7f0801a8;

  public static final int m3_avd_show_password = 0x7f0801a9;

  public static final int m3_bottom_sheet_drag_handle = 0x7f0801aa;

  public static final int m3_password_eye = 0x7f0801ab;

  public static final int m3_popupmenu_background_overlay = 0x7f0801ac;

  public static final int m3_radiobutton_ripple = 0x7f0801ad;

  public static final int m3_selection_control_ripple = 0x7f0801ae;

  public static final int m3_tabs_background = 0x7f0801af;

  public static final int m3_tabs_line_indicator = 0x7f0801b0;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0801b1;

  public static final int m3_tabs_transparent_background = 0x7f0801b2;

  public static final int material_cursor_drawable = 0x7f0801b3;

  public static final int material_ic_calendar_black_24dp = 0x7f0801b4;

  public static final int material_ic_clear_black_24dp = 0x7f0801b5;

  public static final int material_ic_edit_black_24dp = 0x7f0801b6;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801b7;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0801b8;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0801b9;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801ba;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801bb;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801bc;

  /**
   * The messenger_ fields run from 0x7f0801bd to 0x7f0801c5, nine consecutive IDs. The bubble
   * names come before the button names, again by spelling alone.
   */
  public static final int messenger_bubble_large_blue = 0x7f0801bd;

  public static final int messenger_bubble_large_white = 0x7f0801be;

  public static final int messenger_bubble_small_blue = 0x7f0801bf;

  public static final int messenger_bubble_small_white = 0x7f0801c0;

  public static final int messenger_button_blue_bg_round = 0x7f0801c1;

  public static final int messenger_button_blue_bg_selector = 0x7f0801c2;

  public static final int messenger_button_send_round_shadow = 0x7f0801c3;

  public static final int messenger_button_white_bg_round = 0x7f0801c4;

  public static final int messenger_button_white_bg_selector = 0x7f0801c5;

  public static final int mine_coin_bg = 0x7f0801c6;

  public static final int mine_coin_lay_bg = 0x7f0801c7;

  public static final int mine_openvip_bg = 0x7f0801c8;

  public static final int mine_radius_12 = 0x7f0801c9;

  public static final int mine_radius_12_2 = 0x7f0801ca;

  public static final int mine_radius_23 = 0x7f0801cb;

  public static final int mine_top_bg_style = 0x7f0801cc;

  public static final int more_dot = 0x7f0801cd;

  /**
   * The mtrl_ fields span 0x7f0801ce to 0x7f0801f2, which is 0x1f2 − 0x1ce + 1 = 37 IDs. This is
   * the longest run under one prefix apart from the 79 abc_ fields.
   */
  public static final int mtrl_bottomsheet_drag_handle = 0x7f0801ce;

  public static final int mtrl_checkbox_button = 0x7f0801cf;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0801d0;

  public static final int mtrl_checkbox_button_icon = 0x7f0801d1;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0801d2;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0801d3;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0801d4;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0801d5;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0801d6;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0801d7;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0801d8;

  public static final int mtrl_dialog_background = 0x7f0801d9;

  public static final int mtrl_dropdown_arrow = 0x7f0801da;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801db;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801dc;

  public static final int mtrl_ic_cancel = 0x7f0801dd;

  public static final int mtrl_ic_check_mark = 0x7f0801de;

  public static final int mtrl_ic_checkbox_checked = 0x7f0801df;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0801e0;

  public static final int mtrl_ic_error = 0x7f0801e1;

  public static final int mtrl_ic_indeterminate = 0x7f0801e2;

  public static final int mtrl_navigation_bar_item_background = 0x7f0801e3;

  public static final int mtrl_popupmenu_background = 0x7f0801e4;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0801e5;

  public static final int mtrl_switch_thumb = 0x7f0801e6;

  public static final int mtrl_switch_thumb_checked = 0x7f0801e7;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0801e8;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0801e9;

  public static final int mtrl_switch_thumb_pressed = 0x7f0801ea;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0801eb;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0801ec;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0801ed;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0801ee;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0801ef;

  public static final int mtrl_switch_track = 0x7f0801f0;

  public static final int mtrl_switch_track_decoration = 0x7f0801f1;

  public static final int mtrl_tabs_default_indicator = 0x7f0801f2;

  public static final int navigation_empty_icon = 0x7f0801f3;

  /**
   * The notification_ fields occupy 11 IDs from 0x7f0801f4 to 0x7f0801fe.
   * notify_panel_notification_icon_bg follows at 0x7f0801ff because "notify" sorts after
   * "notification".
   */
  public static final int notification_action_background = 0x7f0801f4;

  public static final int notification_bg = 0x7f0801f5;

  public static final int notification_bg_low = 0x7f0801f6;

  public static final int notification_bg_low_normal = 0x7f0801f7;

  public static final int notification_bg_low_pressed = 0x7f0801f8;

  public static final int notification_bg_normal = 0x7f0801f9;

  public static final int notification_bg_normal_pressed = 0x7f0801fa;

  public static final int notification_icon_background = 0x7f0801fb;

  public static final int notification_template_icon_bg = 0x7f0801fc;

  public static final int notification_template_icon_low_bg = 0x7f0801fd;

  public static final int notification_tile_bg = 0x7f0801fe;

  public static final int notify_panel_notification_icon_bg = 0x7f0801ff;

  public static final int novelbagus_progress_btn = 0x7f080200;

  public static final int pagemode = 0x7f080201;

  public static final int paper = 0x7f080202;

  public static final int pay_price_btn_style_red = 0x7f080203;

  public static final int paytype_item_bg = 0x7f080204;

  public static final int progress_btn_2_style = 0x7f080205;

  public static final int progress_read_time_style = 0x7f080206;

  public static final int progress_style = 0x7f080207;

  public static final int radius_jieyue_8 = 0x7f080208;

  public static final int rank45_bg = 0x7f080209;

  public static final int rank_btn_1_bg = 0x7f08020a;

  public static final int rank_btn_2_bg = 0x7f08020b;

  /**
   * read_bg_0 through read_bg_4 hold 0x7f08020c + n for suffix n. For example, read_bg_3 is
   * 0x7f08020c + 3 = 0x7f08020f.
   */
  public static final int read_bg_0 = 0x7f08020c;

  public static final int read_bg_1 = 0x7f08020d;

  public static final int read_bg_2 = 0x7f08020e;

  public static final int read_bg_3 = 0x7f08020f;

  public static final int read_bg_4 = 0x7f080210;

  public static final int read_book_lingqu = 0x7f080211;

  public static final int read_book_money = 0x7f080212;

  public static final int read_btn_ffffff = 0x7f080213;

  public static final int read_menu_shape_bottom = 0x7f080214;

  public static final int read_menu_shape_top = 0x7f080215;

  public static final int read_unlock_view_btn_style_grey = 0x7f080216;

  public static final int read_unlock_view_btn_style_red = 0x7f080217;

  public static final int read_unlock_view_btn_style_wihte = 0x7f080218;

  public static final int reader_btn = 0x7f080219;

  public static final int reader_btn_0 = 0x7f08021a;

  public static final int reader_btn_1 = 0x7f08021b;

  public static final int reader_btn_selected = 0x7f08021c;

  public static final int reader_btn_selector = 0x7f08021d;

  public static final int reader_btn_unselected = 0x7f08021e;

  public static final int reader_komentar_content_bg = 0x7f08021f;

  public static final int reader_menu_bg_type = 0x7f080220;

  public static final int reader_menu_btn_type_1 = 0x7f080221;

  public static final int reader_menu_shape_bottom_0 = 0x7f080222;

  public static final int reader_menu_shape_bottom_1 = 0x7f080223;

  public static final int reader_menu_shape_top_1_0 = 0x7f080224;

  public static final int reader_menu_shape_top_1_1 = 0x7f080225;

  public static final int reader_menu_shape_top_2_0 = 0x7f080226;

  public static final int reader_menu_shape_top_2_1 = 0x7f080227;

  /**
   * reader_shade_view_0 through reader_shade_view_4 are consecutive at 0x7f080228 + n. As a worked
   * case, suffix 4 gives 0x7f08022c, which matches the field below.
   */
  public static final int reader_shade_view_0 = 0x7f080228;

  public static final int reader_shade_view_1 = 0x7f080229;

  public static final int reader_shade_view_2 = 0x7f08022a;

  public static final int reader_shade_view_3 = 0x7f08022b;

  public static final int reader_shade_view_4 = 0x7f08022c;

  public static final int reader_tips_btn = 0x7f08022d;

  /**
   * The reader_unlock_btn_bg_ suffixes start at 1, not 0, so the value is 0x7f08022e + (n − 1).
   * For example, _5 gives 0x7f08022e + 4 = 0x7f080232.
   */
  public static final int reader_unlock_btn_bg_1 = 0x7f08022e;

  public static final int reader_unlock_btn_bg_2 = 0x7f08022f;

  public static final int reader_unlock_btn_bg_3 = 0x7f080230;

  public static final int reader_unlock_btn_bg_4 = 0x7f080231;

  public static final int reader_unlock_btn_bg_5 = 0x7f080232;

  public static final int reader_unlock_coins_info_bg = 0x7f080233;

  public static final int reader_unlock_coins_info_bg2 = 0x7f080234;

  public static final int reader_unlock_lay_bg = 0x7f080235;

  public static final int readme_progress_btn = 0x7f080236;

  public static final int reward_btn_bg = 0x7f080237;

  public static final int reward_btn_bg0 = 0x7f080238;

  public static final int reward_rank_top_bg = 0x7f080239;

  public static final int reward_top_shape_bottom = 0x7f08023a;

  public static final int reward_top_shape_bottom2 = 0x7f08023b;

  public static final int reward_view_bg_style = 0x7f08023c;

  public static final int search_et_bg = 0x7f08023d;

  public static final int seek_bar_progress_btn = 0x7f08023e;

  public static final int seek_bar_thumb = 0x7f08023f;

  /**
   * These twelve seek_bar_thumb_ fields come in day/night pairs, six of each. Since "day" sorts
   * before "night", each pair's day value is even and its night value is that number plus one. The
   * pair from 0x7f080240 and 0x7f080241 through the pair from 0x7f08024a and 0x7f08024b shows the
   * pattern.
   */
  public static final int seek_bar_thumb_funread_day = 0x7f080240;

  public static final int seek_bar_thumb_funread_night = 0x7f080241;

  public static final int seek_bar_thumb_novelabom_day = 0x7f080242;

  public static final int seek_bar_thumb_novelabom_night = 0x7f080243;

  public static final int seek_bar_thumb_novelbagus_day = 0x7f080244;

  public static final int seek_bar_thumb_novelbagus_night = 0x7f080245;

  public static final int seek_bar_thumb_readme_day = 0x7f080246;

  public static final int seek_bar_thumb_readme_night = 0x7f080247;

  public static final int seek_bar_thumb_topnovel_day = 0x7f080248;

  public static final int seek_bar_thumb_topnovel_night = 0x7f080249;

  public static final int seek_bar_thumb_weread_day = 0x7f08024a;

  public static final int seek_bar_thumb_weread_night = 0x7f08024b;

  /**
   * The select_ fields mostly alternate _day and _night. select_pay_channel and
   * select_pay_channel_readme take 0x7f080252 and 0x7f080253 in the middle, because 'p' sorts
   * between the names before and after them. This shifts the later pairs to start at 0x7f080254.
   */
  public static final int select_funread_day = 0x7f08024c;

  public static final int select_funread_night = 0x7f08024d;

  public static final int select_novelabom_day = 0x7f08024e;

  public static final int select_novelabom_night = 0x7f08024f;

  public static final int select_novelbagus_day = 0x7f080250;

  public static final int select_novelbagus_night = 0x7f080251;

  public static final int select_pay_channel = 0x7f080252;

  public static final int select_pay_channel_readme = 0x7f080253;

  public static final int select_readme_day = 0x7f080254;

  public static final int select_readme_night = 0x7f080255;

  public static final int select_topnovel_day = 0x7f080256;

  public static final int select_topnovel_night = 0x7f080257;

  public static final int select_weread_day = 0x7f080258;

  public static final int select_weread_night = 0x7f080259;

  public static final int sera_icon_shade = 0x7f08025a;

  public static final int sera_icon_taoxin = 0x7f08025b;

  public static final int setting = 0x7f08025c;

  public static final int setting_item_selector = 0x7f08025d;

  public static final int shape_common_dash_divide = 0x7f08025e;

  public static final int sign_angle_bg = 0x7f08025f;

  public static final int signbtn_angle_bg = 0x7f080260;

  public static final int signin_angle_bg_fff4f5f7 = 0x7f080261;

  public static final int signin_angle_bg_ffff4d4b = 0x7f080262;

  public static final int signin_btn_bg1_ff101010 = 0x7f080263;

  public static final int signin_btn_bg1_ffff4d4b = 0x7f080264;

  public static final int signin_btn_bg2_fff1f1f1 = 0x7f080265;

  public static final int signin_btn_bg_check = 0x7f080266;

  public static final int signin_btn_bg_ff101010 = 0x7f080267;

  public static final int signin_btn_bg_ffff4d4b = 0x7f080268;

  public static final int signin_btn_bg_selector = 0x7f080269;

  public static final int signin_btn_bg_selector1 = 0x7f08026a;

  public static final int signin_btn_bg_selector2 = 0x7f08026b;

  public static final int signin_btn_bg_uncheck = 0x7f08026c;

  /**
   * signin_day_selector and signin_day_unselector sit at 0x7f08026d and 0x7f08026e.
   * signin_item_day_selector follows at 0x7f08026f, because "item" sorts after "day".
   */
  public static final int signin_day_selector = 0x7f08026d;

  public static final int signin_day_unselector = 0x7f08026e;

  public static final int signin_item_day_selector = 0x7f08026f;

  public static final int sort_btn_bg = 0x7f080270;

  public static final int svip_btn_1_bg = 0x7f080271;

  public static final int svip_btn_2_bg = 0x7f080272;

  public static final int svip_lay_1_bg = 0x7f080273;

  public static final int svip_lay_2_bg = 0x7f080274;

  public static final int tab_bookrank_bg_select = 0x7f080275;

  public static final int tab_bookrank_bg_unselect = 0x7f080276;

  /**
   * The taoxin_ fields run from 0x7f080277 to 0x7f080283, which is 0x283 − 0x277 + 1 = 13 IDs.
   * They start with the taoxin_0_ day/night pair at 0x7f080277 and 0x7f080278, because the digit
   * '0' sorts before any letter.
   */
  public static final int taoxin_0_day = 0x7f080277;

  public static final int taoxin_0_night = 0x7f080278;

  public static final int taoxin_funread_day = 0x7f080279;

  public static final int taoxin_funread_night = 0x7f08027a;

  public static final int taoxin_novelabom_day = 0x7f08027b;

  public static final int taoxin_novelabom_night = 0x7f08027c;

  public static final int taoxin_novelbagus_day = 0x7f08027d;

  public static final int taoxin_novelbagus_night = 0x7f08027e;

  public static final int taoxin_readme_day = 0x7f08027f;

  public static final int taoxin_readme_night = 0x7f080280;

  public static final int taoxin_topnovel_day = 0x7f080281;

  public static final int taoxin_topnovel_night = 0x7f080282;

  public static final int taoxin_weread_day = 0x7f080283;

  /**
   * The task_btn_bg names whose suffixes begin with digits or hex letters keep character order.
   * task_btn_bg1_ffbbbbbb is at 0x7f080285 and sorts before task_btn_bg_242323 at 0x7f080286,
   * because '1' comes before '_'.
   */
  public static final int task_bg = 0x7f080284;

  public static final int task_btn_bg1_ffbbbbbb = 0x7f080285;

  public static final int task_btn_bg_242323 = 0x7f080286;

  public static final int task_btn_bg_f5f4fa = 0x7f080287;

  public static final int task_btn_bg_f7a428 = 0x7f080288;

  public static final int task_btn_bg_f7f5fe = 0x7f080289;

  public static final int task_btn_bg_f95738 = 0x7f08028a;

  public static final int task_btn_bg_fdda29 = 0x7f08028b;

  public static final int task_grey_item_bg = 0x7f08028c;

  public static final int test_level_drawable = 0x7f08028d;

  public static final int tooltip_frame_dark = 0x7f08028e;

  public static final int tooltip_frame_light = 0x7f08028f;

  public static final int topnovel_circle_loading = 0x7f080290;

  /**
   * The unselect_ fields take 0x7f080291 through 0x7f080294, four IDs. unselect_pay_channel sits
   * third, between the novelbagus pair and weread_night, by spelling alone.
   */
  public static final int unselect_novelbagus_day = 0x7f080291;

  public static final int unselect_novelbagus_night = 0x7f080292;

  public static final int unselect_pay_channel = 0x7f080293;

  public static final int unselect_weread_night = 0x7f080294;

  public static final int urge_bg_white = 0x7f080295;

  public static final int urge_btn_bg = 0x7f080296;

  public static final int urge_btn_selector = 0x7f080297;

  public static final int urge_btn_style_red_red = 0x7f080298;

  public static final int urge_btn_style_red_wihte = 0x7f080299;

  /**
   * The vector_ names run from 0x7f08029a to 0x7f0802a3, ten IDs. vector_add_1 directly follows
   * vector_add, at one higher, because a name always sorts right after any prefix of itself when
   * nothing else falls between them.
   */
  public static final int vector_add = 0x7f08029a;

  public static final int vector_add_1 = 0x7f08029b;

  public static final int vector_circle_dot = 0x7f08029c;

  public static final int vector_gender_select_boy = 0x7f08029d;

  public static final int vector_line = 0x7f08029e;

  public static final int vector_line_dashed = 0x7f08029f;

  public static final int vector_recommend = 0x7f0802a0;

  public static final int vector_recommend_1 = 0x7f0802a1;

  public static final int vector_select = 0x7f0802a2;

  public static final int vector_unselect = 0x7f0802a3;

  public static final int version_tag_bg = 0x7f0802a4;

  public static final int weread_progress_btn = 0x7f0802a5;

  /**
   * This is the last field, with value 0x7f0802a6 and entry index 0x02a6 = 678. Counting from the
   * first index, 54, gives 678 − 54 + 1 = 625 fields, matching the number of constants declared
   * above.
   */
  public static final int yinying_bg = 0x7f0802a6;

  /**
   * A private no-argument constructor means code outside this class cannot create an instance.
   * Because the class is also final and has only static members, instances would serve no purpose
   * anyway.
   */
  private R$drawable() {}
}
