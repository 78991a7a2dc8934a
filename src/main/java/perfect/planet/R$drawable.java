/*
 * Holds one int constant per drawable resource, so code can name a drawable by field and pass the
 * number to Android APIs that take a resource id, such as Resources.getDrawable(int). The class
 * keeps no state and runs no logic. Each field is a compile-time constant, and the private
 * constructor means no instance is ever made. Each value follows the platform's resource id
 * layout: the package in the top byte, the resource type in the next byte, and the entry index in
 * the low 16 bits. Each value must match the resource table packaged with the same app.
 */
package perfect.planet;

/**
 * Declared final, with only static members and a private constructor, so the class cannot be
 * subclassed or instantiated. It is reached only through its static fields, for example
 * R$drawable.abc_ab_share_pack_mtrl_alpha.
 */
public final class R$drawable {
  /**
   * Worked example of the id layout. In 0x7f080036 the top byte 0x7f is the package and the next
   * byte 0x08 is the type shared by every field in this class. The low 16 bits, 0x0036, give entry
   * 54. Every value here starts with 0x7f, below 0x80, so all ids are positive ints and never
   * overflow into the sign bit.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080036;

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
   * Each field is a static final int with a constant initializer, so javac copies the number into
   * every class that reads it. Changing a value here only reaches callers once they are recompiled
   * too. Until then, an old class keeps the old number and may load a different drawable or none.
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

  /**
   * Each value down the file is larger than the one above it, so no two fields share an id.
   * Because the fields are distinct compile-time constants, they can serve as case labels in one
   * switch without a duplicate-label error.
   */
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

  /**
   * An id is only meaningful against the resource table it was built with. If this number were
   * edited by hand without that table changing, a lookup such as Resources.getDrawable(0x7f080066)
   * would return whatever drawable sits at entry 0x66, or throw Resources.NotFoundException if
   * there is none.
   */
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

  /**
   * Ids in this class are not always consecutive. Here the next value is 0x7f080088, four entries
   * past 0x7f080084. Code must never derive one field's id by adding an offset to another's unless
   * the two values shown here actually differ by that amount.
   */
  public static final int abc_vector_test = 0x7f080084;

  public static final int admob_close_button_black_circle_white_cross = 0x7f080088;

  public static final int admob_close_button_white_circle_black_cross = 0x7f080089;

  public static final int anim_auto_vector = 0x7f08008a;

  public static final int anim_gender_boy_girl = 0x7f08008b;

  /**
   * Six fields form three pairs that share a tail and differ only by _day or _night. In this block
   * each _night id is 3 more than its _day partner: 0x9a becomes 0x9d, 0x9b becomes 0x9e, 0x9c
   * becomes 0x9f. Code that picks between them must use the named field, not that arithmetic,
   * which does not hold in other blocks.
   */
  public static final int auto_buy_selector_day_funread = 0x7f08009a;

  public static final int auto_buy_selector_day_novelabom = 0x7f08009b;

  public static final int auto_buy_selector_day_topnovel = 0x7f08009c;

  public static final int auto_buy_selector_night_funread = 0x7f08009d;

  public static final int auto_buy_selector_night_novelabom = 0x7f08009e;

  public static final int auto_buy_selector_night_topnovel = 0x7f08009f;

  /**
   * Four _day fields come first and four _night fields follow, 0xa0 to 0xa3 and then 0xa4 to 0xa7.
   * Each _night id is 4 above the matching _day id. This is yet another spacing from the block
   * above, so mode-based selection should go through explicit field references.
   */
  public static final int auto_check_day = 0x7f0800a0;

  public static final int auto_check_day_funread = 0x7f0800a1;

  public static final int auto_check_day_novelabom = 0x7f0800a2;

  public static final int auto_check_day_topnovel = 0x7f0800a3;

  public static final int auto_check_night = 0x7f0800a4;

  public static final int auto_check_night_funread = 0x7f0800a5;

  public static final int auto_check_night_novelabom = 0x7f0800a6;

  public static final int auto_check_night_topnovel = 0x7f0800a7;

