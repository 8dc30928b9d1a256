/*
 * Lets the user choose where a backup target stores its files: either the target's default folder
 * or a custom folder picked in a folder browser. The nested Preferences fragment holds the two
 * exclusive options and the path being edited. A browsed folder's file id goes out through
 * observableChooseFileId to the outer fragment, which looks up the display path, writes it into
 * the BackupTarget and asks Preferences to refresh. The toolbar menu action applies customPath and
 * checks the backup folder until it is no longer initializing. On success it saves the path, emits
 * it and closes; on failure it reports the error and reverts the shown path.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.backup.BackupFolderManager
import com.zalvono.dsdrive.backup.BackupTarget
import com.zalvono.dsdrive.databinding.FragmentBackupTargetPathBinding
import com.zalvono.dsdrive.model.data.AppStatus
import com.zalvono.dsdrive.model.data.AppStatusType
import com.zalvono.dsdrive.model.folder.FolderBrowserFragment
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.util.doDispose
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.widget.CustomProgressDialog
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Provider

class BackupTargetPathFragment : BaseDialogFragment() {
    /**
     * Emits the chosen path once the folder check succeeds. As a PublishSubject, it only reaches
     * subscribers that were attached before the emission.
     */
    private val mSubjectPathSelected: Subject<String> = PublishSubject.create()
    val observablePathSelected: Observable<String>
        get() = mSubjectPathSelected

    private var originalPath: String = ""

    private lateinit var mBackupTarget: BackupTarget
    private lateinit var binding: FragmentBackupTargetPathBinding

    @Inject
    lateinit var mBackupFolderManager: BackupFolderManager

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mFileRepositoryLocal: FileRepositoryLocal

    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    @Inject
    lateinit var mProgressDialogProvider: Provider<CustomProgressDialog>

    private var mDisposableChooseFolder: Disposable? = null
    private var mDisposableBackupStatus: Disposable? = null

    private lateinit var mPreferences: Preferences
    /**
     * Set only when showLoading finds a live activity, so later calls go through ?. and skip the
     * dismiss when no dialog was shown.
     */
    private var mProgressDialog: CustomProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the @Inject fields are ready for use below,
        // including mServerInfoManager when building Preferences.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogWhenLargeTheme_Base)
        // Missing arguments or a value that is not a BackupTarget fail fast here; newInstance is
        // what supplies them.
        val arguments = arguments ?: throw IllegalArgumentException("Arguments is required")
        val target = arguments.getSerializable(KEY_BACKUP_TARGET) as? BackupTarget ?: throw IllegalArgumentException("Invalid BackupTarget")
        mBackupTarget = target
        val prefs = Preferences.getInstance(mBackupTarget, mServerInfoManager.getMyDriveFileId())
        // The lambda runs only when a folder is chosen, after mPreferences has been assigned
        // below. An id that queryFile cannot resolve is ignored.
        mDisposableChooseFolder = prefs.observableChooseFileId.subscribe { fileId ->
            val path = mFileRepositoryLocal.queryFile(fileId)?.displayPath
            if (path != null) {
                // The target only holds the picked path briefly: showPath copies it into
                // customPath and the summary, then puts originalPath back into the target.
                mBackupTarget.setPath(path)
                mPreferences.showPath()
            }
        }
        mPreferences = prefs

        // Committing allowing state loss lets the transaction go through even if the host state
        // was already saved.
        childFragmentManager.beginTransaction().replace(R.id.preference_options, mPreferences, null).commitAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBackupTargetPathBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the status container to the view lifecycle; onDestroyView drops it along with both
        // subscriptions.
        mAppStatusManager.pushStatusContainerView(viewLifecycleOwner, view)
        setupToolbar()
    }

    override fun onDestroyView() {
        mAppStatusManager.dropStatusContainerView(viewLifecycleOwner)
        mDisposableChooseFolder.doDispose()
        mDisposableBackupStatus.doDispose()
        super.onDestroyView()
    }

    private fun setupToolbar() {
        binding.toolbarContainer.toolbar.apply {
            // The order is: show loading, write customPath into the target, reset its folder
            // status, then checkFolder reads a fresh status. Returning true marks the click as
            // handled.
            this.setOnMenuItemClickListener {
                showLoading()
                mBackupTarget.setPath(mPreferences.customPath)
                mBackupFolderManager.resetBackupFolderStatus(mBackupTarget)
                checkFolder()
                true
            }
            this.setNavigationOnClickListener {
                this@BackupTargetPathFragment.dismiss()
            }
        }
    }

    private fun showLoading() {
        val weakContext = ObjectProvider.provideActivityFromFragment(this)
        // The progress dialog is created only for an activity that is neither finishing nor
        // destroyed.
        if (weakContext != null && !weakContext.isFinishing && !weakContext.isDestroyed) {
            val dialog = mProgressDialogProvider.get()
            dialog.setMessage(com.zalvono.string.R.string.loading)
                .setOnCancelListener {
                    // Cancelling the loading dialog reverts the options and summary to the
                    // original path.
                    mPreferences.showPath(true)
                }
                .show()
            mProgressDialog = dialog
        }
    }

    /**
     * Ensures the folder, then reads its status. While it is still initializing, the method waits
     * on the main thread for an update about this same target and calls itself again. Any other
     * status is treated as final.
     */
    private fun checkFolder() {
        mBackupFolderManager.ensureBackupFolder(mBackupTarget)

        val status = mBackupFolderManager.getBackupFolderStatus(mBackupTarget)
        if (status.isInit) {
            // The update stream can carry other targets, so updates are matched by reference (===)
            // against mBackupTarget.
            mDisposableBackupStatus = mBackupFolderManager.observableBackupFolderStatusUpdate
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { pair ->
                    if (mBackupTarget === pair.first) {
                        // Dropped after the first update for this target, before checking again. If
                        // the status is still initializing, checkFolder subscribes again.
                        mDisposableBackupStatus?.dispose()
                        checkFolder()
                    }
                }
        } else {
            // The loading dialog is closed on both success and failure.
            mProgressDialog?.dismiss()

            if (status.isSuccess) {
                // The path is persisted before it is emitted, so subscribers to
                // observablePathSelected see an already saved value.
                mPreferenceUtilities.setTargetPath(mBackupTarget, mPreferences.customPath)
                mSubjectPathSelected.onNext(mPreferences.customPath)
                this.dismiss()
            } else {
                // Without an attached activity, no error is shown and the display is not reverted.
                ObjectProvider.provideActivityFromFragment(this)?.let {
                    status.showError(mBackupTarget, it, { string -> showErrorSnackBar(string) })

                    mPreferences.showPath(true)

                    // A missing network closes the dialog after the error. Other errors leave it
                    // open so the user can retry.
                    if (status.isNoNetwork) {
                        this.dismiss()
                    }
                }
            }
        }
    }

    private fun showErrorSnackBar(@StringRes stringRes: Int) {
        // Errors are reported as an Error AppStatus through the status manager, which shows them
        // in the pushed container view.
        mAppStatusManager.notifyAppStatus(AppStatus.generateInstance(AppStatusType.Error, getString(stringRes)))
    }

    /**
     * A preference screen with two checkboxes that act as mutually exclusive options (default or
     * custom) and a current-path row. The row is visible only when the custom option is selected,
     * and tapping it opens the folder browser.
     */
    class Preferences : BasePreferenceFragment(), Preference.OnPreferenceClickListener {
        private lateinit var mMyDriveFileId: String
        private lateinit var mBackupTarget: BackupTarget
        private lateinit var prefDefault: CheckBoxPreference
        private lateinit var prefCustom: CheckBoxPreference
        private lateinit var prefCurrentPath: Preference

        private val mSubjectChooseFileId: PublishSubject<String> = PublishSubject.create()
        val observableChooseFileId: Observable<String>
            get() = mSubjectChooseFileId

        /**
         * The path the selected option currently points to. The outer fragment reads it when
         * saving.
         */
        var customPath: String = ""

        /**
         * The target's path when this screen was created. Cancel and error paths restore it.
         */
        private var originalPath: String = ""

        /**
         * True when the edited path differs from the path the screen opened with.
         */
        fun isChanged() = customPath != originalPath

        override fun onCreate(savedInstanceState: Bundle?) {
            val arguments = arguments ?: throw IllegalArgumentException("Arguments is required")

            mBackupTarget = arguments.getSerializable(PARAM_BACKUP_TARGET) as? BackupTarget
                ?: throw IllegalArgumentException("Invalid BackupTarget")

            mMyDriveFileId = arguments.getString(PARAM_MY_DRIVE_FILE_ID)
                ?: throw IllegalArgumentException("Require MyDrive file id")

            super.onCreate(savedInstanceState)

            originalPath = mBackupTarget.getBackupTargetPath()
            customPath = originalPath
            // Picks the initial option. For example, when the target's stored path is its default
            // path, the default checkbox starts checked.
            val isDefaultPath = mBackupTarget.isDefaultPath(customPath)

            // Both option summaries are formatted with the target's optionString.
            findPreference<Preference>(KEY_OPTION_DEFAULT)?.let {
                prefDefault = it as CheckBoxPreference
                it.summary = getString(R.string.option_default_summary, mBackupTarget.optionString)
                it.onPreferenceClickListener = this
            }
            findPreference<Preference>(KEY_OPTION_CUSTOM)?.let {
                prefCustom = it as CheckBoxPreference
                it.summary = getString(R.string.option_custom_summary, mBackupTarget.optionString)
                it.onPreferenceClickListener = this
            }
            findPreference<Preference>(KEY_CURRENT_PATH)?.let {
                prefCurrentPath = it
                // The row first shows the original path, converted through
                // BackupTarget.getDisplayPath.
                prefCurrentPath.summary = BackupTarget.getDisplayPath(originalPath)
                it.setOnPreferenceClickListener {
                    showFolderBrowser()
                    true
                }
            }

            // Initial selection passes showBrowser = false, so no browser opens on creation.
            val preference = if (isDefaultPath) prefDefault else prefCustom
            clickOption(preference, false)
        }

        override val preferenceRes: Int
            get() = R.xml.pref_backup_target_path

        private fun showFolderBrowser() {
            // Only the first element of the chosen pair (the file id) is forwarded; the outer
            // fragment resolves it to a path.
            val folderBrowser = FolderBrowserFragment.newInstanceForBackupTarget(mMyDriveFileId)
            folderBrowser.observableOnChooseFolder.subscribe {
                mSubjectChooseFileId.onNext(it.first)
            }
            folderBrowser.show(parentFragmentManager, null)
        }

        /**
         * With toOriginal, the method re-selects the option matching originalPath without opening
         * the browser and restores the target's path. It then copies the target's current path
         * into customPath and the summary. Example: after a folder X is picked, the outer fragment
         * sets the target to X; this call sets customPath to X and shows X, then resets the target
         * to originalPath.
         */
        fun showPath(toOriginal: Boolean = false) {
            if (toOriginal) {
                clickOption(if (originalPath == mBackupTarget.defaultTargetPath) prefDefault else prefCustom, false)
                mBackupTarget.setPath(originalPath)
            }
            customPath = mBackupTarget.getBackupTargetPath()
            val path = customPath
            prefCurrentPath.summary = BackupTarget.getDisplayPath(path)
            mBackupTarget.setPath(originalPath)
        }

        private fun clickOption(pref: CheckBoxPreference?, showBrowser: Boolean = true) {
            // Both boxes are cleared first so at most one stays checked; a null pref leaves none
            // checked.
            prefDefault.isChecked = false
            prefCustom.isChecked = false
            pref?.isChecked = true

            // The path row is visible only while the custom option is checked.
            prefCurrentPath.isVisible = pref == prefCustom
            // Choosing default sets customPath to the default path right away. Choosing custom
            // keeps the current customPath until a folder is picked, opening the browser unless
            // showBrowser is false.
            when (pref) {
                prefDefault -> {
                    customPath = mBackupTarget.defaultTargetPath
                }

                else -> {
                    if (showBrowser) {
                        showFolderBrowser()
                    }
                }
            }
        }

        override fun onPreferenceClick(preference: Preference): Boolean {
            (preference as? CheckBoxPreference)?.let {
                clickOption(it)
            }
            return true
        }

        companion object {
            private const val KEY_CURRENT_PATH = "current_path"
            private const val KEY_OPTION_CUSTOM = "option_custom"
            private const val KEY_OPTION_DEFAULT = "option_default"
            private const val PARAM_MY_DRIVE_FILE_ID = "my_drive_file_id"
            private const val PARAM_BACKUP_TARGET = "backup_target"

            /**
             * Bundles the target and the file id that onCreate requires; without them, onCreate
             * throws.
             */
            fun getInstance(backupTarget: BackupTarget, myDriveFileId: String): Preferences {
                return Preferences().apply { arguments = Bundle().apply {
                    putSerializable(PARAM_BACKUP_TARGET, backupTarget)
                    putString(PARAM_MY_DRIVE_FILE_ID, myDriveFileId)
                } }
            }
        }
    }

    companion object {
        private const val KEY_BACKUP_TARGET = "backup_target"
        private const val KEY_CURRENT_PATH = "current_path"

        /**
         * Builds the dialog with the required target. selectedPath is put into the arguments only
         * when it is non-null.
         */
        fun newInstance(backupTarget: BackupTarget, selectedPath: String? = null): BackupTargetPathFragment {
            return BackupTargetPathFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_BACKUP_TARGET, backupTarget)
                    if (selectedPath != null) {
                        putString(KEY_CURRENT_PATH, selectedPath)
                    }
                }
            }
        }
    }
}
