/*
 * Edits one sync task through a settings screen and saves it. A copy of the task is taken in
 * onCreate, or a new two-way task with empty folders and watching off. The child Settings list
 * shows that task and reads its widgets back into it. Picking a device folder and saving both read
 * the form into the task first, so no unsaved edit is lost. Save then checks on the IO dispatcher
 * that the server folder exists and is a folder. Only then does it store the task and leave the
 * screen.
 */
package com.zalvono.dsdrive.sync.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.TwoStatePreference
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.FragmentTaskSettingBinding
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.manager.PredefinedFolderSetManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.sync.FolderSync
import com.zalvono.dsdrive.sync.data.FileWatchType
import com.zalvono.dsdrive.sync.db.entities.TaskInfo
import com.zalvono.dsdrive.widget.CustomProgressDialog
import com.zalvono.sylibx.synofile.SAFUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A new or an existing sync task's settings: the device folder (picked through the storage access
 * framework), the server folder, the mode, the file filters, the conflict rules and when to sync.
 * Saving checks the server folder and stores the task, which then syncs.
 */
class DriveTaskSettingFragment : Fragment() {
    @Inject
    lateinit var mFileRepositoryLocal: FileRepositoryLocal

    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet

    @Inject
    lateinit var mWorkEnvironment: DriveWorkEnvironment

    @Inject
    lateinit var mProgressDialogProvider: Provider<CustomProgressDialog>

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mPredefinedFolderSetManager: PredefinedFolderSetManager

    private var mBinding: FragmentTaskSettingBinding? = null

    /** The task being edited (a new one has id 0). */
    lateinit var task: TaskInfo
        private set

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created. A cancelled pick gives null and changes nothing.
     */
    private val pickFolder = registerForActivityResult(ActivityResultContracts.OpenDocumentTree()) { uri: Uri? ->
        uri ?: return@registerForActivityResult
        // A persistable grant keeps read and write access to the tree after the app restarts,
        // which later syncs of this folder need.
        requireContext().contentResolver.takePersistableUriPermission(
            uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        )
        // If the tree URI can't be turned into a path, the pick is dropped without a message.
        SAFUtils.getPathFromTreeUri(uri)?.let { setLocalFolder(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and task set-up come before super.onCreate because a restored Settings child
        // can be created inside it, and that child reads task and mPredefinedFolderSetManager at
        // once.
        AndroidSupportInjection.inject(this)
        val taskId = arguments?.getLong(ARG_TASK_ID) ?: 0L
        task = FolderSync.getTask(taskId)?.copy()
            ?: TaskInfo(type = TaskInfo.TaskType.Sync, localRoot = "", remoteRoot = "", watchEnabled = FileWatchType.Disabled)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentTaskSettingBinding.inflate(inflater, container, false).also { mBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No binding means the view is already gone, so there is nothing to set up.
        val binding = mBinding ?: return
        binding.toolbar.apply {
            setTitle(R.string.sync_setting_title)
            setNavigationOnClickListener { parentFragmentManager.popBackStack() }
            inflateMenu(R.menu.save_setting)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_save) {
                    save()
                    true
                } else {
                    false
                }
            }
        }
        // On recreation the child fragment manager restores Settings itself, so adding it again
        // would stack a second copy. commitNow makes the settings getter find it straight away.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(binding.mainContent.id, Settings()).commitNow()
        }
    }

    override fun onDestroyView() {
        mBinding = null
        super.onDestroyView()
    }

    /**
     * This is null when the view is destroyed or the child isn't attached; readInto and show are
     * then skipped and the task keeps its last values.
     */
    private val settings: Settings?
        get() = mBinding?.let { childFragmentManager.findFragmentById(it.mainContent.id) as? Settings }

    /**
     * The form is read before the path is set because show rewrites every field from the task and
     * would otherwise discard the user's other unsaved edits.
     */
    fun setLocalFolder(path: String) {
        settings?.readInto(task)
        task.localRoot = path
        settings?.show(task)
    }

