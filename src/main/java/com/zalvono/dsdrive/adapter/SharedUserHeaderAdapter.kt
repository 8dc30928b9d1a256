/*
 * Supplies a single header row showing the owner's name and avatar. The owner is the provider user
 * whose systemUserId equals the server manager's uid. The provider is set through initProvider and
 * read when the row is bound. The avatar is either loaded through Fresco from a composed URL or
 * drawn as a coloured placeholder with the name's first letter.
 */
package com.zalvono.dsdrive.adapter

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.zalvono.dsdrive.adapter.provider.SharingConfigProvider
import com.zalvono.dsdrive.databinding.ItemInternalShareHeaderBinding
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.objbox.entities.BSUser
import com.zalvono.dsdrive.util.composeUserAvatarUrl

class SharedUserHeaderAdapter(
	val mWorkEnvironment: DriveWorkEnvironment,
	val mServerInfoManager: ServerInfoManager
) : RecyclerView.Adapter<SharedUserHeaderAdapter.SharedUserHeaderViewHolder>() {

	private var sharingConfigProvider: SharingConfigProvider? = null

	fun initProvider(provider: SharingConfigProvider) {
		this.sharingConfigProvider = provider
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): SharedUserHeaderViewHolder {
		val binding: ItemInternalShareHeaderBinding =
			ItemInternalShareHeaderBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		return SharedUserHeaderViewHolder(binding)
	}

	override fun onBindViewHolder(
		holder: SharedUserHeaderViewHolder,
		position: Int
	) {
		holder.bind()
	}

	/**
	 * Always reports one row, even before initProvider; bind then returns early and leaves the
	 * row's views as inflated.
	 */
	override fun getItemCount(): Int = 1

	inner class SharedUserHeaderViewHolder(val binding: ItemInternalShareHeaderBinding) : RecyclerView.ViewHolder(binding.getRoot()) {

		fun bind() {
			val provider = sharingConfigProvider ?: return
			// With no matching user the bind stops here, so neither the avatar nor the name is
			// set.
			val ownerUser =
				provider.allBSUsers.firstOrNull { user -> user.systemUserId == mServerInfoManager.uid } ?: return
			val avatarTextColor = provider.getUserAvatarForegroundColor(ownerUser)
			val avatarBackgroundColor = provider.getUserAvatarBackgroundColor(ownerUser)
			bindAvatar(ownerUser, avatarTextColor, avatarBackgroundColor)
			binding.itemOwnerName.text = ownerUser.displayName
		}

		fun bindAvatar(
			user: BSUser,
			avatarFgColor: Int,
			avatarBgColor: Int
		) {
			if (user.hasAvatar) {
				val avatarUrl = mWorkEnvironment.composeUserAvatarUrl(user.avatarUrl)
				val imageRequest =
					ImageRequestBuilder.newBuilderWithSource(Uri.parse(avatarUrl))
						.setProgressiveRenderingEnabled(true)
						.build()
				binding.itemOwnerAvatar.controller = Fresco.newDraweeControllerBuilder()
					.setImageRequest(imageRequest)
					.setOldController(binding.itemOwnerAvatar.controller)
					.build()
				binding.avatarAlternativeLetter.visibility = View.GONE
			} else {
				// Clearing the controller drops any earlier image so the colour placeholder shows.
				binding.itemOwnerAvatar.controller = null
				binding.itemOwnerAvatar.hierarchy?.setPlaceholderImage(ColorDrawable(avatarBgColor))
				binding.avatarAlternativeLetter.visibility = View.VISIBLE
				// Uses the first character, uppercased: a display name of "dana" gives "D", and an
				// empty name gives an empty letter.
				binding.avatarAlternativeLetter.text = user.displayName.firstOrNull()?.toString()?.uppercase() ?: ""
				binding.avatarAlternativeLetter.setTextColor(avatarFgColor)
			}
		}
	}
}
