package com.zalvono.dsdrive.fragment

import android.content.Context
import android.os.Bundle
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.NavigationItem
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The file browser of a source (a tab of the main screen, a folder opened on its own, a sharing
 * link's folder): the file list of [BaseFileFragment] over the source in its arguments.
 */
class FileBrowserFragment : BaseFileFragment() {
    @Inject
    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        /** A main tab's browser: its list in My Drive; the home tab, without one, the recent files. */
        @JvmStatic
        fun newInstance(navigationItem: NavigationItem): FileBrowserFragment =
            newInstance(navigationItem.myDriveDataSource ?: DataSource.generateInstanceForRecent())

        @JvmStatic
        @JvmOverloads
        fun newInstance(dataSource: DataSource, sharingToken: String? = null): FileBrowserFragment =
            FileBrowserFragment().apply { arguments = argumentsOf(dataSource, sharingToken) }
    }
}
