/*
 * The backup tab hands a lazily created BackupCenterSettingFragment to the navigation base as its
 * preference page. Preference clicks are matched by key, and each opens that backup's page as a
 * popup. Returning from such a page refreshes the settings' summaries. The click subscription
 * lasts only as long as the view.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.View
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.sync.fragment.DriveSyncTaskListFragment
import com.zalvono.dsdrive.backup.PhotoBackupFragment
import com.zalvono.dsdrive.backup.WeChatBackupFragment
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/** The backup tab: photo backup, WeChat backup and sync, each on or off; a tap opens its page. */
class BackupCenterFragment : BaseNavigationFragment() {
    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mBackgroundTaskManager: BackgroundTaskManager

    /**
     * With by lazy, one settings fragment serves for this fragment's whole life, so the base class
     * and onViewCreated see the same instance.
     */
    private val settingFragment by lazy { BackupCenterSettingFragment() }

    private var mDisposableClick: Disposable? = null

    override val titleRes: Int
        get() = R.string.navi_backup

    override val preferenceFragment: BasePreferenceFragment
        get() = settingFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keys other than the three below are ignored.
        mDisposableClick = settingFragment.getObservablePreferenceClick().subscribe { preference ->
            when (preference.key) {
                "photo_backup_enabled" -> showPopupFragment(PhotoBackupFragment.newInstance())
                "wechat_backup_enabled" -> showPopupFragment(WeChatBackupFragment.newInstance())
                "sync_enabled" -> showPopupFragment(DriveSyncTaskListFragment())
            }
        }
    }

    /** Back from a backup's page: its on/off may have changed. */
    override fun onBackFromNextPage() {
        if (settingFragment.isAdded) {
            settingFragment.updateSummary()
        }
    }

    override fun onDestroyView() {
        // The subscription is disposed here because onViewCreated makes a new one each time the
        // view is recreated.
        mDisposableClick?.dispose()
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = BackupCenterFragment()
    }
}
