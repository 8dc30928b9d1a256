package com.zalvono.dsdrive.model.preference

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.zalvono.dsdrive.backup.BackupTarget
import com.zalvono.dsdrive.cn.wechat.WeChatBackup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvono.dsdrive.App
import com.zalvono.dsdrive.model.manager.LoginHelper
import com.zalvono.dsdrive.util.KtUtils

/**
 * The app's settings and small remembered values, all in the default SharedPreferences; the keys
 * are those of the settings screens.
 */
class PreferenceUtilities(
    private val mPreferences: SharedPreferences,
    private val mRxPreferences: RxSharedPreferences
) {
    private val gson = Gson()

    val isOfflineSyncWifiOnly: Boolean
        get() = mPreferences.getBoolean(KEY_OFFLINE_SYNC_WIFI_ONLY, false)

    val isPreviewHeicMobile: Boolean
        get() = mPreferences.getBoolean(KEY_PREVIEW_HEIC_MOBILE, false)

    val isPreviewHeicWifiOnly: Boolean
        get() = mPreferences.getBoolean(KEY_PREVIEW_HEIC_WIFI_ONLY, false)

    val darkModeType: String
        get() = mPreferences.getString(KEY_DARK_MODE, null) ?: ""

    val photoBackupEnabled: Boolean
        get() = mPreferences.getBoolean(KEY_PHOTO_BACKUP_ENABLED, false)

    val photoBackupTargetPath: String
        get() = mPreferences.getString(KEY_PHOTO_BACKUP_TARGET_PATH, null) ?: ""

    val weChatBackupTargetPath: String
        get() = mPreferences.getString(KEY_WECHAT_BACKUP_TARGET_PATH, null) ?: ""

    val photoBackupLastBackupTime: Long
        get() = mPreferences.getLong(KEY_PHOTO_BACKUP_LAST_BACKUP_TIME, 0L)

    val photoBackupRemainTasks: Int
        get() = mPreferences.getInt(KEY_PHOTO_BACKUP_REMAIN_TASKS, 0)

    var weChatBackupStartTime: Long
        get() = mPreferences.getLong(KEY_WECHAT_BACKUP_START_TIME, 0L)
        set(value) = mPreferences.edit().putLong(KEY_WECHAT_BACKUP_START_TIME, value).apply()

    var bgfgUdcTimeStamp: Long
        get() = mPreferences.getLong(KEY_BGFG_UDC_TIMESTAMP, 0L)
        set(value) = mPreferences.edit().putLong(KEY_BGFG_UDC_TIMESTAMP, value).apply()

    var viewRatioTierOne: Int
        get() = mPreferences.getInt(KEY_VIEW_RATIO_TIER_ONE, 0)
        set(value) = mPreferences.edit().putInt(KEY_VIEW_RATIO_TIER_ONE, value).apply()

    var viewRatioTierTwo: Int
        get() = mPreferences.getInt(KEY_VIEW_RATIO_TIER_TWO, 0)
        set(value) = mPreferences.edit().putInt(KEY_VIEW_RATIO_TIER_TWO, value).apply()

    var viewRatioTierThree: Int
        get() = mPreferences.getInt(KEY_VIEW_RATIO_TIER_THREE, 0)
        set(value) = mPreferences.edit().putInt(KEY_VIEW_RATIO_TIER_THREE, value).apply()

    /** Cover index of each collection (label id -> file index), per file group. */
    val collectionCovers: HashMap<String, HashMap<String, Int>>
        get() {
            val json = mPreferences.getString(KEY_COLLECTION_COVERS, null) ?: return HashMap()
            val type = object : TypeToken<HashMap<String, HashMap<String, Int>>>() {}.type
            return gson.fromJson(json, type) ?: HashMap()
        }

    fun setCollectionCovers(covers: Map<String, Map<String, Int>>) {
        mPreferences.edit().putString(KEY_COLLECTION_COVERS, gson.toJson(covers)).apply()
    }

    fun getBooleanPreference(key: String): Boolean = mPreferences.getBoolean(key, false)

    /** Folder sync has a task for the signed-in account (the backup centre's Sync row). */
    var syncEnabled: Boolean
        get() = mPreferences.getBoolean(KEY_SYNC_ENABLED, false)
        set(value) = mPreferences.edit().putBoolean(KEY_SYNC_ENABLED, value).apply()

    /** The user chose not to be told again that another app may refuse the server's certificate. */
    var isOpenOverHttpsHintHidden: Boolean
        get() = mPreferences.getBoolean(KEY_OPEN_OVER_HTTPS_HINT_HIDDEN, false)
        set(value) = mPreferences.edit().putBoolean(KEY_OPEN_OVER_HTTPS_HINT_HIDDEN, value).apply()

    /** The appliance's push service (the address a device pairs with); empty: none set. */
    var pushServiceAddress: String
        get() = mPreferences.getString(KEY_PUSH_SERVICE_ADDRESS, null) ?: ""
        set(value) = mPreferences.edit().putString(KEY_PUSH_SERVICE_ADDRESS, value).apply()

    /** Whether the first-run wizard was shown (it shows once, on the first main screen). */
    var isWizardShown: Boolean
        get() = mPreferences.getBoolean(KEY_WIZARD_SHOWN, false)
        set(value) = mPreferences.edit().putBoolean(KEY_WIZARD_SHOWN, value).apply()

    /** Whether the push notification wizard was answered (enabled or put off). */
    var isPushWizardShown: Boolean
        get() = mPreferences.getBoolean(KEY_PUSH_WIZARD_SHOWN, false)
        set(value) = mPreferences.edit().putBoolean(KEY_PUSH_WIZARD_SHOWN, value).apply()

    fun getNextShowSleepBackupNotificationTime(): Long = mPreferences.getLong(KEY_SLEEP_BACKUP_NEXT_SHOW, 0L)

    fun setNextShowSleepBackupNotificationTime(time: Long) {
        mPreferences.edit().putLong(KEY_SLEEP_BACKUP_NEXT_SHOW, time).apply()
    }

    /** Waiting time before the next sleep-backup reminder; one day until it was raised. */
    fun getSleepBackupNotificationBackOff(): Long = mPreferences.getLong(KEY_SLEEP_BACKUP_BACK_OFF, DAY_MILLIS)

    fun setSleepBackupNotificationBackOff(backOff: Long) {
        mPreferences.edit().putLong(KEY_SLEEP_BACKUP_BACK_OFF, backOff).apply()
    }

    /** Gives the file-API version stored from the last server to the code that has no server yet. */
    fun setFileApiMaxVersionToStatic() {
        if (mPreferences.contains(KEY_FILE_API_MAX_VERSION)) {
            KtUtils.fileMaxVersion = mPreferences.getInt(KEY_FILE_API_MAX_VERSION, KtUtils.fileMaxVersion)
        }
    }

    /** Applies the dark mode setting (a value of dark_mode_settings_value); none set: [defaultValue]. */
    fun setupDarkMode(defaultValue: String) {
        val nightMode = when (darkModeType.ifEmpty { defaultValue }) {
            defaultValue -> AppCompatDelegate.MODE_NIGHT_NO
            DARK_MODE_ON -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    /** Files over HTTP where the server's certificate is not trusted (OpenOverHttpPreferenceHelper). */
    var isOpenOverHttp: Boolean
        get() = mPreferences.getBoolean(KEY_OPEN_OVER_HTTP, false)
        set(value) = mPreferences.edit().putBoolean(KEY_OPEN_OVER_HTTP, value).apply()

    /** The appliance's quota last read (BeeStationQuotaPrefsHelper), as JSON; empty: none. */
    var bsQuotaJson: String
        get() = mPreferences.getString(KEY_BS_QUOTA, null) ?: ""
        set(value) = mPreferences.edit().putString(KEY_BS_QUOTA, value).apply()

    /** The signed-in account ("dsId:uid"); empty: none yet. */
    val loginAccount: String
        get() = mPreferences.getString(KEY_LOGIN_ACCOUNT, null) ?: ""

    /**
     * Keeps the account just signed in. Signing in again to the account of the last session hands
     * each backup that is still turned on to [onResumeBackup], so it starts again.
     */
    fun loginAccountSetting(dsId: String, uid: String, onResumeBackup: (BackupTarget) -> Unit) {
        val account = "$dsId:$uid"
        val sameAccount = loginAccount == account
        mPreferences.edit().putString(KEY_LOGIN_ACCOUNT, account).apply()
        if (!sameAccount) return
        if (photoBackupEnabled) onResumeBackup(BackupTarget.Photo)
        if (WeChatBackup.getEnabled()) onResumeBackup(BackupTarget.WeChat)
    }

    /** Moves the account that earlier versions kept in two values into [loginAccount]. */
    fun migrateAccountPreference() {
        val dsId = mPreferences.getString(KEY_LEGACY_ACCOUNT_DS_ID, null) ?: return
        val uid = mPreferences.getString(KEY_LEGACY_ACCOUNT_UID, null) ?: ""
        val editor = mPreferences.edit().remove(KEY_LEGACY_ACCOUNT_DS_ID).remove(KEY_LEGACY_ACCOUNT_UID)
        if (!mPreferences.contains(KEY_LOGIN_ACCOUNT)) {
            editor.putString(KEY_LOGIN_ACCOUNT, "$dsId:$uid")
        }
        editor.apply()
    }

    /** Keeps the backup's chosen folder (the default one is kept as ""). */
    fun setTargetPath(target: BackupTarget, path: String) {
        mPreferences.edit().putString(targetPathKey(target), path).apply()
    }

    /** The backup's settings were made by another account than the one signed in now. */
    fun isChangeBackupOwner(target: BackupTarget): Boolean {
        val owner = mPreferences.getString(ownerKey(target), null) ?: return false
        val current = currentBackupOwner() ?: return false
        return owner != current
    }

    /**
     * Makes the signed-in account the backup's owner; with another account's settings (not
     * [isSameOwner]) the backup is turned off and goes back to its default folder first.
     */
    fun adjustBackupSettingWithOwner(target: BackupTarget, isSameOwner: Boolean) {
        val current = currentBackupOwner() ?: return
        val editor = mPreferences.edit()
        if (!isSameOwner) {
            if (target.isPhoto) {
                editor.putBoolean(KEY_PHOTO_BACKUP_ENABLED, false)
                    .remove(KEY_PHOTO_BACKUP_REMAIN_TASKS)
                    .remove(KEY_PHOTO_BACKUP_LAST_BACKUP_TIME)
            } else if (WeChatBackup.getEnabled()) {
                WeChatBackup.setEnabled(false)
            }
            editor.remove(targetPathKey(target))
            target.resetPath()
        }
        editor.putString(ownerKey(target), current).apply()
    }

    private fun targetPathKey(target: BackupTarget) =
        if (target.isPhoto) KEY_PHOTO_BACKUP_TARGET_PATH else KEY_WECHAT_BACKUP_TARGET_PATH

    private fun ownerKey(target: BackupTarget) =
        if (target.isPhoto) KEY_PHOTO_BACKUP_OWNER else KEY_WECHAT_BACKUP_OWNER

    /** The signed-in account as "account@address"; null while no login is kept. */
    private fun currentBackupOwner(): String? =
        LoginHelper.loadSensitiveLoginInfo(App.context)?.loginInfo?.let { "${it.account}@${it.address}" }

    companion object {
        private const val DAY_MILLIS = 86400000L
        const val KEY_OFFLINE_SYNC_WIFI_ONLY = "offline_sync_wifi_only"
        const val KEY_PREVIEW_HEIC_MOBILE = "preview_heic_mobile"
        const val KEY_PREVIEW_HEIC_WIFI_ONLY = "preview_heic_wifi_only"
        const val KEY_DARK_MODE = "dark_mode"
        const val KEY_PHOTO_BACKUP_ENABLED = "photo_backup_enabled"
        const val KEY_SYNC_ENABLED = "sync_enabled"
        const val KEY_PHOTO_BACKUP_TARGET_PATH = "photo_backup_target_path"
        const val KEY_WECHAT_BACKUP_TARGET_PATH = "wechat_backup_target_path"
        const val KEY_PHOTO_BACKUP_LAST_BACKUP_TIME = "photo_backup_last_backup_time"
        const val KEY_PHOTO_BACKUP_REMAIN_TASKS = "photo_backup_remain_tasks"
        const val KEY_WECHAT_BACKUP_START_TIME = "wechat_backup_start_time"
        const val KEY_BGFG_UDC_TIMESTAMP = "bgfg_udc_timestamp"
        const val KEY_VIEW_RATIO_TIER_ONE = "view_ratio_tier_one"
        const val KEY_VIEW_RATIO_TIER_TWO = "view_ratio_tier_two"
        const val KEY_VIEW_RATIO_TIER_THREE = "view_ratio_tier_three"
        const val KEY_COLLECTION_COVERS = "collection_covers"
        const val KEY_PUSH_SERVICE_ADDRESS = "push_service_address"
        const val KEY_PUSH_WIZARD_SHOWN = "push_wizard_shown"
        const val KEY_WIZARD_SHOWN = "wizard_shown"
        const val KEY_OPEN_OVER_HTTPS_HINT_HIDDEN = "open_over_https_hint_hidden"
        const val KEY_SLEEP_BACKUP_NEXT_SHOW = "sleep_backup_next_show_time"
        const val KEY_SLEEP_BACKUP_BACK_OFF = "sleep_backup_back_off"
        const val KEY_FILE_API_MAX_VERSION = "file_api_max_version"
        const val KEY_OPEN_OVER_HTTP = "open_over_http"
        const val KEY_LOGIN_ACCOUNT = "login_account"
        const val KEY_BS_QUOTA = "bs_quota"
        private const val KEY_LEGACY_ACCOUNT_DS_ID = "account_ds_id"
        private const val KEY_LEGACY_ACCOUNT_UID = "account_uid"
        const val DARK_MODE_ON = "on"
        const val KEY_PHOTO_BACKUP_OWNER = "photo_backup_owner"
        const val KEY_WECHAT_BACKUP_OWNER = "wechat_backup_owner"
    }
}
