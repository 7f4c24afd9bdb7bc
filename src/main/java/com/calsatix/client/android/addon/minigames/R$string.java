/*
 * Maps symbolic names to 32-bit Android resource identifiers, so code can pass them to resource
 * lookups such as Context.getString or Resources.getString. Every value uses the platform's
 * 0xPPTTEEEE layout with package byte 0x7F and type byte 0x13, so fields differ only in the low 16
 * bits, the entry index. The class has no methods and no instance state, and callers read its
 * static fields directly. Most fields are compile-time constants that the Java compiler copies
 * into each class that reads them. Five fields at the end are assigned in a static initializer, so
 * they are read from this class at run time.
 */
package com.calsatix.client.android.addon.minigames;

/**
 * Declared final and holding only static members, so it works as a namespace of numbers. The
 * compiler still supplies a default public constructor, but an instance would carry no data. Each
 * value must match an entry in the resource table packaged with the app, because the platform
 * resolves the number against that table. A number that names no entry makes a lookup such as
 * Resources.getString throw Resources.NotFoundException, not return null.
 */
public final class R$string {
  /**
   * Entry index 0x0000, the lowest here. IDs rise in declaration order in step with the character
   * codes of the names. Upper-case 'A' (0x41) and 'C' (0x43) sort below lower-case 'a' (0x61),
   * which is why the two capitalised names take indices 0x0000 and 0x0001 and abbr_billion follows
   * at 0x0002.
   */
  public static final int AppServiceDescription = 0x7F130000;
  
  /**
   * As a constant variable under the Java language rules, 0x7F130001 is inlined into every class
   * that reads this field. Editing the value here therefore changes nothing in those classes until
   * they are recompiled, and a stale copy would point at a different resource entry.
   */
  public static final int CronetProviderClassName = 0x7F130001;
  
  public static final int abbr_billion = 0x7F130002;
  
  public static final int abbr_kilo = 0x7F130003;
  
  public static final int abbr_million = 0x7F130004;
  
  public static final int abc_action_bar_home_description = 0x7F130005;
  
  public static final int abc_action_bar_up_description = 0x7F130006;
  
  public static final int abc_action_menu_overflow_description = 0x7F130007;
  
  public static final int abc_action_mode_done = 0x7F130008;
  
  public static final int abc_activity_chooser_view_see_all = 0x7F130009;
  
  /**
   * Index 0x0A comes after abc_activity_chooser_view_see_all at 0x09 because at the first
   * differing character '_' (0x5F) sorts below 'c' (0x63). Underscores are compared by character
   * code like any other character, not skipped.
   */
  public static final int abc_activitychooserview_choose_application = 0x7F13000A;
  
  public static final int abc_capital_off = 0x7F13000B;
  
  public static final int abc_capital_on = 0x7F13000C;
  
  public static final int abc_menu_alt_shortcut_label = 0x7F13000D;
  
  public static final int abc_menu_ctrl_shortcut_label = 0x7F13000E;
  
  public static final int abc_menu_delete_shortcut_label = 0x7F13000F;
  
  public static final int abc_menu_enter_shortcut_label = 0x7F130010;
  
  public static final int abc_menu_function_shortcut_label = 0x7F130011;
  
  public static final int abc_menu_meta_shortcut_label = 0x7F130012;
  
  public static final int abc_menu_shift_shortcut_label = 0x7F130013;
  
  public static final int abc_menu_space_shortcut_label = 0x7F130014;
  
  public static final int abc_menu_sym_shortcut_label = 0x7F130015;
  
  public static final int abc_prepend_shortcut_label = 0x7F130016;
  
  public static final int abc_search_hint = 0x7F130017;
  
  public static final int abc_searchview_description_clear = 0x7F130018;
  
  public static final int abc_searchview_description_query = 0x7F130019;
  
  public static final int abc_searchview_description_search = 0x7F13001A;
  
  public static final int abc_searchview_description_submit = 0x7F13001B;
  
  public static final int abc_searchview_description_voice = 0x7F13001C;
  
  public static final int abc_shareactionprovider_share_with = 0x7F13001D;
  
  public static final int abc_shareactionprovider_share_with_application = 0x7F13001E;
  
  public static final int abc_toolbar_collapse_description = 0x7F13001F;
  
  /**
   * The three numbered account_inactive_info messages are consecutive here, 0x20, 0x21 and 0x22,
   * but only because of their name order. Each should still be referenced through its own field
   * rather than computed from 0x7F130020 plus an offset.
   */
  public static final int account_inactive_info_1_msg = 0x7F130020;
  
  public static final int account_inactive_info_2_msg = 0x7F130021;
  
  public static final int account_inactive_info_3_msg = 0x7F130022;
  
  public static final int account_inactive_restore_error_toast = 0x7F130023;
  
  public static final int account_inactive_restore_unknown_error_msg = 0x7F130024;
  
  public static final int account_linking_items_label = 0x7F130025;
  
  public static final int account_linking_link_create_confirm_dialog_cancel = 0x7F130026;
  
  public static final int account_linking_link_create_confirm_dialog_last_login_date = 0x7F130027;
  
  public static final int account_linking_link_create_confirm_dialog_msg = 0x7F130028;
  
  public static final int account_linking_link_create_confirm_dialog_ok = 0x7F130029;
  
  public static final int account_linking_link_create_confirm_dialog_registration_date = 0x7F13002A;
  
  public static final int account_linking_link_create_error = 0x7F13002B;
  
  public static final int account_linking_link_create_error_msg = 0x7F13002C;
  
  public static final int account_linking_link_create_success = 0x7F13002D;
  
  public static final int account_linking_link_create_user_profile_request_error = 0x7F13002E;
  
  public static final int account_linking_link_reset_confirm_dialog_cancel = 0x7F13002F;
  
  public static final int account_linking_link_reset_confirm_dialog_msg = 0x7F130030;
  
  public static final int account_linking_link_reset_confirm_dialog_ok = 0x7F130031;
  
  public static final int account_linking_link_reset_confirm_dialog_title = 0x7F130032;
  
  public static final int account_linking_link_reset_error = 0x7F130033;
  
  public static final int account_linking_link_reset_error_msg = 0x7F130034;
  
  public static final int account_linking_link_reset_success = 0x7F130035;
  
  public static final int achievement_info_dialog_award_label = 0x7F130036;
  
  public static final int achievement_info_dialog_description_label = 0x7F130037;
  
  public static final int achievement_info_dialog_title = 0x7F130038;
  
  public static final int achievement_received_congratulations_dialog_award_label = 0x7F130039;
  
  public static final int achievement_received_congratulations_dialog_btn_show_all = 0x7F13003A;
  
  public static final int achievement_received_congratulations_dialog_description_label = 0x7F13003B;
  
  public static final int achievement_received_congratulations_dialog_motivation_label = 0x7F13003C;
  
  public static final int achievement_received_congratulations_dialog_notification_title = 0x7F13003D;
  
  public static final int achievement_received_congratulations_dialog_title = 0x7F13003E;
  
  public static final int action_service_app_download_chips_bonus_notification = 0x7F13003F;
  
  public static final int ad_colony_app_id = 0x7F130040;
  
  public static final int ad_colony_client_options = 0x7F130041;
  
  public static final int ad_colony_zone_ids = 0x7F130042;
  
  public static final int ad_units = 0x7F130043;
  
  public static final int adjust_event_inapp_purchase = 0x7F130044;
  
  public static final int adjust_event_register_on_server = 0x7F130045;
  
  public static final int adjust_sdk_app_token = 0x7F130046;
  
  /**
   * Entry index 0x48 follows 0x46 on the field above, so IDs of neighbouring fields do not always
   * differ by one. Any code that derives one ID from another by arithmetic would land on an entry
   * no field here names.
   */
  public static final int admob_app_key = 0x7F130048;
  
  public static final int admob_publisher_id = 0x7F130049;
  
  public static final int ads_sdk_version = 0x7F13004A;
  
  public static final int ads_share_text = 0x7F13004B;
  
  public static final int advertisement_network_settings = 0x7F13004C;
  
  public static final int age_restricted_user = 0x7F13004D;
  
  public static final int androidx_startup = 0x7F13004E;
  
  public static final int api_level = 0x7F13004F;
  
  public static final int api_method_cant_be_empty = 0x7F130050;
  
  public static final int app_feedback_community_url = 0x7F130051;
  
  public static final int app_name = 0x7F130052;
  
  public static final int app_name_id = 0x7F130053;
  
  public static final int app_no_internet_connection_dialog_btn_network_settings = 0x7F130054;
  
  public static final int app_no_internet_connection_dialog_btn_try_again = 0x7F130055;
  
  public static final int app_no_internet_connection_dialog_message = 0x7F130056;
  
  public static final int app_no_internet_connection_dialog_title = 0x7F130057;
  
  public static final int app_notification_status_name = 0x7F130058;
  
  public static final int app_notification_status_text = 0x7F130059;
  
  public static final int app_platform = 0x7F13005A;
  
  public static final int app_quit_prompt_btn_quit = 0x7F13005B;
  
  public static final int app_quit_prompt_btn_return = 0x7F13005C;
  
  public static final int app_quit_prompt_message = 0x7F13005D;
  
  public static final int app_quit_prompt_title = 0x7F13005E;
  
  public static final int app_rate_dialog_btn_later = 0x7F13005F;
  
  public static final int app_rate_dialog_btn_no = 0x7F130060;
  
  public static final int app_rate_dialog_btn_rate = 0x7F130061;
  
  public static final int app_rate_dialog_btn_rate_other_stores = 0x7F130062;
  
  public static final int app_rate_dialog_btn_send = 0x7F130063;
  
  public static final int app_rate_dialog_message_ask_rate = 0x7F130064;
  
  public static final int app_rate_dialog_message_ask_rate_on_market = 0x7F130065;
  
  public static final int app_rate_dialog_message_ask_rate_on_market_btn_no = 0x7F130066;
  
  public static final int app_rate_dialog_message_ask_rate_on_market_btn_yes = 0x7F130067;
  
  public static final int app_rate_dialog_message_low_rate = 0x7F130068;
  
  public static final int app_rate_dialog_message_not_rated = 0x7F130069;
  
  public static final int app_rate_dialog_thx_toast = 0x7F13006A;
  
  public static final int app_rate_dialog_title = 0x7F13006B;
  
  public static final int app_review_status = 0x7F13006C;
  
  public static final int app_share_subject = 0x7F13006D;
  
  public static final int app_share_text = 0x7F13006E;
  
  public static final int app_share_title = 0x7F13006F;
  
  public static final int app_share_url = 0x7F130070;
  
  public static final int app_support_email = 0x7F130071;
  
  public static final int app_support_email_chooser_title = 0x7F130072;
  
  public static final int app_support_email_subject = 0x7F130073;
  
  public static final int app_support_email_template = 0x7F130074;
  
  public static final int app_support_text = 0x7F130075;
  
  public static final int app_version = 0x7F130076;
  
  public static final int application_info = 0x7F130077;
  
  public static final int applovin_ad_unit_id = 0x7F130078;
  
  public static final int applovin_agree_message = 0x7F130079;
  
  public static final int applovin_alt_privacy_policy_text = 0x7F13007A;
  
  public static final int applovin_continue_button_text = 0x7F13007B;
  
  public static final int applovin_creative_debugger_disabled_text = 0x7F13007C;
  
  public static final int applovin_creative_debugger_no_ads_text = 0x7F13007D;
  
  public static final int applovin_list_item_image_description = 0x7F13007E;
  
  public static final int applovin_pp_and_tos_title = 0x7F13007F;
  
  public static final int applovin_pp_title = 0x7F130080;
  
  public static final int applovin_privacy_policy_text = 0x7F130081;
  
  public static final int applovin_sdk_key = 0x7F130082;
  
  public static final int applovin_terms_of_service_text = 0x7F130083;
  
  public static final int applovin_terms_of_use_text = 0x7F130084;
  
  public static final int appmetrica_api_key = 0x7F130085;
  
  public static final int appodeal_ads_app_key = 0x7F130086;
  
  public static final int appsflyer_dev_key = 0x7F130087;
  
  public static final int auth_manager_err_fb_session_is_closed = 0x7F130088;
  
  public static final int auth_manager_err_fb_user_info_not_received = 0x7F130089;
  
  public static final int auth_manager_err_timeout = 0x7F13008A;
  
  public static final int auth_manager_err_unknown = 0x7F13008B;
  
  public static final int authorization_canceled = 0x7F13008C;
  
  public static final int auto_friending_success_msg = 0x7F13008D;
  
  /**
   * Index 0x90 follows 0x8D on the field above, a jump of three past 0x8E and 0x8F. Sequential
   * looping from one field's value to the next cannot be relied on.
   */
  public static final int auto_switch_tables_prompt_msg = 0x7F130090;
  
  public static final int auto_switch_tables_prompt_title = 0x7F130091;
  
  public static final int auto_switch_tables_toast_msg_disabled = 0x7F130092;
  
  public static final int auto_switch_tables_toast_msg_enabled = 0x7F130093;
  
  public static final int btn_callup = 0x7F130094;
  
  public static final int btn_cancel = 0x7F130095;
  
  public static final int btn_cashier = 0x7F130096;
  
  public static final int btn_chips = 0x7F130097;
  
  public static final int btn_close = 0x7F130098;
  
  public static final int btn_contact_support = 0x7F130099;
  
  public static final int btn_fb_login = 0x7F13009A;
  
  public static final int btn_get_buyin = 0x7F13009B;
  
  /**
   * Index 0x9D follows 0x9B on btn_get_buyin, passing over 0x9C.
   */
  public static final int btn_jm = 0x7F13009D;
  
  /**
   * Index 0x9F follows 0x9D on btn_jm, again passing over one value, 0x9E.
   */
  public static final int btn_lobby = 0x7F13009F;
  
  public static final int btn_messages = 0x7F1300A0;
  
  public static final int btn_no = 0x7F1300A1;
  
  public static final int btn_ok = 0x7F1300A2;
  
  public static final int btn_ok_login = 0x7F1300A3;
  
  public static final int btn_other_login_types = 0x7F1300A4;
  
  public static final int btn_players = 0x7F1300A5;
  
  public static final int btn_restore_account = 0x7F1300A6;
  
  public static final int btn_share = 0x7F1300A7;
  
  /**
   * Index 0xA9 follows 0xA7 on btn_share, passing over 0xA8.
   */
  public static final int btn_switch_account = 0x7F1300A9;
  
  public static final int btn_tables = 0x7F1300AA;
  
  /**
   * Index 0xAF follows 0xAA on btn_tables, a jump of five past 0xAB through 0xAE. The
   * btn_tournament_* fields from here to btn_tournament_reg_with_ticket_label then run
   * consecutively, 0xAF through 0xB6.
   */
  public static final int btn_tournament_details = 0x7F1300AF;
  
  public static final int btn_tournament_info = 0x7F1300B0;
  
  public static final int btn_tournament_reg_open_my_table = 0x7F1300B1;
  
  public static final int btn_tournament_reg_register_label = 0x7F1300B2;
  
  public static final int btn_tournament_reg_unregister_label = 0x7F1300B3;
  
  public static final int btn_tournament_reg_with_buy_in_label = 0x7F1300B4;
  
  public static final int btn_tournament_reg_with_ticket_got_not_ticket_label = 0x7F1300B5;
  
  public static final int btn_tournament_reg_with_ticket_label = 0x7F1300B6;
  
  public static final int btn_update = 0x7F1300B7;
  
  public static final int btn_update_later = 0x7F1300B8;
  
  public static final int btn_user_action_add_to_friends_already_friends = 0x7F1300B9;
  
  public static final int btn_user_action_add_to_friends_make_friends = 0x7F1300BA;
  
  public static final int btn_user_action_chat = 0x7F1300BB;
  
  public static final int btn_user_action_complaint = 0x7F1300BC;
  
  public static final int btn_user_action_tables = 0x7F1300BD;
  
  public static final int btn_user_action_transfer_jm = 0x7F1300BE;
  
  public static final int btn_vk_login = 0x7F1300BF;
  
  public static final int btn_yes = 0x7F1300C0;
  
  public static final int buddies_ctx_menu_add_to_friends = 0x7F1300C1;
  
  public static final int buddies_ctx_menu_invite_to_table = 0x7F1300C2;
  
  public static final int buddies_ctx_menu_open_chat = 0x7F1300C3;
  
  public static final int buddies_ctx_menu_profile = 0x7F1300C4;
  
  public static final int buddies_ctx_menu_remove_from_friends = 0x7F1300C5;
  
  public static final int buddies_ctx_menu_where_is_playing = 0x7F1300C6;
  
  public static final int buddies_filter_btn_find_buddies = 0x7F1300C7;
  
  public static final int buddies_filter_hint = 0x7F1300C8;
  
  public static final int buddies_global_search_section = 0x7F1300C9;
  
  public static final int buddies_invite_friends_empty_view_btn_invite_label = 0x7F1300CA;
  
  public static final int buddies_invite_friends_empty_view_label = 0x7F1300CB;
  