  /**
   * These two fields and the pair at m3_avd_hide_password and m3_avd_show_password are separate
   * entries with separate ids: 0xa8/0xa9 here and 0x1a8/0x1a9 there. Passing one where the other
   * is expected loads a different resource even though the names match after the prefix.
   */
  public static final int avd_hide_password = 0x7f0800a8;

  public static final int avd_show_password = 0x7f0800a9;

  public static final int bg_c_3882ff_50_r_8 = 0x7f0800ac;

  public static final int bg_c_3882ff_r_8 = 0x7f0800ad;

  public static final int bg_c_f6f6f6_r_8 = 0x7f0800ae;

  public static final int bg_rewards_or_expiration = 0x7f0800af;

  public static final int bg_rewards_or_expiration_and_line = 0x7f0800b0;

  /**
   * Eight consecutive entries, 0xe7 to 0xee, interleave plain state fields with _animation fields.
   * Every name here ends differently, so each must be chosen by name. The order of the lines is
   * not a state sequence the code can step through.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800e7;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800e8;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800e9;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ea;

  public static final int btn_radio_off_mtrl = 0x7f0800eb;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800ec;

  public static final int btn_radio_on_mtrl = 0x7f0800ed;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800ee;

  /**
   * Entry 0xf1. The next field jumps to 0xf6, another case where neighbouring fields are not one
   * apart.
   */
  public static final int c_pb = 0x7f0800f1;

  public static final int circle_loading = 0x7f0800f6;

  /**
   * Twenty-three fields share the com_facebook_ prefix, running from 0x7f0800f7 to 0x7f08010d with
   * no break, so their ids are consecutive in this run only.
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
   * Eighteen fields with the common_google_signin_btn_ prefix run from 0x10f to 0x120 without a
   * break. Names that add _focused, _normal or _normal_background to the same stem are separate
   * entries, each with its own id.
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

  /**
   * Five fields, 0x127 to 0x12b. The name design_password_eye here and m3_password_eye further
   * down are different entries, 0x12a and 0x1ab.
   */
  public static final int design_fab_background = 0x7f080127;

  public static final int design_ic_visibility = 0x7f080128;

  public static final int design_ic_visibility_off = 0x7f080129;

  public static final int design_password_eye = 0x7f08012a;

  public static final int design_snackbar_background = 0x7f08012b;

  public static final int funread_progress_btn = 0x7f080142;

  public static final int gif_loading_animated_vector = 0x7f08014c;

  public static final int gif_loading_vector = 0x7f08014d;

  public static final int googleg_disabled_color_18 = 0x7f080178;

  public static final int googleg_standard_color_18 = 0x7f080179;

  public static final int guide_btn = 0x7f08017a;

  public static final int guide_icon = 0x7f08017b;

  public static final int guide_line_1 = 0x7f08017c;

  /**
   * A field named by a short prefix, kept as it stands. Its id is entry 0x17d.
   */
  public static final int h_pb = 0x7f08017d;

  public static final int halo_background = 0x7f08017e;

  public static final int ic_100tb = 0x7f080183;

  public static final int ic_arrow_back_black_24 = 0x7f080184;

  public static final int ic_clear_black_24 = 0x7f080185;

  public static final int ic_clock_black_24dp = 0x7f080186;

  public static final int ic_keyboard_black_24dp = 0x7f080187;

  /**
   * Entries 0x18a to 0x18c and 0x18d to 0x190 use similar chip names with different prefixes. Each
   * is its own drawable, and none is an alias of another.
   */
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

  /**
   * Entry 0x1a4, followed by m3_avd_hide_password at 0x1a8.
   */
  public static final int loading_black_bg = 0x7f0801a4;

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

  /**
   * Nine material_ic_ fields, 0x1b4 to 0x1bc, follow material_cursor_drawable at 0x1b3. Arrow
   * names with left/right and previous/next are four distinct entries, 0x1b7 to 0x1ba.
   */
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

  public static final int messenger_bubble_large_blue = 0x7f0801bd;

