/*
 * Holds the user-management screen state: loading and refreshing flags, the invite cap, the user
 * list, an optional invite result and a pending UI action. Nested sealed classes list the invite
 * channels, action outcomes and deletion modes, and User wraps one account with its avatar data.
 */
package com.zalvono.sylibx.beestation.settings.ui.user

import androidx.compose.ui.graphics.Color
import com.zalvono.sylibx.beestation.settings.ui.user.UserManagementModel.Role
import com.zalvono.sylibx.beestation.settings.ui.user.UserManagementModel.State
import com.zalvono.sylibx.beestation.theme.value.AvatarColor
import java.util.Locale

/**
 * isMaxInviteUserReach counts only non-admin users against maxUserSize, so with maxUserSize 3 and
 * users of one ADMIN plus three others, 3 <= 3 gives true.
 */
data class UserManagementUiState(
    val isLoading: UiState,
    val isRefreshing: UiState,
    val maxUserSize: Int,
    val users: List<User>,
    val inviteResult: Pair<InviteType, String>? = null,
    val uiAction: UiAction?,
) {
    // Admins don't count toward the invite limit.
    val isMaxInviteUserReach: Boolean
        get() = users.count { it.role != Role.ADMIN }.let { this.maxUserSize <= it }

    sealed class InviteType {
        data object QrCode: InviteType()
        data object Link: InviteType()
        data object Email: InviteType()
    }

    /**
     * Success and Fail carry an Int message with vararg string placeholders; these are plain
     * classes, so two equal-looking actions still compare unequal.
     */
    sealed class UiAction {
        class Success(
            val message: Int,
            vararg val placeHolders: String,
        ): UiAction()

        class InviteSuccess(
            val inviteType: InviteType,
            val inviteUrl: String,
        ) : UiAction()

        class Fail(
            val message: Int,
            vararg val placeHolders: String,
        ): UiAction()
    }

    /**
     * running tells whether the operation is in progress, with an optional Int reason; NULL is the
     * idle value with no reason.
     */
    class UiState(
        val running: Boolean,
        val reason: Int? = null,
    ) {
        companion object {
            val NULL = UiState(running = false, reason = null)
        }
    }

    sealed class DeleteType {
        class Transfer(val toUserName: String, val toUserDisplayName: String) : DeleteType()
        data object All: DeleteType()
        data object Normal: DeleteType()
    }

    data class User private constructor(
        val inviteId: String,
        val name: String,
        val role: Role,
        val state: State,
        val email: String,
        val avatarUrl: String,
        val avatarFgColor: Color,
        val avatarBgColor: Color,
        val displayName: String,
        val description: String,
        val systemUserId: Long?,
    ) {
        companion object {
            /**
             * Placeholder user with empty strings, UNKNOWN role and state, default avatar colors
             * and no systemUserId.
             */
            val EMPTY_USER: User = User(
                "",
                "",
                Role.UNKNOWN,
                State.UNKNOWN,
                "",
                "",
                AvatarColor.DEFAULT.foreground,
                AvatarColor.DEFAULT.background,
                "",
                "",
                null
            )
        }

        /**
         * True whenever systemUserId is set.
         */
        fun isNeedMigrateData(): Boolean {
            return this.systemUserId != null
        }

        /**
         * Uppercases displayName's first character in the default locale, so "ana" gives "A";
         * returns null when displayName is empty or state is not NORMAL.
         */
        fun getAvatarText(): String? {
            return displayName.firstOrNull()
                ?.uppercase(Locale.getDefault())
                .takeIf { state == State.NORMAL }
        }
    }
}
