/*
 * Holds one integer ID for each image resource. The program reads these constants by name wherever
 * it needs to refer to an image. Each value follows the Android resource ID layout. The high byte
 * 0x7f marks the app's own package, the next byte 0x0f marks this resource type, and the low 16
 * bits hold the entry number, so every ID here begins with 0x7f0f. The class has no state and no
 * behaviour beyond these constants, and it cannot be instantiated.
 */
package perfect.planet;

/**
 * The class is final, and its only constructor is private, so it serves purely as a namespace.
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * Editing a value here therefore has no effect on callers until they are recompiled as well.
 */
public final class R$mipmap {
  /**
   * In this class, entry numbers rise in the same order as the field names sort by character. For
   * example, app_message_icon gets 0x0005 after a name that sorts earlier at 0x0004. Because the
   * values are constant expressions, they can also serve as case labels in a switch.
   */
  public static final int app_message_funread_icon = 0x7f0f0004;

  public static final int app_message_icon = 0x7f0f0005;

  public static final int app_message_novelbagus_icon = 0x7f0f0006;

  /**
   * back (0x0012) and back_white (0x0013) are adjacent because back is a prefix of back_white. The
   * numbering is not contiguous, though: book_shade jumps to 0x0034. IDs therefore cannot be
   * walked by adding one to a neighbour.
   */
  public static final int back = 0x7f0f0012;

  public static final int back_white = 0x7f0f0013;

  public static final int book_shade = 0x7f0f0034;

  /**
   * coins_12 (0x0073) and coins_18 (0x0074) come before coins_3 (0x0075) because names sort by
   * character and '1' is less than '3'. The ID order does not follow the amount in the name. Code
   * that maps an amount to one of these images must name the constant directly.
   */
  public static final int coins_12 = 0x7f0f0073;

  public static final int coins_18 = 0x7f0f0074;

  public static final int coins_3 = 0x7f0f0075;

  public static final int coins_4 = 0x7f0f0076;

  public static final int coins_5 = 0x7f0f0077;

  public static final int coins_6 = 0x7f0f0078;

  public static final int com_dratedor_pay_icon_back = 0x7f0f0080;

  public static final int com_dratedor_pay_icon_feedback_checked = 0x7f0f0081;

  public static final int com_dratedor_pay_icon_feedback_success = 0x7f0f0082;

  public static final int com_dratedor_pay_icon_feedback_unchecked = 0x7f0f0083;

  public static final int coupon_demo_image = 0x7f0f0084;

  public static final int default_album_icon = 0x7f0f0087;

  public static final int default_banner = 0x7f0f0088;

  public static final int default_cover = 0x7f0f0089;

  public static final int default_head = 0x7f0f008a;

  public static final int dialog_huo_dong_top_bg = 0x7f0f0090;

  /**
   * The discount_* entries differ only by name segments and suffixes. Each combination is a
   * separate ID, and nothing here links one variant to another, so choosing the right variant is
   * the caller's job.
   */
  public static final int discount_bg_old_test = 0x7f0f0094;

  public static final int discount_en_bg_20 = 0x7f0f0095;

  public static final int discount_en_bg_40 = 0x7f0f0096;

  public static final int discount_in_bg_20 = 0x7f0f009a;

  public static final int discount_in_bg_40 = 0x7f0f009b;

  public static final int discount_old_en_bg_20 = 0x7f0f009f;

  public static final int discount_old_en_bg_40 = 0x7f0f00a0;

  public static final int discount_old_en_bg_50 = 0x7f0f00a1;

  public static final int discount_old_in_bg_20 = 0x7f0f00a2;

  public static final int discount_old_in_bg_40 = 0x7f0f00a3;

  public static final int discount_old_in_bg_50 = 0x7f0f00a4;

  public static final int discount_old_rth_bg_20 = 0x7f0f00a5;

  public static final int discount_old_rth_bg_40 = 0x7f0f00a6;

  public static final int discount_old_rth_bg_50 = 0x7f0f00a7;

  public static final int discount_renew_en_bg_20 = 0x7f0f00a8;

  public static final int discount_renew_in_bg_20 = 0x7f0f00a9;

  public static final int discount_renew_rth_bg_20 = 0x7f0f00aa;

  public static final int discount_rth_bg_20 = 0x7f0f00ab;

