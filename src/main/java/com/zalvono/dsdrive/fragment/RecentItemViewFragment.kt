package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.View
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.folder.FolderBrowserFragment

/**
 * The files of one set of the recent list (the pictures or the songs grouped there), listed as a
 * folder's are from the data source in the arguments (the set's links); the screen's title counts
 * the set's files.
 */
abstract class RecentItemViewFragment : FolderBrowserFragment() {

    /** The screen's title for a set of totalCount files. */
    abstract fun getTitle(totalCount: Int): String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dataSource = DataSource.fromBundle(arguments?.getBundle(ARG_DATA_SOURCE))
        requireActivity().title = getTitle(dataSource?.specificFilePermLinks?.size ?: 0)
    }

    companion object {
        /** Where the subclasses put the set's data source (the key the folder browser reads). */
        const val ARG_DATA_SOURCE = "data_source"
    }
}
