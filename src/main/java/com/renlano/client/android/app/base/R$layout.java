/*
 * Maps 454 layout names to fixed int resource IDs, held as public static final constants on a
 * final class that has no methods and no instance fields. Every value shares the upper sixteen
 * bits 0x7f0e and differs only in its lower sixteen-bit entry index. That index rises from 0x0000
 * to 0x01e7 as the field names rise in character-code order. Each field is a compile-time
 * constant, so a class that names one gets the number compiled into itself instead of reading it
 * from here at run time, and the name-to-number pairing is fixed when the callers are compiled.
 */
package com.renlano.client.android.app.base;

/**
 * Final, so it cannot be subclassed. No constructor is declared, so Java supplies a public
 * no-argument one, but an instance holds nothing. Each constant is read through the class name:
 * for example, R$layout.main yields 0x7f0e00e2.
 */
public final class R$layout {
    /**
     * Read by the Android resource ID scheme 0xPPTTEEEE, 0x7f0e0000 splits into package byte 0x7f,
     * type byte 0x0e and entry index 0x0000. For every field here, id >>> 24 gives 127 and (id >>>
     * 16) & 0xff gives 14. In decimal this value is 2131623936, below Integer.MAX_VALUE of
     * 2147483647, so it and all later values are positive and compare correctly as signed ints
     * without wraparound.
     */
    public static final int abc_action_bar_title_item = 0x7f0e0000;
    public static final int abc_action_bar_up_container = 0x7f0e0001;
    public static final int abc_action_menu_item_layout = 0x7f0e0002;
    public static final int abc_action_menu_layout = 0x7f0e0003;
    public static final int abc_action_mode_bar = 0x7f0e0004;
    public static final int abc_action_mode_close_item_material = 0x7f0e0005;
    public static final int abc_activity_chooser_view = 0x7f0e0006;
    public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;
    public static final int abc_alert_dialog_material = 0x7f0e0009;
    public static final int abc_alert_dialog_title_material = 0x7f0e000a;
    public static final int abc_cascading_menu_item_layout = 0x7f0e000b;
    public static final int abc_dialog_title_material = 0x7f0e000c;
    public static final int abc_expanded_menu_layout = 0x7f0e000d;
    public static final int abc_list_menu_item_checkbox = 0x7f0e000e;
    public static final int abc_list_menu_item_icon = 0x7f0e000f;
    public static final int abc_list_menu_item_layout = 0x7f0e0010;
    public static final int abc_list_menu_item_radio = 0x7f0e0011;
    public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;
    public static final int abc_popup_menu_item_layout = 0x7f0e0013;
    public static final int abc_screen_content_include = 0x7f0e0014;
    public static final int abc_screen_simple = 0x7f0e0015;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;
    public static final int abc_screen_toolbar = 0x7f0e0017;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;
    public static final int abc_search_view = 0x7f0e0019;
    public static final int abc_select_dialog_material = 0x7f0e001a;
    public static final int abc_tooltip = 0x7f0e001b;
    /**
     * A static final int initialised with a literal is a constant expression, so a class compiled
     * against it holds 0x7f0e001c itself. Changing the number here leaves every class that is not
     * recompiled still using the old value, with no error at run time.
     */
    public static final int account_inactive = 0x7f0e001c;
    public static final int account_linking_confirm_dialog = 0x7f0e001d;
    public static final int account_linking_fragment = 0x7f0e001e;
    public static final int account_linking_item = 0x7f0e001f;
    public static final int achievement_info_dialog = 0x7f0e0020;
    public static final int achievement_received_congratulations_dialog = 0x7f0e0021;
    public static final int active_tables = 0x7f0e0022;
    public static final int activity_debug = 0x7f0e0023;
    public static final int admob_empty_layout = 0x7f0e0024;
    public static final int alert_dialog = 0x7f0e0025;
    public static final int applovin_debugger_list_item_detail = 0x7f0e0026;
    public static final int applovin_native_ad_media_view = 0x7f0e0027;
    public static final int awards_list_row = 0x7f0e0028;
    /**
     * The entry index jumps from 0x0028 on the field above to 0x0033 here, 40 to 51 in decimal,
     * and no field in this class takes the ten indices between. The IDs are ordered but not
     * contiguous, so no ID can be reached by adding 1 to its neighbour or by counting positions in
     * this list.
     */
    public static final int bm_privacy_sheet = 0x7f0e0033;
    public static final int browser_actions_context_menu_page = 0x7f0e0034;
    public static final int browser_actions_context_menu_row = 0x7f0e0035;
    /**
     * No two fields share a value, because each one is strictly greater than the one before it. So
     * any set of these constants can serve together as case labels of one switch; Java rejects a
     * switch whose constant labels repeat.
     */
    public static final int btn_back = 0x7f0e0036;
    public static final int btn_fb_login = 0x7f0e0037;
    public static final int btn_fb_login_small = 0x7f0e0038;
    public static final int btn_gg_login = 0x7f0e0039;
    public static final int btn_gp_login = 0x7f0e003a;
    public static final int btn_gp_login_small = 0x7f0e003b;
    public static final int btn_guest_login = 0x7f0e003c;
    public static final int btn_ok_login = 0x7f0e003d;
    public static final int btn_ok_login_small = 0x7f0e003e;
    public static final int btn_open_tables = 0x7f0e003f;
    public static final int btn_tab_radio_left = 0x7f0e0040;
    public static final int btn_tab_radio_middle = 0x7f0e0041;
    public static final int btn_tab_radio_right = 0x7f0e0042;
    public static final int btn_vk_login = 0x7f0e0043;
    public static final int btn_vk_login_small = 0x7f0e0044;
    public static final int buddies_filter = 0x7f0e0045;
    public static final int buddies_list_fragment = 0x7f0e0046;
    public static final int buddies_list_row = 0x7f0e0047;
    public static final int buy_avatar_list_row_from_server = 0x7f0e0048;
    public static final int buy_avatar_list_row_refresh_from_social = 0x7f0e0049;
    public static final int buy_goods_stuff_fragment = 0x7f0e004a;
    public static final int buy_user_avatar_shop = 0x7f0e004b;
    /**
     * Names are ordered by character code, not as whole words. buy_user_avatar_shop sorts before
     * buyin because '_' (0x5F) is below 'i' (0x69), and their IDs follow the same order,
     * 0x7f0e004b then 0x7f0e004c.
     */
    public static final int buyin = 0x7f0e004c;
    public static final int captcha_dialog = 0x7f0e004d;
    public static final int career_level_bonuses = 0x7f0e004e;
    public static final int career_new_level_received = 0x7f0e004f;
    public static final int career_new_tournament_unlocked = 0x7f0e0050;
    public static final int career_tournament_award_disabled_row = 0x7f0e0051;
    public static final int career_tournament_award_row = 0x7f0e0052;
    public static final int career_tournament_cup_received = 0x7f0e0053;
    public static final int career_tournament_round_1 = 0x7f0e0054;
    public static final int career_tournament_round_2 = 0x7f0e0055;
    public static final int career_tournament_rules = 0x7f0e0056;
    public static final int career_tournament_season_competition_prize_table_row = 0x7f0e0057;
    public static final int career_tournament_season_competition_result_dialog = 0x7f0e0058;
    public static final int career_tournament_season_competition_rules = 0x7f0e0059;
    public static final int career_tournament_season_top = 0x7f0e005a;
    public static final int career_tournament_season_top_other_row = 0x7f0e005b;
    public static final int career_tournament_season_top_stand_row = 0x7f0e005c;
    public static final int career_tournament_top_3_row = 0x7f0e005d;
    public static final int career_tournaments_list_row = 0x7f0e005e;
    public static final int career_tournaments_list_row_special = 0x7f0e005f;
    public static final int career_tournaments_list_row_special_offer_loose_final_round = 0x7f0e0060;
    public static final int career_tournaments_list_row_special_offer_loose_round_1 = 0x7f0e0061;
    public static final int career_tournaments_list_row_special_offer_regular = 0x7f0e0062;
    public static final int career_tournaments_list_simple_game_row = 0x7f0e0063;
    public static final int cash_tables_list = 0x7f0e0064;
    public static final int cash_tables_list_fragment = 0x7f0e0065;
    public static final int cash_tables_list_header = 0x7f0e0066;
    public static final int cash_tables_list_row = 0x7f0e0067;
    /**
     * The same underscore rule puts every cash_tables entry before cashier. To use an ID as an
     * index into a per-layout array, take its low half: 0x7f0e0068 & 0xffff is 0x68, or 104. The
     * raw int, about 2.13 billion, is far past any array length.
     */
    public static final int cashier = 0x7f0e0068;
    public static final int cashier_list_fragment = 0x7f0e0069;
    public static final int cashier_price_bonus_item = 0x7f0e006a;
    public static final int cashier_price_cpa_video_item = 0x7f0e006b;
    public static final int cashier_price_everyday_bonus_item = 0x7f0e006c;
    public static final int cashier_price_fortune_wheel_item = 0x7f0e006d;
    public static final int cashier_price_gift_item = 0x7f0e006e;
    public static final int cashier_price_list_row = 0x7f0e006f;
    public static final int cashier_price_list_row_with_purchase_double_bonus = 0x7f0e0070;
    public static final int cashier_price_special_item = 0x7f0e0071;
    public static final int cashier_refill_chips_fragment = 0x7f0e0072;
    public static final int change_login_configuration = 0x7f0e0073;
    public static final int chat_message = 0x7f0e0074;
    public static final int chat_message_mine = 0x7f0e0075;
    /**
     * chat_message_mine (0x7f0e0075) comes before chats (0x7f0e0076). After the shared prefix
     * "chat", '_' (0x5F) is compared with 's' (0x73) and is lower.
     */
    public static final int chats = 0x7f0e0076;
    public static final int com_facebook_activity_layout = 0x7f0e0077;
    public static final int com_facebook_device_auth_dialog_fragment = 0x7f0e0078;
    public static final int com_facebook_login_fragment = 0x7f0e0079;
    public static final int com_facebook_smart_device_dialog_fragment = 0x7f0e007a;
    public static final int com_facebook_tooltip_bubble = 0x7f0e007b;
    public static final int complaint_to_user = 0x7f0e007c;
    /**
     * One entry index is skipped: the field above is 0x7c (124) and this one is 0x7e (126). So the
     * position of a field in this list and its low sixteen bits diverge more with each skip
     * further down.
     */
    public static final int contact_item = 0x7f0e007e;
    public static final int creative_debugger_displayed_ad_detail_activity = 0x7f0e007f;
    public static final int custom_dialog = 0x7f0e0080;
    public static final int debug_panel_item_action_button = 0x7f0e0081;
    public static final int debug_panel_item_ad_unit = 0x7f0e0082;
    public static final int debug_panel_item_ad_units = 0x7f0e0083;
    public static final int debug_panel_item_divider = 0x7f0e0084;
    public static final int debug_panel_item_mediation_adapter = 0x7f0e0085;
    public static final int debug_panel_item_switch = 0x7f0e0086;
    public static final int debug_panel_toolbar = 0x7f0e0087;
    /**
     * Code that reaches a field by a name string, for example Class.getField, must use the name
     * exactly as declared here, deubg_panel_item_header. getField throws NoSuchFieldException for
     * any other spelling. By character order this name sorts after every debug_ name, because 'u'
     * is above 'b' at the third letter.
     */
    public static final int deubg_panel_item_header = 0x7f0e0088;
    public static final int deubg_panel_item_key_value = 0x7f0e0089;
    public static final int double_bonus_card_received_dialog = 0x7f0e008a;
    public static final int dt_store_promo_layout = 0x7f0e008b;
    public static final int enter_password_dialog = 0x7f0e008c;
    /**
     * Here the index moves from 0x8c (140) to 0x8f (143), and the two indices between are not
     * taken by any field. Code that checks whether an int is one of these layouts cannot test only
     * that it falls between the first and last value; it must match an exact constant.
     */
    public static final int filter = 0x7f0e008f;
    public static final int fortune_wheel_congrats_dialog = 0x7f0e0090;
    public static final int fortune_wheel_dialog = 0x7f0e0091;
    public static final int fortune_wheel_text_item = 0x7f0e0092;
    public static final int friend_registration_bonus_dialog = 0x7f0e0093;
    public static final int friends = 0x7f0e0094;
    public static final int friends_invite = 0x7f0e0095;
    public static final int friends_invite_search_by_id_scene_main = 0x7f0e0096;
    public static final int friends_invite_search_by_id_scene_result = 0x7f0e0097;
    public static final int friends_list_fragment = 0x7f0e0098;
    public static final int friends_list_row_in_game = 0x7f0e0099;
    public static final int friends_list_row_in_lobby = 0x7f0e009a;
    public static final int friends_list_row_in_tournament = 0x7f0e009b;
    public static final int friends_list_row_offline = 0x7f0e009c;
    public static final int friends_top_list_list_fragment = 0x7f0e009d;
    public static final int friends_top_list_most_chips_list_row = 0x7f0e009e;
    public static final int friends_top_list_recently_played_list_row = 0x7f0e009f;
    public static final int game_activities_overflow = 0x7f0e00a0;
    public static final int game_chat_frame = 0x7f0e00a1;
    public static final int game_chat_message = 0x7f0e00a2;
    public static final int game_feature_list_row = 0x7f0e00a3;
    /**
     * gameplay_top_bar follows game_feature_list_row because '_' sorts below 'p'. Its index is
     * 0xa5 (165), two above the previous 0xa3 (163).
     */
    public static final int gameplay_top_bar = 0x7f0e00a5;
    public static final int gift_info_dialog = 0x7f0e00a6;
    public static final int gift_taken_congratulations_dialog = 0x7f0e00a7;
    public static final int global_search_section = 0x7f0e00a8;
    public static final int goods_buy_layout = 0x7f0e00a9;
    public static final int goods_store = 0x7f0e00aa;
    public static final int goods_store_categories_list_item = 0x7f0e00ab;
    public static final int goods_stuff_fragment = 0x7f0e00ac;
    public static final int goods_stuff_layout = 0x7f0e00ad;
    public static final int help_fragment_about = 0x7f0e00ae;
    public static final int help_fragment_about_small = 0x7f0e00af;
    public static final int help_fragment_settings = 0x7f0e00b0;
    public static final int help_fragment_settings_lang_selector_dropdown_item = 0x7f0e00b1;
    public static final int help_fragment_settings_lang_selector_item = 0x7f0e00b2;
    public static final int help_fragment_simple_text = 0x7f0e00b3;
    public static final int home_ads_fragment = 0x7f0e00b4;
    public static final int home_ads_list_row = 0x7f0e00b5;
    public static final int horizontal_wheel_filter = 0x7f0e00b6;
    public static final int ia_endcard_container = 0x7f0e00b7;
    public static final int ia_layout_activity_internal_store_webpage = 0x7f0e00b8;
    public static final int ia_layout_buffering_overlay = 0x7f0e00b9;
    public static final int ia_layout_click_overlay = 0x7f0e00ba;
    public static final int ia_layout_default_video_end_card = 0x7f0e00bb;
    public static final int ia_layout_fullscreen_activity = 0x7f0e00bc;
    public static final int ia_layout_fyber_ad_identifier = 0x7f0e00bd;
    public static final int ia_layout_fyber_ad_identifier_relative = 0x7f0e00be;
    public static final int ia_layout_rich_media_video = 0x7f0e00bf;
    public static final int ia_layout_skip_rewarded_dialog = 0x7f0e00c0;
    public static final int ia_layout_video_view = 0x7f0e00c1;
    public static final int ia_video_view_remote_ui = 0x7f0e00c2;
    public static final int ime_base_split_test_activity = 0x7f0e00c3;
    public static final int ime_secondary_split_test_activity = 0x7f0e00c4;
    public static final int infocenter = 0x7f0e00c5;
    public static final int infocenter_fake_group_row = 0x7f0e00c6;
    public static final int infocenter_group_child_row = 0x7f0e00c7;
    public static final int infocenter_group_row = 0x7f0e00c8;
    public static final int invite_friends_empty_view = 0x7f0e00c9;
    public static final int invite_friends_motivation_dialog = 0x7f0e00ca;
    public static final int jm_purchase_bonus_dialog = 0x7f0e00cb;
    public static final int jm_transfer = 0x7f0e00cc;
    public static final int kick = 0x7f0e00cd;
    /**
     * The index rises from 0xcd (205) to 0xd1 (209), skipping three values. Because the values
     * still ascend with declaration order, a lookup from ID back to name can binary-search the
     * fields in the order they are declared.
     */
    public static final int league_info = 0x7f0e00d1;
    public static final int league_list_row = 0x7f0e00d2;
    public static final int league_medal_disabled_row = 0x7f0e00d3;
    public static final int league_medal_row = 0x7f0e00d4;
    public static final int league_members_list_row = 0x7f0e00d5;
    public static final int league_prev_week_results = 0x7f0e00d6;
    public static final int league_prev_week_results_stand_row = 0x7f0e00d7;
    public static final int league_prize_table_row = 0x7f0e00d8;
    public static final int league_rules = 0x7f0e00d9;
    public static final int list_dialog = 0x7f0e00da;
    public static final int list_dialog_items_list_row = 0x7f0e00db;
    public static final int loading_alert = 0x7f0e00dc;
    public static final int login = 0x7f0e00dd;
    public static final int login_data = 0x7f0e00de;
    public static final int login_guest = 0x7f0e00df;
    public static final int login_progress = 0x7f0e00e0;
    public static final int login_to_vkontakt = 0x7f0e00e1;
    /**
     * A constant variable like this one is set before the class's static initializer runs. A
     * reflective read therefore sees 0x7f0e00e2 and never the int default of 0, and direct
     * references do not touch this class at all, because the value is compiled into them.
     */
    public static final int main = 0x7f0e00e2;
    /**
     * A name that is a prefix of another sorts first. main (0x7f0e00e2) therefore comes directly
     * before mainlayout (0x7f0e00e3).
     */
    public static final int mainlayout = 0x7f0e00e3;
    public static final int max_hybrid_native_ad_view = 0x7f0e00e4;
    public static final int max_native_ad_banner_icon_and_text_layout = 0x7f0e00e5;
    public static final int max_native_ad_banner_view = 0x7f0e00e6;
    public static final int max_native_ad_leader_view = 0x7f0e00e7;
    public static final int max_native_ad_media_banner_view = 0x7f0e00e8;
    public static final int max_native_ad_medium_template_1 = 0x7f0e00e9;
    public static final int max_native_ad_mrec_view = 0x7f0e00ea;
    public static final int max_native_ad_recycler_view_item = 0x7f0e00eb;
    public static final int max_native_ad_small_template_1 = 0x7f0e00ec;
    public static final int max_native_ad_vertical_banner_view = 0x7f0e00ed;
    public static final int max_native_ad_vertical_leader_view = 0x7f0e00ee;
    public static final int max_native_ad_vertical_media_banner_view = 0x7f0e00ef;
    public static final int mbridge_activity = 0x7f0e00f0;
    public static final int mbridge_alertview_layout = 0x7f0e00f1;
    public static final int mbridge_bt_container = 0x7f0e00f2;
    public static final int mbridge_cm_alertview = 0x7f0e00f3;
    public static final int mbridge_cm_feedback_notice_layout = 0x7f0e00f4;
    public static final int mbridge_cm_feedbackview = 0x7f0e00f5;
    public static final int mbridge_cm_loading_layout = 0x7f0e00f6;
    public static final int mbridge_interstitial_activity = 0x7f0e00f7;
    public static final int mbridge_more_offer_activity = 0x7f0e00f8;
    public static final int mbridge_nativex_fullbasescreen = 0x7f0e00f9;
    public static final int mbridge_nativex_fullscreen_top = 0x7f0e00fa;
    public static final int mbridge_nativex_mbmediaview = 0x7f0e00fb;
    public static final int mbridge_nativex_playerview = 0x7f0e00fc;
    public static final int mbridge_order_layout_item = 0x7f0e00fd;
    public static final int mbridge_order_layout_list_landscape = 0x7f0e00fe;
    public static final int mbridge_order_layout_list_portrait = 0x7f0e00ff;
    public static final int mbridge_playercommon_player_view = 0x7f0e0100;
    public static final int mbridge_reward_activity_video_templete = 0x7f0e0101;
    public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0e0102;
    public static final int mbridge_reward_clickable_cta = 0x7f0e0103;
    public static final int mbridge_reward_end_card_layout_landscape = 0x7f0e0104;
    /**
     * Digits in a name are ordinary characters for ordering.
     * mbridge_reward_end_card_layout_landscape is a prefix of this name and so takes 0x7f0e0104,
     * one below this field's 0x7f0e0105.
     */
    public static final int mbridge_reward_end_card_layout_landscape_1302 = 0x7f0e0105;
    public static final int mbridge_reward_end_card_layout_portrait = 0x7f0e0106;
    public static final int mbridge_reward_end_card_layout_portrait_1302 = 0x7f0e0107;
    public static final int mbridge_reward_end_card_more_offer_item = 0x7f0e0108;
    public static final int mbridge_reward_endcard_h5 = 0x7f0e0109;
    public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0e010a;
    public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0e010b;
    public static final int mbridge_reward_endcard_native_hor = 0x7f0e010c;
    public static final int mbridge_reward_endcard_native_land = 0x7f0e010d;
    public static final int mbridge_reward_endcard_vast = 0x7f0e010e;
    public static final int mbridge_reward_layer_floor = 0x7f0e010f;
    public static final int mbridge_reward_layer_floor_302 = 0x7f0e0110;
    /**
     * Digit runs are compared as text, not as numbers. _5002010 sorts before _802 because '5' is
     * below '8', so 0x7f0e0111 lies between floor_302 (0x7f0e0110) and floor_802 (0x7f0e0112) even
     * though 5002010 is the largest number of the three.
     */
    public static final int mbridge_reward_layer_floor_5002010 = 0x7f0e0111;
    public static final int mbridge_reward_layer_floor_802 = 0x7f0e0112;
    public static final int mbridge_reward_layer_floor_902 = 0x7f0e0113;
    public static final int mbridge_reward_layer_floor_904 = 0x7f0e0114;
    public static final int mbridge_reward_layer_floor_bottom = 0x7f0e0115;
    public static final int mbridge_reward_layer_floor_half_portrait = 0x7f0e0116;
    public static final int mbridge_reward_more_offer_view = 0x7f0e0117;
    public static final int mbridge_reward_videoend_cover = 0x7f0e0118;
    public static final int mbridge_reward_videoview_item = 0x7f0e0119;
    public static final int mbridge_reward_view_tag_item = 0x7f0e011a;
    public static final int mbridge_same_choice_one_layout_landscape = 0x7f0e011b;
    public static final int mbridge_same_choice_one_layout_portrait = 0x7f0e011c;
    public static final int mbridge_splash_landscape = 0x7f0e011d;
    public static final int mbridge_splash_portrait = 0x7f0e011e;
    public static final int mediation_debugger_ad_unit_detail_activity = 0x7f0e011f;
    public static final int mediation_debugger_list_item_right_detail = 0x7f0e0120;
    public static final int mediation_debugger_list_section = 0x7f0e0121;
    public static final int mediation_debugger_list_section_centered = 0x7f0e0122;
    public static final int mediation_debugger_list_view = 0x7f0e0123;
    public static final int mediation_debugger_multi_ad_activity = 0x7f0e0124;
    public static final int mediation_debugger_text_view_activity = 0x7f0e0125;
    public static final int mega_bonus = 0x7f0e0126;
    public static final int mega_bonus_dashboard = 0x7f0e0127;
    public static final int mega_bonus_scene_main = 0x7f0e0128;
    public static final int mega_bonus_scene_main_mega_bonus_item = 0x7f0e0129;
    public static final int mega_bonus_scene_main_simple_bonus_item = 0x7f0e012a;
    public static final int mega_bonus_scene_mega_bonus = 0x7f0e012b;
    public static final int messenger_button_send_blue_large = 0x7f0e012c;
    public static final int messenger_button_send_blue_round = 0x7f0e012d;
    public static final int messenger_button_send_blue_small = 0x7f0e012e;
    public static final int messenger_button_send_white_large = 0x7f0e012f;
    public static final int messenger_button_send_white_round = 0x7f0e0130;
    public static final int messenger_button_send_white_small = 0x7f0e0131;
    /**
     * Four indices go unused between 0x131 (305) above and 0x136 (310) here. Anyone adding a
     * constant must keep both the ascending order and the distinctness of the values, or switches
     * over these IDs and ordered searches over them stop holding.
     */
    public static final int monetization_ads_feed_item = 0x7f0e0136;
    public static final int monetization_ads_feed_progressbar = 0x7f0e0137;
    public static final int monetization_ads_internal_adtune_container = 0x7f0e0138;
    public static final int monetization_ads_internal_divkit = 0x7f0e0139;
    public static final int monetization_ads_internal_instream_skin_v1 = 0x7f0e013a;
    public static final int monetization_ads_internal_instream_skin_v2 = 0x7f0e013b;
    public static final int monetization_ads_internal_multibanner_controls = 0x7f0e013c;
    public static final int monetization_ads_internal_native_interstitial_close = 0x7f0e013d;
    public static final int monetization_ads_internal_native_interstitial_content = 0x7f0e013e;
    public static final int monetization_ads_internal_native_interstitial_landscape_horizontal_media = 0x7f0e013f;
    public static final int monetization_ads_internal_native_interstitial_landscape_sponsored_container = 0x7f0e0140;
    public static final int monetization_ads_internal_native_interstitial_landscape_vetrical_media = 0x7f0e0141;
    public static final int monetization_ads_internal_native_interstitial_portrait = 0x7f0e0142;
    public static final int monetization_ads_internal_native_rewarded_controls = 0x7f0e0143;
    public static final int monetization_ads_internal_native_rewarded_landscape = 0x7f0e0144;
    public static final int monetization_ads_internal_native_rewarded_portrait = 0x7f0e0145;
    public static final int monetization_ads_internal_outstream_controls_app_install = 0x7f0e0146;
    public static final int monetization_ads_internal_outstream_controls_default = 0x7f0e0147;
    public static final int monetization_ads_internal_outstream_controls_fullscreen_content_v1 = 0x7f0e0148;
    public static final int monetization_ads_internal_rewarded_close_verification = 0x7f0e0149;
    /**
     * monetization_ entries precede money_ because the two names differ first at the fifth letter,
     * 't' (0x74) against 'y' (0x79). So 0x7f0e0149 is followed by 0x7f0e014a.
     */
    public static final int money_operations_history_list_header = 0x7f0e014a;
    public static final int money_operations_history_list_row = 0x7f0e014b;
    public static final int most_jm_players_top_list_fragment = 0x7f0e014c;
    public static final int most_jm_players_top_list_row = 0x7f0e014d;
    public static final int nearby_players_list_fragment = 0x7f0e014e;
    public static final int nearby_players_list_list_row = 0x7f0e014f;
    public static final int not_enough_money_to_register_in_tournament_dialog = 0x7f0e0150;
    public static final int notification_action = 0x7f0e0151;
    public static final int notification_action_tombstone = 0x7f0e0152;
    public static final int notification_media_action = 0x7f0e0153;
    public static final int notification_media_cancel_action = 0x7f0e0154;
    public static final int notification_template_big_media = 0x7f0e0155;
    public static final int notification_template_big_media_custom = 0x7f0e0156;
    public static final int notification_template_big_media_narrow = 0x7f0e0157;
    public static final int notification_template_big_media_narrow_custom = 0x7f0e0158;
    public static final int notification_template_custom_big = 0x7f0e0159;
    public static final int notification_template_icon_group = 0x7f0e015a;
    public static final int notification_template_lines_media = 0x7f0e015b;
    public static final int notification_template_media = 0x7f0e015c;
    public static final int notification_template_media_custom = 0x7f0e015d;
    public static final int notification_template_part_chronometer = 0x7f0e015e;
    public static final int notification_template_part_time = 0x7f0e015f;
    public static final int offline_ads_dialog = 0x7f0e0160;
    public static final int oksdk_webview_activity = 0x7f0e0161;
    public static final int pair_game_registration_progress = 0x7f0e0162;
    public static final int parameter_model_view_type_checkbox = 0x7f0e0163;
    public static final int parameter_model_view_type_date_editor = 0x7f0e0164;
    public static final int parameter_model_view_type_spinner = 0x7f0e0165;
    public static final int parameter_model_view_type_text_editor = 0x7f0e0166;
    public static final int parameters_list_fragment = 0x7f0e0167;
    public static final int pending_friendship_request_dialog = 0x7f0e0168;
    public static final int pending_home_ads_dialog = 0x7f0e0169;
    public static final int pending_invitation_dialog = 0x7f0e016a;
    public static final int pending_invitation_to_pair_game_dialog = 0x7f0e016b;
    public static final int pick_animated_smile_row = 0x7f0e016c;
    public static final int pick_contact_dialog = 0x7f0e016d;
    public static final int pick_contact_item = 0x7f0e016e;
    public static final int pick_image_chooser_dialog = 0x7f0e016f;
    public static final int pick_image_chooser_dialog_items_list_row = 0x7f0e0170;
    public static final int pick_location = 0x7f0e0171;
    public static final int pick_phrase = 0x7f0e0172;
    public static final int pick_phrase_row = 0x7f0e0173;
    public static final int pick_player_to_invite = 0x7f0e0174;
    public static final int pick_random_online_player_list_fragment = 0x7f0e0175;
    public static final int pick_random_online_player_list_row = 0x7f0e0176;
    public static final int pick_smile = 0x7f0e0177;
    public static final int pick_smile_row = 0x7f0e0178;
    /**
     * The index steps from 0x178 (376) to 0x17a (378), skipping one. So this field's ID minus the
     * first field's ID is 378, while its position in the list is smaller.
     */
    public static final int player_tables_dialog = 0x7f0e017a;
    public static final int player_tables_list_row = 0x7f0e017b;
    public static final int players = 0x7f0e017c;
    /**
     * Three indices between 0x17c (380) and 0x180 (384) are skipped. players, declared just above,
     * sorts after player_tables_list_row because 's' is above '_'.
     */
    public static final int premium_account = 0x7f0e0180;
    public static final int premium_account_unlocked_congratulations_dialog = 0x7f0e0181;
    public static final int progress_dialog = 0x7f0e0182;
    public static final int progress_frame = 0x7f0e0183;
    public static final int pull_to_refresh_header_horizontal = 0x7f0e0184;
    public static final int pull_to_refresh_header_vertical = 0x7f0e0185;
    public static final int purchase_congratulations_dialog = 0x7f0e0186;
    public static final int random_online_players_list_fragment = 0x7f0e0187;
    public static final int rate_app_dialog = 0x7f0e0188;
    public static final int rate_app_dialog_scene_5_stars_selected = 0x7f0e0189;
    public static final int rate_app_dialog_scene_select_emotion = 0x7f0e018a;
    public static final int rate_app_dialog_scene_thank_you = 0x7f0e018b;
    public static final int rate_app_dialog_scene_write_message_to_support = 0x7f0e018c;
    public static final int rate_app_emotions_list_row = 0x7f0e018d;
    public static final int reconnect = 0x7f0e018e;
    public static final int register_account = 0x7f0e018f;
    public static final int remind_password = 0x7f0e0190;
    public static final int rewarded_video_bonus_dialog = 0x7f0e0191;
    public static final int rewarded_video_dialog = 0x7f0e0192;
    public static final int save_screenshot_dialog = 0x7f0e0193;
    public static final int select_dialog_item_material = 0x7f0e0194;
    public static final int select_dialog_multichoice_material = 0x7f0e0195;
    public static final int select_dialog_singlechoice_material = 0x7f0e0196;
    public static final int send_chips = 0x7f0e0197;
    public static final int send_chips_friends_list_fragment = 0x7f0e0198;
    public static final int send_chips_friends_list_row_chips_has_been_sent = 0x7f0e0199;
    public static final int send_chips_friends_list_row_chips_has_been_sent_and_confirmed = 0x7f0e019a;
    public static final int send_chips_friends_list_row_send_chips = 0x7f0e019b;
    public static final int send_chips_received_chips_confirmed_list_row = 0x7f0e019c;
    public static final int send_chips_received_chips_list_fragment = 0x7f0e019d;
    public static final int send_chips_received_chips_list_row = 0x7f0e019e;
    public static final int set_avatar_motivation_dialog = 0x7f0e019f;
    public static final int settings = 0x7f0e01a0;
    public static final int simple_game_params = 0x7f0e01a1;
    public static final int simple_game_registration_progress = 0x7f0e01a2;
    public static final int special_offer_loose_final_round = 0x7f0e01a3;
    public static final int special_offer_loose_round_1 = 0x7f0e01a4;
    public static final int special_offer_regular = 0x7f0e01a5;
    public static final int spectators_list_dialog = 0x7f0e01a6;
    public static final int super_jackpot = 0x7f0e01a7;
    public static final int super_jackpot_scene_main = 0x7f0e01a8;
    public static final int super_jackpot_scene_main_item = 0x7f0e01a9;
    public static final int support_simple_spinner_dropdown_item = 0x7f0e01aa;
    public static final int tab_indicator = 0x7f0e01ab;
    public static final int tab_indicator_vert = 0x7f0e01ac;
    public static final int table_cell = 0x7f0e01ad;
    /**
     * Here the index goes from 0x1ad (429) to 0x1af (431). The constant's decimal value is
     * 2131624367, the sum 2131623936 + 431.
     */
    public static final int table_icons = 0x7f0e01af;
    public static final int table_toast_layout = 0x7f0e01b0;
    public static final int temple904 = 0x7f0e01b1;
    public static final int time_picker = 0x7f0e01b2;
    /**
     * timer_panel follows time_picker because, after "time", 'r' (0x72) sorts above '_' (0x5F).
     * Their IDs follow suit, 0x7f0e01b2 then 0x7f0e01b3.
     */
    public static final int timer_panel = 0x7f0e01b3;
    public static final int top_bar_right_buttons = 0x7f0e01b4;
    public static final int top_earners = 0x7f0e01b5;
    public static final int top_earners_list_fragment = 0x7f0e01b6;
    public static final int top_earners_list_row = 0x7f0e01b7;
    public static final int top_earners_top3_list_row = 0x7f0e01b8;
    public static final int top_players = 0x7f0e01b9;
    public static final int tournament_info = 0x7f0e01ba;
    /**
     * tournament_info is a prefix of tournament_info2, so it takes the lower value, 0x7f0e01ba,
     * and this field takes 0x7f0e01bb.
     */
    public static final int tournament_info2 = 0x7f0e01bb;
    public static final int tournament_info_view = 0x7f0e01bc;
    public static final int tournament_info_view_layout = 0x7f0e01bd;
    public static final int tournament_members_list_row = 0x7f0e01be;
    public static final int tournament_prizes_list_row = 0x7f0e01bf;
    public static final int tournament_registration_progress = 0x7f0e01c0;
    public static final int tournament_result_dialog = 0x7f0e01c1;
    /**
     * Four indices between 0x1c1 (449) and 0x1c6 (454) are not taken by any field. The next three
     * constants continue from 0x1c7.
     */
    public static final int tournament_tables_list_row = 0x7f0e01c6;
    public static final int tournaments_list = 0x7f0e01c7;
    public static final int tournaments_list_row = 0x7f0e01c8;
    public static final int tutorial_view = 0x7f0e01c9;
    public static final int user_chips_panel = 0x7f0e01ca;
    public static final int user_privacy_properties_fragment = 0x7f0e01cb;
    public static final int user_privacy_properties_list_fragment = 0x7f0e01cc;
    public static final int user_privacy_properties_list_row = 0x7f0e01cd;
    public static final int user_profile = 0x7f0e01ce;
    public static final int user_profile_achievements_list_fragment = 0x7f0e01cf;
    public static final int user_profile_achievements_list_row = 0x7f0e01d0;
    public static final int user_profile_awards_list_fragment = 0x7f0e01d1;
    public static final int user_profile_edit = 0x7f0e01d2;
    public static final int user_profile_info_fragment = 0x7f0e01d3;
    public static final int user_profile_money_operations_history_fragment = 0x7f0e01d4;
    public static final int user_profile_recent_achievements_list_fragment = 0x7f0e01d5;
    public static final int user_profile_recent_achievements_list_row_award = 0x7f0e01d6;
    public static final int user_profile_recent_achievements_list_row_award_place_holder = 0x7f0e01d7;
    public static final int user_profile_recent_achievements_list_row_show_all_awards_button = 0x7f0e01d8;
    public static final int user_profile_statistics_fragment = 0x7f0e01d9;
    public static final int users_list_row = 0x7f0e01da;
    public static final int vip_card_received_congratulations_dialog = 0x7f0e01db;
    public static final int vip_card_view = 0x7f0e01dc;
    public static final int vk_invite_friends = 0x7f0e01dd;
    public static final int vk_invite_friends_list_fragment = 0x7f0e01de;
    public static final int vk_invite_friends_list_fragment_row = 0x7f0e01df;
    public static final int vk_webview_auth_dialog = 0x7f0e01e0;
    /**
     * One index is skipped here, from 0x1e0 (480) to 0x1e2 (482). The value is still distinct from
     * every other field, which keeps the switch and ordering rules above intact.
     */
    public static final int welcome_dialog = 0x7f0e01e2;
    /**
     * The index jumps from 0x1e2 (482) to 0x1e6 (486). Comparing this with the line above shows
     * how far ID order and list position diverge near the end.
     */
    public static final int wheel_text_centered = 0x7f0e01e6;
    /**
     * The highest value, entry index 0x1e7 or 487. Indices 0 through 487 give 488 slots; 454
     * fields fill them, and 34 indices are taken by none. The sixteen-bit entry field still has
     * room up to 0xffff.
     */
    public static final int zoom_avatar_dialog = 0x7f0e01e7;
}