    /** Checks that both folders are set and the server folder exists, then stores the task. */
    fun save() {
        settings?.readInto(task)
        // Both roots must be non-blank before any network call. readInto never produces null, but
        // it can leave an empty server folder.
        if (task.localRoot.isEmpty() || task.remoteRoot.isEmpty()) {
            Toast.makeText(requireContext(), R.string.sync_setting_missing_folder, Toast.LENGTH_SHORT).show()
            return
        }
        // The dialog is dismissed in finally, so it closes even if the lookup throws.
        val progress = mProgressDialogProvider.get().also { it.show() }
        // The coroutine runs in the view's lifecycle scope, so leaving the screen cancels the
        // check and the save.
        viewLifecycleOwner.lifecycleScope.launch {
            val found = try {
                // A null result (no such file) and a plain file both count as not found.
                withContext(Dispatchers.IO) { mFileRepositoryNet.getFileInfoById(task.remoteRoot)?.isFolder == true }
            } finally {
                progress.dismiss()
            }
            if (!found) {
                Toast.makeText(requireContext(), R.string.sync_setting_remote_not_found, Toast.LENGTH_SHORT).show()
                return@launch
            }
            withContext(Dispatchers.IO) { FolderSync.saveTask(requireContext(), task) }
            // The screen is left only after the save has finished.
            parentFragmentManager.popBackStack()
        }
    }

    /** The settings list; it shows the task and reads the choices back into it. */
    class Settings : PreferenceFragmentCompat() {
        private val owner: DriveTaskSettingFragment
            get() = requireParentFragment() as DriveTaskSettingFragment

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // The widgets persist to their own preferences file. show overwrites them from the
            // task anyway.
            preferenceManager.sharedPreferencesName = PREFERENCES_NAME
            setPreferencesFromResource(R.xml.sync_task_setting, rootKey)
            findPreference<ListPreference>(KEY_TYPE)?.apply {
                // This order must match the entries below: Sync is two-way, Backup is upload only,
                // Pin is download only.
                val types = listOf(TaskInfo.TaskType.Sync, TaskInfo.TaskType.Backup, TaskInfo.TaskType.Pin)
                entries = arrayOf(
                    getString(R.string.sync_type_two_way),
                    getString(R.string.sync_type_one_way_upload),
                    getString(R.string.sync_type_one_way_download)
                )
                // Values are the types' numbers as strings. readInto parses them back with
                // toIntOrNull and fromValue.
                entryValues = types.map { it.getValue().toString() }.toTypedArray()
            }
            findPreference<Preference>(KEY_LOCAL)?.setOnPreferenceClickListener {
                owner.pickFolder.launch(null)
                true
            }
            // The task's values replace whatever the widgets had persisted.
            show(owner.task)
        }

        fun show(task: TaskInfo) {
            findPreference<Preference>(KEY_LOCAL)?.summary = task.localRoot
            findPreference<EditTextPreference>(KEY_REMOTE)?.apply {
                text = task.remoteRoot
                // A task's server folder lies in one of the places a task may sync.
                dialogMessage = owner.mPredefinedFolderSetManager.getVirtualTopFileList(true).joinToString { it.displayName }
            }
            findPreference<ListPreference>(KEY_TYPE)?.value = task.type.getValue().toString()
            check(KEY_DOC, task.syncDoc)
            check(KEY_IMAGE, task.syncImage)
            check(KEY_AUDIO, task.syncAudio)
            check(KEY_VIDEO, task.syncVideo)
            check(KEY_OTHER, task.syncOther)
            // The stored limit is in bytes and is shown in whole MB, truncated. For example,
            // 5242880 shows as 5, and 1500000 shows as 1.
            findPreference<EditTextPreference>(KEY_LIMIT)?.text = (task.limitSize / MB).toString()
            switch(KEY_SUB_FOLDER, task.syncSubFolder)
            switch(KEY_KEEP_LATEST, task.conflictKeepLatest)
            switch(KEY_RENAME, task.conflictRename)
            switch(KEY_AUTO, task.autoSyncEnabled)
            switch(KEY_WIFI, task.syncWifiOnly)
            switch(KEY_CHARGE, task.syncChargeOnly)
            switch(KEY_WATCH, task.watchEnabled.isEnabled)
        }

