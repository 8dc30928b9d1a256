/*
 * Runs a dialog where the user picks a destination folder, plus a name in create modes, for
 * creating, uploading, moving or copying. The companion factories pack a Mode and an optional
 * folder id, file count and flags into arguments that setup reads back during onCreate. The
 * injected RecentFolderAdapter holds the choices: its selection changes refresh the target-path
 * text and the Done button, and a folder picked in FolderBrowserFragment is set on it as a custom
 * folder. Done validates, emits (folder id, name, created flag) on observableOnClickDone, saves
 * the folder as recent and dismisses; navigation and back emit on observableOnClickNavigation.
 */
package com.zalvono.dsdrive.fragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.adapter.RecentFolderAdapter
import com.zalvono.dsdrive.databinding.FragmentChooseFolderBinding
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.RecentFolderImpl
import com.zalvono.dsdrive.model.data.SynoOfficeType
import com.zalvono.dsdrive.model.exception.SynoRxJavaExceptionLogger
import com.zalvono.dsdrive.model.folder.FolderBrowserFragment
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.repository.RecentFolderRepository
import com.zalvono.dsdrive.util.KtUtils
import com.zalvono.dsdrive.util.getConvertedName
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.sylib.widget.SyEditText
import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChooseFolderFragment : BaseDialogFragment() {

    /**
     * Each factory stores the Mode as a Serializable enum under FRAGMENT_ARGUMENT_KEY__MODE. Keys
     * a factory leaves out fall back in setup: no folder id means the default folder, a missing
     * count is 0 and missing flags are false.
     */
    companion object {
        private const val FRAGMENT_ARGUMENT_KEY__MODE = "mode"
        private const val FRAGMENT_ARGUMENT_KEY__CURRENT_FOLDER_ID = "current_folder_id"
        private const val FRAGMENT_ARGUMENT_KEY__FILE_COUNT = "upload_file_count"
        private const val FRAGMENT_ARGUMENT_KEY__FROM_TAKE_PHOTO: String = "from_take_photo"
        private const val FRAGMENT_ARGUMENT_KEY__IS_SOURCE_DISABLE_DOWNLOAD: String = "is_source_disable_download"

        fun newInstanceForCreate(): ChooseFolderFragment {
            val args = Bundle()
            args.putSerializable(FRAGMENT_ARGUMENT_KEY__MODE, Mode.Create)

            val fragment = ChooseFolderFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstanceForCreateInFolder(folderId: String): ChooseFolderFragment {
            val args = Bundle()
            args.putSerializable(FRAGMENT_ARGUMENT_KEY__MODE, Mode.Create)
            args.putString(FRAGMENT_ARGUMENT_KEY__CURRENT_FOLDER_ID, folderId)

            val fragment = ChooseFolderFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * The when has no else branch, so a new SynoOfficeType constant will not compile here
         * until it is mapped to a Mode.
         */
        fun newInstanceForCreateSynoOfficeFile(type: SynoOfficeType): ChooseFolderFragment {
            val mode = when (type) {
                SynoOfficeType.Document -> Mode.CreateSynoDoc
                SynoOfficeType.Sheet -> Mode.CreateSynoSheet
            }
            val args = Bundle()
            args.putSerializable(FRAGMENT_ARGUMENT_KEY__MODE, mode)

            val fragment = ChooseFolderFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstanceForCreateSynoOfficeFileInFolder(folderId: String, type: SynoOfficeType): ChooseFolderFragment {
            val mode = when (type) {
                SynoOfficeType.Document -> Mode.CreateSynoDoc
                SynoOfficeType.Sheet -> Mode.CreateSynoSheet
            }
            val args = Bundle()
            args.putSerializable(FRAGMENT_ARGUMENT_KEY__MODE, mode)
            args.putString(FRAGMENT_ARGUMENT_KEY__CURRENT_FOLDER_ID, folderId)

            val fragment = ChooseFolderFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstanceForUpload(count: Int, fromTakePhoto: Boolean): ChooseFolderFragment {
            val args = Bundle()
            args.putSerializable(FRAGMENT_ARGUMENT_KEY__MODE, Mode.Upload)
            args.putInt(FRAGMENT_ARGUMENT_KEY__FILE_COUNT, count)
            args.putBoolean(FRAGMENT_ARGUMENT_KEY__FROM_TAKE_PHOTO, fromTakePhoto)

            val fragment = ChooseFolderFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * A null folderId is stored as is, and setup then treats this the same as
         * newInstanceForUpload by picking the default folder.
         */
        fun newInstanceForUploadInFolder(folderId: String?, count: Int, fromTakePhoto: Boolean): ChooseFolderFragment {
            val args = Bundle()
            args.putSerializable(FRAGMENT_ARGUMENT_KEY__MODE, Mode.Upload)
            args.putInt(FRAGMENT_ARGUMENT_KEY__FILE_COUNT, count)
            args.putString(FRAGMENT_ARGUMENT_KEY__CURRENT_FOLDER_ID, folderId)
            args.putBoolean(FRAGMENT_ARGUMENT_KEY__FROM_TAKE_PHOTO, fromTakePhoto)

            val fragment = ChooseFolderFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * isDisableDownload is read back only in Move and Copy modes, where setupView forwards it
         * to the adapter; count chooses the singular or plural path text in getPathDescription.
         */
        fun newInstanceForMoveTo(
            folderId: String?,
            count: Int,
            isDisableDownload: Boolean = false
        ): ChooseFolderFragment {
            val args = Bundle()
            args.putSerializable(FRAGMENT_ARGUMENT_KEY__MODE, Mode.Move)
            args.putString(FRAGMENT_ARGUMENT_KEY__CURRENT_FOLDER_ID, folderId)
            args.putInt(FRAGMENT_ARGUMENT_KEY__FILE_COUNT, count)
            args.putBoolean(FRAGMENT_ARGUMENT_KEY__IS_SOURCE_DISABLE_DOWNLOAD, isDisableDownload)

            val fragment = ChooseFolderFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstanceForCopyTo(
            folderId: String?,
            count: Int,
            isDisableDownload: Boolean = false
        ): ChooseFolderFragment {
            val args = Bundle()
            args.putSerializable(FRAGMENT_ARGUMENT_KEY__MODE, Mode.Copy)
            args.putString(FRAGMENT_ARGUMENT_KEY__CURRENT_FOLDER_ID, folderId)
            args.putInt(FRAGMENT_ARGUMENT_KEY__FILE_COUNT, count)
            args.putBoolean(FRAGMENT_ARGUMENT_KEY__IS_SOURCE_DISABLE_DOWNLOAD, isDisableDownload)

            val fragment = ChooseFolderFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Items being moved or copied. checkConflict compares the chosen target against their
     * displayPath values, and a non-empty list is also handed to the folder browser.
     */
    private var mSourceFileInfoList: Collection<FileInfo> = emptyList()
    private lateinit var mMode: Mode
    private var mCurrentFolderId: String? = null
    /**
     * True only when the arguments named a folder; passed to the adapter together with that folder
     * in setupView.
     */
    private var mHasDefaultLocation = false
    private var mFileCount = 0
    private var mFromTakePhoto = false
    /**
     * Set just before an intended close so that dismiss skips the leave prompt shown for
     * take-photo uploads.
     */
    private var mCanFinish = false

    /**
     * PublishSubject does not replay, so a subscriber attached after Done is pressed misses the
     * event. The triple carries the chosen folder id, the trimmed name and mDoCreateFolder.
     */
    private val mSubjectOnClickDone: Subject<Triple<String, String, Boolean>> = PublishSubject.create()
    private val mSubjectOnClickNavigation: Subject<Boolean> = PublishSubject.create()
    val observableOnClickDone: Observable<Triple<String, String, Boolean>>
        get() = mSubjectOnClickDone

    val observableOnClickNavigation: Observable<Boolean>
        get() = mSubjectOnClickNavigation

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager

    @Inject
    lateinit var mRecentFolderRepository: RecentFolderRepository

    @Inject
    lateinit var mRecentFolderAdapter: RecentFolderAdapter

    @Inject
    lateinit var mFileRepositoryLocal: FileRepositoryLocal

    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet

    @Inject
    lateinit var mShowCategoryManager: ShowCategoryManager

    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mTextViewTargetPath: TextView
    private lateinit var mEditTextName: SyEditText

    /**
     * Stays null until setupToolbar finds the menu item; every later access uses a safe call, so a
     * missing item just skips the update.
     */
    private var buttonDone: MenuItem? = null

    private lateinit var mCreateField: ViewGroup

    private lateinit var binding: FragmentChooseFolderBinding
    private lateinit var toolbar: Toolbar
    private var mDisposableChooseFolder: Disposable? = null
    private lateinit var mDisposableAdapterSelectedChanged: Disposable
    private var mIsSourceDisableDownload = false
    /**
     * Set when the folder browser reports a created folder and sent as the third value of the Done
     * triple; nothing resets it.
     */
    private var mDoCreateFolder = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because setup, called below, reads the injected adapter and
        // repositories.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Without arguments there is no Mode, so creation fails at once.
        val arguments = arguments ?: throw IllegalArgumentException("Arguments is required")
        setup(arguments)
    }

    fun setup(arguments: Bundle) {
        // A missing or non-Mode value fails the safe cast and throws, since every later step
        // depends on mMode.
        mMode = arguments.getSerializable(FRAGMENT_ARGUMENT_KEY__MODE) as? Mode
            ?: throw IllegalArgumentException("Invalid Mode")

        // A missing folder id falls back to defaultFolderId, which may itself be null when the
        // local queries find nothing.
        val folderId = arguments.getString(FRAGMENT_ARGUMENT_KEY__CURRENT_FOLDER_ID)
        if (folderId == null) {
            mCurrentFolderId = defaultFolderId
        } else {
            mHasDefaultLocation = true
            mCurrentFolderId = folderId
        }

        when {
            // Only Move and Copy read the disable-download flag; other modes keep false.
            mMode.isForMove() -> mIsSourceDisableDownload = arguments.getBoolean(FRAGMENT_ARGUMENT_KEY__IS_SOURCE_DISABLE_DOWNLOAD)
            mMode.isForCopy() -> mIsSourceDisableDownload = arguments.getBoolean(FRAGMENT_ARGUMENT_KEY__IS_SOURCE_DISABLE_DOWNLOAD)
        }

        mFileCount = arguments.getInt(FRAGMENT_ARGUMENT_KEY__FILE_COUNT, 0)
        mFromTakePhoto = arguments.getBoolean(FRAGMENT_ARGUMENT_KEY__FROM_TAKE_PHOTO, false)

        // Each selection change in the adapter rewrites the target-path text and re-evaluates the
        // Done button. The subscription is kept so onDestroyView can dispose it.
        mDisposableAdapterSelectedChanged = mRecentFolderAdapter.observableOnSelectionChanged
            .doOnError(SynoRxJavaExceptionLogger.generateInstance())
            .subscribe({ recentFolder ->
                updateCurrentPath(recentFolder)
                updateDone()
            })
    }

    private fun clickSelectOtherFolder() {
        if (mEditTextName.hasFocus()) {
            // Hide keyboard before showing the folder browser
            hideKeyboard()
        }

        // The browser type follows the mode; both office-file modes open it as Type.Choose.
        val folderBrowserFragment = FolderBrowserFragment.newInstance(mMode.browserType)
        // The first value of the chosen pair is wrapped as a RecentFolderImpl and set as the
        // adapter's custom folder.
        mDisposableChooseFolder = folderBrowserFragment.observableOnChooseFolder
            .doOnError(SynoRxJavaExceptionLogger.generateInstance())
            .subscribe({ recentFolder ->
                mRecentFolderAdapter.setCustomFolder(RecentFolderImpl(recentFolder.first))
            })
        // Remembered so the Done event can tell the caller that a folder was created inside the
        // browser.
        folderBrowserFragment.observableFolderCreated.subscribe { mDoCreateFolder = true }
        if (!mSourceFileInfoList.isEmpty()) {
            folderBrowserFragment.setSourceFileInfoList(mSourceFileInfoList)
        }
        folderBrowserFragment.show(childFragmentManager, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChooseFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These lateinit fields are assigned before setupToolbar and setupView, which read them.
        toolbar = binding.toolbar
        mRecyclerView = binding.rvTargetPath
        mTextViewTargetPath = binding.tvTarget
        mCreateField = binding.createFiled
        setupToolbar()
        // Shows the description with an empty name until a folder is selected (setupView selects the
        // default one). For Move this picks the "no target" string, formatted with the count only.
        setTargetPath(null)
        setupView()
    }

    override fun onDestroyView() {
        mDisposableChooseFolder?.dispose()
        // Both subscriptions end with the view; the folder browser one exists only if the user
        // opened it, hence the safe call.
        mDisposableAdapterSelectedChanged.dispose()
        super.onDestroyView()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing the show transaction after state is saved would throw IllegalStateException,
        // so the call is dropped instead.
        if (!manager.isDestroyed && !manager.isStateSaved) {
            super.show(manager, tag)
        }
    }

    /**
     * Only sources set before Done is pressed take part in the conflict check; with an empty list
     * checkConflict returns false.
     */
    fun setSourceFileInfoList(fileInfoList: Collection<FileInfo>) {
        mSourceFileInfoList = fileInfoList
    }

    private fun hideKeyboard() {
        // Returns quietly when detached or without a view, since the service and the window token
        // come from them.
        val activity = activity ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val token = view?.windowToken ?: return
        imm.hideSoftInputFromWindow(token, 0)
    }

    private fun setupToolbar() {
        toolbar.setTitle(mMode.titleRes)
        toolbar.inflateMenu(R.menu.choose_folder)
        buttonDone = toolbar.menu.findItem(R.id.action_create_folder)
        // Starts disabled; setupView then calls updateDone, which enables it once a folder is
        // selected and, in create modes, a name is typed.
        buttonDone?.isEnabled = false

        // The listener ignores which item was tapped, so any menu item acts as Done.
        toolbar.setOnMenuItemClickListener {
            onClickDone()
            true
        }
        toolbar.setNavigationOnClickListener {
            // Emitted before dismiss, so the event fires even when a take-photo upload turns the
            // close into the leave prompt.
            mSubjectOnClickNavigation.onNext(true)
            hideKeyboard()
            dismiss()
        }
    }

    override fun backPress() {
        super.backPress()
        // Emitted after the base back handling has run.
        mSubjectOnClickNavigation.onNext(true)
    }

    private fun showLeaveHint() {
        val context = binding.root.context

        ObjectProvider.provideAlertDialogBuilder(context)
            .setMessage(R.string.msg_upload_camera_file)
            .setPositiveButton(com.zalvono.uiguideline.R.string.str_ok) { _, _ ->
                mSubjectOnClickDone.onNext(Triple("", "", false))
                mCanFinish = true
                dismiss()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    private fun showErrorHint(@StringRes message: Int) {
        val context = binding.root.context
        ObjectProvider.provideAlertDialogBuilder(context)
            .setTitle(com.zalvono.string.R.string.error)
            .setMessage(message)
            .setPositiveButton(com.zalvono.uiguideline.R.string.str_ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun dismiss() {
        // For take-photo uploads not yet finished, closing asks for confirmation instead; each
        // path that really closes sets mCanFinish first.
        if (mFromTakePhoto && !mCanFinish) {
            showLeaveHint()
        } else {
            super.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Create modes force the keyboard open in setupView, so it is hidden here on the way out.
        if (mMode.isForCreate()) {
            hideKeyboard()
        }
        super.onDismiss(dialog)
    }

    private fun updateCurrentPath(recentFolder: RecentFolderImpl) {
        // An unknown folder id leaves the displayed target path unchanged; My Drive's own folder,
        // which no list caches, is named as the category.
        val fileInfo = mFileRepositoryLocal.queryFile(recentFolder.fileId)
        when {
            // A known file goes through setTargetPath, so the special-folder names apply to it as
            // well.
            fileInfo != null -> setTargetPath(fileInfo)
            recentFolder.fileId == mServerInfoManager.getMyDriveFileId() -> showTargetName(getString(R.string.category_mydrive))
        }
    }

    private fun setupView() {
        val activity = activity ?: error("Activity should not be null")

        // The stub layout must be set before inflate. Office-file modes get their own name-field
        // layouts and all others use the folder-name one.
        binding.etStub.layoutResource = mMode.nameInputLayout
        mEditTextName = binding.etStub.inflate() as SyEditText

        if (mMode.isForCreate()) {
            mCreateField.visibility = View.VISIBLE
            mEditTextName.requestFocus()

            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, which is why
            // onClickDone and onDismiss hide it.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        } else {
            mCreateField.visibility = View.GONE
        }

        // Set before updateDone runs, because updateDone rebuilds the styled title from whatever
        // title is current.
        buttonDone?.setTitle(mMode.buttonRes)

        // With no folder id, from neither the arguments nor the default lookup, nothing is set on
        // the adapter.
        mCurrentFolderId?.let { currentFolderId ->
            val recentFolder = RecentFolderImpl(currentFolderId)
            // Only Move also hands the current folder to setFilteredFolder.
            if (mMode.isForMove()) {
                mRecentFolderAdapter.setFilteredFolder(recentFolder)
            }
            mRecentFolderAdapter.setCurrentFolder(recentFolder, mHasDefaultLocation)
        }

        when {
            mMode.isForMove() -> mRecentFolderAdapter.setIsSourceDisableDownload(mIsSourceDisableDownload)
            mMode.isForCopy() -> mRecentFolderAdapter.setIsSourceDisableDownload(mIsSourceDisableDownload)
        }

        mRecyclerView.layoutManager = LinearLayoutManager(activity)
        mRecyclerView.adapter = mRecentFolderAdapter

        binding.selectOtherFolder.setOnClickListener { clickSelectOtherFolder() }

        // Every edit re-evaluates Done, since create modes need a non-blank name.
        mEditTextName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                updateDone()
            }
        })

        // Sets the initial enabled state and styling once the adapter and name field are in place.
        updateDone()
    }

    private fun updateDone() {
        val selectedItem = mRecentFolderAdapter.selectedItem
        // For example, a selected folder with a name of three spaces trims to empty and leaves
        // Done disabled in create modes, while other modes need only a selection.
        val enable = if (mMode.isForCreate()) {
            selectedItem != null && mEditTextName.text.toString().trim().isNotEmpty()
        } else {
            selectedItem != null
        }

        // The title's color mirrors the enabled state: AC4 when enabled, AC4_alpha_40 when not.
        val color = if (enable) ResourcesCompat.getColor(resources, R.color.AC4, null) else ResourcesCompat.getColor(resources, R.color.AC4_alpha_40, null)

        // A null menu item gives an empty title. Both spans cover the whole text, the second
        // applying weight 500 of the sans-serif family.
        val buttonText = SpannableString(buttonDone?.title ?: "")
        buttonText.setSpan(ForegroundColorSpan(color), 0, buttonText.length, 0)
        val typeface = Typeface.create(Typeface.SANS_SERIF, 500, false)
        buttonText.setSpan(TypefaceSpan(typeface), 0, buttonText.length, 0)

        buttonDone?.isEnabled = enable
        buttonDone?.title = buttonText
    }

    private fun setTargetPath(fileInfo: FileInfo?) {
        val context = context ?: return
        val targetName: String

        // A blank configured id never counts as a match, and a null fileInfo matches neither, so
        // null falls through to an empty name.
        val isPlex = mServerInfoManager.plexFileId.isNotBlank() && mServerInfoManager.plexFileId == fileInfo?.fileId
        val isBeeCamera =
            mServerInfoManager.beeCameraFileId.isNotBlank() && mServerInfoManager.beeCameraFileId == fileInfo?.fileId
        targetName = when {
            isPlex -> context.getString(R.string.category_plex)
            isBeeCamera -> context.getString(R.string.category_beecamera)
            fileInfo != null -> fileInfo.getConvertedName()
            else -> ""
        }
        showTargetName(targetName)
    }

    private fun showTargetName(targetName: String) {
        val context = context ?: return
        // The mode picks the format string and its arguments; an mFileCount of 0 or 1 selects the
        // singular text.
        val targetPath = mMode.getPathDescription(context, targetName, mFileCount)
        mTextViewTargetPath.text = targetPath
    }

    private suspend fun checkConflict(folderId: String): Boolean {
        // The lookup runs on the IO dispatcher, keeping the repository query off the main thread
        // that onClickDone runs on.
        val folderInfo = withContext(ObjectProvider.provideIoDispatcher()) { mFileRepositoryLocal.queryFile(folderId) }
        val folderPath = folderInfo?.displayPath ?: ""
        for (fileInfo in mSourceFileInfoList) {
            // A target whose path equals a source's path, or continues it after a "/", is that
            // source or lies inside it.
            // For example, moving "/a" into "/a/b" is rejected. An unknown target yields an empty
            // path, which only matches an empty source path.
            if (folderPath == fileInfo.displayPath || folderPath.startsWith(fileInfo.displayPath + "/")) {
                return true
            }
        }
        // No source matched, which includes an empty source list.
        return false
    }

    /**
     * When called on the main thread, Main.immediate starts the body without re-posting it. Only
     * Move suspends, inside checkConflict. The returned Job lets callers wait for or cancel the
     * work.
     */
    fun onClickDone(): Job = lifecycleScope.launch(Dispatchers.Main.immediate) {
        // Nothing happens without a selected folder, the same condition under which updateDone
        // disables the button.
        val recentFolder = mRecentFolderAdapter.selectedItem ?: return@launch
        val fileName = mEditTextName.text.toString().trim()

        // Moving a folder into itself or one of its descendants is refused before anything is
        // emitted.
        if (mMode.isForMove()) {
            if (checkConflict(recentFolder.fileId)) {
                showErrorHint(R.string.error_conflict_path)
                return@launch
            }
        }
        // Create modes must pass KtUtils.isValidFilename; other modes skip the name check.
        if (mMode.isForCreate()) {
            if (!KtUtils.isValidFilename(fileName)) {
                showErrorHint(R.string.error_reserved_name)
                return@launch
            }
        }
        hideKeyboard()

        // The name is sent in every mode, but only create modes validate it.
        mSubjectOnClickDone.onNext(Triple(recentFolder.fileId, fileName, mDoCreateFolder))

        // Stamps the selected item itself with the current time. Folders whose id
        // isFileStationFileId accepts are not saved to the recent-folder repository.
        recentFolder.time = System.currentTimeMillis()
        if (!SynologyCompat.File.isFileStationFileId(recentFolder.fileId)) {
            mRecentFolderRepository.replace(recentFolder)
        }
        // Set first so that dismiss closes the dialog even for take-photo uploads.
        mCanFinish = true
        dismiss()
    }

    private val defaultFolderId: String?
        get() {
            // Prefers My Drive. When the category config hides My Drive, the first team folder is
            // used instead, and either lookup may give null.
            val myDrive = mFileRepositoryLocal.queryFileMyDrive()
            var fileId = myDrive?.fileId
            if (!mShowCategoryManager.config.showMyDrive()) {
                val folderFile = mFileRepositoryLocal.queryFirstTeamFolderFile()
                fileId = folderFile?.fileId
            }
            return fileId
        }

    override fun getAnimationType(): Int {
        return 2
    }

    /**
     * Each mode decides the title, Done text, name-field layout, path text and browser type;
     * Create, CreateSynoDoc and CreateSynoSheet count as create modes.
     */
    enum class Mode {
        Create,
        Upload,
        Move,
        Copy,
        CreateSynoDoc,
        CreateSynoSheet;

        @get:StringRes
        val buttonRes: Int
            get() {
                return when (this) {
                    Create -> R.string.add
                    Upload -> R.string.upload
                    Move -> R.string.file_action_move
                    Copy -> R.string.file_action_copy
                    CreateSynoDoc, CreateSynoSheet -> R.string.add
                }
            }

        @get:StringRes
        val titleRes: Int
            get() {
                return when (this) {
                    Create -> R.string.create_folder_title
                    Upload -> R.string.upload_path
                    Move -> R.string.file_action_move_to
                    Copy -> R.string.file_action_copy_to
                    CreateSynoDoc -> R.string.create_doc
                    CreateSynoSheet -> R.string.create_sheet
                }
            }

        @get:LayoutRes
        val nameInputLayout: Int
            get() {
                return when (this) {
                    CreateSynoDoc -> R.layout.syedittext_doc_name
                    CreateSynoSheet -> R.layout.syedittext_sheet_name
                    else -> R.layout.syedittext_folder_name
                }
            }

        fun isForCreate(): Boolean {
            return this == Create || this == CreateSynoDoc || this == CreateSynoSheet
        }

        fun isForMove(): Boolean {
            return this == Move
        }

        fun isForCopy(): Boolean {
            return this == Copy
        }

        fun getPathDescription(context: Context, name: String, count: Int = 0): String {
            // The initial value is always overwritten, since both when blocks cover all six modes.
            @StringRes var id: Int = R.string.msg_create_sheet_target_path
            // Only Upload, Move and Copy have plural strings; create modes pick the same string
            // either way.
            if (count > 1) {
                when (this) {
                    Create -> id = R.string.msg_create_target_path
                    Upload -> id = R.string.msg_upload_target_path_multi
                    // Move with an empty name, as before any folder is shown, uses the no-target
                    // text.
                    Move -> id = if (name.isEmpty()) R.string.msg_move_to_target_path_no_target_multi else R.string.msg_move_to_target_path_multi
                    Copy -> id = R.string.msg_copy_to_target_path_multi
                    CreateSynoDoc -> id = R.string.msg_create_doc_target_path
                    CreateSynoSheet -> id = R.string.msg_create_sheet_target_path
                }
            } else {
                when (this) {
                    Create -> id = R.string.msg_create_target_path
                    Upload -> id = R.string.msg_upload_target_path
                    Move -> id = if (name.isEmpty()) R.string.msg_move_to_target_path_no_target else R.string.msg_move_to_target_path
                    Copy -> id = R.string.msg_copy_to_target_path
                    CreateSynoDoc -> id = R.string.msg_create_doc_target_path
                    CreateSynoSheet -> id = R.string.msg_create_sheet_target_path
                }
            }

            // Format arguments differ per string: create modes take the name only, Move without a
            // target takes the count only, and the rest take count then name. For example, Copy
            // with count 3 and name Docs formats msg_copy_to_target_path_multi with (3, Docs);
            // Move with count 1 and an empty name formats msg_move_to_target_path_no_target with
            // (1).
            return if (isForCreate()) {
                context.getString(id, name)
            } else if (this == Move && name.isEmpty()) {
                context.getString(id, count)
            } else {
                context.getString(id, count, name)
            }
        }

        /**
         * Both office-file modes open the browser as Type.Choose; each other mode maps to its own
         * type.
         */
        val browserType: FolderBrowserFragment.Type
            get() = when (this) {
                Create -> FolderBrowserFragment.Type.Create
                Upload -> FolderBrowserFragment.Type.Upload
                Move -> FolderBrowserFragment.Type.MoveTo
                Copy -> FolderBrowserFragment.Type.CopyTo
                CreateSynoDoc -> FolderBrowserFragment.Type.Choose
                CreateSynoSheet -> FolderBrowserFragment.Type.Choose
            }
    }
}