  public static final int buddies_title = 0x7F1300CC;
  
  public static final int button_auth_with_facebook = 0x7F1300CD;
  
  public static final int button_auth_with_google = 0x7F1300CE;
  
  public static final int button_auth_with_moi_mir = 0x7F1300CF;
  
  public static final int button_auth_with_vkontakte = 0x7F1300D0;
  
  public static final int button_label_back = 0x7F1300D1;
  
  public static final int button_label_check_nick = 0x7F1300D2;
  
  public static final int button_label_finish_registration = 0x7F1300D3;
  
  public static final int button_label_next = 0x7F1300D4;
  
  public static final int button_login = 0x7F1300D5;
  
  public static final int button_login_to_dev = 0x7F1300D6;
  
  public static final int button_register = 0x7F1300D7;
  
  public static final int buy_avatar_shop_avatar_buy_nem_dialog_btn_refill = 0x7F1300D8;
  
  public static final int buy_avatar_shop_avatar_buy_nem_dialog_msg = 0x7F1300D9;
  
  public static final int buy_avatar_shop_avatar_buy_nem_dialog_title = 0x7F1300DA;
  
  public static final int buy_avatar_shop_avatar_buy_success = 0x7F1300DB;
  
  public static final int buy_avatar_shop_avatar_cost = 0x7F1300DC;
  
  public static final int buy_avatar_shop_avatar_cost_free = 0x7F1300DD;
  
  public static final int buy_avatar_shop_avatar_title = 0x7F1300DE;
  
  public static final int buy_avatar_shop_refresh_avatar_from_social_err = 0x7F1300DF;
  
  public static final int buy_avatar_shop_refresh_avatar_from_social_prompt_btn_cancel = 0x7F1300E0;
  
  public static final int buy_avatar_shop_refresh_avatar_from_social_prompt_btn_ok = 0x7F1300E1;
  
  public static final int buy_avatar_shop_refresh_avatar_from_social_prompt_msg = 0x7F1300E2;
  
  public static final int buy_avatar_shop_refresh_avatar_from_social_prompt_title = 0x7F1300E3;
  
  public static final int buy_avatar_shop_refresh_avatar_from_social_success = 0x7F1300E4;
  
  public static final int buy_goods_stuff_buy_label = 0x7F1300E5;
  
  public static final int buy_goods_stuff_dialog_btn_buy = 0x7F1300E6;
  
  public static final int buy_goods_stuff_dialog_btn_buy_to_all = 0x7F1300E7;
  
  public static final int buy_goods_stuff_dialog_buy_operation_err = 0x7F1300E8;
  
  public static final int buy_goods_stuff_dialog_buy_operation_success = 0x7F1300E9;
  
  public static final int buy_goods_stuff_dialog_gift_title = 0x7F1300EA;
  
  public static final int buy_goods_stuff_dialog_progress = 0x7F1300EB;
  
  public static final int buy_goods_stuff_dialog_property_title = 0x7F1300EC;
  
  public static final int buy_goods_stuff_not_enough_money_dialog_message = 0x7F1300ED;
  
  public static final int buy_goods_stuff_not_enough_money_dialog_title = 0x7F1300EE;
  
  public static final int buyin_already_have_buyin = 0x7F1300EF;
  
  public static final int buyin_cash_total = 0x7F1300F0;
  
  public static final int buyin_editor_hint = 0x7F1300F1;
  
  public static final int buyin_max_value = 0x7F1300F2;
  
  public static final int buyin_min_value = 0x7F1300F3;
  
  public static final int buyin_not_enough_cash = 0x7F1300F4;
  
  public static final int buyin_title = 0x7F1300F5;
  
  public static final int buyin_value = 0x7F1300F6;
  
  public static final int call_notification_answer_action = 0x7F1300F7;
  
  public static final int call_notification_answer_video_action = 0x7F1300F8;
  
  public static final int call_notification_decline_action = 0x7F1300F9;
  
  public static final int call_notification_hang_up_action = 0x7F1300FA;
  
  public static final int call_notification_incoming_text = 0x7F1300FB;
  
  public static final int call_notification_ongoing_text = 0x7F1300FC;
  
  public static final int call_notification_screening_text = 0x7F1300FD;
  
  public static final int campaign_appName = 0x7F1300FE;
  
  public static final int campaign_iconUrl = 0x7F1300FF;
  
  public static final int campaign_imageUrl = 0x7F130100;
  
  public static final int cancel = 0x7F130101;
  
  public static final int captcha_dialog_info = 0x7F130102;
  
  public static final int captcha_dialog_info_hint = 0x7F130103;
  
  public static final int captcha_dialog_refresh_image = 0x7F130104;
  
  public static final int captcha_dialog_title = 0x7F130105;
  
  public static final int career_level_bonus_chips_amount_label = 0x7F130106;
  
  public static final int career_level_label = 0x7F130107;
  
  public static final int career_new_level_received_bonus_msg = 0x7F130108;
  
  public static final int career_new_level_received_msg = 0x7F130109;
  
  /**
   * Index 0x10B follows 0x109 on career_new_level_received_msg, passing over 0x10A.
   */
  public static final int career_new_level_received_ok_label = 0x7F13010B;
  
  public static final int career_new_level_received_title = 0x7F13010C;
  
  public static final int career_new_tournament_unlocked_btn_ok = 0x7F13010D;
  
  public static final int career_new_tournament_unlocked_msg = 0x7F13010E;
  
  /**
   * Index 0x110 follows 0x10E, passing over 0x10F.
   */
  public static final int career_new_tournament_unlocked_title = 0x7F130110;
  
  public static final int career_tournament_btn_top_100 = 0x7F130111;
  
  public static final int career_tournament_btn_top_100_prev_season = 0x7F130112;
  
  public static final int career_tournament_cup_received_btn_ok = 0x7F130113;
  
  public static final int career_tournament_cup_received_msg = 0x7F130114;
  
  /**
   * Index 0x116 follows 0x114, passing over 0x115.
   */
  public static final int career_tournament_cup_received_title = 0x7F130116;
  
  public static final int career_tournament_final_round_prize_table_prize_info = 0x7F130117;
  
  public static final int career_tournament_first_place_prize_value_label = 0x7F130118;
  
  public static final int career_tournament_info_num_rounds = 0x7F130119;
  
  public static final int career_tournament_info_title = 0x7F13011A;
  
  public static final int career_tournament_interstitial_ad_country_codes = 0x7F13011B;
  
  public static final int career_tournament_num_awards_in_this_season = 0x7F13011C;
  
  public static final int career_tournament_round_1_fee_label = 0x7F13011D;
  
  public static final int career_tournament_round_1_main_prize = 0x7F13011E;
  
  /**
   * Index 0x120 follows 0x11E, passing over 0x11F. The prize1 and prize2 pairs that follow take
   * 0x120 to 0x123 in name order: second_place before winner, and within each pair 1 before 2.
   */
  public static final int career_tournament_round_1_msg_second_place_prize1 = 0x7F130120;
  
  public static final int career_tournament_round_1_msg_second_place_prize2 = 0x7F130121;
  
  public static final int career_tournament_round_1_msg_winner_prize1 = 0x7F130122;
  
  public static final int career_tournament_round_1_msg_winner_prize2 = 0x7F130123;
  
  public static final int career_tournament_round_1_paid_access_price = 0x7F130124;
  
  public static final int career_tournament_round_1_title = 0x7F130125;
  
  /**
   * Index 0x127 follows 0x125 on career_tournament_round_1_title, passing over 0x126.
   */
  public static final int career_tournament_round_2_msg1 = 0x7F130127;
  
  public static final int career_tournament_round_2_msg2 = 0x7F130128;
  
  public static final int career_tournament_round_2_qualification_passed_1 = 0x7F130129;
  
  public static final int career_tournament_round_2_qualification_passed_2 = 0x7F13012A;
  
  public static final int career_tournament_round_2_title = 0x7F13012B;
  
  public static final int career_tournament_round_btn_play = 0x7F13012C;
  
  public static final int career_tournament_round_btn_play_paid = 0x7F13012D;
  
  public static final int career_tournament_rules = 0x7F13012E;
  
  public static final int career_tournament_rules_title = 0x7F13012F;
  
  /**
   * Index 0x132 follows 0x12F on career_tournament_rules_title, a jump of three.
   */
  public static final int career_tournament_season_competition_result_dialog_notification = 0x7F130132;
  
  public static final int career_tournament_season_competition_result_dialog_prize_info = 0x7F130133;
  
  /**
   * Index 0x135 follows 0x133, passing over 0x134.
   */
  public static final int career_tournament_season_competition_result_dialog_title = 0x7F130135;
  
  public static final int career_tournament_season_competition_rules_prize_table_row_rank = 0x7F130136;
  
  public static final int career_tournament_season_competition_rules_prize_table_row_rank_prize = 0x7F130137;
  
  public static final int career_tournament_season_competition_rules_prize_table_row_rank_range = 0x7F130138;
  
  public static final int career_tournament_season_competition_rules_title = 0x7F130139;
  
  public static final int career_tournament_season_top_prev_title = 0x7F13013A;
  
  public static final int career_tournament_season_top_special_title = 0x7F13013B;
  
  public static final int career_tournament_season_top_title = 0x7F13013C;
  
  /**
   * Index 0x13E follows 0x13C. The name career_tournaments_list sorts after every
   * career_tournament_ name because at their first difference '_' (0x5F) is below 's' (0x73).
   */
  public static final int career_tournaments_list_fee_label = 0x7F13013E;
  
  /**
   * Index 0x141 follows 0x13E on the field above, a jump of three.
   */
  public static final int career_tournaments_list_first_place_prize_value_label = 0x7F130141;
  
  public static final int career_tournaments_list_locked_label = 0x7F130143;
  
  /**
   * Index 0x154 follows 0x143 on career_tournaments_list_locked_label, a jump of 0x11, which is 17
   * index values.
   */
  public static final int cash_tables_filters_title = 0x7F130154;
  
  public static final int cash_tables_list_empty = 0x7F130155;
  
  public static final int cash_tables_list_init_failed = 0x7F130156;
  
  public static final int cash_tables_list_subscribe_progress = 0x7F130157;
  
  public static final int cash_tables_list_title = 0x7F130158;
  
  /**
   * Index 0x15C follows 0x158 on cash_tables_list_title, a jump of four. cashier_ sorts after
   * cash_tables_ because '_' (0x5F) is below 'i' (0x69).
   */
  public static final int cashier_alert_title = 0x7F13015C;
  
  public static final int cashier_bonus_item_hint = 0x7F13015D;
  
  public static final int cashier_btn_cpa_video_label = 0x7F13015E;
  
  public static final int cashier_chips_currency_name = 0x7F13015F;
  
  public static final int cashier_everyday_bonus_consume = 0x7F130160;
  
  public static final int cashier_everyday_bonus_title = 0x7F130161;
  
  public static final int cashier_fragment_best_deal_label = 0x7F130162;
  
  public static final int cashier_fragment_bonus_label = 0x7F130163;
  
  public static final int cashier_fragment_btn_buy = 0x7F130164;
  
  /**
   * Index 0x167 follows 0x164 on cashier_fragment_btn_buy, a jump of three.
   */
  public static final int cashier_fragment_most_popular_label = 0x7F130167;
  
  public static final int cashier_fragment_price_label = 0x7F130168;
  
  public static final int cashier_fragment_vip_points_label = 0x7F130169;
  
  public static final int cashier_gift_price_free = 0x7F13016A;
  
  public static final int cashier_gift_price_title = 0x7F13016B;
  
  public static final int cashier_jm_currency_name = 0x7F13016C;
  
  public static final int cashier_jm_purchase_success_msg = 0x7F13016D;
  
  public static final int cashier_jm_purchase_success_msg_by = 0x7F13016E;
  
  public static final int cashier_jm_purchase_success_notification_msg = 0x7F13016F;
  
  public static final int cashier_jm_purchase_success_title = 0x7F130170;
  
  public static final int cashier_payment_system_name = 0x7F130171;
  
  public static final int cashier_refill_chips_btn_refill = 0x7F130172;
  
  public static final int cashier_refill_chips_err = 0x7F130173;
  
  public static final int cashier_refill_chips_first_buy_btn_get_jm = 0x7F130174;
  
  public static final int cashier_refill_chips_first_buy_btn_jm_benefits = 0x7F130175;
  
  public static final int cashier_refill_chips_first_buy_title = 0x7F130176;
  
  public static final int cashier_refill_chips_jm_benefits_dialog_title = 0x7F130177;
  
  public static final int cashier_refill_chips_label_chips_limit_exceeded = 0x7F130178;
  
  public static final int cashier_refill_chips_label_refill_available = 0x7F130179;
  
  public static final int cashier_refill_chips_label_refill_not_available = 0x7F13017A;
  
  public static final int cashier_refill_chips_progress = 0x7F13017B;
  
  public static final int cashier_refill_chips_success = 0x7F13017C;
  
  public static final int cashier_tab_about_currency = 0x7F13017D;
  
  public static final int cashier_tab_buy_jm = 0x7F13017E;
  
  public static final int cashier_tab_refill_chips = 0x7F13017F;
  
  public static final int cashier_title = 0x7F130180;
  
  /**
   * Index 0x184 follows 0x180 on cashier_title, a jump of four.
   */
  public static final int change_login_configuration = 0x7F130184;
  
  public static final int chats_contacts_list_empty = 0x7F130185;
  
  public static final int chats_ctx_menu_close_chat = 0x7F130186;
  
  public static final int chats_ctx_menu_profile = 0x7F130187;
  
  public static final int chats_ctx_menu_remove_from_ignore = 0x7F130188;
  
  public static final int chats_ctx_menu_to_ignore = 0x7F130189;
  
  public static final int chats_title = 0x7F13018A;
  
  /**
   * The upper-case letters inside this name do not change its place. It sorts after chats_title
   * (0x18A) because "cla" is above "cha", and it takes 0x18B.
   */
  public static final int class_TableFactory_name = 0x7F13018B;
  
  public static final int club_member_item_admin_not_assigned = 0x7F13018C;
  
  public static final int club_member_item_assign_admin = 0x7F13018D;
  
  public static final int club_member_role_absent = 0x7F13018E;
  
  public static final int club_member_role_admin = 0x7F13018F;
  
  public static final int club_member_role_invited = 0x7F130190;
  
  public static final int club_member_role_kicked = 0x7F130191;
  
  public static final int club_member_role_owner = 0x7F130192;
  
  public static final int club_member_role_participant = 0x7F130193;
  
  /**
   * Index 0x1D0 follows 0x193 on club_member_role_participant. 0x1D0 minus 0x193 is 0x3D, a jump
   * of 61 index values, the widest step between neighbouring fields in this class.
   */
  public static final int com_facebook_device_auth_instructions = 0x7F1301D0;
  
  public static final int com_facebook_image_download_unknown_error = 0x7F1301D1;
  
  public static final int com_facebook_internet_permission_error_message = 0x7F1301D2;
  
  public static final int com_facebook_internet_permission_error_title = 0x7F1301D3;
  
  public static final int com_facebook_like_button_liked = 0x7F1301D4;
  
  public static final int com_facebook_like_button_not_liked = 0x7F1301D5;
  
  public static final int com_facebook_loading = 0x7F1301D6;
  
  public static final int com_facebook_loginview_cancel_action = 0x7F1301D7;
  
  public static final int com_facebook_loginview_log_in_button = 0x7F1301D8;
  
  public static final int com_facebook_loginview_log_in_button_continue = 0x7F1301D9;
  
  public static final int com_facebook_loginview_log_in_button_long = 0x7F1301DA;
  
  public static final int com_facebook_loginview_log_out_action = 0x7F1301DB;
  
  public static final int com_facebook_loginview_log_out_button = 0x7F1301DC;
  
  public static final int com_facebook_loginview_logged_in_as = 0x7F1301DD;
  
  public static final int com_facebook_loginview_logged_in_using_facebook = 0x7F1301DE;
  
  public static final int com_facebook_send_button_text = 0x7F1301DF;
  
  public static final int com_facebook_share_button_text = 0x7F1301E0;
  
  public static final int com_facebook_smart_device_instructions = 0x7F1301E1;
  
  public static final int com_facebook_smart_device_instructions_or = 0x7F1301E2;
  
  public static final int com_facebook_smart_login_confirmation_cancel = 0x7F1301E3;
  
  public static final int com_facebook_smart_login_confirmation_continue_as = 0x7F1301E4;
  
  public static final int com_facebook_smart_login_confirmation_title = 0x7F1301E5;
  
  public static final int com_facebook_tooltip_default = 0x7F1301E6;
  
  /**
   * The names in this run sort after the com_ names above because '_' (0x5F) is below 'm' (0x6D).
   * That gives this run 0x1E7 onward, right after 0x1E6.
   */
  public static final int common_google_play_services_enable_button = 0x7F1301E7;
  
  public static final int common_google_play_services_enable_text = 0x7F1301E8;
  
  public static final int common_google_play_services_enable_title = 0x7F1301E9;
  
