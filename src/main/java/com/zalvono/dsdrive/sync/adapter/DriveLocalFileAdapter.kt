/*
 * Builds the rows for a list of local files that take part in sync. The base adapter creates each
 * holder through doCreateViewHolder and then drives it through onBindIcon, onBindTitle,
 * onBindSyncState, onBindLastSyncTime and onSetEvent. The injected helpers and preferences live on
 * the adapter and are shared by every holder. Each holder hides the cloud-only badges once, when
 * it is constructed, and on each bind sets only the icon, title, sync-state badge and last-sync
 * line.
 */
package com.zalvono.dsdrive.sync.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvono.bee.drive.cn.R
import com.zalvono.dsdrive.SynologyCompat
import com.zalvono.dsdrive.databinding.ItemDriveFileBinding
import com.zalvono.dsdrive.model.helper.FileIconHelper
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.sync.data.SyncStatus
import com.zalvono.dsdrive.sync.ui.local.adapter.AbsLocalFileAdapter
import com.zalvono.dsdrive.sync.util.SyncStatusHelper
import com.zalvono.dsdrive.util.DateUtilities
import com.zalvono.dsdrive.util.ViewUtilities
import com.zalvono.dsdrive.widget.MiddleMultilineTextView
import com.zalvono.dsdrive.widget.SelectableIconView
import com.zalvono.sylib.ui3.util.FileInfoHelper
import com.zalvono.sylibx.synofile.SynoFile
import java.util.Date
import javax.inject.Inject

class DriveLocalFileAdapter @Inject constructor(
) : AbsLocalFileAdapter() {
    /**
     * Field-injected, so these lateinit fields must be set before the first bind; onBindIcon reads
     * mPreferenceUtilities.
     */
    @Inject
    internal lateinit var mFileIconHelper: FileIconHelper

    @Inject
    internal lateinit var mFileInfoHelper: FileInfoHelper

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    override fun doCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDriveFileBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(private val binding: ItemDriveFileBinding) : ViewHolder(binding.root) {
        private val layout: LinearLayout = binding.itemContainer
        private val title: MiddleMultilineTextView = binding.title
        private val time: TextView = binding.time

        private val selectableIconView: SelectableIconView = binding.iconLayout.ivSelectableIcon
        private val statusIcon: ImageView = binding.iconLayout.syncStatusIcon
        private val moreButtonView: LinearLayout = binding.moreButton

        /**
         * Runs once per holder, not per bind; these label, star, share, offline, encryption,
         * quick-sync and snippet views stay hidden for every row this holder later shows.
         */
        init {
            binding.apply {
                ltvLabel.visibility = View.GONE
                tvStarred.visibility = View.GONE
                offlineView.visibility = View.GONE
                tvShared.visibility = View.GONE
                tvEncrypted.visibility = View.GONE
                tvOffline.visibility = View.GONE
                tvQuickSync.visibility = View.GONE
                snippetContent.visibility = View.GONE
            }
        }

        override fun onBindIcon(path: String, isFolder: Boolean) {
            val file = SynoFile(path)
            // The uri may be null; the thumbnail branch below checks for that.
            val uri = file.getUri(false)
            val iconId = if (isFolder) {
                SynologyCompat.File.folderIcon()
            } else {
                SynologyCompat.File.fileIcon(file.name)
            }

            selectableIconView.init(iconId)
            // The time view's context is borrowed only to read the online-convert setting.
            time.context.let {
                selectableIconView.setIsOnlineConvert(ViewUtilities.isOnlineConvert(it, mPreferenceUtilities))
            }
            selectableIconView.setThumbnailWithCache(false)
            // A thumbnail is loaded only when the icon resolves to the image drawable and a uri
            // exists; a folder, any other file type or a null uri resets the view to a plain icon
            // with no thumbnail.
            if (iconId == R.drawable.icon_image && uri != null) {
                selectableIconView.loadThumbnail(uri)
            } else {
                selectableIconView.setAsNormalMode()
                selectableIconView.setWithoutThumbnail()
            }
        }

        override fun onBindTitle(filename: String) {
            title.text = filename
        }

        override fun onBindSyncState(state: SyncStatus?, isModified: Boolean) {
            val iconId = SyncStatusHelper.getIconRes(state)
            // The badge is hidden when the file has local changes and the recorded state is
            // finished, or when the state has no icon. With a null state the first test is false,
            // so visibility rests only on getIconRes.
            if ((isModified && state?.isFinished == true) || iconId == null) {
                statusIcon.visibility = View.GONE
            } else {
                statusIcon.setImageResource(iconId)
                statusIcon.visibility = View.VISIBLE
            }
        }

        override fun onBindLastSyncTime(isFolder: Boolean, time: Long) {
            // Folders show no time line at all, so the early return below skips building the text.
            this.time.visibility = if (isFolder) View.GONE else View.VISIBLE
            if (isFolder) return

            val context = this.time.context ?: return
            // The text is the last-sync label, a colon, then the formatted date. A negative time,
            // such as -1 for never synced, gives the label, colon and "---".
            this.time.text = context.getString(com.zalvono.dsdrive.R.string.str_last_sync) + context.getString(com.zalvono.dsdrive.R.string.colon) +
                    if (time >= 0) DateUtilities.getDetailedDateTimeString(context, Date(time)) else "---"
        }

        /**
         * Only the row click and the more-button click are wired here.
         */
        override fun onSetEvent(itemClickListener: View.OnClickListener, itemLongClickListener: View.OnLongClickListener, moreClickListener: View.OnClickListener) {
            layout.setOnClickListener(itemClickListener)
            moreButtonView.setOnClickListener(moreClickListener)
        }

        override fun getMoreMenuAnchorView(): View = moreButtonView
    }
}
