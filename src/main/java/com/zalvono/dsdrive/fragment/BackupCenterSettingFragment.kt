/*
 * Configures the backup center preference screen for three toggle keys. Each toggle is shown only
 * when the server supports it, and its summary says whether its stored boolean is on. onCreate
 * wires every preference it finds once, forwarding clicks into a PublishSubject that callers reach
 * through getObservablePreferenceClick. updateSummary lets the owner refresh the summaries after
 * the stored values change.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import androidx.preference.Preference
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.util.KtUtils
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class BackupCenterSettingFragment : BasePreferenceFragment() {

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities
    @Inject
    lateinit var mServerInfoManager: ServerInfoManager
    @Inject
    lateinit var mShowCategoryManager: ShowCategoryManager
    private val mSubjectPreferenceClick: Subject<Preference> = PublishSubject.create()

    private val supportBackup: Boolean
        get() = mServerInfoManager.isCollectionSupported
    private val supportSync: Boolean
        get() = mServerInfoManager.isSyncSupported
        &&      mShowCategoryManager.config.showSync()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        for (key in actionKeyArray) {
            val preference = findPreference<Preference>(key)
            // Keys missing from the screen are skipped without error.
            if (preference != null) {
                when (key) {
                    "photo_backup_enabled" -> preference.isVisible = supportBackup
                    "wechat_backup_enabled" -> preference.isVisible = supportBackup && KtUtils.isChinaBuild()
                    "sync_enabled" -> preference.isVisible = supportSync
                }
                preference.onPreferenceClickListener = Preference.OnPreferenceClickListener {
                    mSubjectPreferenceClick.onNext(it)
                    // Returning true marks the click as consumed by this listener.
                    true
                }
                preference.setSummary(
                    if (mPreferenceUtilities.getBooleanPreference(key)) {
                        R.string.backup_enabled
                    } else {
                        R.string.backup_disabled
                    }
                )
            }
        }
    }

    /**
     * Re-reads each key's stored boolean and resets only the summary; the visibility and click
     * listeners set in onCreate stay as they are.
     */
    fun updateSummary() {
        for (key in actionKeyArray) {
            val preference = findPreference<Preference>(key)
            preference?.setSummary(
                if (mPreferenceUtilities.getBooleanPreference(key)) {
                    R.string.backup_enabled
                } else {
                    R.string.backup_disabled
                }
            )
        }
    }

    /**
     * A PublishSubject delivers only clicks that occur after subscription, so clicks made before
     * anyone subscribes are lost.
     */
    fun getObservablePreferenceClick() : Observable<Preference> {
        return mSubjectPreferenceClick
    }

    override val preferenceRes: Int
        get() = R.xml.pref_backup_center

    companion object {
        /**
         * Each key is used both to find the preference and to read its stored boolean, so it must
         * match the XML keys and the stored preference names.
         */
        private val actionKeyArray = arrayOf(
            "photo_backup_enabled",
            "wechat_backup_enabled",
            "sync_enabled"
        )
    }
}
