package com.zalvono.sylibx.beestation.resource;

public final class R {

    private R() {
    }

  public static final class string {
        public static final int str_cancel = com.zalvono.sylibx.beestation.resource.R.string.str_cancel;
        public static final int str_ok = com.zalvono.sylibx.beestation.resource.R.string.str_ok;
        public static final int str_done = com.zalvono.sylibx.beestation.resource.R.string.str_done;

        public static final int lib_language_code__dsm = com.zalvono.sylibx.beestation.resource.R.string.lib_language_code__dsm;

        public static final int str_yes = com.zalvono.sylibx.beestation.resource.R.string.str_yes;
        public static final int str_no = com.zalvono.sylibx.beestation.resource.R.string.str_no;
        public static final int str_close = com.zalvono.sylibx.beestation.resource.R.string.str_close;

        public static final int str_remove = com.zalvono.sylibx.beestation.resource.R.string.str_remove;
        public static final int str_delete = com.zalvono.sylibx.beestation.resource.R.string.str_delete;
        public static final int str_no_items = com.zalvono.sylibx.beestation.resource.R.string.str_no_items;

        // basic
        public static final int str_back = com.zalvono.sylibx.beestation.resource.R.string.str_back;
        public static final int str_open_setting = com.zalvono.sylibx.beestation.resource.R.string.str_open_setting;

        public static final int lib_language_code__bsm = com.zalvono.sylibx.beestation.resource.R.string.lib_language_code__bsm;

        public static final int lib_bssettings_device_name =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_device_name;
        public static final int lib_bssettings_ip_address =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_ip_address;
        public static final int lib_bssettings_mac_address =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_mac_address;
        public static final int lib_bssettings_time_zone =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_time_zone;
        public static final int lib_bssettings_capacity =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_capacity;

        public static final int lib_bssettings_precheck_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_precheck_title;
        public static final int lib_bssettings_precheck_confirm =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_precheck_confirm;
        public static final int lib_bssettings_check_new_update =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_check_new_update;

        public static final int lib_bssettings_current_version =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_current_version;
        public static final int lib_bssettings_version_up_to_date =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_version_up_to_date;
        public static final int lib_bssettings_go_to_update =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_go_to_update;
        public static final int lib_bssettings_new_version_available =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_new_version_available;
        public static final int lib_bssettings_update_now =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_update_now;

        public static final int lib_bssettings_upgrade_retry_button_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrade_retry_button_title;
        public static final int lib_bssettings_upgrade_dialog_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrade_dialog_title;
        public static final int lib_bssettings_upgrade_dialog_message =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrade_dialog_message;
        public static final int lib_bssettings_upgrade_dialog_cancel =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrade_dialog_cancel;
        public static final int lib_bssettings_upgrade_dialog_update =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrade_dialog_update;

        public static final int lib_bssettings_updates_downloaded =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_updates_downloaded;
        public static final int lib_bssettings_version_info_software =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_version_info_software;

        public static final int lib_bssettings_beestation_OSversion =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_beestation_OSversion;
        public static final int lib_bssettings_beefiles_version =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_beefiles_version;
        public static final int lib_bssettings_beecam_version =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_beecam_version;
        public static final int lib_bssettings_beephotos_version =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_beephotos_version;
        public static final int lib_bssettings_beestation_version =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_beestation_version;

        public static final int lib_bssettings_system_info_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_system_info_title;

        public static final int lib_bssettings_software_update_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_software_update_title;
        public static final int lib_bssettings_err_loading_data =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_err_loading_data;
        public static final int lib_bssettings_loading =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_loading;
        public static final int lib_bssettings_update_version_instruction =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_update_version_instruction;
        public static final int lib_bssettings_error_unknown =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_error_unknown;

        public static final int lib_bssettings_release_note_link_text =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_release_note_link_text;
        public static final int lib_bssettings_download_description =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_download_description;
        public static final int lib_bssettings_download =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_download;
        public static final int lib_bssettings_software_version_description =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_software_version_description;
        public static final int lib_bssettings_update_temporary_unavailable_message =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_update_temporary_unavailable_message;
        public static final int lib_bssettings_update_beestation_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_update_beestation_desc;
        public static final int lib_bssettings_update_beestation_alert_update =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_update_beestation_alert_update;
        public static final int lib_bssettings_update_beestation_alert_close =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_update_beestation_alert_close;
        public static final int lib_bssettings_update_beestation_alert_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_update_beestation_alert_title;

        public static final int lib_bssettings_downloading_percentage =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_downloading_percentage;
        public static final int lib_bssettings_auto_update =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_auto_update;
        public static final int lib_bssettings_auto_update_setting_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_auto_update_setting_fail;