  public static final int discount_rth_bg_40 = 0x7f0f00ac;

  /**
   * Many images come in _day and _night pairs, such as dotted_line_day at 0x00b5 and
   * dotted_line_night at 0x00b6. The class holds no mapping between the two members of a pair. A
   * caller that switches theme has to reference each constant of the pair itself.
   */
  public static final int dotted_line_day = 0x7f0f00b5;

  public static final int dotted_line_night = 0x7f0f00b6;

  public static final int duihao_black = 0x7f0f00b7;

  public static final int duihao_orange = 0x7f0f00ba;

  public static final int duihao_pink = 0x7f0f00bb;

  public static final int duihao_red = 0x7f0f00bc;

  public static final int duihao_white = 0x7f0f00bd;

  public static final int guide_line_1 = 0x7f0f00d8;

  public static final int guide_line_2 = 0x7f0f00d9;

  /**
   * head_default_11 (0x00dd) sorts before head_default_2 (0x00de) for the same character-order
   * reason as the coins entries.
   */
  public static final int head_default_11 = 0x7f0f00dd;

  public static final int head_default_2 = 0x7f0f00de;

  public static final int icon_ad_free = 0x7f0f00ea;

  public static final int icon_ad_play = 0x7f0f00eb;

  public static final int icon_add = 0x7f0f00ec;

  /**
   * icon_add1 (0x00ed) falls between icon_add (0x00ec) and icon_add_day_3 (0x00ee). This is
   * because '1' sorts before '_'.
   */
  public static final int icon_add1 = 0x7f0f00ed;

  public static final int icon_add_day_3 = 0x7f0f00ee;

  public static final int icon_add_funread = 0x7f0f00ef;

  public static final int icon_add_funread_day = 0x7f0f00f0;

  public static final int icon_add_funread_night = 0x7f0f00f1;

  public static final int icon_add_night_3 = 0x7f0f00f2;

  public static final int icon_add_novelabom = 0x7f0f00f3;

  public static final int icon_add_novelabom_day = 0x7f0f00f4;

  public static final int icon_add_novelabom_night = 0x7f0f00f5;

  public static final int icon_add_novelbagus = 0x7f0f00f6;

  public static final int icon_add_novelbagus_day = 0x7f0f00f7;

  public static final int icon_add_novelbagus_night = 0x7f0f00f8;

  public static final int icon_add_readme = 0x7f0f00f9;

  public static final int icon_add_readme_1 = 0x7f0f00fa;

  public static final int icon_add_readme_day = 0x7f0f00fb;

  public static final int icon_add_readme_night = 0x7f0f00fc;

  public static final int icon_add_topnovel = 0x7f0f00fd;

  public static final int icon_add_topnovel_day = 0x7f0f00fe;

  public static final int icon_add_topnovel_night = 0x7f0f00ff;

  public static final int icon_add_weread = 0x7f0f0100;

  public static final int icon_add_weread_day = 0x7f0f0101;

  public static final int icon_add_weread_night = 0x7f0f0102;

  public static final int icon_added = 0x7f0f0103;

  public static final int icon_added_day_3 = 0x7f0f0104;

  public static final int icon_added_night_3 = 0x7f0f0105;

  public static final int icon_arrow_down = 0x7f0f0106;

  /**
   * icon_asc (0x010a) and icon_desc (0x011f) form an opposite pair but are far apart in value.
   * Position in this class says nothing about how two images relate.
   */
  public static final int icon_asc = 0x7f0f010a;

  public static final int icon_book_btn = 0x7f0f010e;

  public static final int icon_bookmark = 0x7f0f010f;

  public static final int icon_bookmarked = 0x7f0f0110;

  public static final int icon_chapter_lock = 0x7f0f0111;

  public static final int icon_chapter_novelbagus_play = 0x7f0f0112;

  public static final int icon_chapter_pause = 0x7f0f0113;

  public static final int icon_chapter_play = 0x7f0f0114;

  public static final int icon_chapter_play_animation = 0x7f0f0115;

  public static final int icon_clock = 0x7f0f0116;

  public static final int icon_copy = 0x7f0f011a;

  public static final int icon_copy_link = 0x7f0f011b;

  public static final int icon_desc = 0x7f0f011f;

  public static final int icon_dialog_close = 0x7f0f0120;