  public static final int common_google_play_services_install_button = 0x7F1301EA;
  
  public static final int common_google_play_services_install_text = 0x7F1301EB;
  
  public static final int common_google_play_services_install_title = 0x7F1301EC;
  
  public static final int common_google_play_services_notification_channel_name = 0x7F1301ED;
  
  public static final int common_google_play_services_notification_ticker = 0x7F1301EE;
  
  public static final int common_google_play_services_unknown_issue = 0x7F1301EF;
  
  public static final int common_google_play_services_unsupported_text = 0x7F1301F0;
  
  public static final int common_google_play_services_update_button = 0x7F1301F1;
  
  public static final int common_google_play_services_update_text = 0x7F1301F2;
  
  public static final int common_google_play_services_update_title = 0x7F1301F3;
  
  public static final int common_google_play_services_updating_text = 0x7F1301F4;
  
  public static final int common_google_play_services_wear_update_text = 0x7F1301F5;
  
  public static final int common_open_on_phone = 0x7F1301F6;
  
  public static final int common_signin_button_text = 0x7F1301F7;
  
  public static final int common_signin_button_text_long = 0x7F1301F8;
  
  public static final int complaint_status_blocked = 0x7F1301F9;
  
  public static final int complaint_status_err = 0x7F1301FA;
  
  public static final int complaint_status_no_complaints_left = 0x7F1301FB;
  
  public static final int complaint_to_user_btn_send = 0x7F1301FC;
  
  public static final int complaint_to_user_header_comments = 0x7F1301FD;
  
  public static final int complaint_to_user_header_reason = 0x7F1301FE;
  
  public static final int complaint_to_user_rb_improper_avatar = 0x7F1301FF;
  
  public static final int complaint_to_user_rb_insults = 0x7F130200;
  
  public static final int complaint_to_user_rb_other = 0x7F130201;
  
  public static final int complaint_to_user_send_err = 0x7F130202;
  
  public static final int complaint_to_user_send_success = 0x7F130203;
  
  public static final int complaint_to_user_title = 0x7F130204;
  
  public static final int completed_integration = 0x7F130205;
  
  /**
   * Index 0x20A follows 0x205 on completed_integration, a jump of five.
   */
  public static final int confirm_reg_caption = 0x7F13020A;
  
  public static final int confirm_reg_enter_pass_hint = 0x7F13020B;
  
  public static final int confirm_reg_enter_pass_label = 0x7F13020C;
  
  public static final int confirm_reg_password = 0x7F13020D;
  
  public static final int confirm_reg_your_login_label = 0x7F13020E;
  
  public static final int copy_to_clipboard_toast = 0x7F13020F;
  
  public static final int copy_to_clipboard_user_id_label = 0x7F130210;
  
  public static final int copy_toast_msg = 0x7F130211;
  
  public static final int create_cash_table_cant_receive_creation_params = 0x7F130212;
  
  public static final int create_cash_table_err = 0x7F130213;
  
  public static final int create_cash_table_progress = 0x7F130214;
  
  public static final int create_cash_table_success = 0x7F130215;
  
  public static final int create_cash_table_title = 0x7F130216;
  
  public static final int debug_panel_ad_unit_format = 0x7F130217;
  
  public static final int debug_panel_ad_unit_id = 0x7F130218;
  
  public static final int default_web_client_id = 0x7F130219;
  
  public static final int defaults = 0x7F13021A;
  
  public static final int define_roundedimageview = 0x7F13021B;
  
  public static final int dev_server_configuration = 0x7F13021C;
  
  public static final int disable = 0x7F13021D;
  
  public static final int distance_kilometers = 0x7F13021E;
  
  public static final int distance_meters = 0x7F13021F;
  
  public static final int div_slider_range_end = 0x7F130220;
  
  public static final int div_slider_range_start = 0x7F130221;
  
  public static final int do_you_want_to_enable_logging = 0x7F130222;
  
  public static final int double_bonus_card_dialog_btn_get_bonus = 0x7F130223;
  
  public static final int double_bonus_card_dialog_btn_later = 0x7F130224;
  
  public static final int double_bonus_card_dialog_msg = 0x7F130225;
  
  public static final int double_bonus_card_dialog_timer_prefix = 0x7F130226;
  
  public static final int double_bonus_card_dialog_title = 0x7F130227;
  
  public static final int dyAction_getClick = 0x7F130228;
  
  public static final int dyAction_getLogicClick = 0x7F130229;
  
  public static final int dyAction_getLongClick = 0x7F13022A;
  
  public static final int dyAction_getMove = 0x7F13022B;
  
  public static final int dyAction_getWobble = 0x7F13022C;
  
  public static final int dyEffect_getCountDown = 0x7F13022D;
  
  public static final int dyEffect_getVisible = 0x7F13022E;
  
  public static final int dyEffect_getVisibleParam = 0x7F13022F;
  
  public static final int dyEffect_getWobble = 0x7F130230;
  
  public static final int dyStrategy_feedback = 0x7F130231;
  
  public static final int dyStrategy_getActivity = 0x7F130232;
  
  public static final int dyStrategy_getClose = 0x7F130233;
  
  public static final int dyStrategy_getDeeplink = 0x7F130234;
  
  public static final int dyStrategy_getDownload = 0x7F130235;
  
  public static final int dyStrategy_notice = 0x7F130236;
  
  public static final int dyStrategy_permissionInfo = 0x7F130237;
  
  public static final int dyStrategy_privateAddress = 0x7F130238;
  
  public static final int enable = 0x7F130239;
  
  public static final int enter_password_dialog_hint = 0x7F13023A;
  
  public static final int enter_password_dialog_request_table_password_timeout = 0x7F13023B;
  
  public static final int enter_password_dialog_title = 0x7F13023C;
  
  public static final int error_connect = 0x7F13023D;
  
  public static final int error_failed_ssl_handshake = 0x7F13023E;
  
  public static final int error_host_lookup = 0x7F13023F;
  
  public static final int error_ssl_date_invalid = 0x7F130240;
  
  public static final int error_ssl_expired = 0x7F130241;
  
  public static final int error_ssl_id_mismatch = 0x7F130242;
  
  public static final int error_ssl_not_yet_valid = 0x7F130243;
  
  public static final int error_ssl_untrusted = 0x7F130244;
  
  public static final int error_timeout = 0x7F130245;
  
  public static final int error_unknown = 0x7F130246;
  
  public static final int exo_controls_cc_disabled_description = 0x7F130247;
  
  public static final int exo_controls_cc_enabled_description = 0x7F130248;
  
  public static final int exo_controls_custom_playback_speed = 0x7F130249;
  
  public static final int exo_controls_fastforward_description = 0x7F13024A;
  
  public static final int exo_controls_fullscreen_enter_description = 0x7F13024B;
  
  public static final int exo_controls_fullscreen_exit_description = 0x7F13024C;
  
  public static final int exo_controls_hide = 0x7F13024D;
  
  public static final int exo_controls_next_description = 0x7F13024E;
  
  public static final int exo_controls_overflow_hide_description = 0x7F13024F;
  
  public static final int exo_controls_overflow_show_description = 0x7F130250;
  
  public static final int exo_controls_pause_description = 0x7F130251;
  
  public static final int exo_controls_play_description = 0x7F130252;
  
  public static final int exo_controls_playback_speed = 0x7F130253;
  
  public static final int exo_controls_previous_description = 0x7F130254;
  
  public static final int exo_controls_repeat_all_description = 0x7F130255;
  
  public static final int exo_controls_repeat_off_description = 0x7F130256;
  
  public static final int exo_controls_repeat_one_description = 0x7F130257;
  
  public static final int exo_controls_rewind_description = 0x7F130258;
  
  public static final int exo_controls_seek_bar_description = 0x7F130259;
  
  public static final int exo_controls_settings_description = 0x7F13025A;
  
  public static final int exo_controls_show = 0x7F13025B;
  
  public static final int exo_controls_shuffle_off_description = 0x7F13025C;
  
  public static final int exo_controls_shuffle_on_description = 0x7F13025D;
  
  public static final int exo_controls_stop_description = 0x7F13025E;
  
  public static final int exo_controls_time_placeholder = 0x7F13025F;
  
  public static final int exo_controls_vr_description = 0x7F130260;
  
  public static final int exo_download_completed = 0x7F130261;
  
  public static final int exo_download_description = 0x7F130262;
  
  public static final int exo_download_downloading = 0x7F130263;
  
  public static final int exo_download_failed = 0x7F130264;
  
  public static final int exo_download_notification_channel_name = 0x7F130265;
  
  public static final int exo_download_paused = 0x7F130266;
  
  public static final int exo_download_paused_for_network = 0x7F130267;
  
  public static final int exo_download_paused_for_wifi = 0x7F130268;
  
  public static final int exo_download_removing = 0x7F130269;
  
  public static final int exo_item_list = 0x7F13026A;
  
  public static final int exo_track_bitrate = 0x7F13026B;
  
  public static final int exo_track_mono = 0x7F13026C;
  
  public static final int exo_track_resolution = 0x7F13026D;
  
  public static final int exo_track_role_alternate = 0x7F13026E;
  
  public static final int exo_track_role_closed_captions = 0x7F13026F;
  
  public static final int exo_track_role_commentary = 0x7F130270;
  
  public static final int exo_track_role_supplementary = 0x7F130271;
  
  public static final int exo_track_selection_auto = 0x7F130272;
  
  public static final int exo_track_selection_none = 0x7F130273;
  
  public static final int exo_track_selection_title_audio = 0x7F130274;
  
  public static final int exo_track_stereo = 0x7F130275;
  
  public static final int exo_track_surround = 0x7F130276;
  
  public static final int exo_track_surround_5_point_1 = 0x7F130277;
  
  public static final int exo_track_surround_7_point_1 = 0x7F130278;
  
  public static final int exo_track_unknown = 0x7F130279;
  
  /**
   * Index 0x27B follows 0x279 on exo_track_unknown, passing over 0x27A.
   */
  public static final int facebook_err_alert_open_session_msg = 0x7F13027B;
  
  public static final int facebook_err_alert_title = 0x7F13027C;
  
  public static final int fallback_menu_item_copy_link = 0x7F13027D;
  
  public static final int fallback_menu_item_open_in_browser = 0x7F13027E;
  
  public static final int fallback_menu_item_share_link = 0x7F13027F;
  
  public static final int fb_app_id = 0x7F130280;
  
  public static final int fb_client_token = 0x7F130281;
  
  public static final int fb_error = 0x7F130282;
  
  public static final int fb_label = 0x7F130283;
  
  public static final int fb_request_dialog_cancelled = 0x7F130284;
  
  public static final int fb_request_dialog_network_error = 0x7F130285;
  
  public static final int fb_request_dialog_success = 0x7F130286;
  
  public static final int fcm_fallback_notification_channel_label = 0x7F130287;
  
  public static final int features = 0x7F130288;
  
  /**
   * Index 0x28A follows 0x288 on features, passing over 0x289.
   */
  public static final int fortune_wheel_btn_open = 0x7F13028A;
  
  public static final int fortune_wheel_congrats_dialog_btn_ok = 0x7F13028B;
  
  public static final int fortune_wheel_congrats_dialog_msg = 0x7F13028C;
  
  public static final int fortune_wheel_congrats_dialog_value = 0x7F13028D;
  
  public static final int fortune_wheel_dialog_btn_spin_has_spins = 0x7F13028E;
  
  public static final int fortune_wheel_dialog_btn_spin_no_spins = 0x7F13028F;
  
  public static final int fortune_wheel_dialog_msg = 0x7F130290;
  
  public static final int fortune_wheel_dialog_timer_prefix = 0x7F130291;
  
  public static final int fortune_wheel_dialog_title = 0x7F130292;
  
  public static final int fortune_wheel_msg = 0x7F130293;
  
  public static final int fortune_wheel_title = 0x7F130294;
  
  public static final int friend_registration_bonus_dialog_bonus_msg = 0x7F130295;
  
  public static final int friend_registration_bonus_dialog_btn_invite_more = 0x7F130296;
  
  public static final int friend_registration_bonus_dialog_hint = 0x7F130297;
  
  public static final int friend_registration_bonus_dialog_msg = 0x7F130298;
  
  public static final int friend_registration_bonus_dialog_title = 0x7F130299;
  
  public static final int friend_status_in_game = 0x7F13029A;
  
  public static final int friend_status_in_lobby = 0x7F13029B;
  
  public static final int friend_status_in_tournament = 0x7F13029C;
  
  public static final int friend_status_offline = 0x7F13029D;
  
  /**
   * Index 0x29F follows 0x29D on friend_status_offline. friends_ sorts after friend_status because
   * '_' (0x5F) is below 's'.
   */
  public static final int friends_invite_search_by_id_btn_add_to_friends = 0x7F13029F;
  
  public static final int friends_invite_search_by_id_btn_cancel = 0x7F1302A0;
  
  public static final int friends_invite_search_by_id_check_id = 0x7F1302A1;
  
  public static final int friends_invite_search_by_id_editor_hint = 0x7F1302A2;
  
  public static final int friends_invite_search_by_id_find = 0x7F1302A3;
  
  public static final int friends_invite_search_by_id_title = 0x7F1302A4;
  
  public static final int friends_invite_social_bonus = 0x7F1302A5;
  
  public static final int friends_invite_social_btn_invite = 0x7F1302A6;
  
  public static final int friends_invite_social_title = 0x7F1302A7;
  
  public static final int friends_invite_social_title2 = 0x7F1302A8;
  
  public static final int friends_invite_title = 0x7F1302A9;
  
  /**
   * Index 0x2AD follows 0x2A9 on friends_invite_title, a jump of four.
   */
  public static final int friendship_cancel = 0x7F1302AD;
  
  public static final int friendship_granted = 0x7F1302AE;
  
  public static final int friendship_lost = 0x7F1302AF;
  
  public static final int friendship_request_dialog_btn_accept = 0x7F1302B0;
  
  public static final int friendship_request_dialog_btn_decline = 0x7F1302B1;
  
  public static final int friendship_request_dialog_btn_decline_always = 0x7F1302B2;
  
  public static final int friendship_request_dialog_btn_decline_now = 0x7F1302B3;
  
  public static final int friendship_request_dialog_msg = 0x7F1302B4;
  
  public static final int friendship_request_dialog_title = 0x7F1302B5;
  
  public static final int friendship_request_reject_text = 0x7F1302B6;
  
  public static final int friendship_request_sent = 0x7F1302B7;
  
  public static final int full_demoChips = 0x7F1302B8;
  
  public static final int full_jm = 0x7F1302B9;
  
  /**
   * Index 0x2BB follows 0x2B9 on full_jm, passing over 0x2BA.
   */
  public static final int game_activities_overflow_msg = 0x7F1302BB;
  
  public static final int game_activities_overflow_notification_text = 0x7F1302BC;
  
  public static final int game_activities_overflow_notification_title = 0x7F1302BD;
  
  public static final int game_activities_overflow_title = 0x7F1302BE;
  
  /**
   * Index 0x2D0 follows 0x2BE on game_activities_overflow_title: 0x2D0 minus 0x2BE is 0x12, a jump
   * of 18. The five game_feature_N_title fields run 0x2D0 to 0x2D4 in digit order.
   */
  public static final int game_feature_1_title = 0x7F1302D0;
  
  public static final int game_feature_2_title = 0x7F1302D1;
  
  public static final int game_feature_3_title = 0x7F1302D2;
  
  public static final int game_feature_4_title = 0x7F1302D3;
  
  public static final int game_feature_5_title = 0x7F1302D4;
  
  /**
   * Index 0x2D9 follows 0x2D4 on game_feature_5_title, a jump of five. The four reliability labels
   * then sort high, low, mid, na by character code.
   */
  public static final int game_reliability_label_high = 0x7F1302D9;
  
  public static final int game_reliability_label_low = 0x7F1302DA;
  
  public static final int game_reliability_label_mid = 0x7F1302DB;
  
  public static final int game_reliability_label_na = 0x7F1302DC;
  
  /**
   * Index 0x2DE follows 0x2DC, passing over 0x2DD.
   */
  public static final int game_sit_down_err = 0x7F1302DE;
  
  /**
   * Index 0x2EF follows 0x2DE on game_sit_down_err, a jump of 0x11, which is 17. gameplay sorts
   * after every game_ name because '_' (0x5F) is below 'p' (0x70).
   */
  public static final int gameplay_top_bar_btn_cashier = 0x7F1302EF;
  
  /**
   * Index 0x2F1 follows 0x2EF, passing over 0x2F0.
   */
  public static final int gender_female = 0x7F1302F1;
  
  public static final int gender_male = 0x7F1302F2;
  
  /**
   * Index 0x2F7 follows 0x2F2 on gender_male, a jump of five.
   */
  public static final int gg_label = 0x7F1302F7;
  
  public static final int gift_info_dialog_btn_get_bonus = 0x7F1302F8;
  
  public static final int gift_info_dialog_msg = 0x7F1302F9;
  
  public static final int gift_info_dialog_timer_prefix = 0x7F1302FA;
  
