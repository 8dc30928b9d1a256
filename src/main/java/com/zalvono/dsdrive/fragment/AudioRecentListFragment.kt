/*
 * Sets up a fragment that lists recent audio items, configuring it only through its arguments
 * bundle and giving it an audio-specific title.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.DriveCategory

class AudioRecentListFragment : RecentItemViewFragment() {

    /**
     * Formats the audio-unit string resource with the count, so a totalCount of 5 fills the
     * resource's placeholder with 5.
     */
    override fun getTitle(totalCount: Int): String =
        getString(R.string.collection_file_unit_audio, totalCount)

    companion object {
        // Everything goes into arguments, so Android passes the same data source and category back
        // when it recreates the fragment.
        fun newInstance(filePermLinkList: List<String>): AudioRecentListFragment {
            return AudioRecentListFragment().apply {
                arguments = Bundle().apply {
                    putBundle(
                        "data_source",
                        DataSource.generateInstanceForRecentSetItem(false, filePermLinkList)
                            .toBundle()
                    )
                    putSerializable("drive_category", DriveCategory.RecentListAudio)
                }
            }
        }
    }
}
