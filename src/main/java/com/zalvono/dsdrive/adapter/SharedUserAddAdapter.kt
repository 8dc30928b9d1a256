/*
 * Shows a single add-user row when the sharing provider still has normal-state users left over for
 * the internal share, and no row otherwise. initProvider must be called before the count can be
 * non-zero, and tapping the row calls the listener.
 */
package com.zalvono.dsdrive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.adapter.provider.SharingConfigProvider
import com.zalvono.dsdrive.databinding.ItemInternalShareAddUserBinding

class SharedUserAddAdapter : RecyclerView.Adapter<SharedUserAddAdapter.SharedUserAddViewHolder>() {
    private var onAddUserClickListener: OnAddUserClickListener? = null
    private var sharingConfigProvider: SharingConfigProvider? = null

    fun initProvider(provider: SharingConfigProvider, listener: OnAddUserClickListener) {
        sharingConfigProvider = provider
        onAddUserClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SharedUserAddViewHolder {
        val binding = ItemInternalShareAddUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SharedUserAddViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Without a provider from initProvider, the list has no rows.
        val sharingConfigProvider = sharingConfigProvider ?: return 0
        // Counts the normal-state users minus one. With 5 normal users of whom 3 are already
        // shared, 4 - 3 = 1 and one row appears; with 4 normal users and 3 shared, 3 - 3 = 0 and
        // the list stays empty.
        val currentSharedUsers = sharingConfigProvider.allBSUsers.filter { it.state.isNormal() }.size - 1
        val currentlySharedUserNumber = sharingConfigProvider.allBSUsers.filter {
            // A user counts as shared when its name equals the name of any internal shared user in
            // the sharing config.
            it.state.isNormal() && sharingConfigProvider.sharingConfig.internalSharedUsers
                .any { sharedUser -> it.name == sharedUser.name }
        }.size
        return if (currentSharedUsers - currentlySharedUserNumber > 0) 1 else 0
    }

    override fun onBindViewHolder(holder: SharedUserAddViewHolder, position: Int) {
        holder.bind()
    }

    inner class SharedUserAddViewHolder(
        val binding: ItemInternalShareAddUserBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.root.setOnClickListener {
                onAddUserClickListener?.onAddUserClick()
            }
        }
    }

    fun interface OnAddUserClickListener {
        fun onAddUserClick()
    }
}
