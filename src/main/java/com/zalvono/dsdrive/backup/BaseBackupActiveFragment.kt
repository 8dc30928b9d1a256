package com.zalvono.dsdrive.backup

import android.os.Bundle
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
 * A backup's active page: its toolbar over its settings and, when this account's last backup left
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
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rule = setupRulePreference()
        val canContinue = rule.first == true
        val prompt = rule.second
        findPreference<Preference>(KEY_CONTINUE)?.apply {
            isVisible = canContinue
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