  public static final int messenger_bubble_large_white = 0x7f0801be;

  public static final int messenger_bubble_small_blue = 0x7f0801bf;

  public static final int messenger_bubble_small_white = 0x7f0801c0;

  public static final int messenger_button_blue_bg_round = 0x7f0801c1;

  public static final int messenger_button_blue_bg_selector = 0x7f0801c2;

  public static final int messenger_button_send_round_shadow = 0x7f0801c3;

  public static final int messenger_button_white_bg_round = 0x7f0801c4;

  public static final int messenger_button_white_bg_selector = 0x7f0801c5;

  public static final int more_dot = 0x7f0801cd;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f0801ce;

  /**
   * Thirteen mtrl_checkbox_ and mtrl_ic_ checkbox-related fields sit together here. Names that
   * combine two states, such as checked_unchecked and unchecked_checked, are different entries
   * whose order matters in the name: 0x1d0 versus 0x1d8, and 0x1d3 versus 0x1d6.
   */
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

  /**
   * Ten mtrl_switch_thumb fields, 0x1e6 to 0x1ef. Both pressed_checked and checked_pressed exist,
   * as 0x1eb and 0x1e8, so a caller building the pair must use the exact field it needs.
   */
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
   * Eleven notification_ fields, 0x1f4 to 0x1fe, are followed directly by
   * notify_panel_notification_icon_bg at 0x1ff. All twelve ids are consecutive.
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

  /**
   * Entry 0x206. The reader_ fields that follow start at 0x21c.
   */
  public static final int progress_read_time_style = 0x7f080206;

  public static final int reader_btn_selected = 0x7f08021c;

  public static final int reader_btn_selector = 0x7f08021d;

  public static final int reader_btn_unselected = 0x7f08021e;

  public static final int readme_progress_btn = 0x7f080236;

  public static final int seek_bar_progress_btn = 0x7f08023e;

  public static final int seek_bar_thumb = 0x7f08023f;

  /**
   * Twelve _day/_night fields for six tails, 0x240 to 0x24b. In this run each _day id is even and
   * its _night partner is the next odd number: 0x240 and 0x241 up to 0x24a and 0x24b. The +1 step
   * holds only inside this block.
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
   * Pairs of _day/_night fields, each _night one above its _day, are broken by select_pay_channel
   * at 0x252 and select_pay_channel_readme at 0x253. The pairs then resume with select_readme_day
   * at 0x254.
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

  /**
   * Thirteen taoxin_ fields fill 0x277 to 0x283. Six tails have both a _day and a _night field,
   * but taoxin_weread has only a _day field here. Code choosing by mode cannot name a
   * taoxin_weread_night field in this class.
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
   * Entry 0x28d, followed directly by the two tooltip_frame_ fields at 0x28e and 0x28f.
   */
  public static final int test_level_drawable = 0x7f08028d;

  public static final int tooltip_frame_dark = 0x7f08028e;

  public static final int tooltip_frame_light = 0x7f08028f;

  public static final int topnovel_circle_loading = 0x7f080290;

  /**
   * Four unselect_ fields, 0x291 to 0x294. novelbagus has both modes, pay_channel has no mode
   * suffix, and weread has only _night. This is a different set of suffixes from the select_ block
   * above.
   */
  public static final int unselect_novelbagus_day = 0x7f080291;

  public static final int unselect_novelbagus_night = 0x7f080292;

  public static final int unselect_pay_channel = 0x7f080293;

  public static final int unselect_weread_night = 0x7f080294;

  /**
   * Ten vector_ fields, 0x29a to 0x2a3. The pairs vector_add/vector_add_1 and
   * vector_recommend/vector_recommend_1 are distinct entries with ids one apart.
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

  /**
   * The highest id in this class, entry 0x2a5. It comes after vector_unselect at 0x2a3.
   */
  public static final int weread_progress_btn = 0x7f0802a5;

  /**
   * Private and empty, so nothing outside this class can create an instance. All access goes
   * through the static fields above.
   */
  private R$drawable() {
  }
}
