/*
 * Supplies a footer row for the shared-user list, shown at most once and only when the count check
 * in getItemCount allows it, with text naming the shared file. initProvider must be called before
 * the row can appear: every method reads the provider, and without it there are zero rows and bind
 * does nothing.
 */
package com.zalvono.dsdrive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.provider.SharingConfigProvider
import com.zalvono.dsdrive.databinding.ItemInternalShareFooterBinding

class SharedUserFooterAdapter : RecyclerView.Adapter<SharedUserFooterAdapter.SharedUserFooterViewHolder>() {

	private var sharingConfigProvider: SharingConfigProvider? = null

	fun initProvider(provider: SharingConfigProvider) {
		this.sharingConfigProvider = provider
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): SharedUserFooterViewHolder {
		val binding: ItemInternalShareFooterBinding =
			ItemInternalShareFooterBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		return SharedUserFooterViewHolder(binding)
	}

	override fun onBindViewHolder(
		holder: SharedUserFooterViewHolder,
		position: Int
	) {
		holder.bind()
	}

	// the footer is shown only when no other normal user is left without a share
	override fun getItemCount(): Int {
		val provider = sharingConfigProvider ?: return 0
		val allBSUsers = sharingConfigProvider!!.allBSUsers
		// Counts normal users, subtracts one, then subtracts the normal users whose name appears
		// in the internal shared list; a positive result hides the footer. Example: 5 normal users
		// with 3 shared gives 5-1-3=1, so 0 rows; with 4 shared it gives 0, so 1 row.
		return if (allBSUsers.count { it.state.isNormal() } - 1 - allBSUsers.count { user ->
				user.state.isNormal() && provider.sharingConfig.internalSharedUsers.any {
					it.name == user.name
				}
			} > 0
		) 0 else 1
	}

	inner class SharedUserFooterViewHolder(
		val binding: ItemInternalShareFooterBinding
	) : RecyclerView.ViewHolder(binding.getRoot()) {

		fun bind() {
			val provider = sharingConfigProvider ?: return
			val providedFileInfo = provider.getSharedFileInfo()
			binding.footerText.text =
				itemView.context.getString(R.string.bee_all_user_have_persmission_desc, providedFileInfo?.name)
		}
	}
}
