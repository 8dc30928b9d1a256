package com.zalvono.dsdrive.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.ActivityShowFolderBinding
import com.zalvono.dsdrive.fragment.FileBrowserFragment
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.dsdrive.model.manager.MainNavigationManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.util.addHandleBackFragmentOnBackPressed
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows one folder of the drive on a screen of its own (a folder opened from search results, a
 * notification or the recent list): the folder given, or for a file the folder that holds it.
 */
class ShowFolderActivity : BaseActivity() {

    @Inject
    lateinit var mServerInfoManager: ServerInfoManager
    @Inject
    lateinit var mFileRepositoryLocal: FileRepositoryLocal
    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet
    @Inject
    lateinit var mMainNavigationManager: MainNavigationManager
    @Inject
    lateinit var mBackgroundTaskManager: BackgroundTaskManager
    @Inject
    lateinit var mDriveFileEntryInterpreter: DriveFileEntryInterpreter

    private lateinit var binding: ActivityShowFolderBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowFolderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addHandleBackFragmentOnBackPressed()

        val fileId = intent.getStringExtra(EXTRA_FILE_ID)
        if (fileId.isNullOrEmpty()) {
            finish()
            return
        }
        // The fragment manager brings the browser back by itself after a configuration change, once it was added.
        if (savedInstanceState != null && supportFragmentManager.findFragmentByTag(FRAGMENT_TAG__FOLDER) != null) return

        val isFolder = intent.getBooleanExtra(EXTRA_IS_FOLDER, true)
        val displayPath = intent.getStringExtra(EXTRA_DISPLAY_PATH)
        lifecycleScope.launch {
            val folder = withContext(ObjectProvider.provideIoDispatcher()) { resolveFolder(fileId, isFolder, displayPath) }
            if (isFinishing) return@launch
            // A file whose folder is not known here can't be shown in it.
            val folderId = folder?.fileId ?: if (isFolder) fileId else null
            if (folderId == null) {
                finish()
                return@launch
            }
            val dataSource = DataSource.generateInstanceForFolder(
                folderId,
                folder?.isRemoved ?: false,
                folder?.canWrite() ?: true
            )
            // The folder on screen is the current one (what is created or uploaded here shows here).
            mMainNavigationManager.updateCurrentPath(folderId)
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_content, FileBrowserFragment.newInstance(dataSource), FRAGMENT_TAG__FOLDER)
                .commitAllowingStateLoss()
        }
    }

    /**
     * The folder to show: the one given, or for a file the folder its path names. The local copy is
     * read first; a folder not yet known here is asked of the server.
     */
    private fun resolveFolder(fileId: String, isFolder: Boolean, displayPath: String?): FileInfo? {
        if (isFolder) {
            return mFileRepositoryLocal.queryFile(fileId) ?: runCatching { mFileRepositoryNet.getFileInfoById(fileId) }.getOrNull()
        }
        val parentPath = displayPath?.substringBeforeLast('/', "")?.takeIf { it.isNotEmpty() } ?: return null
        return mFileRepositoryLocal.queryFileByPath(parentPath)
    }

    override fun appStatusDefaultAnchorView(): View = binding.mainContent

    companion object {
        private const val EXTRA_FILE_ID = "file_id"
        private const val EXTRA_IS_FOLDER = "is_folder"
        private const val EXTRA_DISPLAY_PATH = "display_path"
        private const val FRAGMENT_TAG__FOLDER = "folder"

        @JvmStatic
        fun startToShowFolder(context: Context, fileInfo: FileInfo) {
            val intent = Intent(context, ShowFolderActivity::class.java)
                .putExtra(EXTRA_FILE_ID, fileInfo.fileId)
                .putExtra(EXTRA_IS_FOLDER, fileInfo.isFolder)
                .putExtra(EXTRA_DISPLAY_PATH, fileInfo.displayPath)
            context.startActivity(intent)
        }
    }
}