        public static final int lib_bssettings_auto_update_description =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_auto_update_description;

        public static final int lib_bssettings_update_dialog_reminder_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_update_dialog_reminder_title;
        public static final int lib_bssettings_update_dialog_reminder_message =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_update_dialog_reminder_message;

        public static final int lib_bssettings_user_management_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_management_title;
        public static final int lib_bssettings_user_invite =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite;
        public static final int lib_bssettings_user_invite_by_email =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_email;
        public static final int lib_bssettings_user_invite_by_link =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_link;
        public static final int lib_bssettings_user_email =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_email;
        public static final int lib_bssettings_users =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_users;
        public static final int lib_bssettings_user_remove =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_remove;
        public static final int lib_bssettings_user_remove_data_description =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_remove_data_description;
        public static final int lib_bssettings_user_edit_description_hint =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_edit_description_hint;
        public static final int lib_bssettings_user_edit_description =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_edit_description;
        public static final int lib_bssettings_user_edit_description_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_edit_description_fail;
        public static final int lib_bssettings_user_remove_description =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_remove_description;
        public static final int lib_bssettings_user_transfer_select =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_transfer_select;
        public static final int lib_bssettings_user_transfer_data =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_transfer_data;
        public static final int lib_bssettings_user_transfer_and_remove =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_transfer_and_remove;
        public static final int lib_bssettings_user_remove_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_remove_fail;
        public static final int lib_bssettings_user_remove_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_remove_title;
        public static final int lib_bssettings_user_remove_all_files =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_remove_all_files;
        public static final int lib_bssettings_user_remove_all_files_description =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_remove_all_files_description;
        public static final int lib_bssettings_user_remove_all_files_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_remove_all_files_fail;
        public static final int lib_bssettings_user_remove_all_files_success =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_remove_all_files_success;
        public static final int lib_bssettings_user_remove_with_transfer =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_remove_with_transfer;
        public static final int lib_bssettings_user_remove_with_transfer_success =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_remove_with_transfer_success;
        public static final int lib_bssettings_user_remove_with_transfer_description =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_remove_with_transfer_description;
        public static final int lib_bssettings_user_remove_with_transfer_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_remove_with_transfer_fail;
        public static final int lib_bssettings_user_remove_success =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_remove_success;
        public static final int lib_bssettings_user_invite_expired =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_expired;
        public static final int lib_bssettings_user_invite_by_link_generating =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_link_generating;
        public static final int lib_bssettings_user_invite_by_link_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_link_fail;
        public static final int lib_bssettings_user_invite_description =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_description;
        public static final int lib_bssettings_user_invite_by_email_description =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_email_description;
        public static final int lib_bssettings_user_invite_inviting =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_inviting;
        public static final int lib_bssettings_user_invite_by_email_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_email_fail;
        public static final int lib_bssettings_user_invite_by_email_exist =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_email_exist;
        public static final int lib_bssettings_user_invite_by_email_success =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_email_success;
        public static final int lib_bssettings_user_invite_methods =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_methods;
        public static final int lib_bssettings_user_invite_again =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_again;
        public static final int lib_bssettings_user_invite_reach_maximum =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_reach_maximum;
        public static final int lib_bssettings_user_invite_by_qrcode =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_qrcode;
        public static final int lib_bssettings_user_invite_by_qrcode_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_qrcode_title;
        public static final int lib_bssettings_user_invite_by_qrcode_generating =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_qrcode_generating;
        public static final int lib_bssettings_user_invite_by_qrcode_generate_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_qrcode_generate_fail;
        public static final int lib_bssettings_user_invite_unlinked =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_unlinked;
        public static final int lib_bssettings_user_invite_unlinked_detail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_unlinked_detail;
        public static final int lib_bssettings_user_invite_by_email_generating =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_email_generating;
        public static final int lib_bssettings_user_invite_by_email_invalid_format =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_email_invalid_format;
        public static final int lib_bssettings_user_invite_by_email_send =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_email_send;
        public static final int lib_bssettings_user_invite_by_qrcode_description =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_qrcode_description;
        public static final int lib_bssettings_user_invite_by_qrcode_expired_day =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_qrcode_expired_day;
        public static final int lib_bssettings_user_invite_by_qrcode_save =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_qrcode_save;
        public static final int lib_bssettings_user_invite_by_qrcode_save_success =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_qrcode_save_success;
        public static final int lib_bssettings_user_invite_by_qrcode_share =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_invite_by_qrcode_share;
        public static final int lib_bssettings_device_empty_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_device_empty_desc;
        public static final int lib_bssettings_device_list_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_device_list_desc;
        public static final int lib_bssettings_shutdown =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_shutdown;
        public static final int lib_bssettings_shutdown_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_shutdown_desc;
        public static final int lib_bssettings_restart =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_restart;
        public static final int lib_bssettings_restart_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_restart_desc;