  public static final int icon_facebook = 0x7f0f0121;

  public static final int icon_feedback_funread = 0x7f0f0123;

  public static final int icon_feedback_novelabom = 0x7f0f0124;

  public static final int icon_feedback_novelbagus = 0x7f0f0125;

  public static final int icon_feedback_readme = 0x7f0f0126;

  public static final int icon_float_close = 0x7f0f0127;

  public static final int icon_float_window_close_btn = 0x7f0f0128;

  public static final int icon_float_window_start_btn = 0x7f0f0129;

  public static final int icon_float_window_stop_btn = 0x7f0f012a;

  public static final int icon_gift_funread_day = 0x7f0f012d;

  public static final int icon_gift_funread_night = 0x7f0f012e;

  public static final int icon_gift_novelabom_day = 0x7f0f012f;

  public static final int icon_gift_novelabom_night = 0x7f0f0130;

  public static final int icon_gift_novelbagus_day = 0x7f0f0131;

  public static final int icon_gift_novelbagus_night = 0x7f0f0132;

  public static final int icon_gift_readme_day = 0x7f0f0133;

  public static final int icon_gift_readme_night = 0x7f0f0134;

  public static final int icon_gift_weread_day = 0x7f0f0135;

  public static final int icon_gift_weread_night = 0x7f0f0136;

  public static final int icon_hot_tag = 0x7f0f013a;

  public static final int icon_kefu_funread = 0x7f0f013c;

  public static final int icon_kefu_novelbagus = 0x7f0f013d;

  public static final int icon_kefu_readme = 0x7f0f013e;

  public static final int icon_listen_black = 0x7f0f013f;

  public static final int icon_listen_grey = 0x7f0f0140;

  public static final int icon_listen_white = 0x7f0f0141;

  public static final int icon_more = 0x7f0f0145;

  public static final int icon_music_loading = 0x7f0f0148;

  public static final int icon_next_15_btn = 0x7f0f014b;

  public static final int icon_next_btn = 0x7f0f014c;

  public static final int icon_night_add = 0x7f0f014e;

  public static final int icon_night_added = 0x7f0f014f;

  public static final int icon_novelbagus_book_btn = 0x7f0f0150;

  public static final int icon_novelbagus_speed_btn = 0x7f0f0151;

  public static final int icon_novelbagus_start_btn = 0x7f0f0152;

  public static final int icon_novelbagus_stop_btn = 0x7f0f0153;

  public static final int icon_novelbagus_time_select = 0x7f0f0154;

  public static final int icon_page_add = 0x7f0f0155;

  public static final int icon_page_add_select = 0x7f0f0156;

  public static final int icon_page_chapter = 0x7f0f0157;

  public static final int icon_page_close_btn = 0x7f0f0158;

  public static final int icon_page_novelbagus_add_select = 0x7f0f0159;

  public static final int icon_page_speed = 0x7f0f015a;

  public static final int icon_page_time = 0x7f0f015b;

  public static final int icon_pre_15_btn = 0x7f0f015f;

  public static final int icon_pre_btn = 0x7f0f0160;

  public static final int icon_rank_pop = 0x7f0f0161;

  public static final int icon_rank_pop_close = 0x7f0f0162;

  public static final int icon_rank_pop_close_btn = 0x7f0f0163;

  public static final int icon_read_time_coins_bg = 0x7f0f0165;

  public static final int icon_sera_close = 0x7f0f016a;

  public static final int icon_sera_close2 = 0x7f0f016b;

  public static final int icon_sign_in = 0x7f0f016d;

  public static final int icon_sign_in_over = 0x7f0f016e;

  public static final int icon_speed_btn = 0x7f0f016f;

  public static final int icon_speed_gear = 0x7f0f0170;

  /**
   * icon_star_0 to icon_star_2 happen to be consecutive (0x0172, 0x0173, 0x0174), but nothing in
   * this class guarantees that. A switch or array over the three names stays correct however the
   * values change, while adding an offset to icon_star_0 does not.
   */
  public static final int icon_star_0 = 0x7f0f0172;

  public static final int icon_star_1 = 0x7f0f0173;

  public static final int icon_star_2 = 0x7f0f0174;

  public static final int icon_start_btn = 0x7f0f0175;

  public static final int icon_stop_btn = 0x7f0f0176;