  public static final int gift_info_dialog_title = 0x7F1302FB;
  
  public static final int gift_info_motivation_dialog_title = 0x7F1302FC;
  
  public static final int gift_is_ready = 0x7F1302FD;
  
  public static final int gift_taken_congratulations_dialog_bonus_for_invite_friends_motivation_msg = 0x7F1302FE;
  
  public static final int gift_taken_congratulations_dialog_bonus_for_invite_friends_msg = 0x7F1302FF;
  
  public static final int gift_taken_congratulations_dialog_btn_invite = 0x7F130300;
  
  public static final int gift_taken_congratulations_dialog_btn_ok = 0x7F130301;
  
  public static final int gift_taken_congratulations_dialog_gift_msg = 0x7F130302;
  
  public static final int gift_taken_congratulations_dialog_next_gift_msg = 0x7F130303;
  
  public static final int gift_taken_congratulations_dialog_timer_prefix = 0x7F130304;
  
  public static final int gift_taken_congratulations_dialog_title = 0x7F130305;
  
  public static final int goods_store_title = 0x7F130306;
  
  /**
   * Index 0x30A follows 0x306 on goods_store_title, a jump of four.
   */
  public static final int google_play_public_key = 0x7F13030A;
  
  /**
   * Index 0x30D follows 0x30A on the field above, a jump of three.
   */
  public static final int googleplay_services_contact_manufacturer_err = 0x7F13030D;
  
  public static final int gp_label = 0x7F13030E;
  
  public static final int has_location_consent = 0x7F13030F;
  
  public static final int has_user_consent = 0x7F130310;
  
  public static final int help_about = 0x7F130311;
  
  public static final int help_about_currency = 0x7F130312;
  
  public static final int help_about_jm_benefits = 0x7F130313;
  
  public static final int help_about_tournaments = 0x7F130314;
  
  /**
   * Index 0x321 follows 0x314 on help_about_tournaments, a jump of 0x0D, which is 13.
   */
  public static final int help_terms_of_use = 0x7F130321;
  
  public static final int ia_ad_identifier = 0x7F130322;
  
  public static final int ia_skip_rewarded_dialog_close_button = 0x7F130323;
  
  public static final int ia_skip_rewarded_dialog_keep_watching = 0x7F130324;
  
  public static final int ia_skip_rewarded_dialog_sub_title = 0x7F130325;
  
  public static final int ia_skip_rewarded_dialog_title = 0x7F130326;
  
  public static final int ia_str_video_error = 0x7F130327;
  
  public static final int ia_video_app_info_text = 0x7F130328;
  
  public static final int ia_video_before_skip_format = 0x7F130329;
  
  public static final int ia_video_install_now_text = 0x7F13032A;
  
  public static final int ia_video_instant_install_text = 0x7F13032B;
  
  public static final int ia_video_skip_text = 0x7F13032C;
  
  public static final int ignore_list_add_user = 0x7F13032D;
  
  public static final int ignore_list_change_err = 0x7F13032E;
  
  public static final int ignore_list_remove_user = 0x7F13032F;
  
  public static final int inapp_billing_not_available = 0x7F130330;
  
  public static final int infocenter_invite_to_friends_request_label = 0x7F130331;
  
  public static final int infocenter_list_empty = 0x7F130332;
  
  public static final int infocenter_title = 0x7F130333;
  
  public static final int integrated = 0x7F130334;
  
  public static final int integration_errors = 0x7F130335;
  
  public static final int invalid_integration = 0x7F130336;
  
  public static final int invalid_mediation_adapter_version = 0x7F130337;
  
  public static final int invitation_to_pair_game_btn_accept = 0x7F130338;
  
  public static final int invitation_to_pair_game_btn_decline = 0x7F130339;
  
  public static final int invitation_to_pair_game_msg = 0x7F13033A;
  
  public static final int invitation_to_pair_game_title = 0x7F13033B;
  
  public static final int invitation_to_table_description = 0x7F13033C;
  
  public static final int invitation_to_table_msg = 0x7F13033D;
  
  public static final int invitation_to_table_title = 0x7F13033E;
  
  public static final int invitation_to_tournament_description = 0x7F13033F;
  
  public static final int invitation_to_tournament_msg = 0x7F130340;
  
  public static final int invitation_to_tournament_title = 0x7F130341;
  
  public static final int invite_accept = 0x7F130342;
  
  public static final int invite_canceled = 0x7F130343;
  
  public static final int invite_decline_no_reason = 0x7F130344;
  
  public static final int invite_decline_reason_already_playing = 0x7F130345;
  
  public static final int invite_decline_reason_already_playing_key = 0x7F130346;
  
  public static final int invite_decline_reason_busy = 0x7F130347;
  
  public static final int invite_decline_reason_busy_key = 0x7F130348;
  
  public static final int invite_decline_reason_gotta_go = 0x7F130349;
  
  public static final int invite_decline_reason_gotta_go_key = 0x7F13034A;
  
  public static final int invite_decline_reason_may_be_later = 0x7F13034B;
  
  public static final int invite_decline_reason_may_be_later_key = 0x7F13034C;
  
  public static final int invite_decline_reason_not_allowed = 0x7F13034D;
  
  public static final int invite_decline_reason_not_allowed_key = 0x7F13034E;
  
  public static final int invite_friends_motivation_dialog_btn_share = 0x7F13034F;
  
  public static final int invite_friends_motivation_dialog_msg = 0x7F130350;
  
  public static final int invite_friends_motivation_dialog_title = 0x7F130351;
  
  public static final int invite_players_tab_friends = 0x7F130352;
  
  public static final int invite_players_tab_random_online = 0x7F130353;
  
  public static final int invite_players_title = 0x7F130354;
  
  public static final int invite_user_to_table_error = 0x7F130355;
  
  public static final int invite_user_to_table_success = 0x7F130356;
  
  /**
   * Index 0x359 follows 0x356 on invite_user_to_table_success, a jump of three. The daily and
   * first_time message parts then run 1, 2, 3 in consecutive indices.
   */
  public static final int jm_purchase_bonus_dialog_daily_msg_part1 = 0x7F130359;
  
  public static final int jm_purchase_bonus_dialog_daily_msg_part2 = 0x7F13035A;
  
  public static final int jm_purchase_bonus_dialog_daily_msg_part3 = 0x7F13035B;
  
  public static final int jm_purchase_bonus_dialog_daily_title = 0x7F13035C;
  
  public static final int jm_purchase_bonus_dialog_first_time_msg_part1 = 0x7F13035D;
  
  public static final int jm_purchase_bonus_dialog_first_time_msg_part2 = 0x7F13035E;
  
  public static final int jm_purchase_bonus_dialog_first_time_msg_part3 = 0x7F13035F;
  
  public static final int jm_purchase_bonus_dialog_first_time_title = 0x7F130360;
  
  public static final int jm_purchase_bonus_received_congratulations_dialog_btn_open_tournament = 0x7F130361;
  
  public static final int jm_purchase_bonus_received_congratulations_dialog_msg = 0x7F130362;
  
  public static final int jm_purchase_bonus_received_congratulations_dialog_title = 0x7F130363;
  
  public static final int jm_transfer_amount_hint = 0x7F130364;
  
  public static final int jm_transfer_amount_label = 0x7F130365;
  
  public static final int jm_transfer_btn_transfer = 0x7F130366;
  
  public static final int jm_transfer_confirm_msg = 0x7F130367;
  
  public static final int jm_transfer_confirm_title = 0x7F130368;
  
  public static final int jm_transfer_daily_limit_label = 0x7F130369;
  
  public static final int jm_transfer_error_msg = 0x7F13036A;
  
  public static final int jm_transfer_error_title = 0x7F13036B;
  
  public static final int jm_transfer_limit = 0x7F13036C;
  
  public static final int jm_transfer_monthly_limit_label = 0x7F13036D;
  
  public static final int jm_transfer_not_available = 0x7F13036E;
  
  public static final int jm_transfer_not_enought_money_dialog_btn_cashier = 0x7F13036F;
  
  public static final int jm_transfer_not_enought_money_dialog_msg = 0x7F130370;
  
  public static final int jm_transfer_not_enought_money_dialog_title = 0x7F130371;
  
  public static final int jm_transfer_rake_label = 0x7F130372;
  
  public static final int jm_transfer_success_msg = 0x7F130373;
  
  public static final int jm_transfer_success_title = 0x7F130374;
  
  public static final int jm_transfer_title = 0x7F130375;
  
  public static final int kick_btn_connect = 0x7F130376;
  
  public static final int kick_btn_quit = 0x7F130377;
  
  public static final int kick_msg = 0x7F130378;
  
  public static final int label_authenticate_using = 0x7F130379;
  
  public static final int label_other_authentication = 0x7F13037A;
  
  /**
   * Index 0x380 follows 0x37A on label_other_authentication, a jump of six.
   */
  public static final int league_competition_result_dialog_notification = 0x7F130380;
  
  /**
   * Index 0x386 follows 0x380 on the field above, another jump of six.
   */
  public static final int league_info_place_label = 0x7F130386;
  
  /**
   * Index 0x389 follows 0x386, a jump of three.
   */
  public static final int league_info_toast_league_info_receive_err = 0x7F130389;
  
  public static final int league_list_row_career_level_range = 0x7F13038A;
  
  /**
   * Index 0x38E follows 0x38A on league_list_row_career_level_range, a jump of four.
   */
  public static final int league_prev_week_competition_not_found_msg = 0x7F13038E;
  
  public static final int league_prize_table_row_rank = 0x7F13038F;
  
  public static final int league_prize_table_row_rank_prize = 0x7F130390;
  
  public static final int league_prize_table_row_rank_range = 0x7F130391;
  
  /**
   * Index 0x394 follows 0x391 on league_prize_table_row_rank_range, a jump of three.
   */
  public static final int leave_table_prompt_msg = 0x7F130394;
  
  public static final int leave_table_prompt_title = 0x7F130395;
  
  public static final int level_bonuses_4hour_bonus = 0x7F130396;
  
  public static final int level_bonuses_cpa_bonus = 0x7F130397;
  
  public static final int level_bonuses_daily_bonus = 0x7F130398;
  
  public static final int level_bonuses_label = 0x7F130399;
  
  public static final int level_bonuses_level_bonus = 0x7F13039A;
  
  public static final int level_bonuses_name = 0x7F13039B;
  
  public static final int level_bonuses_table_level_label = 0x7F13039C;
  
  public static final int level_bonuses_title = 0x7F13039D;
  
  public static final int level_bonuses_title_hint = 0x7F13039E;
  
  public static final int library_roundedimageview_author = 0x7F13039F;
  
  public static final int library_roundedimageview_authorWebsite = 0x7F1303A0;
  
  public static final int library_roundedimageview_isOpenSource = 0x7F1303A1;
  
  public static final int library_roundedimageview_libraryDescription = 0x7F1303A2;
  
  public static final int library_roundedimageview_libraryName = 0x7F1303A3;
  
  public static final int library_roundedimageview_libraryVersion = 0x7F1303A4;
  
  public static final int library_roundedimageview_libraryWebsite = 0x7F1303A5;
  
  public static final int library_roundedimageview_licenseId = 0x7F1303A6;
  
  public static final int library_roundedimageview_repositoryLink = 0x7F1303A7;
  
  public static final int loading_tables = 0x7F1303A8;
  
  /**
   * Index 0x3AC follows 0x3A8 on loading_tables, a jump of four.
   */
  public static final int lobby_league_not_found_msg = 0x7F1303AC;
  
  public static final int locality_template_full = 0x7F1303AD;
  
  public static final int locality_template_short = 0x7F1303AE;
  
  public static final int logging_is_disabled = 0x7F1303AF;
  
  public static final int logging_is_enabled = 0x7F1303B0;
  
  public static final int login = 0x7F1303B1;
  
  public static final int login_ask_user_account = 0x7F1303B2;
  
  public static final int login_btn_already_have_account = 0x7F1303B3;
  
  public static final int login_btn_login = 0x7F1303B4;
  
  public static final int login_btn_new_player = 0x7F1303B5;
  
  public static final int login_email_label = 0x7F1303B6;
  
  public static final int login_forgot_password = 0x7F1303B7;
  
  public static final int login_guest = 0x7F1303B8;
  
  public static final int login_guest_uid_label = 0x7F1303B9;
  
  public static final int login_msg_login_with = 0x7F1303BA;
  
  public static final int login_msg_play_now = 0x7F1303BB;
  
  public static final int login_msg_played_before = 0x7F1303BC;
  
  public static final int login_msg_quick_login = 0x7F1303BD;
  
  public static final int login_password_label = 0x7F1303BE;
  
  /**
   * Index 0x3C2 follows 0x3BE on login_password_label, a jump of four. loginprogress_ sorts after
   * every login_ name because '_' (0x5F) is below 'p' (0x70).
   */
  public static final int loginprogress_auth_failed = 0x7F1303C2;
  
  public static final int loginprogress_auth_success = 0x7F1303C3;
  
  public static final int loginprogress_authenticating = 0x7F1303C4;
  
  public static final int loginprogress_check_for_update = 0x7F1303C5;
  
  public static final int loginprogress_connecting = 0x7F1303C6;
  
  public static final int loginprogress_err_create_connection = 0x7F1303C7;
  
  public static final int loginprogress_err_during_connection = 0x7F1303C8;
  
  public static final int loginprogress_requesting_career_info = 0x7F1303C9;
  
  /**
   * These names take 0x3CA to 0x3CF, ahead of main_lobby_btn_cash at 0x3D0, because the upper-case
   * 'S' (0x53) in the second position sorts below 'a' (0x61). With a case-insensitive comparison
   * they would come after it.
   */
  public static final int mSplashData_setAdClickText = 0x7F1303CA;
  
  public static final int mSplashData_setAppInfo = 0x7F1303CB;
  
  public static final int mSplashData_setCountDownText = 0x7F1303CC;
  
  public static final int mSplashData_setLogoImage = 0x7F1303CD;
  
  public static final int mSplashData_setLogoText = 0x7F1303CE;
  
  public static final int mSplashData_setNoticeImage = 0x7F1303CF;
  
  public static final int main_lobby_btn_cash = 0x7F1303D0;
  
  /**
   * Index 0x3D2 follows 0x3D0 on main_lobby_btn_cash, passing over 0x3D1.
   */
  public static final int main_lobby_btn_play_now = 0x7F1303D2;
  
  public static final int main_lobby_btn_players = 0x7F1303D3;
  
  public static final int main_lobby_btn_tops = 0x7F1303D4;
  
  public static final int main_lobby_btn_tournaments = 0x7F1303D5;
  
  public static final int main_lobby_cashier_hint_everyday_bonus_ready = 0x7F1303D6;
  
  public static final int main_lobby_cashier_hint_purchase_double_bonus_ready = 0x7F1303D7;
  
  public static final int main_lobby_cashier_purchase_double_bonus_ready = 0x7F1303D8;
  
  /**
   * Index 0x3ED follows 0x3D8 on main_lobby_cashier_purchase_double_bonus_ready: 0x3ED minus 0x3D8
   * is 0x15, a jump of 21.
   */
  public static final int make_avatar_chooser_title = 0x7F1303ED;
  
  public static final int make_avatar_from_camera = 0x7F1303EE;
  
  public static final int make_avatar_from_gallery = 0x7F1303EF;
  
  /**
   * Index 0x3F1 follows 0x3EF on make_avatar_from_gallery, passing over 0x3F0.
   */
  public static final int market_name_amazon = 0x7F1303F1;
  
  public static final int market_name_google_play = 0x7F1303F2;
  
  public static final int market_name_yandex = 0x7F1303F3;
  
  public static final int mbridge_cm_feedback_btn_text = 0x7F1303F4;
  
  public static final int mbridge_cm_feedback_dialog_close_close = 0x7F1303F5;
  
  public static final int mbridge_cm_feedback_dialog_close_submit = 0x7F1303F6;
  
  public static final int mbridge_cm_feedback_dialog_content_fraud = 0x7F1303F7;
  
  public static final int mbridge_cm_feedback_dialog_content_misleading = 0x7F1303F8;
  
  public static final int mbridge_cm_feedback_dialog_content_not_play = 0x7F1303F9;
  
  public static final int mbridge_cm_feedback_dialog_content_other = 0x7F1303FA;
  
  public static final int mbridge_cm_feedback_dialog_content_por_violence = 0x7F1303FB;
  
  public static final int mbridge_cm_feedback_dialog_content_sound_problems = 0x7F1303FC;
  
  public static final int mbridge_cm_feedback_dialog_privacy_des = 0x7F1303FD;
  
  public static final int mbridge_cm_feedback_dialog_submit_notice = 0x7F1303FE;
  
  public static final int mbridge_cm_feedback_dialog_title = 0x7F1303FF;
  
  public static final int mbridge_download_notify_cancel = 0x7F130400;
  
  public static final int mbridge_download_notify_continue = 0x7F130401;
  
  public static final int mbridge_download_notify_download_failed = 0x7F130402;
  
