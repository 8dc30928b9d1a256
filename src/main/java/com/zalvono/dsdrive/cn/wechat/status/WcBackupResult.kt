package com.zalvono.dsdrive.cn.wechat.status

/** The outcome of one file's upload, and the state the backup stops in for it. */
enum class WcBackupResult(val status: WcServiceStatus) {
    SUCCESS(WcServiceStatus.SUCCESS),
    CANCELED(WcServiceStatus.UNKNOWN),
    ERROR_NETWORK(WcServiceStatus.ERROR_NETWORK),
    ERROR_CERTIFICATE_UNTRUSTED(WcServiceStatus.ERROR_CERTIFICATE_UNTRUSTED),
    ERROR_NO_MYDRIVE(WcServiceStatus.ERROR_NO_MY_DRIVE),
    ERROR_UPLOAD_CREATE_FOLDER_FAILED(WcServiceStatus.ERROR_UPLOAD_CREATE_FOLDER_FAILED),
    ERROR_UPLOAD_EXCEED_QUOTA(WcServiceStatus.ERROR_UPLOAD_EXCEED_QUOTA),
    ERROR_GENERAL(WcServiceStatus.ERROR_GENERAL),
    UNKNOWN(WcServiceStatus.ERROR_GENERAL);
}