  public static final int icon_sub_coins = 0x7f0f0177;

  /**
   * Each icon_svip_chongzhihuodong_1_N subgroup lists its plain, _day and _night entries on
   * consecutive IDs. For example, 1_0 is 0x017b, 1_0_day is 0x017c and 1_0_night is 0x017d.
   */
  public static final int icon_svip_chongzhihuodong_1 = 0x7f0f017a;

  public static final int icon_svip_chongzhihuodong_1_0 = 0x7f0f017b;

  public static final int icon_svip_chongzhihuodong_1_0_day = 0x7f0f017c;

  public static final int icon_svip_chongzhihuodong_1_0_night = 0x7f0f017d;

  public static final int icon_svip_chongzhihuodong_1_1 = 0x7f0f017e;

  public static final int icon_svip_chongzhihuodong_1_1_day = 0x7f0f017f;

  public static final int icon_svip_chongzhihuodong_1_1_night = 0x7f0f0180;

  public static final int icon_svip_chongzhihuodong_1_2 = 0x7f0f0181;

  public static final int icon_svip_chongzhihuodong_1_2_day = 0x7f0f0182;

  public static final int icon_svip_chongzhihuodong_1_2_night = 0x7f0f0183;

  public static final int icon_task_over = 0x7f0f0187;

  public static final int icon_time_select = 0x7f0f0189;

  public static final int icon_whatsapp = 0x7f0f018b;

  public static final int icon_zan = 0x7f0f018c;

  public static final int img = 0x7f0f018d;

  public static final int img_1 = 0x7f0f018e;

  public static final int img_test_ad2 = 0x7f0f0197;

  /**
   * Each of these stems has four entries in the order day, day_over, night, night_over, which for
   * jia are 0x019b to 0x019e. jian follows at 0x019f because '_' (0x5f) sorts before 'n' (0x6e).
   * The same four-entry pattern repeats for suo and zeng.
   */
  public static final int jia_day = 0x7f0f019b;

  public static final int jia_day_over = 0x7f0f019c;

  public static final int jia_night = 0x7f0f019d;

  public static final int jia_night_over = 0x7f0f019e;

  public static final int jian_day = 0x7f0f019f;

  public static final int jian_day_over = 0x7f0f01a0;

  public static final int jian_night = 0x7f0f01a1;

  public static final int jian_night_over = 0x7f0f01a2;

  public static final int kong_xin_yuan = 0x7f0f01a5;

  public static final int login_btn_guest_mode = 0x7f0f01b4;

  public static final int moon = 0x7f0f01db;

  /**
   * The my_svip entries share a stem and differ only by suffix. As with the other suffixed groups,
   * the class picks none of them; the caller decides which one applies.
   */
  public static final int my_svip_en = 0x7f0f01e0;

  public static final int my_svip_id = 0x7f0f01e1;

  public static final int my_svip_th = 0x7f0f01e2;

  public static final int page_loading = 0x7f0f0204;

  public static final int pay_google = 0x7f0f0207;

  public static final int pay_loading_funread = 0x7f0f020c;

  public static final int pay_loading_novelabom = 0x7f0f020d;

  public static final int pay_loading_novelbagus = 0x7f0f020e;

  public static final int pay_loading_readme = 0x7f0f020f;

  public static final int pay_loading_topnovel = 0x7f0f0210;

  public static final int pay_loading_weread = 0x7f0f0211;

  public static final int pay_payermax = 0x7f0f0212;

  public static final int pay_unipin = 0x7f0f0214;

  public static final int pay_upi = 0x7f0f0215;

  public static final int read_time_bg = 0x7f0f023e;

  public static final int read_time_icon_1 = 0x7f0f023f;

  public static final int read_time_icon_1_gif = 0x7f0f0240;

  public static final int reader_back_day = 0x7f0f0249;

  public static final int reader_back_night = 0x7f0f024a;

  public static final int reader_comment_day = 0x7f0f0251;

  public static final int reader_comment_night = 0x7f0f0252;

  /**
   * The reader_light images have two numbered states, each with a day and a night version. The IDs
   * run 0x0254 to 0x0257 in the order 0_day, 0_night, 1_day, 1_night.
   */
  public static final int reader_light_0_day = 0x7f0f0254;

  public static final int reader_light_0_night = 0x7f0f0255;

