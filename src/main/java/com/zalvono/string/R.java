package com.zalvono.string;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int account = 2132082715;

        public static final int analytics_setting = 2132082726;

        public static final int auto_login = 2132082750;

        public static final int back_to_parent = 2132082752;

        public static final int check_to_leave_toast = 2132082876;

        public static final int confirm_switch_account = 2132082946;

        public static final int connecting = 2132082951;

        public static final int current_path = 2132082967;

        public static final int delete = 2132082983;

        public static final int delete_all_history = 2132082984;

        public static final int deselect_all = 2132082987;

        public static final int diskstation = 2132083011;

        public static final int doc_support = 2132083013;

        public static final int document = 2132083014;

        public static final int dont_remind = 2132083016;

        public static final int download_task_finished = 2132083026;

        public static final int enter_name = 2132083047;

        public static final int err_captcha = 2132083052;

        public static final int error = 2132083054;

        public static final int error__login__auth_port_invalid = 2132083055;

        public static final int error__login__auth_port_invalid__action = 2132083056;

        public static final int error__login__bee_not_support = 2132083057;

        public static final int error__login__max_tries = 2132083058;

        public static final int error__login__max_tries__action = 2132083059;

        public static final int error__login__no_privilege = 2132083060;

        public static final int error__login__no_privilege__action = 2132083061;

        public static final int error__login__otp_enforced = 2132083062;

        public static final int error__login__otp_enforced__action = 2132083063;

        public static final int error__login__otp_incorrect = 2132083064;

        public static final int error__login__otp_incorrect__action = 2132083065;

        public static final int error__login__otp_required = 2132083066;

        public static final int error__login__otp_required__action = 2132083067;

        public static final int error__login__session_timeout = 2132083068;

        public static final int error__login__session_timeout__action = 2132083069;

        public static final int error__login__wrong_account_password = 2132083070;

        public static final int error__login__wrong_account_password__action = 2132083071;

        public static final int error__login__wrong_password = 2132083072;

        public static final int error__login__wrong_password__action = 2132083073;

        public static final int error_account_disabled = 2132083079;

        public static final int error_account_locked = 2132083080;

        public static final int error_api_not_found = 2132083084;

        public static final int error_bademail = 2132083087;

        public static final int error_certificate_is_replaced = 2132083091;

        public static final int error_character_threshold = 2132083092;

        public static final int error_conn_failed = 2132083098;

        public static final int error_connect_fail = 2132083099;

        public static final int error_connect_fail_network = 2132083100;

        public static final int error_connect_fail_network_qc = 2132083101;

        public static final int error_connect_fail_offline = 2132083102;

        public static final int error_connect_fail_relay_ds_offline = 2132083103;

        public static final int error_connect_fail_relay_qc_id_fail = 2132083104;

        public static final int error_dest_no_path = 2132083114;

        public static final int error_empty_name = 2132083119;

        public static final int error_file_not_found = 2132083120;

        public static final int error_folder_in_destination_exist = 2132083124;

        public static final int error_invalid = 2132083134;

        public static final int error_login_port_invalid = 2132083144;

        public static final int error_max_tries = 2132083152;

        public static final int error_network_not_available = 2132083158;

        public static final int error_network_unavailable = 2132083159;

        public static final int error_privilege_not_enough = 2132083189;

        public static final int error_pwd_expired = 2132083191;

        public static final int error_pwd_must_change = 2132083192;

        public static final int error_quick_connect_not_enabled = 2132083193;

        public static final int error_reserved_name = 2132083199;

        public static final int error_ssl = 2132083205;

        public static final int error_system = 2132083206;

        public static final int error_timeout = 2132083207;

        public static final int error_try_again_later = 2132083208;

        public static final int error_tunnel_disabled = 2132083209;

        public static final int error_unknown = 2132083211;

        public static final int error_unpair_failed_confirm = 2132083212;

        public static final int error_with_code = 2132083235;

        public static final int ext_err_agree_gdpr_first = 2132083295;

        public static final int file_download_path = 2132083344;

        public static final int find_ds = 2132083367;

        public static final int fingerprint = 2132083368;

        public static final int fingerprint_hint = 2132083375;

        public static final int fingerprint_not_recognized = 2132083376;

        public static final int fingerprint_success = 2132083377;

        public static final int fingerprint_unlock = 2132083378;

        public static final int gdpr_eula_link = 2132083383;

        public static final int gdpr_privacy_link = 2132083384;

        public static final int history = 2132083448;

        public static final int information = 2132083461;

        public static final int internal_storage = 2132083466;

        public static final int ip_address_desc = 2132083473;

        public static final int ip_domain_quickconnect_desc = 2132083474;

        public static final int loading = 2132083759;

        public static final int login_account = 2132083761;

        public static final int login_ds_in_lan = 2132083763;

        public static final int login_password = 2132083766;

        public static final int login_settings = 2132083767;

        public static final int login_title;

        public static final int logout_confirm = 2132083769;

        public static final int logout_title = 2132083770;

        public static final int message_disable_firebase = 2132083869;

        public static final int message_sdcard_restriction_after_4_4 = 2132083870;

        public static final int message_sdcard_restriction_after_4_4_for_dscloud = 2132083871;

        public static final int need_grant_permission = 2132084076;

        public static final int new_folder_title = 2132084077;

        public static final int no_ds_found = 2132084078;

        public static final int no_item_selected = 2132084087;

        public static final int no_network_connection = 2132084089;

        public static final int no_network_error_for_airplane_mode = 2132084090;

        public static final int no_write_permission = 2132084096;

        public static final int num_of_item_selected = 2132084130;

        public static final int open_image_intent = 2132084146;

        public static final int otp_code = 2132084166;

        public static final int previous_page = 2132084259;

        public static final int privacy_statement = 2132084261;

        public static final int privacy_statement_link = 2132084262;

        public static final int processing = 2132084267;

        public static final int refresh = 2132084284;

        public static final int remove_all = 2132084285;

        public static final int remove_select = 2132084292;

        public static final int replace_certificate_confirm = 2132084295;

        public static final int save_ip_account = 2132084325;

        public static final int sdcard = 2132084327;

        public static final int security_settings = 2132084342;

        public static final int select_all = 2132084344;

        public static final int setting_login_information = 2132084353;

        public static final int settings = 2132084354;

        public static final int share_analytics = 2132084356;

        public static final int share_analytics_desc = 2132084357;

        public static final int software_information = 2132084404;

        public static final int start_now = 2132084413;

        public static final int status = 2132084417;

        public static final int status_error_account_locked = 2132084419;

        public static final int status_error_pwd_expired = 2132084434;

        public static final int status_error_pwd_must_change = 2132084435;

        public static final int storage_description = 2132084450;

        public static final int str_about = 2132084458;

        public static final int str_cancel;

        public static final int str_delete_selected_confirm = 2132084493;

        public static final int str_done = 2132084498;

        public static final int str_faq = 2132084504;

        public static final int str_feedback = 2132084505;

        public static final int str_feedback_attach_log = 2132084506;

        public static final int str_feedback_attach_log_warning = 2132084507;

        public static final int str_feedback_contact = 2132084508;

        public static final int str_feedback_email = 2132084509;

        public static final int str_feedback_msg = 2132084510;

        public static final int str_feedback_privacy_warning = 2132084511;

        public static final int str_feedback_sent = 2132084512;

        public static final int str_gdpr_firebase_off_tip = 2132084517;

        public static final int str_gdpr_tos_btn_accept = 2132084518;

        public static final int str_gdpr_tos_btn_agree = 2132084519;

        public static final int str_gdpr_tos_btn_skip = 2132084520;

        public static final int str_gdpr_tos_content = 2132084521;

        public static final int str_gdpr_tos_content_accept_firebase = 2132084522;

        public static final int str_gdpr_tos_content_firebase = 2132084523;

        public static final int str_gdpr_tos_link = 2132084524;

        public static final int str_gdpr_tos_scroll_down_btn = 2132084525;

        public static final int str_gdpr_tos_title = 2132084526;

        public static final int str_help = 2132084529;

        public static final int str_https = 2132084534;

        public static final int str_invalid_url = 2132084536;

        public static final int str_login = 2132084545;

        public static final int str_login_address_ever_login = 2132084546;

        public static final int str_no = 2132084558;

        public static final int str_off = 2132084572;

        public static final int str_ok;

        public static final int str_on = 2132084574;

        public static final int str_or_replace = 2132084577;

        public static final int str_remember_me = 2132084589;

        public static final int str_support = 2132084620;

        public static final int str_use_other_account = 2132084633;

        public static final int str_whatsnew = 2132084639;

        public static final int str_wps_status_failed_query = 2132084642;

        public static final int str_yes = 2132084643;

        public static final int symbol_warn = 2132084653;

        public static final int theme_dark = 2132084668;

        public static final int theme_default = 2132084669;

        public static final int theme_light = 2132084670;

        public static final int title_analytics = 2132084690;

        public static final int title_theme = 2132084747;

        public static final int trustdevice = 2132084770;

        public static final int use_fingerprint_to_unlock = 2132084800;

        public static final int verify_cetificate = 2132084813;

        public static final int version = 2132084814;

        public static final int visit_support_website = 2132084821;

        static {
            login_title = 2132083768;
            str_cancel = 2132084473;
            str_ok = 2132084573;
        }

        private string() {
        }
    }
}
