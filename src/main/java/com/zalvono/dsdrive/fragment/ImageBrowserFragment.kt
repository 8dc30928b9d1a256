/*
 * Shows a set of recent images given by perm links, reusing RecentItemViewFragment with its own
 * title and arguments.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.DriveCategory

class ImageBrowserFragment : RecentItemViewFragment() {
  override fun getTitle(totalCount: Int): String {
    // The count is formatted into the string, e.g. 12 images gives that resource filled with 12.
    return getString(R.string.recent_image_group_unit, totalCount)
  }

  companion object {
      fun newInstance(filePermLinkList: List<String>): ImageBrowserFragment {
          val f = ImageBrowserFragment()
          // Builds a recent-set DataSource from the given perm links, with the flag set to true.
          val dataSource = DataSource.generateInstanceForRecentSetItem(true, filePermLinkList)

          val args = Bundle()
          args.putBundle("data_source", dataSource.toBundle())
          args.putSerializable("drive_category", DriveCategory.RecentBrowseImage)
          f.setArguments(args)
          return f
      }
  }
}
