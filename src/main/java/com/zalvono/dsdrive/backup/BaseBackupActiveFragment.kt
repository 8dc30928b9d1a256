package com.zalvono.dsdrive.backup

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.util.Pair
import androidx.preference.Preference
import com.zalvono.dsdrive.cn.wechat.WeChatBackup
import com.zalvono.dsdrive.databinding.ToolbarBackupActiveBinding
import com.zalvono.dsdrive.fragment.BasePreferenceFragment
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.syphotobackup.core.PBServiceManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A backup's active (progress) page, opened from its settings while it is on: its toolbar over its
 * settings as they stand (changed on the settings page) and, when this account's last backup left
 * files ("n items remain"), an entry that goes on with them.
 */
abstract class BaseBackupActiveFragment : BasePreferenceFragment() {
    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    abstract fun getBackupTarget(): BackupTarget

    /** Whether the last backup can go on, and the prompt that says how far it got. */
    abstract fun setupRulePreference(): Pair<Boolean, out String?>

    abstract fun getSettingPref(): Int

    abstract val titleRes: Int

    override val preferenceRes: Int
        get() = getSettingPref()

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = super.onCreateView(inflater, container, savedInstanceState)
        val toolbar = ToolbarBackupActiveBinding.inflate(inflater).toolbar
        toolbar.setTitle(titleRes)
        toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        val background = TypedValue().also { inflater.context.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            // opaque over the backup's page that it covers
            setBackgroundColor(background.data)
            isClickable = true
            addView(toolbar)
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rule = setupRulePreference()
        val canContinue = rule.first == true
        val prompt = rule.second
        for (i in 0 until preferenceScreen.preferenceCount) {
            preferenceScreen.getPreference(i).isEnabled = false
        }
        findPreference<Preference>(BaseBackupSettingsFragment.KEY_TARGET)?.summary = getBackupTarget().getBackupTargetPath(true)
        findPreference<Preference>(KEY_CONTINUE)?.apply {
            isVisible = canContinue
            isEnabled = true
            summary = prompt
            setOnPreferenceClickListener {
                continueBackup()
                isVisible = false
                true
            }
        }
    }

    private fun continueBackup() {
        if (getBackupTarget().isPhoto) {
            PBServiceManager.startService(ignoreError = true)
        } else {
            WeChatBackup.forceDoWork(requireContext())
        }
    }

    companion object {
        const val KEY_CONTINUE = "backup_continue"
    }
}