  public static final int mbridge_download_notify_download_finish_to_install = 0x7F130403;
  
  public static final int mbridge_download_notify_download_interrupt = 0x7F130404;
  
  public static final int mbridge_download_notify_downloading = 0x7F130405;
  
  public static final int mbridge_download_notify_ins = 0x7F130406;
  
  public static final int mbridge_download_notify_ins_progress_des = 0x7F130407;
  
  public static final int mbridge_download_notify_network_error = 0x7F130408;
  
  public static final int mbridge_download_notify_open = 0x7F130409;
  
  public static final int mbridge_download_notify_open_progress_des = 0x7F13040A;
  
  public static final int mbridge_download_notify_pause = 0x7F13040B;
  
  public static final int mbridge_download_notify_prefix_download = 0x7F13040C;
  
  public static final int mbridge_download_notify_prefix_pause = 0x7F13040D;
  
  public static final int mbridge_download_notify_start_download = 0x7F13040E;
  
  public static final int mbridge_download_notify_update_finish_to_install = 0x7F13040F;
  
  public static final int mbridge_download_notify_update_package = 0x7F130410;
  
  public static final int mbridge_reward_appdesc = 0x7F130411;
  
  public static final int mbridge_reward_apptitle = 0x7F130412;
  
  public static final int mbridge_reward_clickable_cta_btntext = 0x7F130413;
  
  public static final int mbridge_reward_endcard_ad = 0x7F130414;
  
  public static final int mbridge_reward_endcard_vast_notice = 0x7F130415;
  
  public static final int mbridge_reward_heat_count_unit = 0x7F130416;
  
  public static final int mbridge_reward_install = 0x7F130417;
  
  public static final int mbridge_reward_video_view_reward_time_complete = 0x7F130418;
  
  public static final int mbridge_reward_video_view_reward_time_left = 0x7F130419;
  
  public static final int mbridge_reward_video_view_reward_time_left_skip_time = 0x7F13041A;
  
  public static final int mbridge_reward_viewed_text_str = 0x7F13041B;
  
  public static final int mbridge_splash_count_time_can_skip = 0x7F13041C;
  
  public static final int mbridge_splash_count_time_can_skip_not = 0x7F13041D;
  
  public static final int mbridge_splash_count_time_can_skip_s = 0x7F13041E;
  
  public static final int mega_bonus_chips_amount_label = 0x7F13041F;
  
  public static final int mega_bonus_congratulations_dialog_btn_consume = 0x7F130420;
  
  public static final int mega_bonus_congratulations_dialog_title = 0x7F130421;
  
  public static final int mega_bonus_dashboard_btn_superjackpot_spin_now = 0x7F130422;
  
  public static final int mega_bonus_dashboard_hint_take_mega_bonus = 0x7F130423;
  
  public static final int mega_bonus_dashboard_hint_take_simple_bonus = 0x7F130424;
  
  public static final int mega_bonus_hint = 0x7F130425;
  
  public static final int mega_bonus_item_btn_buy_spins = 0x7F130426;
  
  public static final int mega_bonus_item_hint = 0x7F130427;
  
  public static final int mega_bonus_item_spins_cost_label = 0x7F130428;
  
  public static final int mega_bonus_item_title = 0x7F130429;
  
  public static final int mega_bonus_machine_btn_spin = 0x7F13042A;
  
  public static final int mega_bonus_machine_btn_spin_many = 0x7F13042B;
  
  public static final int mega_bonus_machine_buy_spins_label = 0x7F13042C;
  
  public static final int mega_bonus_machine_title = 0x7F13042D;
  
  public static final int mega_bonus_simple_item_btn_consume = 0x7F13042E;
  
  public static final int mega_bonus_simple_item_prize_info = 0x7F13042F;
  
  public static final int mega_bonus_simple_item_ready_label = 0x7F130430;
  
  public static final int mega_bonus_simple_item_title = 0x7F130431;
  
  public static final int mega_bonus_title = 0x7F130432;
  
  public static final int messaging_client_resource = 0x7F130433;
  
  public static final int messenger_send_button_text = 0x7F130434;
  
  /**
   * The mini_game_ names from here take indices 0x435 to 0x448, and five of those indices are held
   * by fields assigned in the static initializer at the end of the class rather than by constants
   * in this run.
   */
  public static final int mini_game_blackjack_btn_bet = 0x7F130435;
  
  public static final int mini_game_blackjack_btn_enough = 0x7F130436;
  
  public static final int mini_game_blackjack_btn_more = 0x7F130437;
  
  public static final int mini_game_blackjack_insurance_btn_insurance_accept = 0x7F130438;
  
  public static final int mini_game_blackjack_insurance_btn_insurance_decline = 0x7F130439;
  
  public static final int mini_game_blackjack_insurance_label = 0x7F13043A;
  
  public static final int mini_game_blackjack_insurance_msg = 0x7F13043B;
  
  /**
   * Index 0x43D follows 0x43B on the field above. 0x43C is the value given to
   * mini_game_blackjack_name in the static initializer, whose name sorts between insurance_msg and
   * start_party_hint.
   */
  public static final int mini_game_blackjack_start_party_hint = 0x7F13043D;
  
  public static final int mini_game_btn_open_cashier = 0x7F13043E;
  
  public static final int mini_game_high_low_label_high = 0x7F13043F;
  
  public static final int mini_game_high_low_label_low = 0x7F130440;
  
  /**
   * Index 0x442 follows 0x440 on mini_game_high_low_label_low. 0x441 is given to
   * mini_game_high_low_name in the static initializer, since "name" sorts between "label_low" and
   * "stake_label".
   */
  public static final int mini_game_high_low_stake_label = 0x7F130442;
  
  public static final int mini_game_high_low_your_choice_msg = 0x7F130443;
  
  public static final int mini_game_not_enough_cash_msg = 0x7F130444;
  
  /**
   * Index 0x448 follows 0x444 on mini_game_not_enough_cash_msg. 0x445, 0x446 and 0x447 are the
   * three mini_game_result_* fields assigned in the static initializer, whose names sort between
   * "not_enough" and "stake".
   */
  public static final int mini_game_stake_value_pattern = 0x7F130448;
  
  public static final int missing_integration = 0x7F130449;
  
  public static final int monetization_ads_internal_after_timer_value = 0x7F13044A;
  
  public static final int monetization_ads_internal_before_timer_value = 0x7F13044B;
  
  public static final int monetization_ads_internal_go = 0x7F13044C;
  
  public static final int monetization_ads_internal_install = 0x7F13044D;
  
  public static final int monetization_ads_internal_install_from_google_play = 0x7F13044E;
  
  public static final int monetization_ads_internal_instream_ad_position = 0x7F13044F;
  
  public static final int monetization_ads_internal_instream_call_to_action = 0x7F130450;
  
  public static final int monetization_ads_internal_instream_skip = 0x7F130451;
  
  public static final int monetization_ads_internal_instream_sponsored_default = 0x7F130452;
  
  public static final int monetization_ads_internal_instream_sponsored_social = 0x7F130453;
  
  public static final int monetization_ads_internal_mediation_sponsored_text = 0x7F130454;
  
  public static final int monetization_ads_internal_rewarded_close_verification_button_close = 0x7F130455;
  
  public static final int monetization_ads_internal_rewarded_close_verification_button_dismiss = 0x7F130456;
  
  public static final int monetization_ads_internal_rewarded_close_verification_text = 0x7F130457;
  
  public static final int monetization_ads_internal_rewarded_close_verification_title = 0x7F130458;
  
  public static final int monetization_ads_internal_text_divider = 0x7F130459;
  
  public static final int monetization_ads_internal_text_divider_with_space = 0x7F13045A;
  
  public static final int monetization_ads_internal_tools_age_text = 0x7F13045B;
  
  public static final int monetization_ads_internal_tools_app_install_call_to_action_text = 0x7F13045C;
  
  public static final int monetization_ads_internal_tools_app_install_call_to_action_text_large = 0x7F13045D;
  
  public static final int monetization_ads_internal_tools_body_text = 0x7F13045E;
  
  public static final int monetization_ads_internal_tools_call_to_action_text = 0x7F13045F;
  
  public static final int monetization_ads_internal_tools_domain_text = 0x7F130460;
  
  public static final int monetization_ads_internal_tools_price_text = 0x7F130461;
  
  public static final int monetization_ads_internal_tools_rating_text = 0x7F130462;
  
  public static final int monetization_ads_internal_tools_review_count_text = 0x7F130463;
  
  public static final int monetization_ads_internal_tools_sponsored_text = 0x7F130464;
  
  public static final int monetization_ads_internal_tools_title_text = 0x7F130465;
  
  public static final int monetization_ads_internal_tools_warning_text = 0x7F130466;
  
  public static final int money_operations_history_list_column_cash = 0x7F130467;
  
  public static final int money_operations_history_list_column_change = 0x7F130468;
  
  public static final int money_operations_history_list_column_comment = 0x7F130469;
  
  public static final int money_operations_history_list_column_date = 0x7F13046A;
  
  /**
   * Index 0x475 follows 0x46A on money_operations_history_list_column_date: 0x475 minus 0x46A is
   * 0x0B, a jump of 11.
   */
  public static final int native_body = 0x7F130475;
  
  public static final int native_headline = 0x7F130476;
  
  public static final int native_media_view = 0x7F130477;
  
  public static final int nearby_players_cant_determine_location = 0x7F130478;
  
  public static final int nearby_players_fixing_location = 0x7F130479;
  
  public static final int nearby_players_mark_my_location = 0x7F13047A;
  
  public static final int nearby_players_title = 0x7F13047B;
  
  /**
   * Index 0x47F follows 0x47B on nearby_players_title, a jump of four.
   */
  public static final int nem_to_register_in_trn_btn_refill = 0x7F13047F;
  
  public static final int nem_to_register_in_trn_money_got = 0x7F130480;
  
  public static final int nem_to_register_in_trn_money_need = 0x7F130481;
  
  public static final int nem_to_register_in_trn_money_template = 0x7F130482;
  
  public static final int nem_to_register_in_trn_resolution = 0x7F130483;
  
  public static final int nem_to_register_in_trn_title = 0x7F130484;
  
  public static final int no = 0x7F130485;
  
  public static final int no_application_data = 0x7F130486;
  
  public static final int no_ok_application_installed = 0x7F130487;
  
  public static final int no_valid_token = 0x7F130488;
  
  public static final int no_value_set = 0x7F130489;
  
  public static final int not_integrated = 0x7F13048A;
  
  public static final int notification_text_account_inactive = 0x7F13048B;
  
  public static final int notification_text_friendship_request = 0x7F13048C;
  
  public static final int notification_text_invitation_to_pair_game = 0x7F13048D;
  
  public static final int notification_text_invitation_to_table = 0x7F13048E;
  
  public static final int notification_text_invitation_to_tournament = 0x7F13048F;
  
  public static final int notification_text_kick = 0x7F130490;
  
  public static final int notification_text_new_message = 0x7F130491;
  
  public static final int notification_text_new_messages = 0x7F130492;
  
  public static final int notification_text_pending_action_on_table = 0x7F130493;
  
  public static final int notification_text_pending_dialogs = 0x7F130494;
  
  public static final int notification_text_server_unavailable = 0x7F130495;
  
  public static final int notification_text_too_many_tables_opened = 0x7F130496;
  
  public static final int notification_text_tournament_results = 0x7F130497;
  
  public static final int notification_title_new_messages = 0x7F130498;
  
  public static final int notification_title_pending_dialogs = 0x7F130499;
  
  public static final int notification_title_too_many_tables_opened = 0x7F13049A;
  
  public static final int notification_title_tournament_results = 0x7F13049B;
  
  public static final int notifications_permission_confirm = 0x7F13049C;
  
  public static final int notifications_permission_decline = 0x7F13049D;
  
  public static final int notifications_permission_title = 0x7F13049E;
  
  public static final int offline_dialog_image_description = 0x7F13049F;
  
  public static final int offline_dialog_text = 0x7F1304A0;
  
  public static final int offline_notification_title = 0x7F1304A1;
  
  public static final int offline_notification_title_with_advertiser = 0x7F1304A2;
  
  public static final int offline_opt_in_confirm = 0x7F1304A3;
  
  public static final int offline_opt_in_decline = 0x7F1304A4;
  
  public static final int offline_opt_in_message = 0x7F1304A5;
  
  public static final int offline_opt_in_title = 0x7F1304A6;
  
  public static final int ok = 0x7F1304A7;
  
  public static final int ok_app_id = 0x7F1304A8;
  
  public static final int ok_app_public_key = 0x7F1304A9;
  
  public static final int ok_app_secret_key = 0x7F1304AA;
  
  public static final int ok_auth_error = 0x7F1304AB;
  
  public static final int ok_label = 0x7F1304AC;
  
  public static final int open_friend_table_err = 0x7F1304AD;
  
  public static final int open_lobby = 0x7F1304AE;
  
  public static final int operation_error = 0x7F1304AF;
  
  public static final int other_login_types_dialog_auth_fb = 0x7F1304B0;
  
  public static final int other_login_types_dialog_auth_gp = 0x7F1304B1;
  
  public static final int other_login_types_dialog_auth_ok = 0x7F1304B2;
  
  public static final int other_login_types_dialog_auth_vk = 0x7F1304B3;
  
  public static final int other_login_types_dialog_contact_support = 0x7F1304B4;
  
  public static final int other_login_types_dialog_email_registration = 0x7F1304B5;
  
  public static final int other_login_types_dialog_login_guest = 0x7F1304B6;
  
  public static final int other_login_types_dialog_login_using_email = 0x7F1304B7;
  
  public static final int other_login_types_dialog_title = 0x7F1304B8;
  
  public static final int pair_game_friend_left_toast_msg = 0x7F1304B9;
  
  public static final int pair_game_pick_friend_to_invite_btn_invite_friends = 0x7F1304BA;
  
  public static final int pair_game_pick_friend_to_invite_rules_msg = 0x7F1304BB;
  
  public static final int pair_game_pick_friend_to_invite_rules_title = 0x7F1304BC;
  
  public static final int pair_game_pick_friend_to_invite_stake_title = 0x7F1304BD;
  
  public static final int pair_game_pick_friend_to_invite_title = 0x7F1304BE;
  
  public static final int pair_game_registration_progress_btn_cancel = 0x7F1304BF;
  
  public static final int pair_game_registration_progress_err = 0x7F1304C0;
  
  public static final int pair_game_registration_progress_err_declined = 0x7F1304C1;
  
  public static final int pair_game_registration_progress_nem_dialog_btn_refill = 0x7F1304C2;
  
  public static final int pair_game_registration_progress_nem_dialog_msg = 0x7F1304C3;
  
  public static final int pair_game_registration_progress_nem_dialog_title = 0x7F1304C4;
  
  public static final int pair_game_registration_progress_progress = 0x7F1304C5;
  
  public static final int password = 0x7F1304C6;
  
  public static final int payment_billing_setup_problem = 0x7F1304C7;
  
  public static final int payment_inapp_consume_problem = 0x7F1304C8;
  
  public static final int payment_order_create_problem = 0x7F1304C9;
  
  public static final int payment_pending = 0x7F1304CA;
  
  public static final int payment_subscription_consume_problem = 0x7F1304CB;
  
  public static final int pick_contact_dialog_filter_hint = 0x7F1304CC;
  
  public static final int pick_contact_dialog_friends_list_empty = 0x7F1304CD;
  
  public static final int pick_contact_dialog_title = 0x7F1304CE;
  
  public static final int pick_contact_dialog_user_offline = 0x7F1304CF;
  
  public static final int pick_contact_dialog_user_online = 0x7F1304D0;
  
  public static final int pick_location_accept_prompt = 0x7F1304D1;
  
  public static final int pick_location_accept_prompt_title = 0x7F1304D2;
  
  public static final int pick_location_help = 0x7F1304D3;
  
  public static final int pick_location_sending_location_to_server = 0x7F1304D4;
  
  public static final int pick_location_sending_location_to_server_err = 0x7F1304D5;
  
  public static final int pick_location_sending_location_to_server_success = 0x7F1304D6;
  
  public static final int pick_location_title = 0x7F1304D7;
  
  public static final int pick_player_to_invite_btn_callup = 0x7F1304D8;
  
  public static final int pick_player_to_invite_btn_invite = 0x7F1304D9;
  
  public static final int pick_smile = 0x7F1304DA;
  
  /**
   * Index 0x4DD follows 0x4DA on pick_smile, a jump of three.
   */
  public static final int play_games_sdk_version = 0x7F1304DD;
  
  /**
   * Index 0x4DF follows 0x4DD, passing over 0x4DE.
   */
  public static final int player_tables_dialog_header_my_tables = 0x7F1304DF;
  
  public static final int player_tables_dialog_header_tables = 0x7F1304E0;
  
  public static final int player_tables_dialog_my_tables_list_empty = 0x7F1304E1;
  
  public static final int player_tables_dialog_tables_list_empty = 0x7F1304E2;
  
  public static final int players_tab_buddies = 0x7F1304E3;
  
