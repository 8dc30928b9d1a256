/*
 * Supplies the concrete row for the error-file list: the base adapter gets a holder from
 * doCreateViewHolder, then calls onBindPath and onBindReason, which copy the file name and the
 * failure reason into the row's two text views.
 */
package com.zalvono.dsdrive.sync.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvono.dsdrive.databinding.ItemErrorFileBinding
import com.zalvono.dsdrive.sync.ui.tasks.adapter.AbsErrorFileListAdapter

class DriveErrorFileListAdapter : AbsErrorFileListAdapter() {
    override fun doCreateViewHolder(parent: ViewGroup): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false, so the parent only supplies layout params and the list adds the
        // row itself.
        val binding = ItemErrorFileBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(private val binding: ItemErrorFileBinding) : ViewHolder(binding.root) {
        override fun onBindPath(fileName: String) {
            binding.tvPath.text = fileName
        }

        override fun onBindReason(reason: String) {
            binding.tvReason.text = reason
        }
    }
}
