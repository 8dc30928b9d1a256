/*
 * Shows the users who can be invited in a RecyclerView, and lets each row be selected or cleared.
 * Row count and row data come from `userProvider.invitableUserList`. Avatar colours are fetched
 * per user from `userSharingConfigProvider` each time a row is bound. Selection state lives in
 * `userProvider`: binding reads it, and a click flips the toggle and writes the new value back.
 * Users with an avatar get a Fresco image load; the rest get a coloured placeholder with their
 * initial.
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
import com.zalvono.dsdrive.adapter.provider.BSMUserDataProvider
import com.zalvono.dsdrive.adapter.provider.SharingConfigProvider
import com.zalvono.dsdrive.databinding.ItemInternalShareSelectableUserBinding
import com.zalvono.dsdrive.model.DriveWorkEnvironment
import com.zalvono.dsdrive.objbox.entities.BSUser
import com.zalvono.dsdrive.util.composeUserAvatarUrl

import java.util.Locale

class BSMUsersSheetAdapter(
    val mWorkEnvironment: DriveWorkEnvironment,
    val userProvider: BSMUserDataProvider,
    val userSharingConfigProvider: SharingConfigProvider
) :
    RecyclerView.Adapter<BSMUsersSheetAdapter.UserViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = ItemInternalShareSelectableUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // The position indexes the same list whose size `getItemCount` reports, so the list must
        // stay in step with adapter notifications.
        val user = userProvider.invitableUserList[position]
        holder.bind(
            user,
            userSharingConfigProvider.getUserAvatarForegroundColor(user),
            userSharingConfigProvider.getUserAvatarBackgroundColor(user)
        )
    }

    override fun getItemCount(): Int {
        return userProvider.invitableUserList.size
    }

    inner class UserViewHolder(
        val binding: ItemInternalShareSelectableUserBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Avatar, user name, email address and selection toggle.
         */
        fun bind(user: BSUser, avatarFgColor: Int, avatarBgColor: Int) {
            bindAvatar(user, avatarFgColor, avatarBgColor)
            binding.userName.text = user.displayName
            binding.userEmail.text = user.email

            // The toggle is set from the provider on every bind, so a recycled holder never keeps
            // the previous row's selection.
            binding.toggle.isSelected = userProvider.getUserSelected(user)

            // The listener is replaced on each bind, so it captures the user now shown. The new
            // state comes from the toggle, not the provider, and is applied to the view before
            // being stored.
            binding.root.setOnClickListener {
                val newState = !binding.toggle.isSelected
                binding.toggle.isSelected = newState
                userProvider.setUserSelected(user, newState)
            }
        }

        /**
         * Draw user avatar and alternative letter.
         */
        private fun bindAvatar(user: BSUser, avatarFgColor: Int, avatarBgColor: Int) {
            if (user.hasAvatar) {
                val request = ImageRequestBuilder.newBuilderWithSource(
                    Uri.parse(
                        mWorkEnvironment.composeUserAvatarUrl(
                            user.avatarUrl
                        )
                    )
                )
                    .setProgressiveRenderingEnabled(true)
                    .build()

                val controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setOldController(binding.avatarIcon.controller)
                    .build()

                binding.avatarIcon.controller = controller

                binding.avatarAlternativeLetter.setVisibility(View.GONE)
            } else {
                // Clearing the controller keeps a recycled row from showing the previous user's
                // image behind the coloured placeholder.
                binding.avatarIcon.controller = null
                binding.avatarIcon.hierarchy?.apply {
                    setPlaceholderImage(ColorDrawable(avatarBgColor))
                }

                binding.avatarAlternativeLetter.setVisibility(View.VISIBLE)
                binding.avatarAlternativeLetter.text =
                    user.displayName.firstOrNull()?.toString()?.uppercase(Locale.ROOT) ?: ""
                binding.avatarAlternativeLetter.setTextColor(avatarFgColor)
            }
        }
    }
}