        fun readInto(task: TaskInfo) {
            // The text is trimmed and one trailing slash is dropped, so " /docs/ " becomes
            // "/docs". Null text leaves the old folder.
            findPreference<EditTextPreference>(KEY_REMOTE)?.text?.trim()?.let { task.remoteRoot = it.removeSuffix("/") }
            // A value that doesn't parse keeps the task's current type.
            findPreference<ListPreference>(KEY_TYPE)?.value?.toIntOrNull()?.let { task.type = TaskInfo.TaskType.fromValue(it) }
            task.updateFileType(checked(KEY_DOC), checked(KEY_IMAGE), checked(KEY_AUDIO), checked(KEY_VIDEO), checked(KEY_OTHER))
            // "5" becomes 5 × 1048576 = 5242880 bytes. Empty or non-numeric text gives 0.
            task.limitSize = (findPreference<EditTextPreference>(KEY_LIMIT)?.text?.toLongOrNull() ?: 0L) * MB
            task.syncSubFolder = checked(KEY_SUB_FOLDER)
            task.conflictKeepLatest = checked(KEY_KEEP_LATEST)
            task.conflictRename = checked(KEY_RENAME)
            // setAutoSyncEnable runs only when the switch differs from the task.
            if (task.autoSyncEnabled != checked(KEY_AUTO)) task.setAutoSyncEnable(checked(KEY_AUTO))
            task.syncWifiOnly = checked(KEY_WIFI)
            task.syncChargeOnly = checked(KEY_CHARGE)
            task.watchEnabled = FileWatchType.of(checked(KEY_WATCH))
        }

        private fun check(key: String, value: Boolean) {
            findPreference<TwoStatePreference>(key)?.isChecked = value
        }

        /**
         * Switches and check boxes are both TwoStatePreference, so this is just check under a
         * second name.
         */
        private fun switch(key: String, value: Boolean) = check(key, value)

        /**
         * A key missing from the XML reads as false.
         */
        private fun checked(key: String): Boolean = findPreference<TwoStatePreference>(key)?.isChecked ?: false
    }

    companion object {
        private const val ARG_TASK_ID = "task_id"
        private const val PREFERENCES_NAME = "sync_task_setting"
        /**
         * 1 MB here is 1048576 bytes, the factor used both ways between the limit text and
         * limitSize.
         */
        private const val MB = 1024L * 1024L
        /**
         * The KEY_ values must match the preference keys in R.xml.sync_task_setting; otherwise
         * findPreference returns null and the field is silently skipped.
         */
        private const val KEY_LOCAL = "local_folder"
        private const val KEY_REMOTE = "remote_folder"
        private const val KEY_TYPE = "task_type"
        private const val KEY_DOC = "sync_doc"
        private const val KEY_IMAGE = "sync_image"
        private const val KEY_AUDIO = "sync_audio"
        private const val KEY_VIDEO = "sync_video"
        private const val KEY_OTHER = "sync_other"
        private const val KEY_LIMIT = "limit_size"
        private const val KEY_SUB_FOLDER = "sync_sub_folder"
        private const val KEY_KEEP_LATEST = "conflict_keep_latest"
        private const val KEY_RENAME = "conflict_rename"
        private const val KEY_AUTO = "auto_sync"
        private const val KEY_WIFI = "wifi_only"
        private const val KEY_CHARGE = "charge_only"
        private const val KEY_WATCH = "watch"

        /** The settings of task [taskId], or of a new task for 0. */
        fun newInstance(taskId: Long) = DriveTaskSettingFragment().apply {
            arguments = Bundle().apply { putLong(ARG_TASK_ID, taskId) }
        }
    }
}