  public static final int players_tab_buddies_feed = 0x7F1304E4;
  
  public static final int players_tab_nearby_players = 0x7F1304E5;
  
  public static final int players_tab_online_players = 0x7F1304E6;
  
  /**
   * Index 0x4EE follows 0x4E6 on players_tab_online_players, a jump of eight.
   */
  public static final int playing_friends_bonus_dialog_notification = 0x7F1304EE;
  
  /**
   * Index 0x4F4 follows 0x4EE, a jump of six.
   */
  public static final int plus_generic_error_msg = 0x7F1304F4;
  
  /**
   * Index 0x4FF follows 0x4F4 on the field above: 0x4FF minus 0x4F4 is 0x0B, a jump of 11.
   */
  public static final int port = 0x7F1304FF;
  
  public static final int posting_canceled = 0x7F130500;
  
  public static final int premium_account_info_btn_buy = 0x7F130501;
  
  public static final int premium_account_info_btn_buy_trial = 0x7F130502;
  
  /**
   * Index 0x509 follows 0x502 on premium_account_info_btn_buy_trial, a jump of seven.
   */
  public static final int premium_account_info_title_has_premium = 0x7F130509;
  
  public static final int premium_account_info_title_no_premium = 0x7F13050A;
  
  public static final int premium_account_info_trial_expired = 0x7F13050B;
  
  public static final int premium_account_info_trial_expires_on = 0x7F13050C;
  
  public static final int premium_account_is_not_unlocked = 0x7F13050D;
  
  /**
   * Index 0x50F follows 0x50D, passing over 0x50E.
   */
  public static final int premium_account_unlocked_congratulations_dialog_hint = 0x7F13050F;
  
  /**
   * Index 0x511 follows 0x50F, passing over 0x510.
   */
  public static final int premium_account_unlocked_congratulations_dialog_title = 0x7F130511;
  
  public static final int privacy_policy_url = 0x7F130512;
  
  public static final int profile_awards_list_empty = 0x7F130513;
  
  public static final int profile_chips_amount_label = 0x7F130514;
  
  public static final int profile_gender = 0x7F130515;
  
  public static final int profile_highest_cash_value = 0x7F130516;
  
  public static final int profile_last_login_date = 0x7F130517;
  
  public static final int profile_loading_awards = 0x7F130518;
  
  public static final int profile_loading_profile = 0x7F130519;
  
  public static final int profile_loading_statistics = 0x7F13051A;
  
  public static final int profile_registration_date = 0x7F13051B;
  
  public static final int profile_slogan_hint = 0x7F13051C;
  
  /**
   * Index 0x524 follows 0x51C on profile_slogan_hint, a jump of eight.
   */
  public static final int profile_your_id = 0x7F130524;
  
  public static final int progress_join_table = 0x7F130525;
  
  public static final int progress_subscribe_tables_list = 0x7F130526;
  
  public static final int progress_subscribe_to_tournament_info = 0x7F130527;
  
  public static final int progress_subscribe_to_tournament_members_list_info = 0x7F130528;
  
  public static final int progress_subscribe_to_tournament_prizes_list_info = 0x7F130529;
  
  public static final int progress_subscribe_to_tournament_tables_list_info = 0x7F13052A;
  
  public static final int progress_subscribe_tournaments_list = 0x7F13052B;
  
  /**
   * Index 0x52D follows 0x52B, passing over 0x52C.
   */
  public static final int provided = 0x7F13052D;
  
  public static final int pull_to_refresh_from_bottom_pull_label = 0x7F13052E;
  
  public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7F13052F;
  
  public static final int pull_to_refresh_from_bottom_release_label = 0x7F130530;
  
  public static final int pull_to_refresh_pull_label = 0x7F130531;
  
  public static final int pull_to_refresh_refreshing_label = 0x7F130532;
  
  public static final int pull_to_refresh_release_label = 0x7F130533;
  
  public static final int purchase_congratulations_msg = 0x7F130534;
  
  public static final int quick_game_join_nem_dialog_btn_refill = 0x7F130535;
  
  public static final int quick_game_join_nem_dialog_msg = 0x7F130536;
  
  public static final int quick_game_join_nem_dialog_title = 0x7F130537;
  
  public static final int quick_game_join_progress = 0x7F130538;
  
  public static final int quick_game_not_found = 0x7F130539;
  
  /**
   * Index 0x53F follows 0x539 on quick_game_not_found, a jump of six. The five emotion titles then
   * run 0x53F to 0x543 in digit order.
   */
  public static final int rate_app_dialog_emotion_1_title = 0x7F13053F;
  
  public static final int rate_app_dialog_emotion_2_title = 0x7F130540;
  
  public static final int rate_app_dialog_emotion_3_title = 0x7F130541;
  
  public static final int rate_app_dialog_emotion_4_title = 0x7F130542;
  
  public static final int rate_app_dialog_emotion_5_title = 0x7F130543;
  
  public static final int rate_app_dialog_scene_5_stars_selected_btn_cancel_open_market = 0x7F130544;
  
  public static final int rate_app_dialog_scene_5_stars_selected_btn_open_market = 0x7F130545;
  
  public static final int rate_app_dialog_scene_5_stars_selected_msg = 0x7F130546;
  
  public static final int rate_app_dialog_scene_5_stars_selected_title = 0x7F130547;
  
  public static final int rate_app_dialog_scene_select_emotion_msg = 0x7F130548;
  
  public static final int rate_app_dialog_scene_select_emotion_title = 0x7F130549;
  
  public static final int rate_app_dialog_scene_thank_you_btn_ok = 0x7F13054A;
  
  public static final int rate_app_dialog_scene_thank_you_msg = 0x7F13054B;
  
  public static final int rate_app_dialog_scene_thank_you_title = 0x7F13054C;
  
  public static final int rate_app_dialog_scene_write_message_to_support_btn_cancel_send = 0x7F13054D;
  
  public static final int rate_app_dialog_scene_write_message_to_support_btn_send = 0x7F13054E;
  
  public static final int rate_app_dialog_scene_write_message_to_support_editor_hint = 0x7F13054F;
  
  public static final int rate_app_dialog_scene_write_message_to_support_msg = 0x7F130550;
  
  public static final int rate_app_dialog_scene_write_message_to_support_title = 0x7F130551;
  
  /**
   * Index 0x559 follows 0x551 on rate_app_dialog_scene_write_message_to_support_title, a jump of
   * eight.
   */
  public static final int reconnect_failed = 0x7F130559;
  
  public static final int reconnect_failed_btn_network_settings = 0x7F13055A;
  
  public static final int reconnect_failed_btn_reconnect = 0x7F13055B;
  
  public static final int reconnect_progress = 0x7F13055C;
  
  public static final int register_account_btn_generate_password = 0x7F13055D;
  
  public static final int register_account_btn_register = 0x7F13055E;
  
  public static final int register_account_caption = 0x7F13055F;
  
  public static final int register_account_email_label = 0x7F130560;
  
  public static final int register_account_err = 0x7F130561;
  
  public static final int register_account_nick_label = 0x7F130562;
  
  public static final int register_account_password_label = 0x7F130563;
  
  public static final int register_account_progress = 0x7F130564;
  
  public static final int register_account_success = 0x7F130565;
  
  public static final int register_in_tournament_progress = 0x7F130566;
  
  public static final int remind_password_btn_remind = 0x7F130567;
  
  public static final int remind_password_err = 0x7F130568;
  
  public static final int remind_password_label = 0x7F130569;
  
  public static final int remind_password_ok = 0x7F13056A;
  
  public static final int remind_password_progress = 0x7F13056B;
  
  public static final int remind_password_title = 0x7F13056C;
  
  public static final int remove_from_friends_prompt_message = 0x7F13056D;
  
  public static final int remove_from_friends_prompt_title = 0x7F13056E;
  
  /**
   * The upper-case 'D' and 'S' in this name play no part in its place. It sorts before retry
   * (0x570) because "res" is below "ret", and it takes 0x56F.
   */
  public static final int restoreDefaultServer = 0x7F13056F;
  
  public static final int retry = 0x7F130570;
  
  public static final int rewarded_video_bonus_dialog_bonus_amount_label = 0x7F130571;
  
  public static final int rewarded_video_bonus_dialog_bonus_label = 0x7F130572;
  
  public static final int rewarded_video_bonus_dialog_congrats_label = 0x7F130573;
  
  public static final int rewarded_video_dialog_bonus_label = 0x7F130574;
  
  public static final int rewarded_video_dialog_cancel_btn = 0x7F130575;
  
  public static final int rewarded_video_dialog_countdown_timer_label = 0x7F130576;
  
  public static final int rewarded_video_dialog_start_btn = 0x7F130577;
  
  public static final int rub_sign_replacement = 0x7F130578;
  
  public static final int s1 = 0x7F130579;
  
  public static final int s2 = 0x7F13057A;
  
  public static final int s3 = 0x7F13057B;
  
  public static final int s4 = 0x7F13057C;
  
  public static final int s5 = 0x7F13057D;
  
  public static final int s6 = 0x7F13057E;
  
  public static final int s7 = 0x7F13057F;
  
  /**
   * Index 0x580 comes right after the 0x579 to 0x57F run of the seven fields above. Names made of
   * 's' and a digit sort before "save" because digits (0x30 to 0x39) are below 'a' (0x61).
   */
  public static final int save = 0x7F130580;
  
  public static final int save_screenshot_dialog_fb_caption = 0x7F130581;
  
  public static final int save_screenshot_dialog_fb_message = 0x7F130582;
  
  public static final int save_screenshot_dialog_fb_post_error = 0x7F130583;
  
  public static final int save_screenshot_dialog_fb_post_success = 0x7F130584;
  
  public static final int save_screenshot_dialog_fb_progress = 0x7F130585;
  
  public static final int save_screenshot_dialog_save_to_album_ok = 0x7F130586;
  
  public static final int save_screenshot_dialog_share_subject = 0x7F130587;
  
  public static final int save_screenshot_dialog_share_text = 0x7F130588;
  
  public static final int save_screenshot_dialog_share_title = 0x7F130589;
  
  public static final int save_screenshot_dialog_title = 0x7F13058A;
  
  public static final int sdk_integration = 0x7F13058B;
  
  public static final int sdk_integration_status = 0x7F13058C;
  
  public static final int sdk_undefined = 0x7F13058D;
  
  public static final int search_menu_title = 0x7F13058E;
  
  public static final int search_tournament_by_name_progress = 0x7F13058F;
  
  public static final int select_avatar_from_file = 0x7F130590;
  
  /**
   * Index 0x594 follows 0x590 on select_avatar_from_file, a jump of four.
   */
  public static final int select_image_for_avatar = 0x7F130594;
  
  public static final int select_nick_caption = 0x7F130595;
  
  public static final int select_nick_inviter_label = 0x7F130596;
  
  public static final int select_nick_nickname_label = 0x7F130597;
  
  /**
   * Index 0x59D follows 0x597 on select_nick_nickname_label, a jump of six.
   */
  public static final int send_chips_receive_chips = 0x7F13059D;
  
  public static final int send_chips_receive_chips_left = 0x7F13059E;
  
  public static final int send_chips_receive_chips_limit = 0x7F13059F;
  
  public static final int send_chips_receive_no_chips_label = 0x7F1305A0;
  
  public static final int send_chips_send_chips = 0x7F1305A1;
  
  public static final int send_chips_send_chips_left = 0x7F1305A2;
  
  public static final int send_chips_send_chips_limit = 0x7F1305A3;
  
  public static final int send_chips_send_chips_no_friends_view_label = 0x7F1305A4;
  
  public static final int send_chips_title = 0x7F1305A5;
  
  public static final int server = 0x7F1305A6;
  
  /**
   * Index 0x5A7 places this name between server (0x5A6) and
   * set_avatar_motivation_dialog_btn_set_avatar (0x5A8). "ser" is below "set", and at the fourth
   * character 'D' (0x44) is below '_' (0x5F).
   */
  public static final int setDevelopmentServer = 0x7F1305A7;
  
  public static final int set_avatar_motivation_dialog_btn_set_avatar = 0x7F1305A8;
  
  public static final int set_avatar_motivation_dialog_msg = 0x7F1305A9;
  
  public static final int set_avatar_motivation_dialog_title = 0x7F1305AA;
  
  /**
   * Index 0x5AC follows 0x5AA on set_avatar_motivation_dialog_title, passing over 0x5AB. settings_
   * sorts after set_ because '_' (0x5F) is below 't' (0x74).
   */
  public static final int settings_auto_switch_tables = 0x7F1305AC;
  
  public static final int settings_btn_account_delete_cancel = 0x7F1305AD;
  
  public static final int settings_btn_account_delete_confirm = 0x7F1305AE;
  
  public static final int settings_btn_logout = 0x7F1305AF;
  
  public static final int settings_btn_logout_cancel = 0x7F1305B0;
  
  public static final int settings_btn_logout_confirm = 0x7F1305B1;
  
  public static final int settings_btn_revoke_ads_consent = 0x7F1305B2;
  
  public static final int settings_btn_tos_browse = 0x7F1305B3;
  
  public static final int settings_dealer = 0x7F1305B4;
  
  public static final int settings_delete_account = 0x7F1305B5;
  
  public static final int settings_delete_account_error_toast = 0x7F1305B6;
  
  public static final int settings_delete_account_msg = 0x7F1305B7;
  
  public static final int settings_game_messages = 0x7F1305B8;
  
  public static final int settings_language = 0x7F1305B9;
  
  public static final int settings_language_en = 0x7F1305BA;
  
  public static final int settings_language_ru = 0x7F1305BB;
  
  public static final int settings_logout_external_auth_label = 0x7F1305BC;
  
  public static final int settings_logout_label = 0x7F1305BD;
  
  public static final int settings_logout_msg = 0x7F1305BE;
  
  public static final int settings_music = 0x7F1305BF;
  
  public static final int settings_privacy_policy_label = 0x7F1305C0;
  
  public static final int settings_revoke_ads_consent = 0x7F1305C1;
  
  public static final int settings_revoke_ads_consent_toast = 0x7F1305C2;
  
  public static final int settings_show_players_messages = 0x7F1305C3;
  
  public static final int settings_sound = 0x7F1305C4;
  
  public static final int settings_tab_about = 0x7F1305C5;
  
  public static final int settings_tab_about_tournaments = 0x7F1305C6;
  
  /**
   * Index 0x5CA follows 0x5C6 on settings_tab_about_tournaments, a jump of four.
   */
  public static final int settings_tab_privacy_settings = 0x7F1305CA;
  
  public static final int settings_tab_settings = 0x7F1305CB;
  
  public static final int settings_tab_terms_of_use = 0x7F1305CC;
  
  public static final int settings_table_orientation = 0x7F1305CD;
  
  public static final int settings_terms_and_conditions_label = 0x7F1305CE;
  
  public static final int settings_title = 0x7F1305CF;
  
  public static final int settings_vibrate_on_incoming_message = 0x7F1305D0;
  
  public static final int settings_vibrate_on_move = 0x7F1305D1;
  
  public static final int settings_vk_btn_join_group = 0x7F1305D2;
  
  /**
   * Index 0x5D4 follows 0x5D2, passing over 0x5D3.
   */
  public static final int settings_vk_vkgames_group_label = 0x7F1305D4;
  
  public static final int short_demoChips = 0x7F1305D5;
  
  public static final int short_jm = 0x7F1305D6;
  
  /**
   * Index 0x5DC follows 0x5D6 on short_jm, a jump of six.
   */
  public static final int simple_game_result_dialog_draw_title = 0x7F1305DC;
  
  public static final int simple_game_result_dialog_experience = 0x7F1305DD;
  
  public static final int simple_game_result_dialog_game_result_title = 0x7F1305DE;
  
  public static final int simple_game_result_dialog_loose_note = 0x7F1305DF;
  
  public static final int simple_game_result_dialog_loose_note_not_enough_coins = 0x7F1305E0;
  
  public static final int simple_game_result_dialog_loose_title = 0x7F1305E1;
  
  public static final int simple_game_result_dialog_ok_label = 0x7F1305E2;
  
  public static final int simple_game_result_dialog_ok_label_great = 0x7F1305E3;
  
  public static final int simple_game_result_dialog_prize = 0x7F1305E4;
  
  public static final int simple_game_result_dialog_title = 0x7F1305E5;
  
  public static final int simple_game_result_dialog_win_title = 0x7F1305E6;
  
  /**
   * Index 0x5EC follows 0x5E6 on simple_game_result_dialog_win_title, a jump of six.
   */
  public static final int special_offer_loose_final_round_title = 0x7F1305EC;
  
  /**
   * Index 0x5F3 follows 0x5EC on the field above, a jump of seven.
   */
  public static final int special_offer_loose_round_1_title = 0x7F1305F3;
  
  /**
   * Index 0x5F9 follows 0x5F3, a jump of six.
   */
  public static final int special_offer_regular_title = 0x7F1305F9;
  
  /**
   * Index 0x5FC follows 0x5F9, a jump of three.
   */
  public static final int spectators_list_dialog_empty = 0x7F1305FC;
  
