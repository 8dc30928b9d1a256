/*
 * Shows failed files as rows of path and reason: ListAdapter diffs each submitted list of
 * ErrorFile against the last one, subclasses supply the row views and how each text is drawn, and
 * the base fixes that a row's path is bound before its reason.
 */
package com.zalvono.dsdrive.sync.ui.tasks.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The files of a task that failed to sync, each with why.
 */
abstract class AbsErrorFileListAdapter :
    ListAdapter<AbsErrorFileListAdapter.ErrorFile, AbsErrorFileListAdapter.ViewHolder>(DIFF_CALLBACK) {

    data class ErrorFile(val path: String, val reason: String)

    /**
     * The view type is ignored; every row is built the same way.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = doCreateViewHolder(parent)

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.onBindPath(item.path)
        holder.onBindReason(item.reason)
    }

    abstract fun doCreateViewHolder(parent: ViewGroup): ViewHolder

    abstract inner class ViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun onBindPath(fileName: String)
        abstract fun onBindReason(reason: String)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ErrorFile>() {
            // Rows are matched by path, so a file whose reason changes keeps its row and is
            // rebound rather than replaced.
            override fun areItemsTheSame(oldItem: ErrorFile, newItem: ErrorFile) = oldItem.path == newItem.path
            override fun areContentsTheSame(oldItem: ErrorFile, newItem: ErrorFile) = oldItem == newItem
        }
    }
}