        public static final int lib_bssettings_product_serial_number =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_product_serial_number;
        public static final int lib_bssettings_product_model =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_product_model;

        public static final int lib_bssettings_copy =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_copy;
        public static final int lib_bssettings_copied_to_clipboard =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_copied_to_clipboard;

        public static final int lib_bssettings_owner =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_owner;

        public static final int lib_bssettings_beep_alert_abnormal =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_beep_alert_abnormal;
        public static final int lib_bssettings_beep_alert_normal =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_beep_alert_normal;
        public static final int lib_bssettings_beep_alert_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_beep_alert_title;
        public static final int lib_bssettings_beeping_reason =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_beeping_reason;
        public static final int lib_bssettings_duplicate_notification_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_duplicate_notification_desc;
        public static final int lib_bssettings_email_toggle_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_email_toggle_title;
        public static final int lib_bssettings_enc_module_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_enc_module_fail;
        public static final int lib_bssettings_err_during_upgrade_description =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_err_during_upgrade_description;
        public static final int lib_bssettings_err_during_upgrade_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_err_during_upgrade_title;
        public static final int lib_bssettings_err_restart_failed =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_err_restart_failed;
        public static final int lib_bssettings_err_restart_or_shutdown_reason_backup_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_err_restart_or_shutdown_reason_backup_desc;
        public static final int lib_bssettings_err_restart_or_shutdown_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_err_restart_or_shutdown_title;
        public static final int lib_bssettings_err_shutdown_failed =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_err_shutdown_failed;
        public static final int lib_bssettings_eula_confirm =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_eula_confirm;
        public static final int lib_bssettings_eula_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_eula_title;
        public static final int lib_bssettings_hard_disk_hibernation =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_hard_disk_hibernation;
        public static final int lib_bssettings_loading_system_status =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_loading_system_status;
        public static final int lib_bssettings_mute =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_mute;
        public static final int lib_bssettings_mute_failed =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_mute_failed;
        public static final int lib_bssettings_notification_channel_name =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_notification_channel_name;
        public static final int lib_bssettings_notification_download_complete_content =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_notification_download_complete_content;
        public static final int lib_bssettings_notification_download_failed_content =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_notification_download_failed_content;
        public static final int lib_bssettings_notification_downloand_channel_name =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_notification_downloand_channel_name;
        public static final int lib_bssettings_notification_empty_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_notification_empty_desc;
        public static final int lib_bssettings_notification_failure_prompt =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_notification_failure_prompt;
        public static final int lib_bssettings_notification_history =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_notification_history;
        public static final int lib_bssettings_notification_history_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_notification_history_desc;
        public static final int lib_bssettings_notification_settings_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_notification_settings_desc;
        public static final int lib_bssettings_notification_settings_desc_higtlight =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_notification_settings_desc_higtlight;
        public static final int lib_bssettings_notification_settings_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_notification_settings_title;
        public static final int lib_bssettings_notification_toggle_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_notification_toggle_desc;
        public static final int lib_bssettings_notification_toggle_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_notification_toggle_title;
        public static final int lib_bssettings_os_settings =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_os_settings;
        public static final int lib_bssettings_reason_eunit_redundant_power_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_reason_eunit_redundant_power_fail;
        public static final int lib_bssettings_reason_fan_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_reason_fan_fail;
        public static final int lib_bssettings_reason_power_off =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_reason_power_off;
        public static final int lib_bssettings_reason_power_on =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_reason_power_on;
        public static final int lib_bssettings_reason_redundant_power_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_reason_redundant_power_fail;
        public static final int lib_bssettings_reason_reset_btn =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_reason_reset_btn;
        public static final int lib_bssettings_reason_sas_link_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_reason_sas_link_fail;
        public static final int lib_bssettings_reason_volume_crash =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_reason_volume_crash;
        public static final int lib_bssettings_reason_volume_or_cache_crash =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_reason_volume_or_cache_crash;
        public static final int lib_bssettings_reauth_alert_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_reauth_alert_desc;
        public static final int lib_bssettings_reauth_alert_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_reauth_alert_title;
        public static final int lib_bssettings_remote_access_account =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_remote_access_account;
        public static final int lib_bssettings_remote_access_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_remote_access_desc;
        public static final int lib_bssettings_remote_access_info_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_remote_access_info_title;
        public static final int lib_bssettings_remote_access_leave_reminder_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_remote_access_leave_reminder_desc;
        public static final int lib_bssettings_remote_access_leave_reminder_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_remote_access_leave_reminder_title;
        public static final int lib_bssettings_remote_access_password =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_remote_access_password;
        public static final int lib_bssettings_remote_access_remind_will_not_save_sensitive_data =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_remote_access_remind_will_not_save_sensitive_data;
        public static final int lib_bssettings_remote_access_turn_on_reminder_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_remote_access_turn_on_reminder_desc;
        public static final int lib_bssettings_remote_access_turn_on_reminder_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_remote_access_turn_on_reminder_title;
        public static final int lib_bssettings_remote_access_valid_until =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_remote_access_valid_until;
        public static final int lib_bssettings_restart_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_restart_title;
        public static final int lib_bssettings_save_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_save_fail;
        public static final int lib_bssettings_sensitive_info =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_sensitive_info;
        public static final int lib_bssettings_sensitive_info_desc =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_sensitive_info_desc;
        public static final int lib_bssettings_shutdown_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_shutdown_title;
        public static final int lib_bssettings_ssh_port =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_ssh_port;
        public static final int lib_bssettings_support_form =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_support_form;
        public static final int lib_bssettings_system_name =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_system_name;
        public static final int lib_bssettings_system_settings =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_system_settings;
        public static final int lib_bssettings_system_update =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_system_update;
        public static final int lib_bssettings_technical_support_id =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_technical_support_id;
        public static final int lib_bssettings_this_website =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_this_website;
        public static final int lib_bssettings_time_info =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_time_info;
        public static final int lib_bssettings_upgrade_download_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrade_download_fail;
        public static final int lib_bssettings_upgrade_fail =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrade_fail;
        public static final int lib_bssettings_upgrade_rebooting_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrade_rebooting_title;
        public static final int lib_bssettings_upgrading_analyzing =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrading_analyzing;
        public static final int lib_bssettings_upgrading_configuring =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrading_configuring;
        public static final int lib_bssettings_upgrading_package =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrading_package;
        public static final int lib_bssettings_upgrading_preparing =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrading_preparing;
        public static final int lib_bssettings_upgrading_program =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrading_program;
        public static final int lib_bssettings_upgrading_restarting_service =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrading_restarting_service;
        public static final int lib_bssettings_upgrading_subtitle =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrading_subtitle;
        public static final int lib_bssettings_upgrading_title =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_upgrading_title;
        public static final int lib_bssettings_user_description =
                com.zalvono.sylibx.beestation.resource.R.string.lib_bssettings_user_description;

