/*
 * Lists the users the file is shared with internally, one row each, with avatar, name, email,
 * role, and buttons that report clicks to an OnActionClickListener. A row exists for each provider
 * user whose name also appears in sharingConfig.internalSharedUsers, ordered by serverIndex. The
 * list is rebuilt on every count and bind, so positions stay consistent only while the provider's
 * data is unchanged between those calls; after a change the adapter must be notified for the rows
 * to match. initProvider supplies both the provider and the listener.
 */
package com.zalvono.dsdrive.adapter

import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.zalvono.bee.drive.cn.R
import com.zalvono.dsdrive.adapter.provider.SharingConfigProvider
import com.zalvono.dsdrive.databinding.ItemInternalShareSharedUserBinding
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.model.data.SharingPermissionType
import com.zalvono.dsdrive.objbox.entities.BSUser
import com.zalvono.dsdrive.util.composeUserAvatarUrl
import com.zalvono.sylibx.beestation.theme.value.AvatarColor
import javax.inject.Inject

class SharedUserListAdapter @Inject constructor(val mWorkEnvironment: DriveWorkEnvironment) :
	RecyclerView.Adapter<SharedUserListAdapter.SharedUserViewHolder>() {
	var sharingConfigProvider: SharingConfigProvider? = null
	var onActionClickListener: OnActionClickListener? = null

	fun initProvider(
		provider: SharingConfigProvider,
		onActionClickListener: OnActionClickListener
	) {
		this.sharingConfigProvider = provider
		this.onActionClickListener = onActionClickListener
	}

	/**
	 * Returns empty without a provider, so the list shows no rows; several users sharing one
	 * matching name are all kept.
	 */
	private fun getSharedBSUserList(): List<BSUser> {
		val provider = sharingConfigProvider ?: return emptyList()
		return provider.allBSUsers.filter { user ->
			provider.sharingConfig.internalSharedUsers.any { it.name == user.name }
		}
			.sortedBy { it.serverIndex }
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): SharedUserViewHolder {
		val binding: ItemInternalShareSharedUserBinding =
			ItemInternalShareSharedUserBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		return SharedUserViewHolder(binding)
	}

	override fun onBindViewHolder(
		holder: SharedUserViewHolder,
		position: Int
	) {
		val provider = sharingConfigProvider
		// Position indexes the freshly rebuilt list, which matches the count from getItemCount as
		// long as the data has not changed in between.
		val bsUser = getSharedBSUserList()[position]
		// The default avatar colours apply only when no provider is set.
		val avatarTextColor = provider?.getUserAvatarForegroundColor(bsUser) ?: AvatarColor.DEFAULT.foregroundInt
		val avatarBackgroundColor = provider?.getUserAvatarBackgroundColor(bsUser) ?: AvatarColor.DEFAULT.backgroundInt
		holder.bind(bsUser, avatarTextColor, avatarBackgroundColor)
	}

	override fun getItemCount(): Int = getSharedBSUserList().size

	inner class SharedUserViewHolder(val binding: ItemInternalShareSharedUserBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
		fun bind(
			user: BSUser,
			avatarFgColor: Int,
			avatarBgColor: Int
		) {
			// Without a provider nothing in the row is updated.
			val provider = sharingConfigProvider ?: return
			bindAvatar(user, avatarFgColor, avatarBgColor)
			binding.userName.text =
				if (user.state.isNormal()) {
					user.displayName
				} else {
					// unlinked user: colored status label before the name
					val red = binding.getRoot().context.getColor(R.color.LC104)
					val statusString = binding.getRoot().context.getString(com.zalvono.dsdrive.R.string.bee_unlinked_status)
					val nameString = " - ${user.displayName}"
					val spannableString = SpannableString(statusString + nameString)
					// Only the status label is coloured: for a label of length n, indices 0 until
					// n get the colour, and the " - name" suffix keeps the default colour.
					spannableString.setSpan(ForegroundColorSpan(red), 0, statusString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
					spannableString
				}
			binding.userEmail.text = user.email

			// the permission type comes from the sharing config
			val internalSharedUser = provider.sharingConfig.internalSharedUsers.find { it.name == user.name }
			binding.userPermission.text =
				if (internalSharedUser?.permissionType == SharingPermissionType.Editor) {
					binding.getRoot().context.getString(com.zalvono.dsdrive.R.string.bee_role_editor)
				} else {
					binding.getRoot().context.getString(com.zalvono.dsdrive.R.string.bee_role_viewer)
				}

			binding.unlinkedInfoButton.let {
				it.visibility = if (user.state.isNormal()) View.GONE else View.VISIBLE
				it.setOnClickListener {
					onActionClickListener?.onInfoClick()
				}
			}

			// The lambda captures the bound user, and setting it again on each bind keeps recycled
			// rows reporting the user they now show.
			binding.moreButton.setOnClickListener {
				onActionClickListener?.onMoreClick(user)
			}
		}

		private fun bindAvatar(
			bsUser: BSUser,
			avatarTextColor: Int,
			avatarBackgroundColor: Int
		) {
			// Non-normal users skip both the remote image and the letter placeholder.
			if (!bsUser.state.isNormal()) {
				// unlinked users show the default avatar placeholder
				binding.avatarIcon.controller = null
				binding.avatarIcon.setBackgroundResource(R.drawable.lib_bssettings_ic_user_placeholder)
				binding.avatarAlternativeLetter.visibility = View.GONE
				return
			}
			if (bsUser.hasAvatar) {
				val avatarUrl = mWorkEnvironment.composeUserAvatarUrl(bsUser.avatarUrl)
				val imageRequest =
					ImageRequestBuilder.newBuilderWithSource(Uri.parse(avatarUrl))
						.setProgressiveRenderingEnabled(true)
						.build()
				binding.avatarIcon.controller = Fresco.newDraweeControllerBuilder()
					.setImageRequest(imageRequest)
					.setOldController(binding.avatarIcon.controller)
					.build()
				binding.avatarAlternativeLetter.visibility = View.GONE
			} else {
				binding.avatarIcon.controller = null
				binding.avatarIcon.hierarchy?.setPlaceholderImage(ColorDrawable(avatarBackgroundColor))
				binding.avatarAlternativeLetter.visibility = View.VISIBLE
				binding.avatarAlternativeLetter.text = bsUser.displayName.firstOrNull()?.toString()?.uppercase() ?: ""
				binding.avatarAlternativeLetter.setTextColor(avatarTextColor)
			}
		}
	}

	/**
	 * Callbacks fired from row buttons: onInfoClick from the info button shown for non-normal
	 * users, and onMoreClick, with the row's user, from the more button.
	 */
	interface OnActionClickListener {
		fun onInfoClick()

		fun onMoreClick(user: BSUser)
	}
}
