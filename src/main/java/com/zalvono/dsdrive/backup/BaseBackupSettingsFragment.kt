package com.zalvono.dsdrive.backup

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.BackupTargetPathFragment
import com.zalvono.dsdrive.fragment.BasePreferenceFragment
import com.zalvono.dsdrive.model.data.AppStatus
import com.zalvono.dsdrive.model.data.AppStatusType
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.dsdrive.worker.SleepBackupNotificationWorker
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

/**
 * A backup's settings: its on/off switch, which asks for the media permissions of the device's
 * Android version before the backup starts, its other switches, its target folder (chosen in
 * BackupTargetPathFragment) and, while it is on, the way to its progress page.
 */
abstract class BaseBackupSettingsFragment : BasePreferenceFragment(), SharedPreferences.OnSharedPreferenceChangeListener {
    @Inject
    lateinit var mWorkEnvironment: WorkEnvironment

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    @Inject
    lateinit var mShowCategoryManager: ShowCategoryManager

    @Inject
    lateinit var mFragmentManager: FragmentManager

    @Inject
    lateinit var mProgressDialogProvider: Provider<CustomProgressDialog>

    /** The key of the switch that turns the backup on and off. */
    protected abstract val enabledKey: String

    protected abstract val backupTarget: BackupTarget

    /** The backup's progress page (what is left, and the way to go on with it). */
    protected abstract fun newActiveFragment(): BaseBackupActiveFragment

    /** The switch went on and the permissions are there. */
    protected abstract fun onStartBackup()

    protected abstract fun onStopBackup()

    /** Another of the screen's switches changed (and is saved). */
    protected open fun onSettingChanged(key: String) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        findPreference<Preference>(enabledKey)?.setOnPreferenceChangeListener { _, newValue ->
            if (newValue == true) {
                // the switch goes on once the permissions are granted
                requestStart()
                false
            } else {
                onStopBackup()
                showContinue(false)
                true
            }
        }
        showContinue((findPreference<Preference>(enabledKey) as? TwoStatePreference)?.isChecked == true)
        findPreference<Preference>(BaseBackupActiveFragment.KEY_CONTINUE)?.setOnPreferenceClickListener {
            // the progress page goes over the backup's page, as the backup centre shows that page
            requireParentFragment().parentFragmentManager.beginTransaction()
                .add(R.id.main_content, newActiveFragment(), "popup")
                .addToBackStack(null)
                .commitAllowingStateLoss()
            true
        }
        findPreference<Preference>(KEY_TARGET)?.apply {
            summary = backupTarget.getBackupTargetPath(true)
            setOnPreferenceClickListener {
                val chooser = BackupTargetPathFragment.newInstance(backupTarget)
                chooser.observablePathSelected.subscribe { summary = backupTarget.getBackupTargetPath(true) }
                chooser.show(mFragmentManager, null)
                true
            }
        }
    }

    private fun showContinue(visible: Boolean) {
        findPreference<Preference>(BaseBackupActiveFragment.KEY_CONTINUE)?.isVisible = visible
    }

    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences?.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onPause() {
        preferenceManager.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key != null && key != enabledKey && findPreference<Preference>(key) != null) {
            onSettingChanged(key)
        }
    }

    private fun requestStart() {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> startBackupAfterSDK34WithPermissionCheck()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> startBackupAfterSDK33WithPermissionCheck()
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> startBackupAfterSDK29WithPermissionCheck()
            else -> startBackupBeforeSDK29WithPermissionCheck()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun startBackupBeforeSDK29() = start()

    fun startBackupAfterSDK29() = start()

    fun startBackupAfterSDK33() = start()

    fun startBackupAfterSDK34() = start()

    private fun start() {
        (findPreference<Preference>(enabledKey) as? TwoStatePreference)?.isChecked = true
        showContinue(true)
        onStartBackup()
        // while a backup is on, an hourly check posts the sleep-time prompt when files are left
        SleepBackupNotificationWorker.scheduleWork(requireContext())
    }

    fun showDeniedForStartBackupBeforeSDK29() = denied()

    fun showDeniedForStartBackupAfterSDK29() = denied()

    fun showDeniedForStartBackupAfterSDK33() = denied()

    fun onDeniedForStartBackupBeforeSDK29() = denied()

    fun onDeniedForStartBackupAfterSDK29() = denied()

    fun onDeniedForStartBackupOverAfterSDK33() = denied()

    fun onDeniedForStartBackupOverAfterSDK34() = denied()

    /** Without the permissions the backup stays off. */
    private fun denied() {
        mAppStatusManager.notifyAppStatus(AppStatus.generateInstance(AppStatusType.Error, getString(R.string.msg_backup_permission_denied)))
    }

    companion object {
        const val KEY_TARGET = "backup_target_path"
    }
}
