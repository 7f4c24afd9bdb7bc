/*
 * Maps each string resource name to the int ID that Android code passes to lookups such as
 * Context.getString or Resources.getString. The class holds only public static final int
 * constants, with no methods and no mutable state, so nothing here runs when a string is shown.
 * Each value follows the platform's 0xPPTTEEEE layout: the top byte 0x7f marks the application
 * package, the next byte 0x13 is the same for every constant here and marks the string type, and
 * the low 16 bits are the entry index. javac copies each constant straight into the code that
 * reads it, so a changed value reaches only callers compiled against the new table.
 */
package com.renlano.client.android.app.base;

/**
 * Being final and holding only static constants, the class works as a namespace, and callers write
 * R$string.btn_ok. '$' is a legal identifier character, so the name compiles as a top-level class.
 * javac would give a nested class named string inside a class named R the same binary name, so
 * both cannot exist in this package at once.
 */
public final class R$string {
    /**
     * Entry index 0 gives the lowest value in the table, 0x7f130000, which is 2131951616 in
     * decimal. A log that prints a raw resource ID in decimal can be read back by subtracting this
     * base: 2131951619 − 2131951616 = 3, which is abbr_kilo below. Names here mix upper-case
     * starts with snake case, and Java matches them case-sensitively, so a reference must copy the
     * exact spelling.
     */
    public static final int AppServiceDescription = 0x7f130000;
    /**
     * Values rise with the names in character-code order, and upper-case letters sort before
     * lower-case ones. That is why the two capitalised names take indexes 0 and 1, ahead of
     * abbr_billion at index 2, even though they would come later in a dictionary.
     */
    public static final int CronetProviderClassName = 0x7f130001;
    /**
     * The three abbr_ entries hold the adjacent indexes 2, 3 and 4 (decimal 2131951618 to
     * 2131951620). They are adjacent only because their names sort side by side, so callers should
     * name each constant rather than add an offset to abbr_billion.
     */
    public static final int abbr_billion = 0x7f130002;
    public static final int abbr_kilo = 0x7f130003;
    public static final int abbr_million = 0x7f130004;
    /**
     * The abc_ block runs without a break from 0x7f130005 to 0x7f13001f. That span is 0x1f − 0x05
     * + 1 = 27 values, and exactly 27 abc_ constants fill it, ending at decimal 2131951647. Any
     * code that maps these IDs back to names must still use the table, because the block's start
     * moves whenever a name that sorts before it is added.
     */
    public static final int abc_action_bar_home_description = 0x7f130005;
    public static final int abc_action_bar_up_description = 0x7f130006;
    public static final int abc_action_menu_overflow_description = 0x7f130007;
    public static final int abc_action_mode_done = 0x7f130008;
    public static final int abc_activity_chooser_view_see_all = 0x7f130009;
    public static final int abc_activitychooserview_choose_application = 0x7f13000a;
    public static final int abc_capital_off = 0x7f13000b;
    public static final int abc_capital_on = 0x7f13000c;
    public static final int abc_menu_alt_shortcut_label = 0x7f13000d;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f13000e;
    public static final int abc_menu_delete_shortcut_label = 0x7f13000f;
    public static final int abc_menu_enter_shortcut_label = 0x7f130010;
    public static final int abc_menu_function_shortcut_label = 0x7f130011;
    public static final int abc_menu_meta_shortcut_label = 0x7f130012;
    public static final int abc_menu_shift_shortcut_label = 0x7f130013;
    public static final int abc_menu_space_shortcut_label = 0x7f130014;
    public static final int abc_menu_sym_shortcut_label = 0x7f130015;
    public static final int abc_prepend_shortcut_label = 0x7f130016;
    public static final int abc_search_hint = 0x7f130017;
    public static final int abc_searchview_description_clear = 0x7f130018;
    public static final int abc_searchview_description_query = 0x7f130019;
    public static final int abc_searchview_description_search = 0x7f13001a;
    public static final int abc_searchview_description_submit = 0x7f13001b;
    public static final int abc_searchview_description_voice = 0x7f13001c;
    public static final int abc_shareactionprovider_share_with = 0x7f13001d;
    public static final int abc_shareactionprovider_share_with_application = 0x7f13001e;
    public static final int abc_toolbar_collapse_description = 0x7f13001f;
    /**
     * The account_inactive_info_1/2/3 messages sit at 0x20, 0x21 and 0x22 (decimal 2131951648 to
     * 2131951650). Code that steps through them by adding 0, 1 and 2 to the first ID depends on no
     * other name ever sorting between them, so listing the three constants explicitly keeps
     * working if the table changes.
     */
    public static final int account_inactive_info_1_msg = 0x7f130020;
    public static final int account_inactive_info_2_msg = 0x7f130021;
    public static final int account_inactive_info_3_msg = 0x7f130022;
    public static final int account_inactive_restore_error_toast = 0x7f130023;
    public static final int account_inactive_restore_unknown_error_msg = 0x7f130024;
    /**
     * The 17 account_linking_ constants fill 0x25 through 0x35 with no break (0x35 − 0x25 + 1 =
     * 17). The create_confirm_dialog and reset_confirm_dialog names interleave with their error
     * and success siblings only because of character order, so adjacent IDs here do not mean the
     * strings belong to one dialog.
     */
    public static final int account_linking_items_label = 0x7f130025;
    public static final int account_linking_link_create_confirm_dialog_cancel = 0x7f130026;
    public static final int account_linking_link_create_confirm_dialog_last_login_date = 0x7f130027;
    public static final int account_linking_link_create_confirm_dialog_msg = 0x7f130028;
    public static final int account_linking_link_create_confirm_dialog_ok = 0x7f130029;
    public static final int account_linking_link_create_confirm_dialog_registration_date = 0x7f13002a;
    public static final int account_linking_link_create_error = 0x7f13002b;
    public static final int account_linking_link_create_error_msg = 0x7f13002c;
    public static final int account_linking_link_create_success = 0x7f13002d;
    public static final int account_linking_link_create_user_profile_request_error = 0x7f13002e;
    public static final int account_linking_link_reset_confirm_dialog_cancel = 0x7f13002f;
    public static final int account_linking_link_reset_confirm_dialog_msg = 0x7f130030;
    public static final int account_linking_link_reset_confirm_dialog_ok = 0x7f130031;
    public static final int account_linking_link_reset_confirm_dialog_title = 0x7f130032;
    public static final int account_linking_link_reset_error = 0x7f130033;
    public static final int account_linking_link_reset_error_msg = 0x7f130034;
    public static final int account_linking_link_reset_success = 0x7f130035;
    /**
     * The achievement_ entries fill 0x36 through 0x3e, nine values in a row (decimal 2131951670 to
     * 2131951678). The info-dialog and received-congratulations names fall into one run because
     * "info" and "received" share the achievement_ prefix and nothing else sorts between them.
     */
    public static final int achievement_info_dialog_award_label = 0x7f130036;
    public static final int achievement_info_dialog_description_label = 0x7f130037;
    public static final int achievement_info_dialog_title = 0x7f130038;
    public static final int achievement_received_congratulations_dialog_award_label = 0x7f130039;
    public static final int achievement_received_congratulations_dialog_btn_show_all = 0x7f13003a;
    public static final int achievement_received_congratulations_dialog_description_label = 0x7f13003b;
    public static final int achievement_received_congratulations_dialog_motivation_label = 0x7f13003c;
    public static final int achievement_received_congratulations_dialog_notification_title = 0x7f13003d;
    public static final int achievement_received_congratulations_dialog_title = 0x7f13003e;
    /**
     * Index 0x3f is decimal 63, so this ID prints as 2131951679. It is the last value below 0x40,
     * and the ad_colony_ names that follow start at 0x40 because they sort next.
     */
    public static final int action_service_app_download_chips_bonus_notification = 0x7f13003f;
    /**
     * The three ad_colony_ constants hold 0x40, 0x41 and 0x42. Like every entry here, each is only
     * a key into the string table, and any value read through it arrives as text, which the caller
     * must parse or split itself.
     */
    public static final int ad_colony_app_id = 0x7f130040;
    public static final int ad_colony_client_options = 0x7f130041;
    public static final int ad_colony_zone_ids = 0x7f130042;
    public static final int ad_units = 0x7f130043;
    public static final int adjust_event_inapp_purchase = 0x7f130044;
    public static final int adjust_event_register_on_server = 0x7f130045;
    /**
     * The adjust_ group ends at 0x46, and the next constant, admob_app_key, holds 0x48. No
     * constant in this table holds 0x7f130047, so deriving a neighbour's ID by adding or
     * subtracting 1 fails at this point.
     */
    public static final int adjust_sdk_app_token = 0x7f130046;
    public static final int admob_app_key = 0x7f130048;
    public static final int admob_publisher_id = 0x7f130049;
    public static final int ads_sdk_version = 0x7f13004a;
    public static final int ads_share_text = 0x7f13004b;
    public static final int advertisement_network_settings = 0x7f13004c;
    public static final int age_restricted_user = 0x7f13004d;
    /**
     * This name shares the same index space as the app's own entries. A prefix that looks like a
     * library name does not place an entry in a separate range: it lands wherever its name sorts,
     * here at 0x4e between age_restricted_user and api_level.
     */
    public static final int androidx_startup = 0x7f13004e;
    public static final int api_level = 0x7f13004f;
    public static final int api_method_cant_be_empty = 0x7f130050;
    /**
     * The app_ group runs with no break from 0x51 to 0x76. That is 0x76 − 0x51 + 1 = 38 values for
     * the 38 constants from app_feedback_community_url to app_version, so within this group the
     * IDs are contiguous.
     */
    public static final int app_feedback_community_url = 0x7f130051;
    public static final int app_name = 0x7f130052;
    public static final int app_name_id = 0x7f130053;
    /**
     * The four app_no_internet_connection_dialog_ entries hold 0x54 to 0x57. Button, message and
     * title names are interleaved by character order ("btn" < "message" < "title"), so the order
     * of IDs says nothing about how a dialog uses them.
     */
    public static final int app_no_internet_connection_dialog_btn_network_settings = 0x7f130054;
    public static final int app_no_internet_connection_dialog_btn_try_again = 0x7f130055;
    public static final int app_no_internet_connection_dialog_message = 0x7f130056;
    public static final int app_no_internet_connection_dialog_title = 0x7f130057;
    public static final int app_notification_status_name = 0x7f130058;
    public static final int app_notification_status_text = 0x7f130059;
    public static final int app_platform = 0x7f13005a;
    /**
     * The app_quit_prompt_ entries take 0x5b to 0x5e. Each is a separate key, and a dialog built
     * from them needs four lookups; the table gives no grouping object or array that fetches them
     * together.
     */
    public static final int app_quit_prompt_btn_quit = 0x7f13005b;
    public static final int app_quit_prompt_btn_return = 0x7f13005c;
    public static final int app_quit_prompt_message = 0x7f13005d;
    public static final int app_quit_prompt_title = 0x7f13005e;
    /**
     * The app_rate_dialog_ group holds 13 entries from 0x5f to 0x6b (decimal 2131951711 to
     * 2131951723). The four message_ask_rate* names sort so that the shortest name comes first,
     * then the longer ones that extend it, giving 0x64, 0x65, 0x66 and 0x67.
     */
    public static final int app_rate_dialog_btn_later = 0x7f13005f;
    public static final int app_rate_dialog_btn_no = 0x7f130060;
    public static final int app_rate_dialog_btn_rate = 0x7f130061;
    public static final int app_rate_dialog_btn_rate_other_stores = 0x7f130062;
    public static final int app_rate_dialog_btn_send = 0x7f130063;
    public static final int app_rate_dialog_message_ask_rate = 0x7f130064;
    public static final int app_rate_dialog_message_ask_rate_on_market = 0x7f130065;
    public static final int app_rate_dialog_message_ask_rate_on_market_btn_no = 0x7f130066;
    public static final int app_rate_dialog_message_ask_rate_on_market_btn_yes = 0x7f130067;
    public static final int app_rate_dialog_message_low_rate = 0x7f130068;
    public static final int app_rate_dialog_message_not_rated = 0x7f130069;
    public static final int app_rate_dialog_thx_toast = 0x7f13006a;
    public static final int app_rate_dialog_title = 0x7f13006b;
    /**
     * app_review_status at 0x6c is followed by the app_share_ quartet at 0x6d to 0x70. Only this
     * table connects such names to their IDs, so any copy of an ID kept elsewhere, for example in
     * persisted settings, can point at a different string once entries are added before it.
     */
    public static final int app_review_status = 0x7f13006c;
    public static final int app_share_subject = 0x7f13006d;
    public static final int app_share_text = 0x7f13006e;
    public static final int app_share_title = 0x7f13006f;
    public static final int app_share_url = 0x7f130070;
    /**
     * The app_support_ names fill 0x71 to 0x75, and app_version closes the unbroken app_ run at
     * 0x76. email, email_chooser_title, email_subject and email_template appear in that order
     * because a shorter name sorts before the longer names that extend it.
     */
    public static final int app_support_email = 0x7f130071;
    public static final int app_support_email_chooser_title = 0x7f130072;
    public static final int app_support_email_subject = 0x7f130073;
    public static final int app_support_email_template = 0x7f130074;
    public static final int app_support_text = 0x7f130075;
    public static final int app_version = 0x7f130076;
    public static final int application_info = 0x7f130077;
    /**
     * The applovin_ group holds 13 constants at 0x78 through 0x84 with no break (0x84 − 0x78 + 1 =
     * 13). application_info sits at 0x77 directly before it, because "applic" sorts before
     * "applov".
     */
    public static final int applovin_ad_unit_id = 0x7f130078;
    public static final int applovin_agree_message = 0x7f130079;
    public static final int applovin_alt_privacy_policy_text = 0x7f13007a;
    public static final int applovin_continue_button_text = 0x7f13007b;
    public static final int applovin_creative_debugger_disabled_text = 0x7f13007c;
    public static final int applovin_creative_debugger_no_ads_text = 0x7f13007d;
    public static final int applovin_list_item_image_description = 0x7f13007e;
    public static final int applovin_pp_and_tos_title = 0x7f13007f;
    public static final int applovin_pp_title = 0x7f130080;
    public static final int applovin_privacy_policy_text = 0x7f130081;
    public static final int applovin_sdk_key = 0x7f130082;
    public static final int applovin_terms_of_service_text = 0x7f130083;
    public static final int applovin_terms_of_use_text = 0x7f130084;
    /**
     * appmetrica_, appodeal_ and appsflyer_ take 0x85, 0x86 and 0x87 in turn. Any of these keys
     * may hold text that another component reads at start-up; that use is outside this table,
     * which only fixes the ID.
     */
    public static final int appmetrica_api_key = 0x7f130085;
    public static final int appodeal_ads_app_key = 0x7f130086;
    public static final int appsflyer_dev_key = 0x7f130087;
    /**
     * The four auth_manager_err_ constants hold 0x88 to 0x8b (decimal 2131951752 to 2131951755).
     * They sort ahead of authorization_canceled at 0x8c because "auth_" is followed by '_', which
     * comes before 'o' in character order.
     */
    public static final int auth_manager_err_fb_session_is_closed = 0x7f130088;
    public static final int auth_manager_err_fb_user_info_not_received = 0x7f130089;
    public static final int auth_manager_err_timeout = 0x7f13008a;
    public static final int auth_manager_err_unknown = 0x7f13008b;
    public static final int authorization_canceled = 0x7f13008c;
    /**
     * auto_friending_success_msg holds 0x8d, and the next constant, auto_switch_tables_prompt_msg,
     * jumps to 0x90, so 0x8e and 0x8f have no name in this table.
     */
    public static final int auto_friending_success_msg = 0x7f13008d;
    public static final int auto_switch_tables_prompt_msg = 0x7f130090;
    public static final int auto_switch_tables_prompt_title = 0x7f130091;
    public static final int auto_switch_tables_toast_msg_disabled = 0x7f130092;
    public static final int auto_switch_tables_toast_msg_enabled = 0x7f130093;
    /**
     * The btn_ group has 38 constants spread over 0x94 to 0xc0, a span of 0xc0 − 0x94 + 1 = 45
     * values. The seven values with no btn_ name are 0x9c, 0x9e, 0xa8 and 0xab to 0xae, so this
     * group cannot be walked as a contiguous range.
     */
    public static final int btn_callup = 0x7f130094;
    public static final int btn_cancel = 0x7f130095;
    public static final int btn_cashier = 0x7f130096;
    public static final int btn_chips = 0x7f130097;
    public static final int btn_close = 0x7f130098;
    public static final int btn_contact_support = 0x7f130099;
    public static final int btn_fb_login = 0x7f13009a;
    public static final int btn_get_buyin = 0x7f13009b;
    /**
     * btn_jm holds 0x9d, after btn_get_buyin at 0x9b, and btn_lobby follows at 0x9f. Both
     * single-value gaps fall inside this short run, a second place where ID ± 1 lands on a value
     * with no constant here.
     */
    public static final int btn_jm = 0x7f13009d;
    public static final int btn_lobby = 0x7f13009f;
    public static final int btn_messages = 0x7f1300a0;
    public static final int btn_no = 0x7f1300a1;
    public static final int btn_ok = 0x7f1300a2;
    public static final int btn_ok_login = 0x7f1300a3;
    public static final int btn_other_login_types = 0x7f1300a4;
    public static final int btn_players = 0x7f1300a5;
    public static final int btn_restore_account = 0x7f1300a6;
    public static final int btn_share = 0x7f1300a7;
    public static final int btn_switch_account = 0x7f1300a9;
    public static final int btn_tables = 0x7f1300aa;
    /**
     * btn_tournament_details holds 0xaf right after btn_tables at 0xaa, so four values (0xab to
     * 0xae) are skipped. The six btn_tournament_ names after it then run without a break to 0xb6.
     */
    public static final int btn_tournament_details = 0x7f1300af;
    public static final int btn_tournament_info = 0x7f1300b0;
    public static final int btn_tournament_reg_open_my_table = 0x7f1300b1;
    public static final int btn_tournament_reg_register_label = 0x7f1300b2;
    public static final int btn_tournament_reg_unregister_label = 0x7f1300b3;
    public static final int btn_tournament_reg_with_buy_in_label = 0x7f1300b4;
    public static final int btn_tournament_reg_with_ticket_got_not_ticket_label = 0x7f1300b5;
    public static final int btn_tournament_reg_with_ticket_label = 0x7f1300b6;
    public static final int btn_update = 0x7f1300b7;
    public static final int btn_update_later = 0x7f1300b8;
    /**
     * The six btn_user_action_ constants fill 0xb9 to 0xbe. The two add_to_friends entries come
     * first because "add" sorts before "chat", "complaint", "tables" and "transfer".
     */
    public static final int btn_user_action_add_to_friends_already_friends = 0x7f1300b9;
    public static final int btn_user_action_add_to_friends_make_friends = 0x7f1300ba;
    public static final int btn_user_action_chat = 0x7f1300bb;
    public static final int btn_user_action_complaint = 0x7f1300bc;
    public static final int btn_user_action_tables = 0x7f1300bd;
    public static final int btn_user_action_transfer_jm = 0x7f1300be;
    public static final int btn_vk_login = 0x7f1300bf;
    public static final int btn_yes = 0x7f1300c0;
    /**
     * The buddies_ group has 12 constants from 0xc1 to 0xcc with no break (decimal 2131951809 to
     * 2131951820). The six ctx_menu names sort together, so their IDs are adjacent, but a menu
     * that needs all of them still names each one.
     */
    public static final int buddies_ctx_menu_add_to_friends = 0x7f1300c1;
    public static final int buddies_ctx_menu_invite_to_table = 0x7f1300c2;
    public static final int buddies_ctx_menu_open_chat = 0x7f1300c3;
    public static final int buddies_ctx_menu_profile = 0x7f1300c4;
    public static final int buddies_ctx_menu_remove_from_friends = 0x7f1300c5;
    public static final int buddies_ctx_menu_where_is_playing = 0x7f1300c6;
    public static final int buddies_filter_btn_find_buddies = 0x7f1300c7;
    public static final int buddies_filter_hint = 0x7f1300c8;
    public static final int buddies_global_search_section = 0x7f1300c9;
    public static final int buddies_invite_friends_empty_view_btn_invite_label = 0x7f1300ca;
    public static final int buddies_invite_friends_empty_view_label = 0x7f1300cb;
    public static final int buddies_title = 0x7f1300cc;
    /**
     * The button_ names occupy 0xcd to 0xd7, 11 values in a row. They form a group separate from
     * btn_ at 0x94 onward, because "button" sorts after "btn" and after "buddies", so the two
     * families of button labels never share a block.
     */
    public static final int button_auth_with_facebook = 0x7f1300cd;
    public static final int button_auth_with_google = 0x7f1300ce;
    public static final int button_auth_with_moi_mir = 0x7f1300cf;
    public static final int button_auth_with_vkontakte = 0x7f1300d0;
    public static final int button_label_back = 0x7f1300d1;
    public static final int button_label_check_nick = 0x7f1300d2;
    public static final int button_label_finish_registration = 0x7f1300d3;
    public static final int button_label_next = 0x7f1300d4;
    public static final int button_login = 0x7f1300d5;
    public static final int button_login_to_dev = 0x7f1300d6;
    public static final int button_register = 0x7f1300d7;
    /**
     * The buy_avatar_shop_ group fills 0xd8 to 0xe4, 13 values in a row. The
     * refresh_avatar_from_social_ entries take 0xdf to 0xe4; err, the prompt_ entries and success
     * sort in that order because 'e' < 'p' < 's'.
     */
    public static final int buy_avatar_shop_avatar_buy_nem_dialog_btn_refill = 0x7f1300d8;
    public static final int buy_avatar_shop_avatar_buy_nem_dialog_msg = 0x7f1300d9;
    public static final int buy_avatar_shop_avatar_buy_nem_dialog_title = 0x7f1300da;
    public static final int buy_avatar_shop_avatar_buy_success = 0x7f1300db;
    public static final int buy_avatar_shop_avatar_cost = 0x7f1300dc;
    public static final int buy_avatar_shop_avatar_cost_free = 0x7f1300dd;
    public static final int buy_avatar_shop_avatar_title = 0x7f1300de;
    public static final int buy_avatar_shop_refresh_avatar_from_social_err = 0x7f1300df;
    public static final int buy_avatar_shop_refresh_avatar_from_social_prompt_btn_cancel = 0x7f1300e0;
    public static final int buy_avatar_shop_refresh_avatar_from_social_prompt_btn_ok = 0x7f1300e1;
    public static final int buy_avatar_shop_refresh_avatar_from_social_prompt_msg = 0x7f1300e2;
    public static final int buy_avatar_shop_refresh_avatar_from_social_prompt_title = 0x7f1300e3;
    public static final int buy_avatar_shop_refresh_avatar_from_social_success = 0x7f1300e4;
    /**
     * The ten buy_goods_stuff_ constants hold 0xe5 to 0xee. The index passes 0xef at the next
     * line, which shows that the low 16 bits are a plain counter and carry no category of their
     * own.
     */
    public static final int buy_goods_stuff_buy_label = 0x7f1300e5;
    public static final int buy_goods_stuff_dialog_btn_buy = 0x7f1300e6;
    public static final int buy_goods_stuff_dialog_btn_buy_to_all = 0x7f1300e7;
    public static final int buy_goods_stuff_dialog_buy_operation_err = 0x7f1300e8;
    public static final int buy_goods_stuff_dialog_buy_operation_success = 0x7f1300e9;
    public static final int buy_goods_stuff_dialog_gift_title = 0x7f1300ea;
    public static final int buy_goods_stuff_dialog_progress = 0x7f1300eb;
    public static final int buy_goods_stuff_dialog_property_title = 0x7f1300ec;
    public static final int buy_goods_stuff_not_enough_money_dialog_message = 0x7f1300ed;
    public static final int buy_goods_stuff_not_enough_money_dialog_title = 0x7f1300ee;
    /**
     * The eight buyin_ constants fill 0xef to 0xf6 (decimal 2131951855 to 2131951862).
     * buyin_max_value and buyin_min_value are two independent keys, and how their texts relate is
     * not fixed by this table.
     */
    public static final int buyin_already_have_buyin = 0x7f1300ef;
    public static final int buyin_cash_total = 0x7f1300f0;
    public static final int buyin_editor_hint = 0x7f1300f1;
    public static final int buyin_max_value = 0x7f1300f2;
    public static final int buyin_min_value = 0x7f1300f3;
    public static final int buyin_not_enough_cash = 0x7f1300f4;
    public static final int buyin_title = 0x7f1300f5;
    public static final int buyin_value = 0x7f1300f6;
    /**
     * The call_notification_ group holds seven values, 0xf7 to 0xfd. answer_action sorts before
     * answer_video_action because, after "answer_", 'a' comes before 'v'.
     */
    public static final int call_notification_answer_action = 0x7f1300f7;
    public static final int call_notification_answer_video_action = 0x7f1300f8;
    public static final int call_notification_decline_action = 0x7f1300f9;
    public static final int call_notification_hang_up_action = 0x7f1300fa;
    public static final int call_notification_incoming_text = 0x7f1300fb;
    public static final int call_notification_ongoing_text = 0x7f1300fc;
    public static final int call_notification_screening_text = 0x7f1300fd;
    /**
     * campaign_ runs 0xfe, 0xff, then 0x100 for campaign_imageUrl. The index is 16 bits wide, so
     * the step from 0xff to 0x100 just carries into the next digit: 0x7f1300ff + 1 = 0x7f130100,
     * still in the 0x13 type byte, and decimal 2131951871 becomes 2131951872.
     */
    public static final int campaign_appName = 0x7f1300fe;
    public static final int campaign_iconUrl = 0x7f1300ff;
    public static final int campaign_imageUrl = 0x7f130100;
    public static final int cancel = 0x7f130101;
    /**
     * The four captcha_dialog_ constants hold 0x102 to 0x105. cancel at 0x101 sits just before
     * them because "can" sorts before "cap".
     */
    public static final int captcha_dialog_info = 0x7f130102;
    public static final int captcha_dialog_info_hint = 0x7f130103;
    public static final int captcha_dialog_refresh_image = 0x7f130104;
    public static final int captcha_dialog_title = 0x7f130105;
    /**
     * The career_ group has 50 constants spread over 0x106 to 0x143, a span of 62 values. The 12
     * skipped values are 0x10a, 0x10f, 0x115, 0x11f, 0x126, 0x130, 0x131, 0x134, 0x13d, 0x13f,
     * 0x140 and 0x142, so the group is not a contiguous range.
     */
    public static final int career_level_bonus_chips_amount_label = 0x7f130106;
    public static final int career_level_label = 0x7f130107;
    public static final int career_new_level_received_bonus_msg = 0x7f130108;
    public static final int career_new_level_received_msg = 0x7f130109;
    /**
     * career_new_level_received_msg holds 0x109 and career_new_level_received_ok_label holds
     * 0x10b, leaving 0x10a with no name. The same pattern recurs at 0x10e → 0x110 and 0x114 →
     * 0x116 a few lines below.
     */
    public static final int career_new_level_received_ok_label = 0x7f13010b;
    public static final int career_new_level_received_title = 0x7f13010c;
    public static final int career_new_tournament_unlocked_btn_ok = 0x7f13010d;
    public static final int career_new_tournament_unlocked_msg = 0x7f13010e;
    public static final int career_new_tournament_unlocked_title = 0x7f130110;
    /**
     * The two top_100 buttons hold 0x111 and 0x112. "_prev_season" extends "top_100", so the
     * longer name sorts after the shorter one.
     */
    public static final int career_tournament_btn_top_100 = 0x7f130111;
    public static final int career_tournament_btn_top_100_prev_season = 0x7f130112;
    public static final int career_tournament_cup_received_btn_ok = 0x7f130113;
    public static final int career_tournament_cup_received_msg = 0x7f130114;
    public static final int career_tournament_cup_received_title = 0x7f130116;
    public static final int career_tournament_final_round_prize_table_prize_info = 0x7f130117;
    public static final int career_tournament_first_place_prize_value_label = 0x7f130118;
    public static final int career_tournament_info_num_rounds = 0x7f130119;
    public static final int career_tournament_info_title = 0x7f13011a;
    public static final int career_tournament_interstitial_ad_country_codes = 0x7f13011b;
    public static final int career_tournament_num_awards_in_this_season = 0x7f13011c;
    /**
     * career_tournament_round_1_main_prize holds 0x11e and the next round_1 name holds 0x120. The
     * four msg_second_place/msg_winner entries then fill 0x120 to 0x123 in character order.
     */
    public static final int career_tournament_round_1_fee_label = 0x7f13011d;
    public static final int career_tournament_round_1_main_prize = 0x7f13011e;
    public static final int career_tournament_round_1_msg_second_place_prize1 = 0x7f130120;
    public static final int career_tournament_round_1_msg_second_place_prize2 = 0x7f130121;
    public static final int career_tournament_round_1_msg_winner_prize1 = 0x7f130122;
    public static final int career_tournament_round_1_msg_winner_prize2 = 0x7f130123;
    public static final int career_tournament_round_1_paid_access_price = 0x7f130124;
    public static final int career_tournament_round_1_title = 0x7f130125;
    /**
     * round_2 entries start at 0x127, one past the gap after round_1_title at 0x125. msg1, msg2
     * and the two qualification_passed names take 0x127 to 0x12a in order.
     */
    public static final int career_tournament_round_2_msg1 = 0x7f130127;
    public static final int career_tournament_round_2_msg2 = 0x7f130128;
    public static final int career_tournament_round_2_qualification_passed_1 = 0x7f130129;
    public static final int career_tournament_round_2_qualification_passed_2 = 0x7f13012a;
    public static final int career_tournament_round_2_title = 0x7f13012b;
    public static final int career_tournament_round_btn_play = 0x7f13012c;
    public static final int career_tournament_round_btn_play_paid = 0x7f13012d;
    public static final int career_tournament_rules = 0x7f13012e;
    public static final int career_tournament_rules_title = 0x7f13012f;
    /**
     * season_competition_result_dialog_notification holds 0x132 after
     * career_tournament_rules_title at 0x12f, so 0x130 and 0x131 have no name. prize_info follows
     * at 0x133, and title skips to 0x135.
     */
    public static final int career_tournament_season_competition_result_dialog_notification = 0x7f130132;
    public static final int career_tournament_season_competition_result_dialog_prize_info = 0x7f130133;
    public static final int career_tournament_season_competition_result_dialog_title = 0x7f130135;
    /**
     * The three prize_table_row_rank* names hold 0x136 to 0x138: rank sorts first, then
     * rank_prize, then rank_range, by the shorter-prefix rule and 'p' < 'r'.
     */
    public static final int career_tournament_season_competition_rules_prize_table_row_rank = 0x7f130136;
    public static final int career_tournament_season_competition_rules_prize_table_row_rank_prize = 0x7f130137;
    public static final int career_tournament_season_competition_rules_prize_table_row_rank_range = 0x7f130138;
    public static final int career_tournament_season_competition_rules_title = 0x7f130139;
    public static final int career_tournament_season_top_prev_title = 0x7f13013a;
    public static final int career_tournament_season_top_special_title = 0x7f13013b;
    public static final int career_tournament_season_top_title = 0x7f13013c;
    /**
     * The three career_tournaments_list_ constants hold 0x13e, 0x141 and 0x143, each separated by
     * skipped values. In decimal these are 2131951934, 2131951937 and 2131951939.
     */
    public static final int career_tournaments_list_fee_label = 0x7f13013e;
    public static final int career_tournaments_list_first_place_prize_value_label = 0x7f130141;
    public static final int career_tournaments_list_locked_label = 0x7f130143;
    /**
     * cash_tables_filters_title holds 0x154, which is decimal 340, so 2131951956. The step from
     * 0x143 skips 16 values (0x144 to 0x153), the widest gap so far in the table.
     */
    public static final int cash_tables_filters_title = 0x7f130154;
    public static final int cash_tables_list_empty = 0x7f130155;
    public static final int cash_tables_list_init_failed = 0x7f130156;
    public static final int cash_tables_list_subscribe_progress = 0x7f130157;
    public static final int cash_tables_list_title = 0x7f130158;
    /**
     * The cashier_ group has 35 constants spread over 0x15c to 0x180 (37 values). Only 0x165 and
     * 0x166 are skipped, between cashier_fragment_btn_buy and cashier_fragment_most_popular_label.
     */
    public static final int cashier_alert_title = 0x7f13015c;
    public static final int cashier_bonus_item_hint = 0x7f13015d;
    public static final int cashier_btn_cpa_video_label = 0x7f13015e;
    public static final int cashier_chips_currency_name = 0x7f13015f;
    public static final int cashier_everyday_bonus_consume = 0x7f130160;
    public static final int cashier_everyday_bonus_title = 0x7f130161;
    public static final int cashier_fragment_best_deal_label = 0x7f130162;
    public static final int cashier_fragment_bonus_label = 0x7f130163;
    public static final int cashier_fragment_btn_buy = 0x7f130164;
    public static final int cashier_fragment_most_popular_label = 0x7f130167;
    public static final int cashier_fragment_price_label = 0x7f130168;
    public static final int cashier_fragment_vip_points_label = 0x7f130169;
    public static final int cashier_gift_price_free = 0x7f13016a;
    public static final int cashier_gift_price_title = 0x7f13016b;
    /**
     * The four cashier_jm_purchase_success_* names take 0x16d to 0x170. msg, msg_by,
     * notification_msg and title come out in that order because a name sorts before the longer
     * names that extend it and 'm' < 'n' < 't'.
     */
    public static final int cashier_jm_currency_name = 0x7f13016c;
    public static final int cashier_jm_purchase_success_msg = 0x7f13016d;
    public static final int cashier_jm_purchase_success_msg_by = 0x7f13016e;
    public static final int cashier_jm_purchase_success_notification_msg = 0x7f13016f;
    public static final int cashier_jm_purchase_success_title = 0x7f130170;
    public static final int cashier_payment_system_name = 0x7f130171;
    /**
     * The cashier_refill_chips_ entries run from 0x172 to 0x17c with no break. Names starting
     * first_buy_, jm_benefits_ and label_ fall between err and progress purely by character order.
     */
    public static final int cashier_refill_chips_btn_refill = 0x7f130172;
    public static final int cashier_refill_chips_err = 0x7f130173;
    public static final int cashier_refill_chips_first_buy_btn_get_jm = 0x7f130174;
    public static final int cashier_refill_chips_first_buy_btn_jm_benefits = 0x7f130175;
    public static final int cashier_refill_chips_first_buy_title = 0x7f130176;
    public static final int cashier_refill_chips_jm_benefits_dialog_title = 0x7f130177;
    public static final int cashier_refill_chips_label_chips_limit_exceeded = 0x7f130178;
    public static final int cashier_refill_chips_label_refill_available = 0x7f130179;
    public static final int cashier_refill_chips_label_refill_not_available = 0x7f13017a;
    public static final int cashier_refill_chips_progress = 0x7f13017b;
    public static final int cashier_refill_chips_success = 0x7f13017c;
    public static final int cashier_tab_about_currency = 0x7f13017d;
    public static final int cashier_tab_buy_jm = 0x7f13017e;
    public static final int cashier_tab_refill_chips = 0x7f13017f;
    public static final int cashier_title = 0x7f130180;
    /**
     * change_login_configuration holds 0x184 after cashier_title at 0x180, skipping 0x181 to
     * 0x183.
     */
    public static final int change_login_configuration = 0x7f130184;
    /**
     * The chats_ entries hold 0x185 to 0x18a, six values. The four ctx_menu names are adjacent to
     * the title only by sort order.
     */
    public static final int chats_contacts_list_empty = 0x7f130185;
    public static final int chats_ctx_menu_close_chat = 0x7f130186;
    public static final int chats_ctx_menu_profile = 0x7f130187;
    public static final int chats_ctx_menu_remove_from_ignore = 0x7f130188;
    public static final int chats_ctx_menu_to_ignore = 0x7f130189;
    public static final int chats_title = 0x7f13018a;
    /**
     * This name mixes an upper-case segment into snake case and sorts after chats_ because 'l' >
     * 'h'. Its value 0x18b is decimal 2131952011.
     */
    public static final int class_TableFactory_name = 0x7f13018b;
    /**
     * The eight club_member_ constants fill 0x18c to 0x193. The role_ names sort alphabetically
     * (absent, admin, invited, kicked, owner, participant), so the ID order is not a ranking of
     * the roles.
     */
    public static final int club_member_item_admin_not_assigned = 0x7f13018c;
    public static final int club_member_item_assign_admin = 0x7f13018d;
    public static final int club_member_role_absent = 0x7f13018e;
    public static final int club_member_role_admin = 0x7f13018f;
    public static final int club_member_role_invited = 0x7f130190;
    public static final int club_member_role_kicked = 0x7f130191;
    public static final int club_member_role_owner = 0x7f130192;
    public static final int club_member_role_participant = 0x7f130193;
    /**
     * com_facebook_ starts at 0x1d0, decimal 464, so 2131952080. The jump from 0x193 skips 60
     * values (0x194 to 0x1cf). After it, the 23 com_facebook_ constants run without a break to
     * 0x1e6 (0x1e6 − 0x1d0 + 1 = 23).
     */
    public static final int com_facebook_device_auth_instructions = 0x7f1301d0;
    public static final int com_facebook_image_download_unknown_error = 0x7f1301d1;
    public static final int com_facebook_internet_permission_error_message = 0x7f1301d2;
    public static final int com_facebook_internet_permission_error_title = 0x7f1301d3;
    public static final int com_facebook_like_button_liked = 0x7f1301d4;
    public static final int com_facebook_like_button_not_liked = 0x7f1301d5;
    public static final int com_facebook_loading = 0x7f1301d6;
    public static final int com_facebook_loginview_cancel_action = 0x7f1301d7;
    public static final int com_facebook_loginview_log_in_button = 0x7f1301d8;
    public static final int com_facebook_loginview_log_in_button_continue = 0x7f1301d9;
    public static final int com_facebook_loginview_log_in_button_long = 0x7f1301da;
    public static final int com_facebook_loginview_log_out_action = 0x7f1301db;
    public static final int com_facebook_loginview_log_out_button = 0x7f1301dc;
    public static final int com_facebook_loginview_logged_in_as = 0x7f1301dd;
    public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f1301de;
    public static final int com_facebook_send_button_text = 0x7f1301df;
    public static final int com_facebook_share_button_text = 0x7f1301e0;
    public static final int com_facebook_smart_device_instructions = 0x7f1301e1;
    public static final int com_facebook_smart_device_instructions_or = 0x7f1301e2;
    public static final int com_facebook_smart_login_confirmation_cancel = 0x7f1301e3;
    public static final int com_facebook_smart_login_confirmation_continue_as = 0x7f1301e4;
    public static final int com_facebook_smart_login_confirmation_title = 0x7f1301e5;
    public static final int com_facebook_tooltip_default = 0x7f1301e6;
    /**
     * The 18 common_google_play_services_ and common_ names hold 0x1e7 to 0x1f8 in one run.
     * Because they sort right after com_facebook_, the two groups share one unbroken block from
     * 0x1d0 to 0x1f8.
     */
    public static final int common_google_play_services_enable_button = 0x7f1301e7;
    public static final int common_google_play_services_enable_text = 0x7f1301e8;
    public static final int common_google_play_services_enable_title = 0x7f1301e9;
    public static final int common_google_play_services_install_button = 0x7f1301ea;
    public static final int common_google_play_services_install_text = 0x7f1301eb;
    public static final int common_google_play_services_install_title = 0x7f1301ec;
    public static final int common_google_play_services_notification_channel_name = 0x7f1301ed;
    public static final int common_google_play_services_notification_ticker = 0x7f1301ee;
    public static final int common_google_play_services_unknown_issue = 0x7f1301ef;
    public static final int common_google_play_services_unsupported_text = 0x7f1301f0;
    public static final int common_google_play_services_update_button = 0x7f1301f1;
    public static final int common_google_play_services_update_text = 0x7f1301f2;
    public static final int common_google_play_services_update_title = 0x7f1301f3;
    public static final int common_google_play_services_updating_text = 0x7f1301f4;
    public static final int common_google_play_services_wear_update_text = 0x7f1301f5;
    public static final int common_open_on_phone = 0x7f1301f6;
    public static final int common_signin_button_text = 0x7f1301f7;
    public static final int common_signin_button_text_long = 0x7f1301f8;
    /**
     * The complaint_ group has 12 constants from 0x1f9 to 0x204, with no break. complaint_status_
     * entries precede complaint_to_user_ entries because 's' < 't'.
     */
    public static final int complaint_status_blocked = 0x7f1301f9;
    public static final int complaint_status_err = 0x7f1301fa;
    public static final int complaint_status_no_complaints_left = 0x7f1301fb;
    public static final int complaint_to_user_btn_send = 0x7f1301fc;
    public static final int complaint_to_user_header_comments = 0x7f1301fd;
    public static final int complaint_to_user_header_reason = 0x7f1301fe;
    public static final int complaint_to_user_rb_improper_avatar = 0x7f1301ff;
    public static final int complaint_to_user_rb_insults = 0x7f130200;
    public static final int complaint_to_user_rb_other = 0x7f130201;
    public static final int complaint_to_user_send_err = 0x7f130202;
    public static final int complaint_to_user_send_success = 0x7f130203;
    public static final int complaint_to_user_title = 0x7f130204;
    /**
     * completed_integration holds 0x205 and confirm_reg_caption holds 0x20a, so 0x206 to 0x209
     * have no name here.
     */
    public static final int completed_integration = 0x7f130205;
    public static final int confirm_reg_caption = 0x7f13020a;
    public static final int confirm_reg_enter_pass_hint = 0x7f13020b;
    public static final int confirm_reg_enter_pass_label = 0x7f13020c;
    public static final int confirm_reg_password = 0x7f13020d;
    public static final int confirm_reg_your_login_label = 0x7f13020e;
    /**
     * The three copy_ constants hold 0x20f to 0x211; copy_to_clipboard_toast sorts before
     * copy_to_clipboard_user_id_label, and copy_toast_msg after both, because '_' comes before 't'
     * in "copy_t" versus "copy_to".
     */
    public static final int copy_to_clipboard_toast = 0x7f13020f;
    public static final int copy_to_clipboard_user_id_label = 0x7f130210;
    public static final int copy_toast_msg = 0x7f130211;
    /**
     * The five create_cash_table_ entries take 0x212 to 0x216 (decimal 2131952146 to 2131952150).
     */
    public static final int create_cash_table_cant_receive_creation_params = 0x7f130212;
    public static final int create_cash_table_err = 0x7f130213;
    public static final int create_cash_table_progress = 0x7f130214;
    public static final int create_cash_table_success = 0x7f130215;
    public static final int create_cash_table_title = 0x7f130216;
    /**
     * debug_panel_ad_unit_format and debug_panel_ad_unit_id hold 0x217 and 0x218. Each string
     * behind them is fetched separately; the table does not tie the two together.
     */
    public static final int debug_panel_ad_unit_format = 0x7f130217;
    public static final int debug_panel_ad_unit_id = 0x7f130218;
    public static final int default_web_client_id = 0x7f130219;
    public static final int defaults = 0x7f13021a;
    public static final int define_roundedimageview = 0x7f13021b;
    public static final int dev_server_configuration = 0x7f13021c;
    public static final int disable = 0x7f13021d;
    /**
     * distance_kilometers and distance_meters hold 0x21e and 0x21f; kilometers comes first only
     * because 'k' < 'm'.
     */
    public static final int distance_kilometers = 0x7f13021e;
    public static final int distance_meters = 0x7f13021f;
    /**
     * div_slider_range_end takes 0x220 and div_slider_range_start takes 0x221 because 'e' < 's'.
     * ID order follows spelling, so code must not assume the lower ID is the start.
     */
    public static final int div_slider_range_end = 0x7f130220;
    public static final int div_slider_range_start = 0x7f130221;
    public static final int do_you_want_to_enable_logging = 0x7f130222;
    /**
     * The five double_bonus_card_dialog_ entries hold 0x223 to 0x227. The camelCase dy* names that
     * follow sort after them because "do" < "dy".
     */
    public static final int double_bonus_card_dialog_btn_get_bonus = 0x7f130223;
    public static final int double_bonus_card_dialog_btn_later = 0x7f130224;
    public static final int double_bonus_card_dialog_msg = 0x7f130225;
    public static final int double_bonus_card_dialog_timer_prefix = 0x7f130226;
    public static final int double_bonus_card_dialog_title = 0x7f130227;
    /**
     * The dy* group of 17 constants fills 0x228 to 0x238 in one run (0x238 − 0x228 + 1 = 17).
     * dyAction_ sorts before dyEffect_ and dyStrategy_ because 'A' < 'E' < 'S', and each name must
     * be typed with its exact capitals.
     */
    public static final int dyAction_getClick = 0x7f130228;
    public static final int dyAction_getLogicClick = 0x7f130229;
    public static final int dyAction_getLongClick = 0x7f13022a;
    public static final int dyAction_getMove = 0x7f13022b;
    public static final int dyAction_getWobble = 0x7f13022c;
    public static final int dyEffect_getCountDown = 0x7f13022d;
    public static final int dyEffect_getVisible = 0x7f13022e;
    public static final int dyEffect_getVisibleParam = 0x7f13022f;
    public static final int dyEffect_getWobble = 0x7f130230;
    public static final int dyStrategy_feedback = 0x7f130231;
    public static final int dyStrategy_getActivity = 0x7f130232;
    public static final int dyStrategy_getClose = 0x7f130233;
    public static final int dyStrategy_getDeeplink = 0x7f130234;
    public static final int dyStrategy_getDownload = 0x7f130235;
    public static final int dyStrategy_notice = 0x7f130236;
    public static final int dyStrategy_permissionInfo = 0x7f130237;
    public static final int dyStrategy_privateAddress = 0x7f130238;
    public static final int enable = 0x7f130239;
    /**
     * The three enter_password_dialog_ entries take 0x23a to 0x23c. enable sits at 0x239 just
     * before them.
     */
    public static final int enter_password_dialog_hint = 0x7f13023a;
    public static final int enter_password_dialog_request_table_password_timeout = 0x7f13023b;
    public static final int enter_password_dialog_title = 0x7f13023c;
    /**
     * The ten error_ constants hold 0x23d to 0x246 (decimal 2131952189 to 2131952198). The five
     * error_ssl_ names sort together, but a caller that picks one per failure kind still has to
     * name each constant.
     */
    public static final int error_connect = 0x7f13023d;
    public static final int error_failed_ssl_handshake = 0x7f13023e;
    public static final int error_host_lookup = 0x7f13023f;
    public static final int error_ssl_date_invalid = 0x7f130240;
    public static final int error_ssl_expired = 0x7f130241;
    public static final int error_ssl_id_mismatch = 0x7f130242;
    public static final int error_ssl_not_yet_valid = 0x7f130243;
    public static final int error_ssl_untrusted = 0x7f130244;
    public static final int error_timeout = 0x7f130245;
    public static final int error_unknown = 0x7f130246;
    /**
     * The exo_ group has 51 constants in one unbroken run from 0x247 to 0x279 (0x279 − 0x247 + 1 =
     * 51), the last ending at decimal 2131952249.
     */
    public static final int exo_controls_cc_disabled_description = 0x7f130247;
    public static final int exo_controls_cc_enabled_description = 0x7f130248;
    public static final int exo_controls_custom_playback_speed = 0x7f130249;
    public static final int exo_controls_fastforward_description = 0x7f13024a;
    public static final int exo_controls_fullscreen_enter_description = 0x7f13024b;
    public static final int exo_controls_fullscreen_exit_description = 0x7f13024c;
    public static final int exo_controls_hide = 0x7f13024d;
    public static final int exo_controls_next_description = 0x7f13024e;
    public static final int exo_controls_overflow_hide_description = 0x7f13024f;
    public static final int exo_controls_overflow_show_description = 0x7f130250;
    public static final int exo_controls_pause_description = 0x7f130251;
    public static final int exo_controls_play_description = 0x7f130252;
    public static final int exo_controls_playback_speed = 0x7f130253;
    public static final int exo_controls_previous_description = 0x7f130254;
    public static final int exo_controls_repeat_all_description = 0x7f130255;
    public static final int exo_controls_repeat_off_description = 0x7f130256;
    public static final int exo_controls_repeat_one_description = 0x7f130257;
    public static final int exo_controls_rewind_description = 0x7f130258;
    public static final int exo_controls_seek_bar_description = 0x7f130259;
    public static final int exo_controls_settings_description = 0x7f13025a;
    public static final int exo_controls_show = 0x7f13025b;
    public static final int exo_controls_shuffle_off_description = 0x7f13025c;
    public static final int exo_controls_shuffle_on_description = 0x7f13025d;
    public static final int exo_controls_stop_description = 0x7f13025e;
    public static final int exo_controls_time_placeholder = 0x7f13025f;
    public static final int exo_controls_vr_description = 0x7f130260;
    /**
     * The nine exo_download_ entries hold 0x261 to 0x269. paused, paused_for_network and
     * paused_for_wifi run in that order because the shortest name sorts first, then 'n' < 'w'.
     */
    public static final int exo_download_completed = 0x7f130261;
    public static final int exo_download_description = 0x7f130262;
    public static final int exo_download_downloading = 0x7f130263;
    public static final int exo_download_failed = 0x7f130264;
    public static final int exo_download_notification_channel_name = 0x7f130265;
    public static final int exo_download_paused = 0x7f130266;
    public static final int exo_download_paused_for_network = 0x7f130267;
    public static final int exo_download_paused_for_wifi = 0x7f130268;
    public static final int exo_download_removing = 0x7f130269;
    public static final int exo_item_list = 0x7f13026a;
    /**
     * The exo_track_ entries fill 0x26b to 0x279. surround, surround_5_point_1 and
     * surround_7_point_1 sort so that '5' comes before '7'.
     */
    public static final int exo_track_bitrate = 0x7f13026b;
    public static final int exo_track_mono = 0x7f13026c;
    public static final int exo_track_resolution = 0x7f13026d;
    public static final int exo_track_role_alternate = 0x7f13026e;
    public static final int exo_track_role_closed_captions = 0x7f13026f;
    public static final int exo_track_role_commentary = 0x7f130270;
    public static final int exo_track_role_supplementary = 0x7f130271;
    public static final int exo_track_selection_auto = 0x7f130272;
    public static final int exo_track_selection_none = 0x7f130273;
    public static final int exo_track_selection_title_audio = 0x7f130274;
    public static final int exo_track_stereo = 0x7f130275;
    public static final int exo_track_surround = 0x7f130276;
    public static final int exo_track_surround_5_point_1 = 0x7f130277;
    public static final int exo_track_surround_7_point_1 = 0x7f130278;
    public static final int exo_track_unknown = 0x7f130279;
    /**
     * facebook_err_alert_open_session_msg holds 0x27b after exo_track_unknown at 0x279, so 0x27a
     * is skipped.
     */
    public static final int facebook_err_alert_open_session_msg = 0x7f13027b;
    public static final int facebook_err_alert_title = 0x7f13027c;
    /**
     * The three fallback_menu_item_ constants take 0x27d to 0x27f.
     */
    public static final int fallback_menu_item_copy_link = 0x7f13027d;
    public static final int fallback_menu_item_open_in_browser = 0x7f13027e;
    public static final int fallback_menu_item_share_link = 0x7f13027f;
    /**
     * The fb_ names hold 0x280 to 0x286. These sort apart from facebook_ and com_facebook_ because
     * the spellings differ, so related-looking prefixes end up in three separate blocks.
     */
    public static final int fb_app_id = 0x7f130280;
    public static final int fb_client_token = 0x7f130281;
    public static final int fb_error = 0x7f130282;
    public static final int fb_label = 0x7f130283;
    public static final int fb_request_dialog_cancelled = 0x7f130284;
    public static final int fb_request_dialog_network_error = 0x7f130285;
    public static final int fb_request_dialog_success = 0x7f130286;
    public static final int fcm_fallback_notification_channel_label = 0x7f130287;
    public static final int features = 0x7f130288;
    /**
     * fortune_wheel_btn_open starts at 0x28a after features at 0x288, skipping 0x289. The 11
     * fortune_wheel_ constants then run without a break to 0x294.
     */
    public static final int fortune_wheel_btn_open = 0x7f13028a;
    public static final int fortune_wheel_congrats_dialog_btn_ok = 0x7f13028b;
    public static final int fortune_wheel_congrats_dialog_msg = 0x7f13028c;
    public static final int fortune_wheel_congrats_dialog_value = 0x7f13028d;
    public static final int fortune_wheel_dialog_btn_spin_has_spins = 0x7f13028e;
    public static final int fortune_wheel_dialog_btn_spin_no_spins = 0x7f13028f;
    public static final int fortune_wheel_dialog_msg = 0x7f130290;
    public static final int fortune_wheel_dialog_timer_prefix = 0x7f130291;
    public static final int fortune_wheel_dialog_title = 0x7f130292;
    public static final int fortune_wheel_msg = 0x7f130293;
    public static final int fortune_wheel_title = 0x7f130294;
    /**
     * The five friend_registration_bonus_dialog_ entries hold 0x295 to 0x299, and the four
     * friend_status_ entries follow at 0x29a to 0x29d.
     */
    public static final int friend_registration_bonus_dialog_bonus_msg = 0x7f130295;
    public static final int friend_registration_bonus_dialog_btn_invite_more = 0x7f130296;
    public static final int friend_registration_bonus_dialog_hint = 0x7f130297;
    public static final int friend_registration_bonus_dialog_msg = 0x7f130298;
    public static final int friend_registration_bonus_dialog_title = 0x7f130299;
    public static final int friend_status_in_game = 0x7f13029a;
    public static final int friend_status_in_lobby = 0x7f13029b;
    public static final int friend_status_in_tournament = 0x7f13029c;
    public static final int friend_status_offline = 0x7f13029d;
    /**
     * friends_invite_ starts at 0x29f, skipping 0x29e, and its 11 constants run to 0x2a9 with no
     * break.
     */
    public static final int friends_invite_search_by_id_btn_add_to_friends = 0x7f13029f;
    public static final int friends_invite_search_by_id_btn_cancel = 0x7f1302a0;
    public static final int friends_invite_search_by_id_check_id = 0x7f1302a1;
    public static final int friends_invite_search_by_id_editor_hint = 0x7f1302a2;
    public static final int friends_invite_search_by_id_find = 0x7f1302a3;
    public static final int friends_invite_search_by_id_title = 0x7f1302a4;
    public static final int friends_invite_social_bonus = 0x7f1302a5;
    public static final int friends_invite_social_btn_invite = 0x7f1302a6;
    public static final int friends_invite_social_title = 0x7f1302a7;
    public static final int friends_invite_social_title2 = 0x7f1302a8;
    public static final int friends_invite_title = 0x7f1302a9;
    /**
     * friendship_cancel holds 0x2ad after 0x2a9, skipping three values. The 11 friendship_
     * constants then run to 0x2b7 without a break.
     */
    public static final int friendship_cancel = 0x7f1302ad;
    public static final int friendship_granted = 0x7f1302ae;
    public static final int friendship_lost = 0x7f1302af;
    public static final int friendship_request_dialog_btn_accept = 0x7f1302b0;
    public static final int friendship_request_dialog_btn_decline = 0x7f1302b1;
    public static final int friendship_request_dialog_btn_decline_always = 0x7f1302b2;
    public static final int friendship_request_dialog_btn_decline_now = 0x7f1302b3;
    public static final int friendship_request_dialog_msg = 0x7f1302b4;
    public static final int friendship_request_dialog_title = 0x7f1302b5;
    public static final int friendship_request_reject_text = 0x7f1302b6;
    public static final int friendship_request_sent = 0x7f1302b7;
    /**
     * full_demoChips and full_jm hold 0x2b8 and 0x2b9. The short_demoChips and short_jm entries
     * sit far away at 0x5d5 and 0x5d6, so the full and short forms are four separate keys.
     */
    public static final int full_demoChips = 0x7f1302b8;
    public static final int full_jm = 0x7f1302b9;
    /**
     * The four game_activities_overflow_ entries take 0x2bb to 0x2be.
     */
    public static final int game_activities_overflow_msg = 0x7f1302bb;
    public static final int game_activities_overflow_notification_text = 0x7f1302bc;
    public static final int game_activities_overflow_notification_title = 0x7f1302bd;
    public static final int game_activities_overflow_title = 0x7f1302be;
    /**
     * game_feature_1_title holds 0x2d0, decimal 720, after 0x2be; 17 values (0x2bf to 0x2cf) are
     * skipped. The five game_feature_N_title entries then take 0x2d0 to 0x2d4, so here the digit
     * in each name and its offset from the first ID line up, but only while no other name sorts
     * between them.
     */
    public static final int game_feature_1_title = 0x7f1302d0;
    public static final int game_feature_2_title = 0x7f1302d1;
    public static final int game_feature_3_title = 0x7f1302d2;
    public static final int game_feature_4_title = 0x7f1302d3;
    public static final int game_feature_5_title = 0x7f1302d4;
    /**
     * The four game_reliability_label_ entries hold 0x2d9 to 0x2dc in alphabetical order (high,
     * low, mid, na), not in order of level.
     */
    public static final int game_reliability_label_high = 0x7f1302d9;
    public static final int game_reliability_label_low = 0x7f1302da;
    public static final int game_reliability_label_mid = 0x7f1302db;
    public static final int game_reliability_label_na = 0x7f1302dc;
    /**
     * game_sit_down_err holds 0x2de, and gameplay_top_bar_btn_cashier jumps to 0x2ef, skipping 16
     * values. gender_ then resumes at 0x2f1.
     */
    public static final int game_sit_down_err = 0x7f1302de;
    public static final int gameplay_top_bar_btn_cashier = 0x7f1302ef;
    public static final int gender_female = 0x7f1302f1;
    public static final int gender_male = 0x7f1302f2;
    /**
     * gg_label holds 0x2f7, after the gender_ pair ended at 0x2f2; 0x2f3 to 0x2f6 have no name
     * here.
     */
    public static final int gg_label = 0x7f1302f7;
    /**
     * The gift_info_ entries take 0x2f8 to 0x2fc, decimal 2131952376 to 2131952380, and
     * gift_is_ready follows at 0x2fd.
     */
    public static final int gift_info_dialog_btn_get_bonus = 0x7f1302f8;
    public static final int gift_info_dialog_msg = 0x7f1302f9;
    public static final int gift_info_dialog_timer_prefix = 0x7f1302fa;
    public static final int gift_info_dialog_title = 0x7f1302fb;
    public static final int gift_info_motivation_dialog_title = 0x7f1302fc;
    public static final int gift_is_ready = 0x7f1302fd;
    /**
     * The eight gift_taken_congratulations_dialog_ entries hold 0x2fe to 0x305 in one run. The two
     * bonus_for_invite_friends names come first because "bonus" < "btn".
     */
    public static final int gift_taken_congratulations_dialog_bonus_for_invite_friends_motivation_msg = 0x7f1302fe;
    public static final int gift_taken_congratulations_dialog_bonus_for_invite_friends_msg = 0x7f1302ff;
    public static final int gift_taken_congratulations_dialog_btn_invite = 0x7f130300;
    public static final int gift_taken_congratulations_dialog_btn_ok = 0x7f130301;
    public static final int gift_taken_congratulations_dialog_gift_msg = 0x7f130302;
    public static final int gift_taken_congratulations_dialog_next_gift_msg = 0x7f130303;
    public static final int gift_taken_congratulations_dialog_timer_prefix = 0x7f130304;
    public static final int gift_taken_congratulations_dialog_title = 0x7f130305;
    public static final int goods_store_title = 0x7f130306;
    /**
     * google_play_public_key holds 0x30a after goods_store_title at 0x306, and
     * googleplay_services_contact_manufacturer_err holds 0x30d. "google_" sorts before
     * "googleplay" because '_' < 'p'.
     */
    public static final int google_play_public_key = 0x7f13030a;
    public static final int googleplay_services_contact_manufacturer_err = 0x7f13030d;
    public static final int gp_label = 0x7f13030e;
    public static final int has_location_consent = 0x7f13030f;
    public static final int has_user_consent = 0x7f130310;
    /**
     * The help_about* entries hold 0x311 to 0x314, and help_terms_of_use jumps to 0x321, skipping
     * 12 values (0x315 to 0x320).
     */
    public static final int help_about = 0x7f130311;
    public static final int help_about_currency = 0x7f130312;
    public static final int help_about_jm_benefits = 0x7f130313;
    public static final int help_about_tournaments = 0x7f130314;
    public static final int help_terms_of_use = 0x7f130321;
    /**
     * The 11 ia_ constants run from 0x322 to 0x32c with no break (decimal 2131952418 to
     * 2131952428).
     */
    public static final int ia_ad_identifier = 0x7f130322;
    public static final int ia_skip_rewarded_dialog_close_button = 0x7f130323;
    public static final int ia_skip_rewarded_dialog_keep_watching = 0x7f130324;
    public static final int ia_skip_rewarded_dialog_sub_title = 0x7f130325;
    public static final int ia_skip_rewarded_dialog_title = 0x7f130326;
    public static final int ia_str_video_error = 0x7f130327;
    public static final int ia_video_app_info_text = 0x7f130328;
    public static final int ia_video_before_skip_format = 0x7f130329;
    public static final int ia_video_install_now_text = 0x7f13032a;
    public static final int ia_video_instant_install_text = 0x7f13032b;
    public static final int ia_video_skip_text = 0x7f13032c;
    /**
     * The three ignore_list_ constants hold 0x32d to 0x32f. add_user and remove_user are separate
     * keys; which one to show is the caller's choice.
     */
    public static final int ignore_list_add_user = 0x7f13032d;
    public static final int ignore_list_change_err = 0x7f13032e;
    public static final int ignore_list_remove_user = 0x7f13032f;
    /**
     * inapp_billing_not_available at 0x330 is followed by the infocenter_ entries at 0x331 to
     * 0x333.
     */
    public static final int inapp_billing_not_available = 0x7f130330;
    public static final int infocenter_invite_to_friends_request_label = 0x7f130331;
    public static final int infocenter_list_empty = 0x7f130332;
    public static final int infocenter_title = 0x7f130333;
    /**
     * integrated, integration_errors, invalid_integration and invalid_mediation_adapter_version
     * take 0x334 to 0x337, with not_integrated far away at 0x48a and missing_integration at 0x449,
     * because their first words differ.
     */
    public static final int integrated = 0x7f130334;
    public static final int integration_errors = 0x7f130335;
    public static final int invalid_integration = 0x7f130336;
    public static final int invalid_mediation_adapter_version = 0x7f130337;
    /**
     * The invitation_to_ entries fill 0x338 to 0x341 in one run. pair_game, table and tournament
     * each contribute title, msg and sometimes description, sorted by spelling within the run.
     */
    public static final int invitation_to_pair_game_btn_accept = 0x7f130338;
    public static final int invitation_to_pair_game_btn_decline = 0x7f130339;
    public static final int invitation_to_pair_game_msg = 0x7f13033a;
    public static final int invitation_to_pair_game_title = 0x7f13033b;
    public static final int invitation_to_table_description = 0x7f13033c;
    public static final int invitation_to_table_msg = 0x7f13033d;
    public static final int invitation_to_table_title = 0x7f13033e;
    public static final int invitation_to_tournament_description = 0x7f13033f;
    public static final int invitation_to_tournament_msg = 0x7f130340;
    public static final int invitation_to_tournament_title = 0x7f130341;
    /**
     * invite_accept at 0x342 starts the invite_ names, which run with no break to 0x356.
     */
    public static final int invite_accept = 0x7f130342;
    public static final int invite_canceled = 0x7f130343;
    /**
     * Each decline reason is followed by a twin ending in _key, at the next ID: already_playing
     * 0x345 / 0x346, busy 0x347 / 0x348, gotta_go 0x349 / 0x34a, may_be_later 0x34b / 0x34c and
     * not_allowed 0x34d / 0x34e. They are adjacent only because a name sorts directly before its
     * longer _key form.
     */
    public static final int invite_decline_no_reason = 0x7f130344;
    public static final int invite_decline_reason_already_playing = 0x7f130345;
    public static final int invite_decline_reason_already_playing_key = 0x7f130346;
    public static final int invite_decline_reason_busy = 0x7f130347;
    public static final int invite_decline_reason_busy_key = 0x7f130348;
    public static final int invite_decline_reason_gotta_go = 0x7f130349;
    public static final int invite_decline_reason_gotta_go_key = 0x7f13034a;
    public static final int invite_decline_reason_may_be_later = 0x7f13034b;
    public static final int invite_decline_reason_may_be_later_key = 0x7f13034c;
    public static final int invite_decline_reason_not_allowed = 0x7f13034d;
    public static final int invite_decline_reason_not_allowed_key = 0x7f13034e;
    /**
     * The three invite_friends_motivation_dialog_ entries hold 0x34f to 0x351, and the three
     * invite_players_ entries follow at 0x352 to 0x354.
     */
    public static final int invite_friends_motivation_dialog_btn_share = 0x7f13034f;
    public static final int invite_friends_motivation_dialog_msg = 0x7f130350;
    public static final int invite_friends_motivation_dialog_title = 0x7f130351;
    public static final int invite_players_tab_friends = 0x7f130352;
    public static final int invite_players_tab_random_online = 0x7f130353;
    public static final int invite_players_title = 0x7f130354;
    /**
     * invite_user_to_table_error and _success hold 0x355 and 0x356; "error" sorts before
     * "success".
     */
    public static final int invite_user_to_table_error = 0x7f130355;
    public static final int invite_user_to_table_success = 0x7f130356;
    /**
     * jm_purchase_bonus_dialog_daily_msg_part1 holds 0x359 after 0x356, skipping 0x357 and 0x358.
     * The daily and first_time sets each hold part1 to part3 plus a title, so daily_title sits
     * after daily_msg_part3 at 0x35c.
     */
    public static final int jm_purchase_bonus_dialog_daily_msg_part1 = 0x7f130359;
    public static final int jm_purchase_bonus_dialog_daily_msg_part2 = 0x7f13035a;
    public static final int jm_purchase_bonus_dialog_daily_msg_part3 = 0x7f13035b;
    public static final int jm_purchase_bonus_dialog_daily_title = 0x7f13035c;
    public static final int jm_purchase_bonus_dialog_first_time_msg_part1 = 0x7f13035d;
    public static final int jm_purchase_bonus_dialog_first_time_msg_part2 = 0x7f13035e;
    public static final int jm_purchase_bonus_dialog_first_time_msg_part3 = 0x7f13035f;
    public static final int jm_purchase_bonus_dialog_first_time_title = 0x7f130360;
    /**
     * The three jm_purchase_bonus_received_congratulations_dialog_ entries hold 0x361 to 0x363 in
     * one run.
     */
    public static final int jm_purchase_bonus_received_congratulations_dialog_btn_open_tournament = 0x7f130361;
    public static final int jm_purchase_bonus_received_congratulations_dialog_msg = 0x7f130362;
    public static final int jm_purchase_bonus_received_congratulations_dialog_title = 0x7f130363;
    /**
     * The 18 jm_transfer_ constants fill 0x364 to 0x375 without a break (0x375 − 0x364 + 1 = 18).
     * daily_limit_label and monthly_limit_label are separate keys at 0x369 and 0x36d, with
     * unrelated names sorting between them.
     */
    public static final int jm_transfer_amount_hint = 0x7f130364;
    public static final int jm_transfer_amount_label = 0x7f130365;
    public static final int jm_transfer_btn_transfer = 0x7f130366;
    public static final int jm_transfer_confirm_msg = 0x7f130367;
    public static final int jm_transfer_confirm_title = 0x7f130368;
    public static final int jm_transfer_daily_limit_label = 0x7f130369;
    public static final int jm_transfer_error_msg = 0x7f13036a;
    public static final int jm_transfer_error_title = 0x7f13036b;
    public static final int jm_transfer_limit = 0x7f13036c;
    public static final int jm_transfer_monthly_limit_label = 0x7f13036d;
    public static final int jm_transfer_not_available = 0x7f13036e;
    /**
     * The three jm_transfer_not_enought_money_dialog_ names are spelled as shown. Any reference
     * must match that spelling exactly or it will not compile.
     */
    public static final int jm_transfer_not_enought_money_dialog_btn_cashier = 0x7f13036f;
    public static final int jm_transfer_not_enought_money_dialog_msg = 0x7f130370;
    public static final int jm_transfer_not_enought_money_dialog_title = 0x7f130371;
    public static final int jm_transfer_rake_label = 0x7f130372;
    public static final int jm_transfer_success_msg = 0x7f130373;
    public static final int jm_transfer_success_title = 0x7f130374;
    public static final int jm_transfer_title = 0x7f130375;
    /**
     * The three kick_ entries take 0x376 to 0x378 (decimal 2131952502 to 2131952504).
     */
    public static final int kick_btn_connect = 0x7f130376;
    public static final int kick_btn_quit = 0x7f130377;
    public static final int kick_msg = 0x7f130378;
    /**
     * label_authenticate_using and label_other_authentication hold 0x379 and 0x37a, and league_
     * then jumps to 0x380, skipping five values.
     */
    public static final int label_authenticate_using = 0x7f130379;
    public static final int label_other_authentication = 0x7f13037a;
    /**
     * The league_ constants sit at scattered values: 0x380, 0x386, 0x389, 0x38a and then 0x38e to
     * 0x391. Code that walks from one league_ ID to the next by a fixed step would hit values with
     * no name here.
     */
    public static final int league_competition_result_dialog_notification = 0x7f130380;
    public static final int league_info_place_label = 0x7f130386;
    public static final int league_info_toast_league_info_receive_err = 0x7f130389;
    public static final int league_list_row_career_level_range = 0x7f13038a;
    public static final int league_prev_week_competition_not_found_msg = 0x7f13038e;
    public static final int league_prize_table_row_rank = 0x7f13038f;
    public static final int league_prize_table_row_rank_prize = 0x7f130390;
    public static final int league_prize_table_row_rank_range = 0x7f130391;
    /**
     * leave_table_prompt_msg and _title hold 0x394 and 0x395, after 0x391, skipping 0x392 and
     * 0x393.
     */
    public static final int leave_table_prompt_msg = 0x7f130394;
    public static final int leave_table_prompt_title = 0x7f130395;
    /**
     * The nine level_bonuses_ constants fill 0x396 to 0x39e. 4hour_bonus sorts first because
     * digits come before letters in character order.
     */
    public static final int level_bonuses_4hour_bonus = 0x7f130396;
    public static final int level_bonuses_cpa_bonus = 0x7f130397;
    public static final int level_bonuses_daily_bonus = 0x7f130398;
    public static final int level_bonuses_label = 0x7f130399;
    public static final int level_bonuses_level_bonus = 0x7f13039a;
    public static final int level_bonuses_name = 0x7f13039b;
    public static final int level_bonuses_table_level_label = 0x7f13039c;
    public static final int level_bonuses_title = 0x7f13039d;
    public static final int level_bonuses_title_hint = 0x7f13039e;
    /**
     * The nine library_roundedimageview_ constants hold 0x39f to 0x3a7. author takes 0x39f and
     * authorWebsite 0x3a0, since a name sorts before the longer name it prefixes.
     */
    public static final int library_roundedimageview_author = 0x7f13039f;
    public static final int library_roundedimageview_authorWebsite = 0x7f1303a0;
    public static final int library_roundedimageview_isOpenSource = 0x7f1303a1;
    public static final int library_roundedimageview_libraryDescription = 0x7f1303a2;
    public static final int library_roundedimageview_libraryName = 0x7f1303a3;
    public static final int library_roundedimageview_libraryVersion = 0x7f1303a4;
    public static final int library_roundedimageview_libraryWebsite = 0x7f1303a5;
    public static final int library_roundedimageview_licenseId = 0x7f1303a6;
    public static final int library_roundedimageview_repositoryLink = 0x7f1303a7;
    /**
     * loading_tables holds 0x3a8, and lobby_league_not_found_msg jumps to 0x3ac, skipping three
     * values.
     */
    public static final int loading_tables = 0x7f1303a8;
    public static final int lobby_league_not_found_msg = 0x7f1303ac;
    public static final int locality_template_full = 0x7f1303ad;
    public static final int locality_template_short = 0x7f1303ae;
    /**
     * logging_is_disabled and logging_is_enabled hold 0x3af and 0x3b0, 'd' before 'e'. Which one
     * applies is decided by the caller.
     */
    public static final int logging_is_disabled = 0x7f1303af;
    public static final int logging_is_enabled = 0x7f1303b0;
    /**
     * login holds 0x3b1, decimal 945, and the login_ names run from it to 0x3be. The bare name
     * sorts before every login_ name because it is their shared prefix.
     */
    public static final int login = 0x7f1303b1;
    public static final int login_ask_user_account = 0x7f1303b2;
    public static final int login_btn_already_have_account = 0x7f1303b3;
    public static final int login_btn_login = 0x7f1303b4;
    public static final int login_btn_new_player = 0x7f1303b5;
    public static final int login_email_label = 0x7f1303b6;
    public static final int login_forgot_password = 0x7f1303b7;
    public static final int login_guest = 0x7f1303b8;
    public static final int login_guest_uid_label = 0x7f1303b9;
    public static final int login_msg_login_with = 0x7f1303ba;
    public static final int login_msg_play_now = 0x7f1303bb;
    public static final int login_msg_played_before = 0x7f1303bc;
    public static final int login_msg_quick_login = 0x7f1303bd;
    public static final int login_password_label = 0x7f1303be;
    /**
     * loginprogress_ starts at 0x3c2 after login_password_label at 0x3be, skipping three values.
     * Every "login_" name sorts before "loginprogress" because '_' (0x5f) comes before 'p' (0x70).
     */
    public static final int loginprogress_auth_failed = 0x7f1303c2;
    public static final int loginprogress_auth_success = 0x7f1303c3;
    public static final int loginprogress_authenticating = 0x7f1303c4;
    public static final int loginprogress_check_for_update = 0x7f1303c5;
    public static final int loginprogress_connecting = 0x7f1303c6;
    public static final int loginprogress_err_create_connection = 0x7f1303c7;
    public static final int loginprogress_err_during_connection = 0x7f1303c8;
    public static final int loginprogress_requesting_career_info = 0x7f1303c9;
    /**
     * The six mSplashData_ constants hold 0x3ca to 0x3cf. They sort before main_ because 'S'
     * (0x53) comes before 'a' (0x61), so upper case inside a name also moves its position.
     */
    public static final int mSplashData_setAdClickText = 0x7f1303ca;
    public static final int mSplashData_setAppInfo = 0x7f1303cb;
    public static final int mSplashData_setCountDownText = 0x7f1303cc;
    public static final int mSplashData_setLogoImage = 0x7f1303cd;
    public static final int mSplashData_setLogoText = 0x7f1303ce;
    public static final int mSplashData_setNoticeImage = 0x7f1303cf;
    /**
     * main_lobby_btn_cash holds 0x3d0 and main_lobby_btn_play_now holds 0x3d2, skipping 0x3d1. The
     * btn_ names then run to 0x3d5, and the cashier entries follow at 0x3d6 to 0x3d8.
     */
    public static final int main_lobby_btn_cash = 0x7f1303d0;
    public static final int main_lobby_btn_play_now = 0x7f1303d2;
    public static final int main_lobby_btn_players = 0x7f1303d3;
    public static final int main_lobby_btn_tops = 0x7f1303d4;
    public static final int main_lobby_btn_tournaments = 0x7f1303d5;
    public static final int main_lobby_cashier_hint_everyday_bonus_ready = 0x7f1303d6;
    public static final int main_lobby_cashier_hint_purchase_double_bonus_ready = 0x7f1303d7;
    public static final int main_lobby_cashier_purchase_double_bonus_ready = 0x7f1303d8;
    /**
     * make_avatar_chooser_title holds 0x3ed, decimal 1005, after 0x3d8; 20 values (0x3d9 to 0x3ec)
     * are skipped.
     */
    public static final int make_avatar_chooser_title = 0x7f1303ed;
    public static final int make_avatar_from_camera = 0x7f1303ee;
    public static final int make_avatar_from_gallery = 0x7f1303ef;
    /**
     * The three market_name_ entries hold 0x3f1 to 0x3f3 in alphabetical order, after a skip of
     * 0x3f0.
     */
    public static final int market_name_amazon = 0x7f1303f1;
    public static final int market_name_google_play = 0x7f1303f2;
    public static final int market_name_yandex = 0x7f1303f3;
    /**
     * The mbridge_ group is 43 constants in one run from 0x3f4 to 0x41e (0x41e − 0x3f4 + 1 = 43).
     */
    public static final int mbridge_cm_feedback_btn_text = 0x7f1303f4;
    public static final int mbridge_cm_feedback_dialog_close_close = 0x7f1303f5;
    public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f1303f6;
    public static final int mbridge_cm_feedback_dialog_content_fraud = 0x7f1303f7;
    public static final int mbridge_cm_feedback_dialog_content_misleading = 0x7f1303f8;
    public static final int mbridge_cm_feedback_dialog_content_not_play = 0x7f1303f9;
    public static final int mbridge_cm_feedback_dialog_content_other = 0x7f1303fa;
    public static final int mbridge_cm_feedback_dialog_content_por_violence = 0x7f1303fb;
    public static final int mbridge_cm_feedback_dialog_content_sound_problems = 0x7f1303fc;
    public static final int mbridge_cm_feedback_dialog_privacy_des = 0x7f1303fd;
    public static final int mbridge_cm_feedback_dialog_submit_notice = 0x7f1303fe;
    public static final int mbridge_cm_feedback_dialog_title = 0x7f1303ff;
    /**
     * The mbridge_download_notify_ entries take 0x400 to 0x410 without a break. ins and
     * ins_progress_des, and open and open_progress_des, each pair a short name with its longer
     * extension at the next ID.
     */
    public static final int mbridge_download_notify_cancel = 0x7f130400;
    public static final int mbridge_download_notify_continue = 0x7f130401;
    public static final int mbridge_download_notify_download_failed = 0x7f130402;
    public static final int mbridge_download_notify_download_finish_to_install = 0x7f130403;
    public static final int mbridge_download_notify_download_interrupt = 0x7f130404;
    public static final int mbridge_download_notify_downloading = 0x7f130405;
    public static final int mbridge_download_notify_ins = 0x7f130406;
    public static final int mbridge_download_notify_ins_progress_des = 0x7f130407;
    public static final int mbridge_download_notify_network_error = 0x7f130408;
    public static final int mbridge_download_notify_open = 0x7f130409;
    public static final int mbridge_download_notify_open_progress_des = 0x7f13040a;
    public static final int mbridge_download_notify_pause = 0x7f13040b;
    public static final int mbridge_download_notify_prefix_download = 0x7f13040c;
    public static final int mbridge_download_notify_prefix_pause = 0x7f13040d;
    public static final int mbridge_download_notify_start_download = 0x7f13040e;
    public static final int mbridge_download_notify_update_finish_to_install = 0x7f13040f;
    public static final int mbridge_download_notify_update_package = 0x7f130410;
    public static final int mbridge_reward_appdesc = 0x7f130411;
    public static final int mbridge_reward_apptitle = 0x7f130412;
    public static final int mbridge_reward_clickable_cta_btntext = 0x7f130413;
    public static final int mbridge_reward_endcard_ad = 0x7f130414;
    public static final int mbridge_reward_endcard_vast_notice = 0x7f130415;
    public static final int mbridge_reward_heat_count_unit = 0x7f130416;
    public static final int mbridge_reward_install = 0x7f130417;
    public static final int mbridge_reward_video_view_reward_time_complete = 0x7f130418;
    public static final int mbridge_reward_video_view_reward_time_left = 0x7f130419;
    public static final int mbridge_reward_video_view_reward_time_left_skip_time = 0x7f13041a;
    public static final int mbridge_reward_viewed_text_str = 0x7f13041b;
    /**
     * The three mbridge_splash_count_time_can_skip* names hold 0x41c to 0x41e. can_skip_not
     * precedes can_skip_s because 'n' < 's'.
     */
    public static final int mbridge_splash_count_time_can_skip = 0x7f13041c;
    public static final int mbridge_splash_count_time_can_skip_not = 0x7f13041d;
    public static final int mbridge_splash_count_time_can_skip_s = 0x7f13041e;
    /**
     * The 20 mega_bonus_ constants fill 0x41f to 0x432 with no break (0x432 − 0x41f + 1 = 20).
     */
    public static final int mega_bonus_chips_amount_label = 0x7f13041f;
    public static final int mega_bonus_congratulations_dialog_btn_consume = 0x7f130420;
    public static final int mega_bonus_congratulations_dialog_title = 0x7f130421;
    public static final int mega_bonus_dashboard_btn_superjackpot_spin_now = 0x7f130422;
    public static final int mega_bonus_dashboard_hint_take_mega_bonus = 0x7f130423;
    public static final int mega_bonus_dashboard_hint_take_simple_bonus = 0x7f130424;
    public static final int mega_bonus_hint = 0x7f130425;
    public static final int mega_bonus_item_btn_buy_spins = 0x7f130426;
    public static final int mega_bonus_item_hint = 0x7f130427;
    public static final int mega_bonus_item_spins_cost_label = 0x7f130428;
    public static final int mega_bonus_item_title = 0x7f130429;
    /**
     * mega_bonus_machine_btn_spin and btn_spin_many hold 0x42a and 0x42b. Which label is shown is
     * the caller's choice.
     */
    public static final int mega_bonus_machine_btn_spin = 0x7f13042a;
    public static final int mega_bonus_machine_btn_spin_many = 0x7f13042b;
    public static final int mega_bonus_machine_buy_spins_label = 0x7f13042c;
    public static final int mega_bonus_machine_title = 0x7f13042d;
    public static final int mega_bonus_simple_item_btn_consume = 0x7f13042e;
    public static final int mega_bonus_simple_item_prize_info = 0x7f13042f;
    public static final int mega_bonus_simple_item_ready_label = 0x7f130430;
    public static final int mega_bonus_simple_item_title = 0x7f130431;
    public static final int mega_bonus_title = 0x7f130432;
    /**
     * messaging_client_resource and messenger_send_button_text hold 0x433 and 0x434, and
     * missing_integration then jumps to 0x449, skipping 20 values (0x435 to 0x448).
     */
    public static final int messaging_client_resource = 0x7f130433;
    public static final int messenger_send_button_text = 0x7f130434;
    public static final int missing_integration = 0x7f130449;
    /**
     * The 29 monetization_ads_internal_ constants run from 0x44a to 0x466 without a break (0x466 −
     * 0x44a + 1 = 29).
     */
    public static final int monetization_ads_internal_after_timer_value = 0x7f13044a;
    public static final int monetization_ads_internal_before_timer_value = 0x7f13044b;
    public static final int monetization_ads_internal_go = 0x7f13044c;
    public static final int monetization_ads_internal_install = 0x7f13044d;
    public static final int monetization_ads_internal_install_from_google_play = 0x7f13044e;
    public static final int monetization_ads_internal_instream_ad_position = 0x7f13044f;
    public static final int monetization_ads_internal_instream_call_to_action = 0x7f130450;
    public static final int monetization_ads_internal_instream_skip = 0x7f130451;
    public static final int monetization_ads_internal_instream_sponsored_default = 0x7f130452;
    public static final int monetization_ads_internal_instream_sponsored_social = 0x7f130453;
    public static final int monetization_ads_internal_mediation_sponsored_text = 0x7f130454;
    public static final int monetization_ads_internal_rewarded_close_verification_button_close = 0x7f130455;
    public static final int monetization_ads_internal_rewarded_close_verification_button_dismiss = 0x7f130456;
    public static final int monetization_ads_internal_rewarded_close_verification_text = 0x7f130457;
    public static final int monetization_ads_internal_rewarded_close_verification_title = 0x7f130458;
    /**
     * text_divider and text_divider_with_space hold 0x459 and 0x45a. They are two separate keys,
     * and neither ID is derived from the other.
     */
    public static final int monetization_ads_internal_text_divider = 0x7f130459;
    public static final int monetization_ads_internal_text_divider_with_space = 0x7f13045a;
    public static final int monetization_ads_internal_tools_age_text = 0x7f13045b;
    public static final int monetization_ads_internal_tools_app_install_call_to_action_text = 0x7f13045c;
    public static final int monetization_ads_internal_tools_app_install_call_to_action_text_large = 0x7f13045d;
    public static final int monetization_ads_internal_tools_body_text = 0x7f13045e;
    public static final int monetization_ads_internal_tools_call_to_action_text = 0x7f13045f;
    public static final int monetization_ads_internal_tools_domain_text = 0x7f130460;
    public static final int monetization_ads_internal_tools_price_text = 0x7f130461;
    public static final int monetization_ads_internal_tools_rating_text = 0x7f130462;
    public static final int monetization_ads_internal_tools_review_count_text = 0x7f130463;
    public static final int monetization_ads_internal_tools_sponsored_text = 0x7f130464;
    public static final int monetization_ads_internal_tools_title_text = 0x7f130465;
    public static final int monetization_ads_internal_tools_warning_text = 0x7f130466;
    /**
     * The four money_operations_history_list_column_ entries take 0x467 to 0x46a. Columns come out
     * alphabetically (cash, change, comment, date), which need not match their on-screen order.
     */
    public static final int money_operations_history_list_column_cash = 0x7f130467;
    public static final int money_operations_history_list_column_change = 0x7f130468;
    public static final int money_operations_history_list_column_comment = 0x7f130469;
    public static final int money_operations_history_list_column_date = 0x7f13046a;
    /**
     * native_body holds 0x475 after 0x46a, skipping ten values (0x46b to 0x474).
     */
    public static final int native_body = 0x7f130475;
    public static final int native_headline = 0x7f130476;
    public static final int native_media_view = 0x7f130477;
    /**
     * The four nearby_players_ entries hold 0x478 to 0x47b.
     */
    public static final int nearby_players_cant_determine_location = 0x7f130478;
    public static final int nearby_players_fixing_location = 0x7f130479;
    public static final int nearby_players_mark_my_location = 0x7f13047a;
    public static final int nearby_players_title = 0x7f13047b;
    /**
     * The six nem_to_register_in_trn_ entries fill 0x47f to 0x484 after skipping 0x47c to 0x47e.
     */
    public static final int nem_to_register_in_trn_btn_refill = 0x7f13047f;
    public static final int nem_to_register_in_trn_money_got = 0x7f130480;
    public static final int nem_to_register_in_trn_money_need = 0x7f130481;
    public static final int nem_to_register_in_trn_money_template = 0x7f130482;
    public static final int nem_to_register_in_trn_resolution = 0x7f130483;
    public static final int nem_to_register_in_trn_title = 0x7f130484;
    public static final int no = 0x7f130485;
    /**
     * no_application_data through not_integrated hold 0x486 to 0x48a in one run.
     */
    public static final int no_application_data = 0x7f130486;
    public static final int no_ok_application_installed = 0x7f130487;
    public static final int no_valid_token = 0x7f130488;
    public static final int no_value_set = 0x7f130489;
    public static final int not_integrated = 0x7f13048a;
    /**
     * The 13 notification_text_ constants fill 0x48b to 0x497. new_message sits at 0x491 and
     * new_messages at 0x492, so the singular and plural forms are two separate keys chosen by the
     * caller.
     */
    public static final int notification_text_account_inactive = 0x7f13048b;
    public static final int notification_text_friendship_request = 0x7f13048c;
    public static final int notification_text_invitation_to_pair_game = 0x7f13048d;
    public static final int notification_text_invitation_to_table = 0x7f13048e;
    public static final int notification_text_invitation_to_tournament = 0x7f13048f;
    public static final int notification_text_kick = 0x7f130490;
    public static final int notification_text_new_message = 0x7f130491;
    public static final int notification_text_new_messages = 0x7f130492;
    public static final int notification_text_pending_action_on_table = 0x7f130493;
    public static final int notification_text_pending_dialogs = 0x7f130494;
    public static final int notification_text_server_unavailable = 0x7f130495;
    public static final int notification_text_too_many_tables_opened = 0x7f130496;
    public static final int notification_text_tournament_results = 0x7f130497;
    /**
     * The four notification_title_ entries hold 0x498 to 0x49b.
     */
    public static final int notification_title_new_messages = 0x7f130498;
    public static final int notification_title_pending_dialogs = 0x7f130499;
    public static final int notification_title_too_many_tables_opened = 0x7f13049a;
    public static final int notification_title_tournament_results = 0x7f13049b;
    /**
     * notifications_permission_ starts at 0x49c and follows every notification_ entry because '_'
     * sorts before 's'.
     */
    public static final int notifications_permission_confirm = 0x7f13049c;
    public static final int notifications_permission_decline = 0x7f13049d;
    public static final int notifications_permission_title = 0x7f13049e;
    /**
     * The eight offline_ constants run from 0x49f to 0x4a6 with no break.
     */
    public static final int offline_dialog_image_description = 0x7f13049f;
    public static final int offline_dialog_text = 0x7f1304a0;
    public static final int offline_notification_title = 0x7f1304a1;
    public static final int offline_notification_title_with_advertiser = 0x7f1304a2;
    public static final int offline_opt_in_confirm = 0x7f1304a3;
    public static final int offline_opt_in_decline = 0x7f1304a4;
    public static final int offline_opt_in_message = 0x7f1304a5;
    public static final int offline_opt_in_title = 0x7f1304a6;
    public static final int ok = 0x7f1304a7;
    /**
     * The ok_ names fill 0x4a8 to 0x4ac. Each holds only a key, and any text behind it is read
     * through the Resources lookup, not from this class.
     */
    public static final int ok_app_id = 0x7f1304a8;
    public static final int ok_app_public_key = 0x7f1304a9;
    public static final int ok_app_secret_key = 0x7f1304aa;
    public static final int ok_auth_error = 0x7f1304ab;
    public static final int ok_label = 0x7f1304ac;
    /**
     * open_friend_table_err, open_lobby and operation_error take 0x4ad to 0x4af.
     */
    public static final int open_friend_table_err = 0x7f1304ad;
    public static final int open_lobby = 0x7f1304ae;
    public static final int operation_error = 0x7f1304af;
    /**
     * The nine other_login_types_dialog_ entries hold 0x4b0 to 0x4b8. The four auth_ entries sort
     * fb, gp, ok, vk, by spelling.
     */
    public static final int other_login_types_dialog_auth_fb = 0x7f1304b0;
    public static final int other_login_types_dialog_auth_gp = 0x7f1304b1;
    public static final int other_login_types_dialog_auth_ok = 0x7f1304b2;
    public static final int other_login_types_dialog_auth_vk = 0x7f1304b3;
    public static final int other_login_types_dialog_contact_support = 0x7f1304b4;
    public static final int other_login_types_dialog_email_registration = 0x7f1304b5;
    public static final int other_login_types_dialog_login_guest = 0x7f1304b6;
    public static final int other_login_types_dialog_login_using_email = 0x7f1304b7;
    public static final int other_login_types_dialog_title = 0x7f1304b8;
    /**
     * The 13 pair_game_ constants fill 0x4b9 to 0x4c5 with no break.
     */
    public static final int pair_game_friend_left_toast_msg = 0x7f1304b9;
    public static final int pair_game_pick_friend_to_invite_btn_invite_friends = 0x7f1304ba;
    public static final int pair_game_pick_friend_to_invite_rules_msg = 0x7f1304bb;
    public static final int pair_game_pick_friend_to_invite_rules_title = 0x7f1304bc;
    public static final int pair_game_pick_friend_to_invite_stake_title = 0x7f1304bd;
    public static final int pair_game_pick_friend_to_invite_title = 0x7f1304be;
    public static final int pair_game_registration_progress_btn_cancel = 0x7f1304bf;
    public static final int pair_game_registration_progress_err = 0x7f1304c0;
    public static final int pair_game_registration_progress_err_declined = 0x7f1304c1;
    public static final int pair_game_registration_progress_nem_dialog_btn_refill = 0x7f1304c2;
    public static final int pair_game_registration_progress_nem_dialog_msg = 0x7f1304c3;
    public static final int pair_game_registration_progress_nem_dialog_title = 0x7f1304c4;
    public static final int pair_game_registration_progress_progress = 0x7f1304c5;
    public static final int password = 0x7f1304c6;
    /**
     * The five payment_ entries hold 0x4c7 to 0x4cb, after password at 0x4c6.
     */
    public static final int payment_billing_setup_problem = 0x7f1304c7;
    public static final int payment_inapp_consume_problem = 0x7f1304c8;
    public static final int payment_order_create_problem = 0x7f1304c9;
    public static final int payment_pending = 0x7f1304ca;
    public static final int payment_subscription_consume_problem = 0x7f1304cb;
    /**
     * The five pick_contact_dialog_ entries take 0x4cc to 0x4d0. user_offline and user_online are
     * separate keys at adjacent IDs.
     */
    public static final int pick_contact_dialog_filter_hint = 0x7f1304cc;
    public static final int pick_contact_dialog_friends_list_empty = 0x7f1304cd;
    public static final int pick_contact_dialog_title = 0x7f1304ce;
    public static final int pick_contact_dialog_user_offline = 0x7f1304cf;
    public static final int pick_contact_dialog_user_online = 0x7f1304d0;
    /**
     * The seven pick_location_ entries hold 0x4d1 to 0x4d7, and pick_player_to_invite_ follows at
     * 0x4d8 and 0x4d9.
     */
    public static final int pick_location_accept_prompt = 0x7f1304d1;
    public static final int pick_location_accept_prompt_title = 0x7f1304d2;
    public static final int pick_location_help = 0x7f1304d3;
    public static final int pick_location_sending_location_to_server = 0x7f1304d4;
    public static final int pick_location_sending_location_to_server_err = 0x7f1304d5;
    public static final int pick_location_sending_location_to_server_success = 0x7f1304d6;
    public static final int pick_location_title = 0x7f1304d7;
    public static final int pick_player_to_invite_btn_callup = 0x7f1304d8;
    public static final int pick_player_to_invite_btn_invite = 0x7f1304d9;
    public static final int pick_smile = 0x7f1304da;
    /**
     * play_games_sdk_version holds 0x4dd after pick_smile at 0x4da, skipping two values.
     */
    public static final int play_games_sdk_version = 0x7f1304dd;
    /**
     * The four player_tables_dialog_ entries take 0x4df to 0x4e2, and the four players_tab_
     * entries follow at 0x4e3 to 0x4e6.
     */
    public static final int player_tables_dialog_header_my_tables = 0x7f1304df;
    public static final int player_tables_dialog_header_tables = 0x7f1304e0;
    public static final int player_tables_dialog_my_tables_list_empty = 0x7f1304e1;
    public static final int player_tables_dialog_tables_list_empty = 0x7f1304e2;
    public static final int players_tab_buddies = 0x7f1304e3;
    public static final int players_tab_buddies_feed = 0x7f1304e4;
    public static final int players_tab_nearby_players = 0x7f1304e5;
    public static final int players_tab_online_players = 0x7f1304e6;
    /**
     * playing_friends_bonus_dialog_notification holds 0x4ee, plus_generic_error_msg holds 0x4f4
     * and port holds 0x4ff. Each step skips values (7, 5 and 10), so these three neighbours are
     * far apart.
     */
    public static final int playing_friends_bonus_dialog_notification = 0x7f1304ee;
    public static final int plus_generic_error_msg = 0x7f1304f4;
    public static final int port = 0x7f1304ff;
    public static final int posting_canceled = 0x7f130500;
    /**
     * The premium_account_ entries hold 0x501, 0x502, 0x509 to 0x50d, 0x50f and 0x511, a scattered
     * set of values inside one prefix.
     */
    public static final int premium_account_info_btn_buy = 0x7f130501;
    public static final int premium_account_info_btn_buy_trial = 0x7f130502;
    public static final int premium_account_info_title_has_premium = 0x7f130509;
    public static final int premium_account_info_title_no_premium = 0x7f13050a;
    public static final int premium_account_info_trial_expired = 0x7f13050b;
    public static final int premium_account_info_trial_expires_on = 0x7f13050c;
    public static final int premium_account_is_not_unlocked = 0x7f13050d;
    public static final int premium_account_unlocked_congratulations_dialog_hint = 0x7f13050f;
    public static final int premium_account_unlocked_congratulations_dialog_title = 0x7f130511;
    /**
     * privacy_policy_url holds 0x512, decimal 1298, so 2131952914.
     */
    public static final int privacy_policy_url = 0x7f130512;
    /**
     * The profile_ entries run 0x513 to 0x51c, and profile_your_id jumps to 0x524, skipping eight
     * values.
     */
    public static final int profile_awards_list_empty = 0x7f130513;
    public static final int profile_chips_amount_label = 0x7f130514;
    public static final int profile_gender = 0x7f130515;
    public static final int profile_highest_cash_value = 0x7f130516;
    public static final int profile_last_login_date = 0x7f130517;
    public static final int profile_loading_awards = 0x7f130518;
    public static final int profile_loading_profile = 0x7f130519;
    public static final int profile_loading_statistics = 0x7f13051a;
    public static final int profile_registration_date = 0x7f13051b;
    public static final int profile_slogan_hint = 0x7f13051c;
    public static final int profile_your_id = 0x7f130524;
    /**
     * The seven progress_ constants hold 0x525 to 0x52b. The five
     * progress_subscribe_to_tournament_ names run in one block because they share that long
     * prefix.
     */
    public static final int progress_join_table = 0x7f130525;
    public static final int progress_subscribe_tables_list = 0x7f130526;
    public static final int progress_subscribe_to_tournament_info = 0x7f130527;
    public static final int progress_subscribe_to_tournament_members_list_info = 0x7f130528;
    public static final int progress_subscribe_to_tournament_prizes_list_info = 0x7f130529;
    public static final int progress_subscribe_to_tournament_tables_list_info = 0x7f13052a;
    public static final int progress_subscribe_tournaments_list = 0x7f13052b;
    public static final int provided = 0x7f13052d;
    /**
     * The six pull_to_refresh_ entries hold 0x52e to 0x533. The three from_bottom_ names come
     * first because "from" sorts before "pull", "refreshing" and "release".
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 0x7f13052e;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 0x7f13052f;
    public static final int pull_to_refresh_from_bottom_release_label = 0x7f130530;
    public static final int pull_to_refresh_pull_label = 0x7f130531;
    public static final int pull_to_refresh_refreshing_label = 0x7f130532;
    public static final int pull_to_refresh_release_label = 0x7f130533;
    public static final int purchase_congratulations_msg = 0x7f130534;
    /**
     * The five quick_game_ entries take 0x535 to 0x539.
     */
    public static final int quick_game_join_nem_dialog_btn_refill = 0x7f130535;
    public static final int quick_game_join_nem_dialog_msg = 0x7f130536;
    public static final int quick_game_join_nem_dialog_title = 0x7f130537;
    public static final int quick_game_join_progress = 0x7f130538;
    public static final int quick_game_not_found = 0x7f130539;
    /**
     * The 19 rate_app_dialog_ constants fill 0x53f to 0x551 with no break. The emotion_1 to
     * emotion_5 titles sit at 0x53f to 0x543, so for these five the digit minus 1 matches the
     * offset from the first ID, but only while nothing else sorts between them.
     */
    public static final int rate_app_dialog_emotion_1_title = 0x7f13053f;
    public static final int rate_app_dialog_emotion_2_title = 0x7f130540;
    public static final int rate_app_dialog_emotion_3_title = 0x7f130541;
    public static final int rate_app_dialog_emotion_4_title = 0x7f130542;
    public static final int rate_app_dialog_emotion_5_title = 0x7f130543;
    public static final int rate_app_dialog_scene_5_stars_selected_btn_cancel_open_market = 0x7f130544;
    public static final int rate_app_dialog_scene_5_stars_selected_btn_open_market = 0x7f130545;
    public static final int rate_app_dialog_scene_5_stars_selected_msg = 0x7f130546;
    public static final int rate_app_dialog_scene_5_stars_selected_title = 0x7f130547;
    public static final int rate_app_dialog_scene_select_emotion_msg = 0x7f130548;
    public static final int rate_app_dialog_scene_select_emotion_title = 0x7f130549;
    public static final int rate_app_dialog_scene_thank_you_btn_ok = 0x7f13054a;
    public static final int rate_app_dialog_scene_thank_you_msg = 0x7f13054b;
    public static final int rate_app_dialog_scene_thank_you_title = 0x7f13054c;
    public static final int rate_app_dialog_scene_write_message_to_support_btn_cancel_send = 0x7f13054d;
    public static final int rate_app_dialog_scene_write_message_to_support_btn_send = 0x7f13054e;
    public static final int rate_app_dialog_scene_write_message_to_support_editor_hint = 0x7f13054f;
    public static final int rate_app_dialog_scene_write_message_to_support_msg = 0x7f130550;
    public static final int rate_app_dialog_scene_write_message_to_support_title = 0x7f130551;
    /**
     * The four reconnect_ entries take 0x559 to 0x55c after skipping 0x552 to 0x558.
     */
    public static final int reconnect_failed = 0x7f130559;
    public static final int reconnect_failed_btn_network_settings = 0x7f13055a;
    public static final int reconnect_failed_btn_reconnect = 0x7f13055b;
    public static final int reconnect_progress = 0x7f13055c;
    /**
     * The nine register_account_ constants hold 0x55d to 0x565, and
     * register_in_tournament_progress follows at 0x566.
     */
    public static final int register_account_btn_generate_password = 0x7f13055d;
    public static final int register_account_btn_register = 0x7f13055e;
    public static final int register_account_caption = 0x7f13055f;
    public static final int register_account_email_label = 0x7f130560;
    public static final int register_account_err = 0x7f130561;
    public static final int register_account_nick_label = 0x7f130562;
    public static final int register_account_password_label = 0x7f130563;
    public static final int register_account_progress = 0x7f130564;
    public static final int register_account_success = 0x7f130565;
    public static final int register_in_tournament_progress = 0x7f130566;
    /**
     * The six remind_password_ entries fill 0x567 to 0x56c.
     */
    public static final int remind_password_btn_remind = 0x7f130567;
    public static final int remind_password_err = 0x7f130568;
    public static final int remind_password_label = 0x7f130569;
    public static final int remind_password_ok = 0x7f13056a;
    public static final int remind_password_progress = 0x7f13056b;
    public static final int remind_password_title = 0x7f13056c;
    public static final int remove_from_friends_prompt_message = 0x7f13056d;
    public static final int remove_from_friends_prompt_title = 0x7f13056e;
    /**
     * restoreDefaultServer at 0x56f sorts after remove_ because "res" > "rem". Its camelCase
     * spelling must be matched exactly.
     */
    public static final int restoreDefaultServer = 0x7f13056f;
    public static final int retry = 0x7f130570;
    /**
     * The seven rewarded_video_ entries hold 0x571 to 0x577; the three bonus_dialog_ names precede
     * the four dialog_ names because "bonus" < "dialog".
     */
    public static final int rewarded_video_bonus_dialog_bonus_amount_label = 0x7f130571;
    public static final int rewarded_video_bonus_dialog_bonus_label = 0x7f130572;
    public static final int rewarded_video_bonus_dialog_congrats_label = 0x7f130573;
    public static final int rewarded_video_dialog_bonus_label = 0x7f130574;
    public static final int rewarded_video_dialog_cancel_btn = 0x7f130575;
    public static final int rewarded_video_dialog_countdown_timer_label = 0x7f130576;
    public static final int rewarded_video_dialog_start_btn = 0x7f130577;
    public static final int rub_sign_replacement = 0x7f130578;
    public static final int s1 = 0x7f130579;
    public static final int s2 = 0x7f13057a;
    public static final int s3 = 0x7f13057b;
    public static final int s4 = 0x7f13057c;
    public static final int s5 = 0x7f13057d;
    public static final int s6 = 0x7f13057e;
    public static final int s7 = 0x7f13057f;
    /**
     * save holds 0x580, and the ten save_screenshot_dialog_ entries follow at 0x581 to 0x58a.
     */
    public static final int save = 0x7f130580;
    public static final int save_screenshot_dialog_fb_caption = 0x7f130581;
    public static final int save_screenshot_dialog_fb_message = 0x7f130582;
    public static final int save_screenshot_dialog_fb_post_error = 0x7f130583;
    public static final int save_screenshot_dialog_fb_post_success = 0x7f130584;
    public static final int save_screenshot_dialog_fb_progress = 0x7f130585;
    public static final int save_screenshot_dialog_save_to_album_ok = 0x7f130586;
    public static final int save_screenshot_dialog_share_subject = 0x7f130587;
    public static final int save_screenshot_dialog_share_text = 0x7f130588;
    public static final int save_screenshot_dialog_share_title = 0x7f130589;
    public static final int save_screenshot_dialog_title = 0x7f13058a;
    /**
     * sdk_integration, sdk_integration_status and sdk_undefined hold 0x58b to 0x58d.
     */
    public static final int sdk_integration = 0x7f13058b;
    public static final int sdk_integration_status = 0x7f13058c;
    public static final int sdk_undefined = 0x7f13058d;
    public static final int search_menu_title = 0x7f13058e;
    public static final int search_tournament_by_name_progress = 0x7f13058f;
    /**
     * select_avatar_from_file holds 0x590 and select_image_for_avatar 0x594, skipping three
     * values; the select_nick_ entries follow at 0x595 to 0x597.
     */
    public static final int select_avatar_from_file = 0x7f130590;
    public static final int select_image_for_avatar = 0x7f130594;
    public static final int select_nick_caption = 0x7f130595;
    public static final int select_nick_inviter_label = 0x7f130596;
    public static final int select_nick_nickname_label = 0x7f130597;
    /**
     * The nine send_chips_ entries hold 0x59d to 0x5a5 after skipping 0x598 to 0x59c.
     */
    public static final int send_chips_receive_chips = 0x7f13059d;
    public static final int send_chips_receive_chips_left = 0x7f13059e;
    public static final int send_chips_receive_chips_limit = 0x7f13059f;
    public static final int send_chips_receive_no_chips_label = 0x7f1305a0;
    public static final int send_chips_send_chips = 0x7f1305a1;
    public static final int send_chips_send_chips_left = 0x7f1305a2;
    public static final int send_chips_send_chips_limit = 0x7f1305a3;
    public static final int send_chips_send_chips_no_friends_view_label = 0x7f1305a4;
    public static final int send_chips_title = 0x7f1305a5;
    /**
     * server at 0x5a6, setDevelopmentServer at 0x5a7 and set_avatar_ at 0x5a8 show character order
     * at work: "ser" < "set", and after "set" 'D' (0x44) comes before '_' (0x5f).
     */
    public static final int server = 0x7f1305a6;
    public static final int setDevelopmentServer = 0x7f1305a7;
    public static final int set_avatar_motivation_dialog_btn_set_avatar = 0x7f1305a8;
    public static final int set_avatar_motivation_dialog_msg = 0x7f1305a9;
    public static final int set_avatar_motivation_dialog_title = 0x7f1305aa;
    /**
     * The settings_ group has 37 constants spread over 0x5ac to 0x5d4, a span of 41 values. The
     * skipped ones are 0x5c7 to 0x5c9 and 0x5d3.
     */
    public static final int settings_auto_switch_tables = 0x7f1305ac;
    public static final int settings_btn_account_delete_cancel = 0x7f1305ad;
    public static final int settings_btn_account_delete_confirm = 0x7f1305ae;
    public static final int settings_btn_logout = 0x7f1305af;
    public static final int settings_btn_logout_cancel = 0x7f1305b0;
    public static final int settings_btn_logout_confirm = 0x7f1305b1;
    public static final int settings_btn_revoke_ads_consent = 0x7f1305b2;
    public static final int settings_btn_tos_browse = 0x7f1305b3;
    public static final int settings_dealer = 0x7f1305b4;
    public static final int settings_delete_account = 0x7f1305b5;
    public static final int settings_delete_account_error_toast = 0x7f1305b6;
    public static final int settings_delete_account_msg = 0x7f1305b7;
    public static final int settings_game_messages = 0x7f1305b8;
    public static final int settings_language = 0x7f1305b9;
    /**
     * settings_language_en and settings_language_ru hold 0x5ba and 0x5bb. Other languages have no
     * key here, so a language list driven by these constants has only these two entries.
     */
    public static final int settings_language_en = 0x7f1305ba;
    public static final int settings_language_ru = 0x7f1305bb;
    public static final int settings_logout_external_auth_label = 0x7f1305bc;
    public static final int settings_logout_label = 0x7f1305bd;
    public static final int settings_logout_msg = 0x7f1305be;
    public static final int settings_music = 0x7f1305bf;
    public static final int settings_privacy_policy_label = 0x7f1305c0;
    public static final int settings_revoke_ads_consent = 0x7f1305c1;
    public static final int settings_revoke_ads_consent_toast = 0x7f1305c2;
    public static final int settings_show_players_messages = 0x7f1305c3;
    public static final int settings_sound = 0x7f1305c4;
    public static final int settings_tab_about = 0x7f1305c5;
    public static final int settings_tab_about_tournaments = 0x7f1305c6;
    public static final int settings_tab_privacy_settings = 0x7f1305ca;
    public static final int settings_tab_settings = 0x7f1305cb;
    public static final int settings_tab_terms_of_use = 0x7f1305cc;
    public static final int settings_table_orientation = 0x7f1305cd;
    public static final int settings_terms_and_conditions_label = 0x7f1305ce;
    public static final int settings_title = 0x7f1305cf;
    public static final int settings_vibrate_on_incoming_message = 0x7f1305d0;
    public static final int settings_vibrate_on_move = 0x7f1305d1;
    public static final int settings_vk_btn_join_group = 0x7f1305d2;
    public static final int settings_vk_vkgames_group_label = 0x7f1305d4;
    /**
     * short_demoChips and short_jm hold 0x5d5 and 0x5d6, after skipping 0x5d3 and 0x5d4.
     */
    public static final int short_demoChips = 0x7f1305d5;
    public static final int short_jm = 0x7f1305d6;
    /**
     * The 11 simple_game_result_dialog_ constants run from 0x5dc to 0x5e6 without a break.
     */
    public static final int simple_game_result_dialog_draw_title = 0x7f1305dc;
    public static final int simple_game_result_dialog_experience = 0x7f1305dd;
    public static final int simple_game_result_dialog_game_result_title = 0x7f1305de;
    public static final int simple_game_result_dialog_loose_note = 0x7f1305df;
    public static final int simple_game_result_dialog_loose_note_not_enough_coins = 0x7f1305e0;
    public static final int simple_game_result_dialog_loose_title = 0x7f1305e1;
    public static final int simple_game_result_dialog_ok_label = 0x7f1305e2;
    public static final int simple_game_result_dialog_ok_label_great = 0x7f1305e3;
    public static final int simple_game_result_dialog_prize = 0x7f1305e4;
    public static final int simple_game_result_dialog_title = 0x7f1305e5;
    public static final int simple_game_result_dialog_win_title = 0x7f1305e6;
    /**
     * The three special_offer_ entries hold 0x5ec, 0x5f3 and 0x5f9, each well apart from the next.
     */
    public static final int special_offer_loose_final_round_title = 0x7f1305ec;
    public static final int special_offer_loose_round_1_title = 0x7f1305f3;
    public static final int special_offer_regular_title = 0x7f1305f9;
    /**
     * The three spectators_list_dialog_ entries hold 0x5fc to 0x5fe; title and title_with_amount
     * are separate keys.
     */
    public static final int spectators_list_dialog_empty = 0x7f1305fc;
    public static final int spectators_list_dialog_title = 0x7f1305fd;
    public static final int spectators_list_dialog_title_with_amount = 0x7f1305fe;
    public static final int status_bar_notification_info_overflow = 0x7f130600;
    /**
     * The five subscription_price_with_period_ entries take 0x604 to 0x608 in the order 1_month,
     * 1_week, 1_year, 3_months, 6_months. That is spelling order, not length of period.
     */
    public static final int subscription_price_with_period_1_month = 0x7f130604;
    public static final int subscription_price_with_period_1_week = 0x7f130605;
    public static final int subscription_price_with_period_1_year = 0x7f130606;
    public static final int subscription_price_with_period_3_months = 0x7f130607;
    public static final int subscription_price_with_period_6_months = 0x7f130608;
    public static final int suggest_canceled = 0x7f130609;
    /**
     * The five super_jackpot_ entries hold 0x60a to 0x60e, and supersonic_ads_app_key follows at
     * 0x60f.
     */
    public static final int super_jackpot_action_timer_format_days = 0x7f13060a;
    public static final int super_jackpot_discount_price_label = 0x7f13060b;
    public static final int super_jackpot_regular_price_label = 0x7f13060c;
    public static final int super_jackpot_title = 0x7f13060d;
    public static final int super_jackpot_wheel_spin_machine_title = 0x7f13060e;
    public static final int supersonic_ads_app_key = 0x7f13060f;
    public static final int system = 0x7f130610;
    /**
     * The five tab_tournament_ entries fill 0x611 to 0x615.
     */
    public static final int tab_tournament_info = 0x7f130611;
    public static final int tab_tournament_players = 0x7f130612;
    public static final int tab_tournament_prizes = 0x7f130613;
    public static final int tab_tournament_properties = 0x7f130614;
    public static final int tab_tournament_tables = 0x7f130615;
    /**
     * The table_ entries are scattered: 0x61d, 0x629, 0x636, 0x638, 0x63d and 0x63e. Stepping from
     * one to the next by a fixed amount would not work.
     */
    public static final int table_dialog_message_table_activating_msg = 0x7f13061d;
    public static final int table_join_failed = 0x7f130629;
    public static final int table_toast_add_buyin_limit_reached = 0x7f130636;
    public static final int table_toast_tournament_human_table_changed = 0x7f130638;
    public static final int table_toast_user_kick_err = 0x7f13063d;
    public static final int table_toast_user_kick_success = 0x7f13063e;
    /**
     * take_image_url, tcf_consent and terms_and_conditions_url hold 0x640 to 0x642.
     */
    public static final int take_image_url = 0x7f130640;
    public static final int tcf_consent = 0x7f130641;
    public static final int terms_and_conditions_url = 0x7f130642;
    /**
     * The ten timePeriod* constants run from 0x648 to 0x651 with no break. timePeriodDD sorts
     * before timePeriodDefaultFormatDay because, after "timePeriodD", 'D' (0x44) comes before 'e'
     * (0x65).
     */
    public static final int timePeriodDD = 0x7f130648;
    public static final int timePeriodDefaultFormatDay = 0x7f130649;
    public static final int timePeriodDefaultFormatHour = 0x7f13064a;
    public static final int timePeriodDefaultFormatMinute = 0x7f13064b;
    public static final int timePeriodDefaultFormatSecond = 0x7f13064c;
    public static final int timePeriodHH = 0x7f13064d;
    public static final int timePeriodHHMM = 0x7f13064e;
    public static final int timePeriodMM = 0x7f13064f;
    public static final int timePeriodMMSS = 0x7f130650;
    public static final int timePeriodSS = 0x7f130651;
    /**
     * The 14 top_earners_ constants fill 0x654 to 0x661 without a break.
     */
    public static final int top_earners_help_dialog_msg = 0x7f130654;
    public static final int top_earners_help_dialog_title = 0x7f130655;
    public static final int top_earners_msg_daily_top_place_assigned = 0x7f130656;
    public static final int top_earners_msg_daily_top_place_increased = 0x7f130657;
    public static final int top_earners_msg_weekly_top_place_assigned = 0x7f130658;
    public static final int top_earners_msg_weekly_top_place_increased = 0x7f130659;
    public static final int top_earners_period_switch_to_current_top = 0x7f13065a;
    public static final int top_earners_period_switch_to_previous_top = 0x7f13065b;
    public static final int top_earners_prev_top_label_last_week = 0x7f13065c;
    public static final int top_earners_prev_top_label_yesterday = 0x7f13065d;
    public static final int top_earners_tab_day = 0x7f13065e;
    public static final int top_earners_tab_week = 0x7f13065f;
    public static final int top_earners_timer_prefix = 0x7f130660;
    public static final int top_earners_title = 0x7f130661;
    /**
     * The four top_players_ entries hold 0x662 to 0x665, and total_online follows at 0x666.
     */
    public static final int top_players_tab_buddies_jm_top = 0x7f130662;
    public static final int top_players_tab_players_bwp_top = 0x7f130663;
    public static final int top_players_tab_players_jm_top = 0x7f130664;
    public static final int top_players_title = 0x7f130665;
    public static final int total_online = 0x7f130666;
    /**
     * The tournament_ group has 108 constants spread over 0x667 to 0x6d9, a span of 115 values.
     * The seven skipped values are 0x673 to 0x675, 0x690 to 0x692 and 0x6af.
     */
    public static final int tournament_addon_button = 0x7f130667;
    public static final int tournament_addon_label = 0x7f130668;
    public static final int tournament_addons_available = 0x7f130669;
    public static final int tournament_break_in_progress = 0x7f13066a;
    public static final int tournament_break_next_break_in = 0x7f13066b;
    public static final int tournament_buy_in = 0x7f13066c;
    public static final int tournament_buy_in_free = 0x7f13066d;
    public static final int tournament_fee_label = 0x7f13066e;
    public static final int tournament_fee_label_in_shootout = 0x7f13066f;
    public static final int tournament_fee_label_ticket = 0x7f130670;
    public static final int tournament_fee_label_with_ticket = 0x7f130671;
    public static final int tournament_id_label = 0x7f130672;
    /**
     * tournament_info_prizes_list_ranks_range holds 0x676 after tournament_id_label at 0x672. The
     * tournament_info_view_ entries then run without a break to 0x68e.
     */
    public static final int tournament_info_prizes_list_ranks_range = 0x7f130676;
    public static final int tournament_info_view_addons_completed = 0x7f130677;
    public static final int tournament_info_view_award_prizepool = 0x7f130678;
    public static final int tournament_info_view_bonus_prizepool = 0x7f130679;
    public static final int tournament_info_view_cur_members_count = 0x7f13067a;
    public static final int tournament_info_view_guaranteed_prizepool = 0x7f13067b;
    public static final int tournament_info_view_next_break = 0x7f13067c;
    /**
     * players_info, players_info_max, players_info_min and players_info_min_max hold 0x67d to
     * 0x680. They are four separate keys that sort by length of the shared prefix and then 'a' <
     * 'i'.
     */
    public static final int tournament_info_view_players_info = 0x7f13067d;
    public static final int tournament_info_view_players_info_max = 0x7f13067e;
    public static final int tournament_info_view_players_info_min = 0x7f13067f;
    public static final int tournament_info_view_players_info_min_max = 0x7f130680;
    public static final int tournament_info_view_prizepool = 0x7f130681;
    public static final int tournament_info_view_prizepool_money = 0x7f130682;
    public static final int tournament_info_view_prizepool_none = 0x7f130683;
    public static final int tournament_info_view_prizepool_ticket = 0x7f130684;
    public static final int tournament_info_view_rebuys_addons_completed = 0x7f130685;
    public static final int tournament_info_view_rebuys_completed = 0x7f130686;
    public static final int tournament_info_view_registration_ends_in = 0x7f130687;
    public static final int tournament_info_view_registration_starts_in = 0x7f130688;
    public static final int tournament_info_view_start_info = 0x7f130689;
    public static final int tournament_info_view_starts_in = 0x7f13068a;
    public static final int tournament_info_view_tickets_guaranteed = 0x7f13068b;
    public static final int tournament_info_view_total_time = 0x7f13068c;
    public static final int tournament_info_view_tournament_data_NA_text = 0x7f13068d;
    public static final int tournament_info_view_winner = 0x7f13068e;
    public static final int tournament_is_locked_msg = 0x7f13068f;
    /**
     * tournament_members_header_name holds 0x693 after tournament_is_locked_msg at 0x68f, skipping
     * three values.
     */
    public static final int tournament_members_header_name = 0x7f130693;
    public static final int tournament_members_header_prize = 0x7f130694;
    public static final int tournament_members_header_rank = 0x7f130695;
    public static final int tournament_members_header_stack = 0x7f130696;
    public static final int tournament_members_list_member_finished_tournament = 0x7f130697;
    public static final int tournament_notification_title = 0x7f130698;
    public static final int tournament_players = 0x7f130699;
    public static final int tournament_players_max_unlimited = 0x7f13069a;
    public static final int tournament_prizes_header_name = 0x7f13069b;
    public static final int tournament_prizes_header_rank = 0x7f13069c;
    /**
     * The tournament_profile_info_ entries run 0x69d to 0x6a6. Each _NA variant sits right after
     * its base name, because upper-case 'N' sorts before '_v' and other lower-case continuations.
     */
    public static final int tournament_profile_info_addons = 0x7f13069d;
    public static final int tournament_profile_info_addons_NA = 0x7f13069e;
    public static final int tournament_profile_info_addons_value_label = 0x7f13069f;
    public static final int tournament_profile_info_fee_cash_NA = 0x7f1306a0;
    public static final int tournament_profile_info_prizes_distribution = 0x7f1306a1;
    public static final int tournament_profile_info_prizes_distribution_empty = 0x7f1306a2;
    public static final int tournament_profile_info_prizes_distribution_to_first = 0x7f1306a3;
    public static final int tournament_profile_info_rebuys = 0x7f1306a4;
    public static final int tournament_profile_info_rebuys_NA = 0x7f1306a5;
    public static final int tournament_profile_info_rebuys_value_label = 0x7f1306a6;
    /**
     * The seven tournament_progress_ entries run from 0x6a7 to 0x6ae.
     */
    public static final int tournament_progress_frame_break_in_progress = 0x7f1306a7;
    public static final int tournament_progress_frame_break_start_awaiting = 0x7f1306a8;
    public static final int tournament_progress_frame_tournament_aborted = 0x7f1306a9;
    public static final int tournament_progress_frame_tournament_finished = 0x7f1306aa;
    public static final int tournament_progress_frame_tournament_starts_in = 0x7f1306ab;
    public static final int tournament_progress_frame_tournament_starts_when_sng_quorum_is_reached = 0x7f1306ac;
    public static final int tournament_progress_registration_finish_in = 0x7f1306ad;
    public static final int tournament_progress_registration_start_in = 0x7f1306ae;
    /**
     * tournament_rebuy_button holds 0x6b0 after 0x6ae, skipping 0x6af; rebuy_label_unlimited sits
     * right after rebuy_label.
     */
    public static final int tournament_rebuy_button = 0x7f1306b0;
    public static final int tournament_rebuy_label = 0x7f1306b1;
    public static final int tournament_rebuy_label_unlimited = 0x7f1306b2;
    public static final int tournament_rebuys_available = 0x7f1306b3;
    /**
     * The eight tournament_registration_ entries hold 0x6b4 to 0x6bb in one run.
     */
    public static final int tournament_registration_cancel_err = 0x7f1306b4;
    public static final int tournament_registration_cancel_progress = 0x7f1306b5;
    public static final int tournament_registration_cancel_success = 0x7f1306b6;
    public static final int tournament_registration_err = 0x7f1306b7;
    public static final int tournament_registration_progress = 0x7f1306b8;
    public static final int tournament_registration_progress_registration_failed_toast = 0x7f1306b9;
    public static final int tournament_registration_progress_title = 0x7f1306ba;
    public static final int tournament_registration_success = 0x7f1306bb;
    /**
     * The 21 tournament_result_ names from dialog_experience to shootout_name hold 0x6bc to 0x6d0
     * with no break.
     */
    public static final int tournament_result_dialog_experience = 0x7f1306bc;
    public static final int tournament_result_dialog_final_money_prize_note = 0x7f1306bd;
    public static final int tournament_result_dialog_final_no_money_note = 0x7f1306be;
    public static final int tournament_result_dialog_final_win_note = 0x7f1306bf;
    public static final int tournament_result_dialog_ok_label_good = 0x7f1306c0;
    public static final int tournament_result_dialog_ok_label_great = 0x7f1306c1;
    public static final int tournament_result_dialog_ok_label_ok = 0x7f1306c2;
    public static final int tournament_result_dialog_ok_label_play_final = 0x7f1306c3;
    public static final int tournament_result_dialog_prize = 0x7f1306c4;
    public static final int tournament_result_dialog_prize_label_money_won = 0x7f1306c5;
    public static final int tournament_result_dialog_qualification_loose_note = 0x7f1306c6;
    public static final int tournament_result_dialog_qualification_win_note = 0x7f1306c7;
    public static final int tournament_result_dialog_title_final_round = 0x7f1306c8;
    public static final int tournament_result_dialog_title_not_final_round = 0x7f1306c9;
    /**
     * The five tournament_result_place_ entries hold 0x6ca to 0x6ce as 1st, 2nd, 3rd, 4, other.
     * Only the first four follow a numeric order, and that is only because '1' < '2' < '3' < '4'.
     */
    public static final int tournament_result_place_1st = 0x7f1306ca;
    public static final int tournament_result_place_2nd = 0x7f1306cb;
    public static final int tournament_result_place_3rd = 0x7f1306cc;
    public static final int tournament_result_place_4 = 0x7f1306cd;
    public static final int tournament_result_place_other = 0x7f1306ce;
    public static final int tournament_result_prize_label_shootout_entry_to_round = 0x7f1306cf;
    public static final int tournament_result_shootout_name = 0x7f1306d0;
    /**
     * The four tournament_tables_header_ entries hold 0x6d1 to 0x6d4. maxStack sorts before
     * members because 'a' < 'e', and minStack comes after them.
     */
    public static final int tournament_tables_header_maxStack = 0x7f1306d1;
    public static final int tournament_tables_header_members = 0x7f1306d2;
    public static final int tournament_tables_header_minStack = 0x7f1306d3;
    public static final int tournament_tables_header_name = 0x7f1306d4;
    /**
     * The five tournaments_list_ entries take 0x6d5 to 0x6d9. Every tournament_ name sorts before
     * them because '_' (0x5f) comes before 's' (0x73).
     */
    public static final int tournaments_list_buy_in_header = 0x7f1306d5;
    public static final int tournaments_list_name_header = 0x7f1306d6;
    public static final int tournaments_list_players_header = 0x7f1306d7;
    public static final int tournaments_list_running_state_header = 0x7f1306d8;
    public static final int tournaments_list_start_time_header = 0x7f1306d9;
    /**
     * tracer_mapping_uuid holds 0x6db after skipping 0x6da.
     */
    public static final int tracer_mapping_uuid = 0x7f1306db;
    /**
     * The tt_ group is the largest unbroken run: 123 constants from 0x6dc to 0x756 (0x756 − 0x6dc
     * + 1 = 123), decimal 2131953372 to 2131953494.
     */
    public static final int tt_00_00 = 0x7f1306dc;
    public static final int tt_ad_close_text = 0x7f1306dd;
    public static final int tt_ad_data_error = 0x7f1306de;
    public static final int tt_ad_is_closed = 0x7f1306df;
    public static final int tt_ad_logo_txt = 0x7f1306e0;
    public static final int tt_add_bad_reason = 0x7f1306e1;
    public static final int tt_adslot_empty = 0x7f1306e2;
    public static final int tt_adslot_id_error = 0x7f1306e3;
    public static final int tt_adslot_size_empty = 0x7f1306e4;
    public static final int tt_app_empty = 0x7f1306e5;
    public static final int tt_bad = 0x7f1306e6;
    public static final int tt_banner_ad_load_image_error = 0x7f1306e7;
    public static final int tt_choose_language = 0x7f1306e8;
    public static final int tt_comment_num = 0x7f1306e9;
    public static final int tt_content_type = 0x7f1306ea;
    public static final int tt_count_down_view = 0x7f1306eb;
    public static final int tt_dislike_header_tv_back = 0x7f1306ec;
    public static final int tt_dislike_header_tv_title = 0x7f1306ed;
    public static final int tt_display_error = 0x7f1306ee;
    public static final int tt_done = 0x7f1306ef;
    /**
     * The 26 tt_error_ names fill 0x6f0 to 0x709. tt_error_code_adcount_error and
     * tt_error_code_click_event_error sit next to each other, while tt_ror_code_show_event_error
     * is at 0x738, because its spelling sorts it under "tt_r".
     */
    public static final int tt_error_access_method_pass = 0x7f1306f0;
    public static final int tt_error_ad_able_false_msg = 0x7f1306f1;
    public static final int tt_error_ad_type = 0x7f1306f2;
    public static final int tt_error_adtype_differ = 0x7f1306f3;
    public static final int tt_error_apk_sign_check_error = 0x7f1306f4;
    public static final int tt_error_bidding_type = 0x7f1306f5;
    public static final int tt_error_code_adcount_error = 0x7f1306f6;
    public static final int tt_error_code_click_event_error = 0x7f1306f7;
    public static final int tt_error_device_ip = 0x7f1306f8;
    public static final int tt_error_empty_content = 0x7f1306f9;
    public static final int tt_error_image_size = 0x7f1306fa;
    public static final int tt_error_interstitial_version = 0x7f1306fb;
    public static final int tt_error_media_id = 0x7f1306fc;
    public static final int tt_error_media_type = 0x7f1306fd;
    public static final int tt_error_new_register_limit = 0x7f1306fe;
    public static final int tt_error_origin_ad_error = 0x7f1306ff;
    public static final int tt_error_package_name = 0x7f130700;
    public static final int tt_error_redirect = 0x7f130701;
    public static final int tt_error_request_invalid = 0x7f130702;
    public static final int tt_error_slot_id_app_id_differ = 0x7f130703;
    public static final int tt_error_splash_ad_type = 0x7f130704;
    public static final int tt_error_union_os_error = 0x7f130705;
    public static final int tt_error_union_sdk_too_old = 0x7f130706;
    public static final int tt_error_unknow = 0x7f130707;
    public static final int tt_error_update_version = 0x7f130708;
    public static final int tt_error_verify_reward = 0x7f130709;
    public static final int tt_feedback_experience_text = 0x7f13070a;
    public static final int tt_feedback_submit_text = 0x7f13070b;
    public static final int tt_feedback_thank_text = 0x7f13070c;
    public static final int tt_feel_hint = 0x7f13070d;
    public static final int tt_frequent_call_erroe = 0x7f13070e;
    public static final int tt_full_screen_skip_tx = 0x7f13070f;
    public static final int tt_good = 0x7f130710;
    public static final int tt_init_setting_config_not_complete = 0x7f130711;
    public static final int tt_insert_ad_load_image_error = 0x7f130712;
    public static final int tt_lack_android_manifest_configuration = 0x7f130713;
    public static final int tt_like_this_ad = 0x7f130714;
    public static final int tt_load_creative_icon_error = 0x7f130715;
    public static final int tt_load_creative_icon_response_error = 0x7f130716;
    public static final int tt_loading_language = 0x7f130717;
    public static final int tt_logo_cn = 0x7f130718;
    public static final int tt_logo_en = 0x7f130719;
    public static final int tt_msgPlayable = 0x7f13071a;
    public static final int tt_multiple_ad_indicator = 0x7f13071b;
    public static final int tt_negtiveBtnBtnText = 0x7f13071c;
    public static final int tt_negtive_txt = 0x7f13071d;
    public static final int tt_net_error = 0x7f13071e;
    public static final int tt_no_ad = 0x7f13071f;
    public static final int tt_no_ad_parse = 0x7f130720;
    public static final int tt_no_network = 0x7f130721;
    public static final int tt_not_bad = 0x7f130722;
    public static final int tt_other_reason = 0x7f130723;
    public static final int tt_parse_fail = 0x7f130724;
    public static final int tt_postiveBtnText = 0x7f130725;
    public static final int tt_postiveBtnTextPlayable = 0x7f130726;
    public static final int tt_postive_txt = 0x7f130727;
    public static final int tt_privacy_title = 0x7f130728;
    /**
     * The tt_re* names from tt_reder_ad_load_timeout to tt_reward_screen_skip_tx take 0x729 to
     * 0x737 in spelling order. tt_render_ and tt_reward_ names do not form separate blocks.
     */
    public static final int tt_reder_ad_load_timeout = 0x7f130729;
    public static final int tt_render_diff_template_invalid = 0x7f13072a;
    public static final int tt_render_fail_meta_invalid = 0x7f13072b;
    public static final int tt_render_fail_template_parse_error = 0x7f13072c;
    public static final int tt_render_fail_timeout = 0x7f13072d;
    public static final int tt_render_fail_unknown = 0x7f13072e;
    public static final int tt_render_main_template_invalid = 0x7f13072f;
    public static final int tt_render_render_parse_error = 0x7f130730;
    public static final int tt_report_this_ad = 0x7f130731;
    public static final int tt_request_body_error = 0x7f130732;
    public static final int tt_request_pb_error = 0x7f130733;
    public static final int tt_reward_feedback = 0x7f130734;
    public static final int tt_reward_full_skip = 0x7f130735;
    public static final int tt_reward_msg = 0x7f130736;
    public static final int tt_reward_screen_skip_tx = 0x7f130737;
    public static final int tt_ror_code_show_event_error = 0x7f130738;
    public static final int tt_select_reason = 0x7f130739;
    public static final int tt_skip_ad_time_text = 0x7f13073a;
    public static final int tt_slide_up_3d = 0x7f13073b;
    /**
     * The tt_splash_ entries fill 0x73c to 0x747. wriggle_top_text and wriggle_top_text_style_17
     * sit side by side because the longer name extends the shorter.
     */
    public static final int tt_splash_ad_load_image_error = 0x7f13073c;
    public static final int tt_splash_brush_mask_hint = 0x7f13073d;
    public static final int tt_splash_brush_mask_title = 0x7f13073e;
    public static final int tt_splash_cache_expired_error = 0x7f13073f;
    public static final int tt_splash_cache_parse_error = 0x7f130740;
    public static final int tt_splash_default_click_shake = 0x7f130741;
    public static final int tt_splash_not_have_cache_error = 0x7f130742;
    public static final int tt_splash_rock_text = 0x7f130743;
    public static final int tt_splash_rock_top_text = 0x7f130744;
    public static final int tt_splash_wriggle_text = 0x7f130745;
    public static final int tt_splash_wriggle_top_text = 0x7f130746;
    public static final int tt_splash_wriggle_top_text_style_17 = 0x7f130747;
    public static final int tt_suggestion_commit = 0x7f130748;
    public static final int tt_suggestion_description = 0x7f130749;
    public static final int tt_sys_error = 0x7f13074a;
    public static final int tt_template_load_fail = 0x7f13074b;
    public static final int tt_text_privacy_app_version = 0x7f13074c;
    public static final int tt_text_privacy_development = 0x7f13074d;
    public static final int tt_try_now = 0x7f13074e;
    public static final int tt_video_bytesize = 0x7f13074f;
    public static final int tt_video_dial_phone = 0x7f130750;
    public static final int tt_video_download_apk = 0x7f130751;
    public static final int tt_video_mobile_go_detail = 0x7f130752;
    public static final int tt_video_retry_des_txt = 0x7f130753;
    public static final int tt_video_without_wifi_tips = 0x7f130754;
    public static final int tt_wap_empty = 0x7f130755;
    public static final int tt_web_title_default = 0x7f130756;
    /**
     * tutorial_play_now_msg and _tag hold 0x75b and 0x75c after skipping four values;
     * type_message_hint follows at 0x75f after skipping two.
     */
    public static final int tutorial_play_now_msg = 0x7f13075b;
    public static final int tutorial_play_now_tag = 0x7f13075c;
    public static final int type_message_hint = 0x7f13075f;
    public static final int unity_ads_game_id = 0x7f130760;
    /**
     * The five update_application_dialog_ entries take 0x761 to 0x765, and the three
     * upload_avatar_to_server_ entries follow at 0x766 to 0x768.
     */
    public static final int update_application_dialog_critical_message = 0x7f130761;
    public static final int update_application_dialog_critical_update_title = 0x7f130762;
    public static final int update_application_dialog_message_with_changelog = 0x7f130763;
    public static final int update_application_dialog_regular_message = 0x7f130764;
    public static final int update_application_dialog_regular_update_title = 0x7f130765;
    public static final int upload_avatar_to_server_err = 0x7f130766;
    public static final int upload_avatar_to_server_progress = 0x7f130767;
    public static final int upload_avatar_to_server_success = 0x7f130768;
    /**
     * url holds 0x769 and user_career_level_view_label 0x76a.
     */
    public static final int url = 0x7f130769;
    public static final int user_career_level_view_label = 0x7f13076a;
    /**
     * user_privacy at 0x76b is followed by four user_privacy_properties_ entries at 0x76c to
     * 0x76f.
     */
    public static final int user_privacy = 0x7f13076b;
    public static final int user_privacy_properties_change_err = 0x7f13076c;
    public static final int user_privacy_properties_change_progress = 0x7f13076d;
    public static final int user_privacy_properties_change_success = 0x7f13076e;
    public static final int user_privacy_properties_dialog_btn_save = 0x7f13076f;
    /**
     * The user_profile_ group has 32 constants spread over 0x770 to 0x791 (34 values), with 0x783
     * and 0x785 skipped.
     */
    public static final int user_profile_achievements_award_label = 0x7f130770;
    public static final int user_profile_achievements_progress_label = 0x7f130771;
    /**
     * The six award_comment_ names sort by metal name first (bronze, gold, silver) and then cup
     * before medal, giving 0x772 to 0x777 in that order rather than by rank.
     */
    public static final int user_profile_award_comment_award_bronze_cup = 0x7f130772;
    public static final int user_profile_award_comment_award_bronze_medal = 0x7f130773;
    public static final int user_profile_award_comment_award_gold_cup = 0x7f130774;
    public static final int user_profile_award_comment_award_gold_medal = 0x7f130775;
    public static final int user_profile_award_comment_award_silver_cup = 0x7f130776;
    public static final int user_profile_award_comment_award_silver_medal = 0x7f130777;
    public static final int user_profile_change_nick_in_play_mode_is_forbidden_toast = 0x7f130778;
    public static final int user_profile_edit_btn_apply = 0x7f130779;
    public static final int user_profile_edit_button = 0x7f13077a;
    public static final int user_profile_edit_edit_avatar = 0x7f13077b;
    public static final int user_profile_edit_location = 0x7f13077c;
    public static final int user_profile_edit_location_hint = 0x7f13077d;
    public static final int user_profile_edit_nick = 0x7f13077e;
    public static final int user_profile_edit_nick_hint = 0x7f13077f;
    public static final int user_profile_edit_nick_warn = 0x7f130780;
    public static final int user_profile_edit_slogan = 0x7f130781;
    public static final int user_profile_edit_title = 0x7f130782;
    public static final int user_profile_not_available = 0x7f130784;
    public static final int user_profile_recent_achievements_btn_show_all = 0x7f130786;
    public static final int user_profile_recent_achievements_title = 0x7f130787;
    public static final int user_profile_tab_achievements = 0x7f130788;
    public static final int user_profile_tab_awards = 0x7f130789;
    public static final int user_profile_tab_history = 0x7f13078a;
    public static final int user_profile_tab_info = 0x7f13078b;
    public static final int user_profile_tab_property = 0x7f13078c;
    public static final int user_profile_tab_statistics = 0x7f13078d;
    public static final int user_profile_title = 0x7f13078e;
    public static final int user_profile_update_err = 0x7f13078f;
    public static final int user_profile_update_progress = 0x7f130790;
    public static final int user_profile_updated = 0x7f130791;
    /**
     * The 11 v4vc_ constants run from 0x792 to 0x79c without a break.
     */
    public static final int v4vc_btn_watch_video_clip = 0x7f130792;
    public static final int v4vc_msg_video_available = 0x7f130793;
    public static final int v4vc_msg_video_not_available = 0x7f130794;
    public static final int v4vc_no_video_available_dialog_msg = 0x7f130795;
    public static final int v4vc_no_video_available_dialog_title = 0x7f130796;
    public static final int v4vc_reward = 0x7f130797;
    public static final int v4vc_reward_btn_dismiss = 0x7f130798;
    public static final int v4vc_reward_btn_watch = 0x7f130799;
    public static final int v4vc_reward_dialog_msg = 0x7f13079a;
    public static final int v4vc_reward_dialog_title = 0x7f13079b;
    public static final int v4vc_title = 0x7f13079c;
    /**
     * The seven vip_ entries hold 0x79d to 0x7a3.
     */
    public static final int vip_btn_detailed = 0x7f13079d;
    public static final int vip_card_received_congratulations_dialog_btn_vip_program = 0x7f13079e;
    public static final int vip_card_received_congratulations_dialog_current_vip_points = 0x7f13079f;
    public static final int vip_card_received_congratulations_dialog_msg = 0x7f1307a0;
    public static final int vip_card_received_congratulations_dialog_title = 0x7f1307a1;
    public static final int vip_card_view_valid_thru = 0x7f1307a2;
    public static final int vip_club_notification_dialog_title = 0x7f1307a3;
    /**
     * vk_app_id holds 0x7ac after 0x7a3, skipping eight values. The vk_ names then run 0x7ac to
     * 0x7b3 and 0x7b6 to 0x7ba, with 0x7b4 and 0x7b5 skipped.
     */
    public static final int vk_app_id = 0x7f1307ac;
    public static final int vk_app_secret_key = 0x7f1307ad;
    public static final int vk_captcha_hint = 0x7f1307ae;
    public static final int vk_confirm = 0x7f1307af;
    public static final int vk_invite_friend_err = 0x7f1307b0;
    public static final int vk_invite_friend_success = 0x7f1307b1;
    public static final int vk_invite_friends_list_btn_invite = 0x7f1307b2;
    public static final int vk_invite_friends_title = 0x7f1307b3;
    public static final int vk_join_vkgames_group_err = 0x7f1307b6;
    public static final int vk_join_vkgames_group_success = 0x7f1307b7;
    public static final int vk_label = 0x7f1307b8;
    public static final int vk_message_login_error = 0x7f1307b9;
    public static final int vk_retry = 0x7f1307ba;
    /**
     * was_ago holds 0x7bc and watermark_label_prefix holds 0x7bd, and the yandex_ names jump to
     * 0x7c8, skipping ten values.
     */
    public static final int was_ago = 0x7f1307bc;
    public static final int watermark_label_prefix = 0x7f1307bd;
    /**
     * The yandex_ names fill 0x7c8 to 0x7cf. yandex_ads_ precedes yandex_mobileads_ and yandexpay_
     * follows both, because '_' sorts before 'p'.
     */
    public static final int yandex_ads_context = 0x7f1307c8;
    public static final int yandex_ads_context_allow_parsing = 0x7f1307c9;
    public static final int yandex_ads_context_do_not_parse = 0x7f1307ca;
    public static final int yandex_mobileads_age_restricted_user = 0x7f1307cb;
    public static final int yandex_mobileads_appmetrica_easy_integration_enabled = 0x7f1307cc;
    public static final int yandex_mobileads_automatic_sdk_initialization = 0x7f1307cd;
    public static final int yandex_mobileads_enable_logging = 0x7f1307ce;
    public static final int yandexpay_buy_confirm_dialog_msg = 0x7f1307cf;
    /**
     * The five year_season_name_ entries take 0x7d0 to 0x7d4. winter2 sits right after winter
     * because it extends that name.
     */
    public static final int year_season_name_autumn = 0x7f1307d0;
    public static final int year_season_name_spring = 0x7f1307d1;
    public static final int year_season_name_summer = 0x7f1307d2;
    public static final int year_season_name_winter = 0x7f1307d3;
    public static final int year_season_name_winter2 = 0x7f1307d4;
    public static final int yes = 0x7f1307d5;
    /**
     * This is the highest value in the table: index 0x7d6 is decimal 2006, so the ID prints as
     * 2131951616 + 2006 = 2131953622. Any string ID at or above 0x7f1307d7 in this package has no
     * name in this table.
     */
    public static final int yoomoney_buy_confirm_dialog_msg = 0x7f1307d6;
}
