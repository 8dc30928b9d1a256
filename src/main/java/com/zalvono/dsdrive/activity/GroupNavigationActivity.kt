package com.zalvono.dsdrive.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.fragment.FileBrowserFragment
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.NavigationItem
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.util.ObjectProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The photos, videos, music and documents of My Drive or of one team folder, one kind a tab of
 * the bottom bar.
 */
class GroupNavigationActivity : BaseNavigationActivity() {

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities
    @Inject
    lateinit var mBackgroundTaskManager: BackgroundTaskManager
    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet

    override fun getNavigationMenu(): Int = R.menu.group_navigation

    private var mStartPending = false

    private val startNavigationId: Int?
        get() {
            val start = intent.getSerializableExtra(EXTRA_NAVIGATION_ITEM) as? NavigationItem
            return MENU_ITEMS.entries.firstOrNull { it.value == start }?.key
        }

    override fun onNavigationSelected(selectedId: Int) {
        if (mStartPending) return
        // Selecting the tab already shown keeps its list where it is.
        if (selectedId == mPrevNavigationId && supportFragmentManager.findFragmentByTag(FRAGMENT_TAG__BASE) != null) return
        val navigationItem = MENU_ITEMS[selectedId] ?: return
        val teamFolderId = intent.getStringExtra(EXTRA_TEAM_FOLDER_ID)
        lifecycleScope.launch {
            val dataSource = withContext(ObjectProvider.provideIoDispatcher()) { getDataSource(navigationItem, teamFolderId) }
                ?: return@launch
            if (isFinishing || supportFragmentManager.isStateSaved) return@launch
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_content, FileBrowserFragment.newInstance(dataSource), FRAGMENT_TAG__BASE)
                .commit()
        }
    }

    /** The kind's list in My Drive, or in the team folder the screen was opened for. */
    private fun getDataSource(navigationItem: NavigationItem, teamFolderId: String?): DataSource? {
        if (teamFolderId == null) return navigationItem.myDriveDataSource
        val teamFolder = mFileRepositoryLocal.queryFile(teamFolderId)
            ?: runCatching { mFileRepositoryNet.getFileInfoById(teamFolderId) }.getOrNull()
            ?: return null
        return navigationItem.getGroupDataSource(teamFolder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Opened on a given kind: the bar's first selection is skipped and that tab selected once.
        mStartPending = savedInstanceState == null && startNavigationId != null
        super.onCreate(savedInstanceState)
        if (mStartPending) {
            mStartPending = false
            startNavigationId?.let { mBottomNavigation?.selectedItemId = it }
        }
    }

    companion object {
        private const val EXTRA_NAVIGATION_ITEM = "navigation_item"
        private const val EXTRA_TEAM_FOLDER_ID = "team_folder_id"

        private val MENU_ITEMS = mapOf(
            R.id.navi_group_photo to NavigationItem.Photo,
            R.id.navi_group_video to NavigationItem.Video,
            R.id.navi_group_audio to NavigationItem.Audio,
            R.id.navi_group_doc to NavigationItem.Doc
        )

        /** Opens the kinds of [teamFolderId] (null: of My Drive) on [navigationItem]'s tab. */
        @JvmStatic
        fun start(context: Context, navigationItem: NavigationItem, teamFolderId: String?) {
            context.startActivity(Intent(context, GroupNavigationActivity::class.java)
                .putExtra(EXTRA_NAVIGATION_ITEM, navigationItem)
                .putExtra(EXTRA_TEAM_FOLDER_ID, teamFolderId))
        }
    }
}