  public static final int spectators_list_dialog_title = 0x7F1305FD;
  
  public static final int spectators_list_dialog_title_with_amount = 0x7F1305FE;
  
  /**
   * Index 0x600 follows 0x5FE, passing over 0x5FF.
   */
  public static final int status_bar_notification_info_overflow = 0x7F130600;
  
  /**
   * Index 0x604 follows 0x600, a jump of four. The five subscription periods sort 1_month, 1_week,
   * 1_year, 3_months, 6_months by character code, not by length of period.
   */
  public static final int subscription_price_with_period_1_month = 0x7F130604;
  
  public static final int subscription_price_with_period_1_week = 0x7F130605;
  
  public static final int subscription_price_with_period_1_year = 0x7F130606;
  
  public static final int subscription_price_with_period_3_months = 0x7F130607;
  
  public static final int subscription_price_with_period_6_months = 0x7F130608;
  
  public static final int suggest_canceled = 0x7F130609;
  
  public static final int super_jackpot_action_timer_format_days = 0x7F13060A;
  
  public static final int super_jackpot_discount_price_label = 0x7F13060B;
  
  public static final int super_jackpot_regular_price_label = 0x7F13060C;
  
  public static final int super_jackpot_title = 0x7F13060D;
  
  public static final int super_jackpot_wheel_spin_machine_title = 0x7F13060E;
  
  public static final int supersonic_ads_app_key = 0x7F13060F;
  
  public static final int system = 0x7F130610;
  
  public static final int tab_tournament_info = 0x7F130611;
  
  public static final int tab_tournament_players = 0x7F130612;
  
  public static final int tab_tournament_prizes = 0x7F130613;
  
  public static final int tab_tournament_properties = 0x7F130614;
  
  public static final int tab_tournament_tables = 0x7F130615;
  
  /**
   * Index 0x61D follows 0x615 on tab_tournament_tables, a jump of eight. table_ sorts after tab_
   * because '_' (0x5F) is below 'l' (0x6C).
   */
  public static final int table_dialog_message_table_activating_msg = 0x7F13061D;
  
  /**
   * Index 0x629 follows 0x61D on the field above: 0x629 minus 0x61D is 0x0C, a jump of 12.
   */
  public static final int table_join_failed = 0x7F130629;
  
  /**
   * Index 0x636 follows 0x629: 0x636 minus 0x629 is 0x0D, a jump of 13.
   */
  public static final int table_toast_add_buyin_limit_reached = 0x7F130636;
  
  /**
   * Index 0x638 follows 0x636, passing over 0x637.
   */
  public static final int table_toast_tournament_human_table_changed = 0x7F130638;
  
  /**
   * Index 0x63D follows 0x638, a jump of five.
   */
  public static final int table_toast_user_kick_err = 0x7F13063D;
  
  public static final int table_toast_user_kick_success = 0x7F13063E;
  
  /**
   * Index 0x640 follows 0x63E on table_toast_user_kick_success, passing over 0x63F.
   */
  public static final int take_image_url = 0x7F130640;
  
  public static final int tcf_consent = 0x7F130641;
  
  public static final int terms_and_conditions_url = 0x7F130642;
  
  /**
   * Index 0x648 follows 0x642 on terms_and_conditions_url, a jump of six. This name precedes
   * timePeriodDefaultFormatDay (0x649) because at the eleventh character 'D' (0x44) is below 'e'
   * (0x65).
   */
  public static final int timePeriodDD = 0x7F130648;
  
  public static final int timePeriodDefaultFormatDay = 0x7F130649;
  
  public static final int timePeriodDefaultFormatHour = 0x7F13064A;
  
  public static final int timePeriodDefaultFormatMinute = 0x7F13064B;
  
  public static final int timePeriodDefaultFormatSecond = 0x7F13064C;
  
  public static final int timePeriodHH = 0x7F13064D;
  
  /**
   * Index 0x64E places the longer name timePeriodHHMM right after timePeriodHH (0x64D), since a
   * name that is a prefix of another sorts first. The same rule gives timePeriodMM 0x64F and
   * timePeriodMMSS 0x650.
   */
  public static final int timePeriodHHMM = 0x7F13064E;
  
  public static final int timePeriodMM = 0x7F13064F;
  
  public static final int timePeriodMMSS = 0x7F130650;
  
  public static final int timePeriodSS = 0x7F130651;
  
  /**
   * Index 0x654 follows 0x651 on timePeriodSS, a jump of three.
   */
  public static final int top_earners_help_dialog_msg = 0x7F130654;
  
  public static final int top_earners_help_dialog_title = 0x7F130655;
  
  public static final int top_earners_msg_daily_top_place_assigned = 0x7F130656;
  
  public static final int top_earners_msg_daily_top_place_increased = 0x7F130657;
  
  public static final int top_earners_msg_weekly_top_place_assigned = 0x7F130658;
  
  public static final int top_earners_msg_weekly_top_place_increased = 0x7F130659;
  
  public static final int top_earners_period_switch_to_current_top = 0x7F13065A;
  
  public static final int top_earners_period_switch_to_previous_top = 0x7F13065B;
  
  public static final int top_earners_prev_top_label_last_week = 0x7F13065C;
  
  public static final int top_earners_prev_top_label_yesterday = 0x7F13065D;
  
  public static final int top_earners_tab_day = 0x7F13065E;
  
  public static final int top_earners_tab_week = 0x7F13065F;
  
  public static final int top_earners_timer_prefix = 0x7F130660;
  
  public static final int top_earners_title = 0x7F130661;
  
  public static final int top_players_tab_buddies_jm_top = 0x7F130662;
  
  public static final int top_players_tab_players_bwp_top = 0x7F130663;
  
  public static final int top_players_tab_players_jm_top = 0x7F130664;
  
  public static final int top_players_title = 0x7F130665;
  
  public static final int total_online = 0x7F130666;
  
  public static final int tournament_addon_button = 0x7F130667;
  
  public static final int tournament_addon_label = 0x7F130668;
  
  public static final int tournament_addons_available = 0x7F130669;
  
  public static final int tournament_break_in_progress = 0x7F13066A;
  
  public static final int tournament_break_next_break_in = 0x7F13066B;
  
  public static final int tournament_buy_in = 0x7F13066C;
  
  public static final int tournament_buy_in_free = 0x7F13066D;
  
  public static final int tournament_fee_label = 0x7F13066E;
  
  public static final int tournament_fee_label_in_shootout = 0x7F13066F;
  
  public static final int tournament_fee_label_ticket = 0x7F130670;
  
  public static final int tournament_fee_label_with_ticket = 0x7F130671;
  
  public static final int tournament_id_label = 0x7F130672;
  
  /**
   * Index 0x676 follows 0x672 on tournament_id_label, a jump of four.
   */
  public static final int tournament_info_prizes_list_ranks_range = 0x7F130676;
  
  public static final int tournament_info_view_addons_completed = 0x7F130677;
  
  public static final int tournament_info_view_award_prizepool = 0x7F130678;
  
  public static final int tournament_info_view_bonus_prizepool = 0x7F130679;
  
  public static final int tournament_info_view_cur_members_count = 0x7F13067A;
  
  public static final int tournament_info_view_guaranteed_prizepool = 0x7F13067B;
  
  public static final int tournament_info_view_next_break = 0x7F13067C;
  
  public static final int tournament_info_view_players_info = 0x7F13067D;
  
  public static final int tournament_info_view_players_info_max = 0x7F13067E;
  
  public static final int tournament_info_view_players_info_min = 0x7F13067F;
  
  public static final int tournament_info_view_players_info_min_max = 0x7F130680;
  
  public static final int tournament_info_view_prizepool = 0x7F130681;
  
  public static final int tournament_info_view_prizepool_money = 0x7F130682;
  
  public static final int tournament_info_view_prizepool_none = 0x7F130683;
  
  public static final int tournament_info_view_prizepool_ticket = 0x7F130684;
  
  public static final int tournament_info_view_rebuys_addons_completed = 0x7F130685;
  
  public static final int tournament_info_view_rebuys_completed = 0x7F130686;
  
  public static final int tournament_info_view_registration_ends_in = 0x7F130687;
  
  public static final int tournament_info_view_registration_starts_in = 0x7F130688;
  
  public static final int tournament_info_view_start_info = 0x7F130689;
  
  public static final int tournament_info_view_starts_in = 0x7F13068A;
  
  public static final int tournament_info_view_tickets_guaranteed = 0x7F13068B;
  
  public static final int tournament_info_view_total_time = 0x7F13068C;
  
  /**
   * Index 0x68D sorts after tournament_info_view_total_time (0x68C) because "tou" is above "tot".
   * The upper-case letters later in the name do not affect that.
   */
  public static final int tournament_info_view_tournament_data_NA_text = 0x7F13068D;
  
  public static final int tournament_info_view_winner = 0x7F13068E;
  
  public static final int tournament_is_locked_msg = 0x7F13068F;
  
  /**
   * Index 0x693 follows 0x68F on tournament_is_locked_msg, a jump of four.
   */
  public static final int tournament_members_header_name = 0x7F130693;
  
  public static final int tournament_members_header_prize = 0x7F130694;
  
  public static final int tournament_members_header_rank = 0x7F130695;
  
  public static final int tournament_members_header_stack = 0x7F130696;
  
  public static final int tournament_members_list_member_finished_tournament = 0x7F130697;
  
  public static final int tournament_notification_title = 0x7F130698;
  
  public static final int tournament_players = 0x7F130699;
  
  public static final int tournament_players_max_unlimited = 0x7F13069A;
  
  public static final int tournament_prizes_header_name = 0x7F13069B;
  
  public static final int tournament_prizes_header_rank = 0x7F13069C;
  
  public static final int tournament_profile_info_addons = 0x7F13069D;
  
  public static final int tournament_profile_info_addons_NA = 0x7F13069E;
  
  public static final int tournament_profile_info_addons_value_label = 0x7F13069F;
  
  public static final int tournament_profile_info_fee_cash_NA = 0x7F1306A0;
  
  public static final int tournament_profile_info_prizes_distribution = 0x7F1306A1;
  
  public static final int tournament_profile_info_prizes_distribution_empty = 0x7F1306A2;
  
  public static final int tournament_profile_info_prizes_distribution_to_first = 0x7F1306A3;
  
  public static final int tournament_profile_info_rebuys = 0x7F1306A4;
  
  public static final int tournament_profile_info_rebuys_NA = 0x7F1306A5;
  
  public static final int tournament_profile_info_rebuys_value_label = 0x7F1306A6;
  
  public static final int tournament_progress_frame_break_in_progress = 0x7F1306A7;
  
  public static final int tournament_progress_frame_break_start_awaiting = 0x7F1306A8;
  
  public static final int tournament_progress_frame_tournament_aborted = 0x7F1306A9;
  
  public static final int tournament_progress_frame_tournament_finished = 0x7F1306AA;
  
  public static final int tournament_progress_frame_tournament_starts_in = 0x7F1306AB;
  
  public static final int tournament_progress_frame_tournament_starts_when_sng_quorum_is_reached = 0x7F1306AC;
  
  public static final int tournament_progress_registration_finish_in = 0x7F1306AD;
  
  public static final int tournament_progress_registration_start_in = 0x7F1306AE;
  
  /**
   * Index 0x6B0 follows 0x6AE, passing over 0x6AF.
   */
  public static final int tournament_rebuy_button = 0x7F1306B0;
  
  public static final int tournament_rebuy_label = 0x7F1306B1;
  
  public static final int tournament_rebuy_label_unlimited = 0x7F1306B2;
  
  public static final int tournament_rebuys_available = 0x7F1306B3;
  
  public static final int tournament_registration_cancel_err = 0x7F1306B4;
  
  public static final int tournament_registration_cancel_progress = 0x7F1306B5;
  
  public static final int tournament_registration_cancel_success = 0x7F1306B6;
  
  public static final int tournament_registration_err = 0x7F1306B7;
  
  public static final int tournament_registration_progress = 0x7F1306B8;
  
  public static final int tournament_registration_progress_registration_failed_toast = 0x7F1306B9;
  
  public static final int tournament_registration_progress_title = 0x7F1306BA;
  
  public static final int tournament_registration_success = 0x7F1306BB;
  
  public static final int tournament_result_dialog_experience = 0x7F1306BC;
  
  public static final int tournament_result_dialog_final_money_prize_note = 0x7F1306BD;
  
  public static final int tournament_result_dialog_final_no_money_note = 0x7F1306BE;
  
  public static final int tournament_result_dialog_final_win_note = 0x7F1306BF;
  
  public static final int tournament_result_dialog_ok_label_good = 0x7F1306C0;
  
  public static final int tournament_result_dialog_ok_label_great = 0x7F1306C1;
  
  public static final int tournament_result_dialog_ok_label_ok = 0x7F1306C2;
  
  public static final int tournament_result_dialog_ok_label_play_final = 0x7F1306C3;
  
  public static final int tournament_result_dialog_prize = 0x7F1306C4;
  
  public static final int tournament_result_dialog_prize_label_money_won = 0x7F1306C5;
  
  public static final int tournament_result_dialog_qualification_loose_note = 0x7F1306C6;
  
  public static final int tournament_result_dialog_qualification_win_note = 0x7F1306C7;
  
  public static final int tournament_result_dialog_title_final_round = 0x7F1306C8;
  
  public static final int tournament_result_dialog_title_not_final_round = 0x7F1306C9;
  
  /**
   * The placement results run 0x6CA to 0x6CE in character-code order: "1st", "2nd", "3rd", "4",
   * then "other", because digits sort below letters.
   */
  public static final int tournament_result_place_1st = 0x7F1306CA;
  
  public static final int tournament_result_place_2nd = 0x7F1306CB;
  
  public static final int tournament_result_place_3rd = 0x7F1306CC;
  
  public static final int tournament_result_place_4 = 0x7F1306CD;
  
  public static final int tournament_result_place_other = 0x7F1306CE;
  
  public static final int tournament_result_prize_label_shootout_entry_to_round = 0x7F1306CF;
  
  public static final int tournament_result_shootout_name = 0x7F1306D0;
  
  public static final int tournament_tables_header_maxStack = 0x7F1306D1;
  
  public static final int tournament_tables_header_members = 0x7F1306D2;
  
  public static final int tournament_tables_header_minStack = 0x7F1306D3;
  
  public static final int tournament_tables_header_name = 0x7F1306D4;
  
  public static final int tournaments_list_buy_in_header = 0x7F1306D5;
  
  public static final int tournaments_list_name_header = 0x7F1306D6;
  
  public static final int tournaments_list_players_header = 0x7F1306D7;
  
  public static final int tournaments_list_running_state_header = 0x7F1306D8;
  
  public static final int tournaments_list_start_time_header = 0x7F1306D9;
  
  /**
   * Index 0x6DB follows 0x6D9 on tournaments_list_start_time_header, passing over 0x6DA.
   */
  public static final int tracer_mapping_uuid = 0x7F1306DB;
  
  /**
   * Index 0x6DC makes this the first of the tt_ names, because '0' (0x30) sorts below every letter
   * that begins the other tt_ suffixes.
   */
  public static final int tt_00_00 = 0x7F1306DC;
  
  public static final int tt_ad_close_text = 0x7F1306DD;
  
  public static final int tt_ad_data_error = 0x7F1306DE;
  
  public static final int tt_ad_is_closed = 0x7F1306DF;
  
  public static final int tt_ad_logo_txt = 0x7F1306E0;
  
  public static final int tt_add_bad_reason = 0x7F1306E1;
  
  public static final int tt_adslot_empty = 0x7F1306E2;
  
  public static final int tt_adslot_id_error = 0x7F1306E3;
  
  public static final int tt_adslot_size_empty = 0x7F1306E4;
  
  public static final int tt_app_empty = 0x7F1306E5;
  
  public static final int tt_bad = 0x7F1306E6;
  
  public static final int tt_banner_ad_load_image_error = 0x7F1306E7;
  
  public static final int tt_choose_language = 0x7F1306E8;
  
  public static final int tt_comment_num = 0x7F1306E9;
  
  public static final int tt_content_type = 0x7F1306EA;
  
  public static final int tt_count_down_view = 0x7F1306EB;
  
  public static final int tt_dislike_header_tv_back = 0x7F1306EC;
  
  public static final int tt_dislike_header_tv_title = 0x7F1306ED;
  
  public static final int tt_display_error = 0x7F1306EE;
  
  public static final int tt_done = 0x7F1306EF;
  
  public static final int tt_error_access_method_pass = 0x7F1306F0;
  
  public static final int tt_error_ad_able_false_msg = 0x7F1306F1;
  
  public static final int tt_error_ad_type = 0x7F1306F2;
  
  public static final int tt_error_adtype_differ = 0x7F1306F3;
  
  public static final int tt_error_apk_sign_check_error = 0x7F1306F4;
  
  public static final int tt_error_bidding_type = 0x7F1306F5;
  
  public static final int tt_error_code_adcount_error = 0x7F1306F6;
  
