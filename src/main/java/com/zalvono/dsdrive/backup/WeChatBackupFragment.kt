/*
 * Gives its page a title resource and one WeChatBackupSettingsFragment as its preference pane; the
 * pane is built on first access and kept after that.
 */
package com.zalvono.dsdrive.backup

import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.BasePreferenceFragment

/** WeChat backup's page of the backup centre. */
class WeChatBackupFragment : BaseBackupFragment() {
    override val titleRes: Int
        get() = R.string.backup_title_wechat

    override val preferenceFragment: BasePreferenceFragment by lazy { WeChatBackupSettingsFragment.newInstance() }

    companion object {
        fun newInstance() = WeChatBackupFragment()
    }
}
