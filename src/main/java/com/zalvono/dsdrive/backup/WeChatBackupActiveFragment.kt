/*
 * Supplies the WeChat backup screen's target, title and settings XML, and builds the pair telling
 * the base fragment whether to show a resume notice and with what text.
 */
package com.zalvono.dsdrive.backup

import androidx.core.util.Pair
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.cn.wechat.WeChatBackup
import com.zalvono.dsdrive.util.DateUtilities
import java.util.Date

class WeChatBackupActiveFragment : BaseBackupActiveFragment() {

    override fun getBackupTarget() = BackupTarget.WeChat

    override val titleRes: Int
        get() = R.string.backup_title_wechat

    /**
     * Passes the negated owner-change result to adjustBackupSettingWithOwner, then returns (show
     * notice, message). When the backup owner changed or WeChatBackup has no remaining count, the
     * flag is false and the message empty; otherwise the message carries the last backup time and
     * the remaining count.
     */
    override fun setupRulePreference(): Pair<Boolean, String> {
        val alienBackup = mPreferenceUtilities.isChangeBackupOwner(getBackupTarget())
        mPreferenceUtilities.adjustBackupSettingWithOwner(
            getBackupTarget(),
            !alienBackup
        )
        val enableRemainNotify = WeChatBackup.hasRemainCount
        val notifyMessage = if (alienBackup || !enableRemainNotify) {
            ""
        } else {
            getString(
                R.string.message_continue_photo_backup,
                DateUtilities.getDetailedDateTimeString(context, Date(WeChatBackup.lastBackup)),
                WeChatBackup.remainCount
            )
        }

        return Pair(!alienBackup && enableRemainNotify, notifyMessage)
    }

    override fun getSettingPref() = R.xml.pref_wechat_backup_setting

    companion object {
        fun newInstance(): WeChatBackupActiveFragment {
            return WeChatBackupActiveFragment()
        }
    }
}