  public static final int reader_light_1_day = 0x7f0f0256;

  public static final int reader_light_1_night = 0x7f0f0257;

  public static final int reader_like_novelbagus_day_1 = 0x7f0f025a;

  public static final int reader_like_novelbagus_night_1 = 0x7f0f025b;

  public static final int reader_media_day = 0x7f0f025c;

  public static final int reader_media_night = 0x7f0f025d;

  public static final int reader_menu_chapter_day = 0x7f0f0260;

  public static final int reader_menu_chapter_night = 0x7f0f0261;

  public static final int reader_menu_comment_day = 0x7f0f0262;

  public static final int reader_menu_comment_night = 0x7f0f0263;

  public static final int reader_menu_riye_day = 0x7f0f0269;

  public static final int reader_menu_riye_night = 0x7f0f026a;

  public static final int reader_menu_set_day = 0x7f0f026b;

  public static final int reader_menu_set_night = 0x7f0f026c;

  public static final int reader_reward_day = 0x7f0f026f;

  public static final int reader_reward_night = 0x7f0f0270;

  public static final int reader_share_day = 0x7f0f0272;

  public static final int reader_share_night = 0x7f0f0273;

  public static final int shi_xin_yuan = 0x7f0f0292;

  /**
   * stats_next, stats_play, stats_previous and stats_stop run from 0x02b2 to 0x02b5 in
   * alphabetical order. That order does not match any sequence of playback actions.
   */
  public static final int stats_next = 0x7f0f02b2;

  public static final int stats_play = 0x7f0f02b3;

  public static final int stats_previous = 0x7f0f02b4;

  public static final int stats_stop = 0x7f0f02b5;

  public static final int sub_banner_funread_bg = 0x7f0f02b6;

  public static final int suo_day = 0x7f0f02be;

  public static final int suo_day_over = 0x7f0f02bf;

  public static final int suo_night = 0x7f0f02c0;

  public static final int suo_night_over = 0x7f0f02c1;

  public static final int svip_benefits_1 = 0x7f0f02ce;

  public static final int svip_benefits_2 = 0x7f0f02cf;

  public static final int svip_benefits_3 = 0x7f0f02d0;

  public static final int svip_benefits_4 = 0x7f0f02d1;

  public static final int svip_funread_btn = 0x7f0f02d8;

  public static final int svip_funread_en = 0x7f0f02d9;

  public static final int svip_funread_id = 0x7f0f02da;

  public static final int svip_funread_th = 0x7f0f02db;

  public static final int svip_novelabom_btn = 0x7f0f02df;

  public static final int svip_novelabom_pt = 0x7f0f02e0;

  public static final int svip_novelbagus_btn = 0x7f0f02e1;

  public static final int svip_novelbagus_en = 0x7f0f02e2;

  public static final int svip_novelbagus_id = 0x7f0f02e3;

  public static final int svip_novelbagus_vi = 0x7f0f02e4;

  public static final int svip_readme_btn = 0x7f0f02e5;

  public static final int svip_readme_en = 0x7f0f02e6;

  public static final int svip_readme_id = 0x7f0f02e7;

  public static final int svip_readme_th = 0x7f0f02e8;

  public static final int svip_readme_vi = 0x7f0f02e9;

  public static final int svip_topnovel_btn = 0x7f0f02eb;

  public static final int svip_topnovel_en = 0x7f0f02ec;

  public static final int svip_weread_btn = 0x7f0f02ed;

  public static final int svip_weread_en = 0x7f0f02ee;

  public static final int svip_weread_id = 0x7f0f02ef;

  public static final int svip_weread_vi = 0x7f0f02f0;

  public static final int tag_recommend_en = 0x7f0f02f1;

  public static final int tag_recommend_in = 0x7f0f02f2;

  public static final int temporary_account_tips = 0x7f0f0303;

  /**
   * The zeng group ends the list at 0x031a, the highest entry number in this class.
   */
  public static final int zeng_day = 0x7f0f0317;

  public static final int zeng_day_over = 0x7f0f0318;

  public static final int zeng_night = 0x7f0f0319;

  public static final int zeng_night_over = 0x7f0f031a;

  /**
   * Private, so no instance is ever created. The constants are reached only through the class
   * name.
   */
  private R$mipmap() {}
}
