/*
 * Shows one row per sharing record: a group or user icon, the name, a sentence for the permission
 * and an arrow, with a tap handed to onAccountClick. setRecords replaces the records in full, and
 * each row is bound from the list at its position.
 */
package com.zalvono.dsdrive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.ItemSharingPermissionAccountBinding
import com.zalvono.dsdrive.model.data.SharingPermissionRecord
import com.zalvono.dsdrive.model.data.SharingPermissionType
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import javax.inject.Inject

/** The users and groups a file is shared with, each with what it may do; a tap opens its setting. */
class SharingPermissionAccountAdapter @Inject constructor() :
    RecyclerView.Adapter<SharingPermissionAccountAdapter.ViewHolder>() {
    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    private var mRecords: List<SharingPermissionRecord> = emptyList()

    /**
     * While null, taps on rows do nothing.
     */
    var onAccountClick: ((SharingPermissionRecord) -> Unit)? = null

    fun setRecords(records: List<SharingPermissionRecord>) {
        // toList copies the caller's list, so later changes to it don't reach the rows until
        // setRecords is called again.
        mRecords = records.toList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemSharingPermissionAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(mRecords[position])

    override fun getItemCount() = mRecords.size

    /**
     * Inner, so a tap reads onAccountClick as it is at that moment; a listener set after binding
     * still gets the tap.
     */
    inner class ViewHolder(private val binding: ItemSharingPermissionAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(record: SharingPermissionRecord) {
            binding.ivIcon.setImageResource(
                if (record.member.isForGroup) R.drawable.icon_group else R.drawable.icon_user
            )
            binding.tvItemName.text = record.name
            binding.tvItemPermission.setText(permissionText(record.permissionType))
            binding.enterAccountSetting.setImageResource(R.drawable.icon_enter)
            binding.itemLayout.setOnClickListener { onAccountClick?.invoke(record) }
        }
    }

    companion object {
        /** What a member may do, in words. */
        @JvmStatic
        fun permissionText(type: SharingPermissionType): Int = when (type) {
            SharingPermissionType.Editor, SharingPermissionType.Organizer -> R.string.permission__can_edit
            SharingPermissionType.Commenter, SharingPermissionType.PreviewCommenter -> R.string.permission__can_comment
            else -> R.string.permission__can_view
        }
    }
}
