/*
 * Base RecyclerView adapter that lists local files together with their sync records. Each
 * UiSyncItem wraps a SynoFile and an optional SyncItem; DiffUtil matches items by case-insensitive
 * path and compares contents by file key, folder flag, path, status and last sync time. Binding
 * goes through ViewHolder.bindView, which hands the item's fields to abstract hooks and wires the
 * adapter's three listener properties into click handlers. Subclasses supply only holder creation
 * and those hooks.
 */
package com.zalvono.dsdrive.sync.ui.local.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.sync.data.SyncItem
import com.zalvono.dsdrive.sync.data.SyncStatus
import com.zalvono.dsdrive.sync.util.DelegateUtils
import com.zalvono.sylibx.synofile.SynoFile
import java.nio.file.InvalidPathException

abstract class AbsLocalFileAdapter :
    ListAdapter<AbsLocalFileAdapter.UiSyncItem, AbsLocalFileAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private const val TAG = "AbsLocalFileAdapter"
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UiSyncItem>() {
            override fun areItemsTheSame(oldItem: UiSyncItem, newItem: UiSyncItem): Boolean {
                return oldItem.isItemTheSame(newItem)
            }

            override fun areContentsTheSame(oldItem: UiSyncItem, newItem: UiSyncItem): Boolean {
                return oldItem.isContentTheSame(newItem)
            }
        }
    }

    /**
     * These listeners are read when a click happens, not at bind time, so setting or clearing them
     * later still affects views already bound.
     */
    internal var itemClickListener: ((UiSyncItem) -> Unit)? = null
    internal var itemLongClickListener: ((UiSyncItem) -> Boolean)? = null
    internal var moreClickListener: ((UiSyncItem, anchor: View) -> Unit)? = null

    /**
     * Final so subclasses create holders only through doCreateViewHolder; the view type is
     * ignored.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return doCreateViewHolder(parent)
    }

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val syncItem = getItem(position)
        holder.bindView(syncItem)
    }

    abstract fun doCreateViewHolder(parent: ViewGroup): ViewHolder

    abstract inner class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        fun bindView(uiSyncItem: UiSyncItem) {
            onBindIcon(uiSyncItem.path, uiSyncItem.isFolder)
            onBindTitle(uiSyncItem.name)
            onBindSyncState(uiSyncItem.combinedStatus, uiSyncItem.isModified)
            onBindLastSyncTime(uiSyncItem.isFolder, uiSyncItem.lastSyncTime)

            // The anchor view for the more menu is fetched at click time from the holder that was
            // bound.
            onSetEvent(itemClickListener = {
                itemClickListener?.invoke(uiSyncItem)
            }, itemLongClickListener = {
                return@onSetEvent itemLongClickListener?.invoke(uiSyncItem) ?: false
            }, moreClickListener = {
                moreClickListener?.invoke(uiSyncItem, getMoreMenuAnchorView())
            })
        }

        abstract fun onBindIcon(path: String, isFolder: Boolean)

        abstract fun onBindTitle(filename: String)

        abstract fun onBindSyncState(state: SyncStatus?, isModified: Boolean)

        abstract fun onBindLastSyncTime(isFolder: Boolean, time: Long)

        abstract fun onSetEvent(
            itemClickListener: View.OnClickListener,
            itemLongClickListener: View.OnLongClickListener,
            moreClickListener: View.OnClickListener
        )

        abstract fun getMoreMenuAnchorView(): View
    }

    /**
     * With a null syncItem the status and exception are null and lastSyncTime and size fall back
     * to -1.
     */
    class UiSyncItem(private val file: SynoFile, syncItem: SyncItem?) {

        val combinedStatus: SyncStatus? = syncItem?.combinedStatus
        val lastSyncTime = syncItem?.lastSyncTime ?: -1
        val throwable: Throwable? = combinedStatus?.exception
        val fileId = syncItem?.fileId ?: ""
        val size = syncItem?.size ?: -1

        fun isItemTheSame(other: UiSyncItem): Boolean {
            // Identity ignores case, so "/A/b.txt" and "/a/B.txt" count as the same item, while
            // isContentTheSame compares paths case-sensitively and such a pair is rebound.
            return path.equals(other.path, true)
        }

        /**
         * isModified, size and fileId are not compared, so a change only in file length or
         * modification time does not trigger a rebind.
         */
        fun isContentTheSame(other: UiSyncItem): Boolean {
            return fileKey == other.fileKey
                    && isFolder == other.isFolder
                    && path == other.path
                    && combinedStatus == other.combinedStatus
                    && lastSyncTime == other.lastSyncTime
        }

        /**
         * Recomputed on each read; an InvalidPathException is reported as non-fatal along with
         * whether the path contains '?', and null is returned, so two items that both fail compare
         * equal here.
         */
        val fileKey: String?
            get() {
                try {
                    return file.getFileKey()
                } catch (throwable: InvalidPathException) {
                    val msg = "Invalid path, hasQuestion: ${file.path.contains("?")}"
                    DelegateUtils.throwNonFatal(TAG, msg, IllegalArgumentException(msg))
                }
                return null
            }

        val path: String
            get() = file.getPath()

        val isFolder: Boolean
            get() = file.isDirectory()

        val parent: String
            get() = file.getParent() ?: ""

        val name: String
            get() = file.getName()

        /**
         * A file that reads as a directory both times gives false. Otherwise, e.g. lastModified
         * 2000 against lastSyncTime 1500 gives true; with no sync record lastSyncTime and size are
         * -1, so any length other than -1 makes the file count as modified.
         */
        val isModified: Boolean
            get() = (!isFolder || !file.isDirectory()) && (file.lastModified() > lastSyncTime || file.length() != size)
    }

}