  public static final int tt_error_code_click_event_error = 0x7F1306F7;
  
  public static final int tt_error_device_ip = 0x7F1306F8;
  
  public static final int tt_error_empty_content = 0x7F1306F9;
  
  public static final int tt_error_image_size = 0x7F1306FA;
  
  public static final int tt_error_interstitial_version = 0x7F1306FB;
  
  public static final int tt_error_media_id = 0x7F1306FC;
  
  public static final int tt_error_media_type = 0x7F1306FD;
  
  public static final int tt_error_new_register_limit = 0x7F1306FE;
  
  public static final int tt_error_origin_ad_error = 0x7F1306FF;
  
  public static final int tt_error_package_name = 0x7F130700;
  
  public static final int tt_error_redirect = 0x7F130701;
  
  public static final int tt_error_request_invalid = 0x7F130702;
  
  public static final int tt_error_slot_id_app_id_differ = 0x7F130703;
  
  public static final int tt_error_splash_ad_type = 0x7F130704;
  
  public static final int tt_error_union_os_error = 0x7F130705;
  
  public static final int tt_error_union_sdk_too_old = 0x7F130706;
  
  public static final int tt_error_unknow = 0x7F130707;
  
  public static final int tt_error_update_version = 0x7F130708;
  
  public static final int tt_error_verify_reward = 0x7F130709;
  
  public static final int tt_feedback_experience_text = 0x7F13070A;
  
  public static final int tt_feedback_submit_text = 0x7F13070B;
  
  public static final int tt_feedback_thank_text = 0x7F13070C;
  
  public static final int tt_feel_hint = 0x7F13070D;
  
  public static final int tt_frequent_call_erroe = 0x7F13070E;
  
  public static final int tt_full_screen_skip_tx = 0x7F13070F;
  
  public static final int tt_good = 0x7F130710;
  
  public static final int tt_init_setting_config_not_complete = 0x7F130711;
  
  public static final int tt_insert_ad_load_image_error = 0x7F130712;
  
  public static final int tt_lack_android_manifest_configuration = 0x7F130713;
  
  public static final int tt_like_this_ad = 0x7F130714;
  
  public static final int tt_load_creative_icon_error = 0x7F130715;
  
  public static final int tt_load_creative_icon_response_error = 0x7F130716;
  
  public static final int tt_loading_language = 0x7F130717;
  
  public static final int tt_logo_cn = 0x7F130718;
  
  public static final int tt_logo_en = 0x7F130719;
  
  public static final int tt_msgPlayable = 0x7F13071A;
  
  public static final int tt_multiple_ad_indicator = 0x7F13071B;
  
  public static final int tt_negtiveBtnBtnText = 0x7F13071C;
  
  public static final int tt_negtive_txt = 0x7F13071D;
  
  public static final int tt_net_error = 0x7F13071E;
  
  public static final int tt_no_ad = 0x7F13071F;
  
  public static final int tt_no_ad_parse = 0x7F130720;
  
  public static final int tt_no_network = 0x7F130721;
  
  public static final int tt_not_bad = 0x7F130722;
  
  public static final int tt_other_reason = 0x7F130723;
  
  public static final int tt_parse_fail = 0x7F130724;
  
  public static final int tt_postiveBtnText = 0x7F130725;
  
  public static final int tt_postiveBtnTextPlayable = 0x7F130726;
  
  public static final int tt_postive_txt = 0x7F130727;
  
  public static final int tt_privacy_title = 0x7F130728;
  
  public static final int tt_reder_ad_load_timeout = 0x7F130729;
  
  public static final int tt_render_diff_template_invalid = 0x7F13072A;
  
  public static final int tt_render_fail_meta_invalid = 0x7F13072B;
  
  public static final int tt_render_fail_template_parse_error = 0x7F13072C;
  
  public static final int tt_render_fail_timeout = 0x7F13072D;
  
  public static final int tt_render_fail_unknown = 0x7F13072E;
  
  public static final int tt_render_main_template_invalid = 0x7F13072F;
  
  public static final int tt_render_render_parse_error = 0x7F130730;
  
  public static final int tt_report_this_ad = 0x7F130731;
  
  public static final int tt_request_body_error = 0x7F130732;
  
  public static final int tt_request_pb_error = 0x7F130733;
  
  public static final int tt_reward_feedback = 0x7F130734;
  
  public static final int tt_reward_full_skip = 0x7F130735;
  
  public static final int tt_reward_msg = 0x7F130736;
  
  public static final int tt_reward_screen_skip_tx = 0x7F130737;
  
  public static final int tt_ror_code_show_event_error = 0x7F130738;
  
  public static final int tt_select_reason = 0x7F130739;
  
  public static final int tt_skip_ad_time_text = 0x7F13073A;
  
  public static final int tt_slide_up_3d = 0x7F13073B;
  
  public static final int tt_splash_ad_load_image_error = 0x7F13073C;
  
  public static final int tt_splash_brush_mask_hint = 0x7F13073D;
  
  public static final int tt_splash_brush_mask_title = 0x7F13073E;
  
  public static final int tt_splash_cache_expired_error = 0x7F13073F;
  
  public static final int tt_splash_cache_parse_error = 0x7F130740;
  
  public static final int tt_splash_default_click_shake = 0x7F130741;
  
  public static final int tt_splash_not_have_cache_error = 0x7F130742;
  
  public static final int tt_splash_rock_text = 0x7F130743;
  
  public static final int tt_splash_rock_top_text = 0x7F130744;
  
  public static final int tt_splash_wriggle_text = 0x7F130745;
  
  public static final int tt_splash_wriggle_top_text = 0x7F130746;
  
  public static final int tt_splash_wriggle_top_text_style_17 = 0x7F130747;
  
  public static final int tt_suggestion_commit = 0x7F130748;
  
  public static final int tt_suggestion_description = 0x7F130749;
  
  public static final int tt_sys_error = 0x7F13074A;
  
  public static final int tt_template_load_fail = 0x7F13074B;
  
  public static final int tt_text_privacy_app_version = 0x7F13074C;
  
  public static final int tt_text_privacy_development = 0x7F13074D;
  
  public static final int tt_try_now = 0x7F13074E;
  
  public static final int tt_video_bytesize = 0x7F13074F;
  
  public static final int tt_video_dial_phone = 0x7F130750;
  
  public static final int tt_video_download_apk = 0x7F130751;
  
  public static final int tt_video_mobile_go_detail = 0x7F130752;
  
  public static final int tt_video_retry_des_txt = 0x7F130753;
  
  public static final int tt_video_without_wifi_tips = 0x7F130754;
  
  public static final int tt_wap_empty = 0x7F130755;
  
  public static final int tt_web_title_default = 0x7F130756;
  
  /**
   * Index 0x75B follows 0x756 on tt_web_title_default, a jump of five.
   */
  public static final int tutorial_play_now_msg = 0x7F13075B;
  
  public static final int tutorial_play_now_tag = 0x7F13075C;
  
  /**
   * Index 0x75F follows 0x75C, a jump of three.
   */
  public static final int type_message_hint = 0x7F13075F;
  
  public static final int unity_ads_game_id = 0x7F130760;
  
  public static final int update_application_dialog_critical_message = 0x7F130761;
  
  public static final int update_application_dialog_critical_update_title = 0x7F130762;
  
  public static final int update_application_dialog_message_with_changelog = 0x7F130763;
  
  public static final int update_application_dialog_regular_message = 0x7F130764;
  
  public static final int update_application_dialog_regular_update_title = 0x7F130765;
  
  public static final int upload_avatar_to_server_err = 0x7F130766;
  
  public static final int upload_avatar_to_server_progress = 0x7F130767;
  
  public static final int upload_avatar_to_server_success = 0x7F130768;
  
  public static final int url = 0x7F130769;
  
  public static final int user_career_level_view_label = 0x7F13076A;
  
  public static final int user_privacy = 0x7F13076B;
  
  public static final int user_privacy_properties_change_err = 0x7F13076C;
  
  public static final int user_privacy_properties_change_progress = 0x7F13076D;
  
  public static final int user_privacy_properties_change_success = 0x7F13076E;
  
  public static final int user_privacy_properties_dialog_btn_save = 0x7F13076F;
  
  public static final int user_profile_achievements_award_label = 0x7F130770;
  
  public static final int user_profile_achievements_progress_label = 0x7F130771;
  
  public static final int user_profile_award_comment_award_bronze_cup = 0x7F130772;
  
  public static final int user_profile_award_comment_award_bronze_medal = 0x7F130773;
  
  public static final int user_profile_award_comment_award_gold_cup = 0x7F130774;
  
  public static final int user_profile_award_comment_award_gold_medal = 0x7F130775;
  
  public static final int user_profile_award_comment_award_silver_cup = 0x7F130776;
  
  public static final int user_profile_award_comment_award_silver_medal = 0x7F130777;
  
  public static final int user_profile_change_nick_in_play_mode_is_forbidden_toast = 0x7F130778;
  
  public static final int user_profile_edit_btn_apply = 0x7F130779;
  
  public static final int user_profile_edit_button = 0x7F13077A;
  
  public static final int user_profile_edit_edit_avatar = 0x7F13077B;
  
  public static final int user_profile_edit_location = 0x7F13077C;
  
  public static final int user_profile_edit_location_hint = 0x7F13077D;
  
  public static final int user_profile_edit_nick = 0x7F13077E;
  
  public static final int user_profile_edit_nick_hint = 0x7F13077F;
  
  public static final int user_profile_edit_nick_warn = 0x7F130780;
  
  public static final int user_profile_edit_slogan = 0x7F130781;
  
  public static final int user_profile_edit_title = 0x7F130782;
  
  /**
   * Index 0x784 follows 0x782 on user_profile_edit_title, passing over 0x783.
   */
  public static final int user_profile_not_available = 0x7F130784;
  
  /**
   * Index 0x786 follows 0x784, passing over 0x785.
   */
  public static final int user_profile_recent_achievements_btn_show_all = 0x7F130786;
  
  public static final int user_profile_recent_achievements_title = 0x7F130787;
  
  public static final int user_profile_tab_achievements = 0x7F130788;
  
  public static final int user_profile_tab_awards = 0x7F130789;
  
  public static final int user_profile_tab_history = 0x7F13078A;
  
  public static final int user_profile_tab_info = 0x7F13078B;
  
  public static final int user_profile_tab_property = 0x7F13078C;
  
  public static final int user_profile_tab_statistics = 0x7F13078D;
  
  public static final int user_profile_title = 0x7F13078E;
  
  public static final int user_profile_update_err = 0x7F13078F;
  
  public static final int user_profile_update_progress = 0x7F130790;
  
  public static final int user_profile_updated = 0x7F130791;
  
  public static final int v4vc_btn_watch_video_clip = 0x7F130792;
  
  public static final int v4vc_msg_video_available = 0x7F130793;
  
  public static final int v4vc_msg_video_not_available = 0x7F130794;
  
  public static final int v4vc_no_video_available_dialog_msg = 0x7F130795;
  
  public static final int v4vc_no_video_available_dialog_title = 0x7F130796;
  
  public static final int v4vc_reward = 0x7F130797;
  
  public static final int v4vc_reward_btn_dismiss = 0x7F130798;
  
  public static final int v4vc_reward_btn_watch = 0x7F130799;
  
  public static final int v4vc_reward_dialog_msg = 0x7F13079A;
  
  public static final int v4vc_reward_dialog_title = 0x7F13079B;
  
  public static final int v4vc_title = 0x7F13079C;
  
  public static final int vip_btn_detailed = 0x7F13079D;
  
  public static final int vip_card_received_congratulations_dialog_btn_vip_program = 0x7F13079E;
  
  public static final int vip_card_received_congratulations_dialog_current_vip_points = 0x7F13079F;
  
  public static final int vip_card_received_congratulations_dialog_msg = 0x7F1307A0;
  
  public static final int vip_card_received_congratulations_dialog_title = 0x7F1307A1;
  
  public static final int vip_card_view_valid_thru = 0x7F1307A2;
  
  public static final int vip_club_notification_dialog_title = 0x7F1307A3;
  
  /**
   * Index 0x7AC follows 0x7A3 on vip_club_notification_dialog_title, a jump of nine.
   */
  public static final int vk_app_id = 0x7F1307AC;
  
  public static final int vk_app_secret_key = 0x7F1307AD;
  
  public static final int vk_captcha_hint = 0x7F1307AE;
  
  public static final int vk_confirm = 0x7F1307AF;
  
  public static final int vk_invite_friend_err = 0x7F1307B0;
  
  public static final int vk_invite_friend_success = 0x7F1307B1;
  
  public static final int vk_invite_friends_list_btn_invite = 0x7F1307B2;
  
  public static final int vk_invite_friends_title = 0x7F1307B3;
  
  /**
   * Index 0x7B6 follows 0x7B3 on vk_invite_friends_title, a jump of three.
   */
  public static final int vk_join_vkgames_group_err = 0x7F1307B6;
  
  public static final int vk_join_vkgames_group_success = 0x7F1307B7;
  
  public static final int vk_label = 0x7F1307B8;
  
  public static final int vk_message_login_error = 0x7F1307B9;
  
  public static final int vk_retry = 0x7F1307BA;
  
  /**
   * Index 0x7BC follows 0x7BA on vk_retry, passing over 0x7BB.
   */
  public static final int was_ago = 0x7F1307BC;
  
  public static final int watermark_label_prefix = 0x7F1307BD;
  
  /**
   * Index 0x7C8 follows 0x7BD on watermark_label_prefix: 0x7C8 minus 0x7BD is 0x0B, a jump of 11.
   */
  public static final int yandex_ads_context = 0x7F1307C8;
  
  public static final int yandex_ads_context_allow_parsing = 0x7F1307C9;
  
  public static final int yandex_ads_context_do_not_parse = 0x7F1307CA;
  
  public static final int yandex_mobileads_age_restricted_user = 0x7F1307CB;
  
  public static final int yandex_mobileads_appmetrica_easy_integration_enabled = 0x7F1307CC;
  
  public static final int yandex_mobileads_automatic_sdk_initialization = 0x7F1307CD;
  
  public static final int yandex_mobileads_enable_logging = 0x7F1307CE;
  
  /**
   * The name yandexpay_ sorts after every yandex_ name because '_' (0x5F) is below 'p' (0x70),
   * which gives it 0x7CF.
   */
  public static final int yandexpay_buy_confirm_dialog_msg = 0x7F1307CF;
  
  public static final int year_season_name_autumn = 0x7F1307D0;
  
  public static final int year_season_name_spring = 0x7F1307D1;
  
  public static final int year_season_name_summer = 0x7F1307D2;
  
  public static final int year_season_name_winter = 0x7F1307D3;
  
  /**
   * Index 0x7D4 places winter2 right after winter (0x7D3), since a name that is a prefix of
   * another sorts first.
   */
  public static final int year_season_name_winter2 = 0x7F1307D4;
  
  public static final int yes = 0x7F1307D5;
  
  /**
   * Index 0x7D6, which is 2006 in decimal, is the highest entry index of any field in the class,
   * including the five assigned in the static initializer. The class starts at 0x000, but because
   * of the jumps noted above it has fewer fields than 2007.
   */
  public static final int yoomoney_buy_confirm_dialog_msg = 0x7F1307D6;
  
  // Assigned in the static initializer so they are not inlined as compile-time constants.
  public static final int mini_game_blackjack_name;
  
  /**
   * Value 0x7F130441 sits between mini_game_high_low_label_low (0x440) and
   * mini_game_high_low_stake_label (0x442), matching name order even though the field is declared
   * here at the end.
   */
  public static final int mini_game_high_low_name;
  
  /**
   * Value 0x7F130445, the first of three consecutive result-message indices that fill the space
   * between 0x444 and 0x448 in the constant run.
   */
  public static final int mini_game_result_draw_msg;
  
  /**
   * A blank final is not a constant expression. These five fields therefore cannot serve as case
   * labels in a switch statement or as annotation element values, where the constant fields above
   * can.
   */
  public static final int mini_game_result_loose_msg;
  
  /**
   * Value 0x7F130447, the last of the three result messages. In name order "draw" comes before
   * "loose", which comes before "win", giving 0x445, 0x446 and 0x447.
   */
  public static final int mini_game_result_win_msg;
  
  static {
    // Each blank static final must be assigned exactly once in this block, or the class does not
    // compile. Another class reading any of these five fields triggers initialization of this
    // class and sees the value set here, unlike a constant field, whose value is copied into the
    // reader. 0x43C fills the index between 0x43B and 0x43D in the blackjack run.
    mini_game_blackjack_name = 0x7F13043C;
    // 0x441 lies between 0x440 and 0x442 in the high_low run.
    mini_game_high_low_name = 0x7F130441;
    // 0x445, 0x446 and 0x447 on this line and the next two are assigned in the same name order as
    // their declarations above.
    mini_game_result_draw_msg = 0x7F130445;
    mini_game_result_loose_msg = 0x7F130446;
    mini_game_result_win_msg = 0x7F130447;
  }
}