        private string() {
        }
    }

    public static final class drawable {
        public static final int lib_bssettings_ic_back = com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_back;
        public static final int lib_bssettings_ic_edit = com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_edit;
        public static final int lib_bssettings_ic_delete = com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_delete;
        public static final int lib_bssettings_ic_device_placeholder = com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_device_placeholder;
        public static final int lib_bssettings_ic_user_placeholder = com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_user_placeholder;
        public static final int lib_bssettings_ic_info = com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_info;
        public static final int lib_bssettings_ic_upgrading_error = com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_upgrading_error;
        public static final int lib_bssettings_ic_system = com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_system;
        public static final int lib_bssettings_ic_update = com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_update;
        public static final int lib_bssettings_ic_notification = com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_notification;
        public static final int lib_bs_settings_ic_notification = com.zalvono.sylibx.beestation.resource.R.drawable.lib_bs_settings_ic_notification;

        public static final int lib_push_ic_bee = com.zalvono.sylibx.beestation.resource.R.drawable.lib_push_ic_bee;
        public static final int lib_push_ic_partial_error = com.zalvono.sylibx.beestation.resource.R.drawable.lib_push_ic_partial_error;
        public static final int lib_push_ic_notification_empty =
                com.zalvono.sylibx.beestation.resource.R.drawable.lib_push_ic_notification_empty;
        public static final int lib_push_ic_notification =
                com.zalvono.sylibx.beestation.resource.R.drawable.lib_push_ic_notification;
        public static final int lib_bssettings_ic_mail =
                com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_mail;
        public static final int lib_bssettings_ic_listmore =
                com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_listmore;
        public static final int lib_bssettings_ic_add_oval_32 =
                com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_add_oval_32;
        public static final int lib_bssettings_ic_qrcode =
                com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_qrcode;
        public static final int lib_bssettings_ic_share_android =
                com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_share_android;
        public static final int lib_power_settings_icon =
                com.zalvono.sylibx.beestation.resource.R.drawable.lib_power_settings_icon;
        public static final int lib_bssettings_ic_link =
                com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_link;
        public static final int lib_bssettings_ic_power =
                com.zalvono.sylibx.beestation.resource.R.drawable.lib_bssettings_ic_power;

        private drawable() {
        }
    }
}
