/*
 * Draws one user row for a lazy list and, below it, extra content chosen by where that user sits
 * in uiState.users rather than in the items list being shown. Every row gets a UserSection. The
 * row at position zero also gets a divider, a users header with a count, and an invite row while
 * invites are still allowed. The row at the last position may get a maximum-reached notice.
 */
package com.zalvono.sylibx.beestation.settings.ui.user

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zalvono.sylibx.beestation.resource.R
import com.zalvono.sylibx.beestation.settings.ui.common.Divider

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.UserListItemContent(
    items: List<UserManagementUiState.User>,
    index: Int,
    uiState: UserManagementUiState,
    onClickInfo: (UserManagementUiState.User) -> Unit,
    onClickMore: (UserManagementUiState.User) -> Unit,
    onClickInvite: () -> Unit,
) {
    // The caller must pass an index that is valid for items, or this throws.
    val item = items[index]
    // indexOf compares by equality and returns -1 when the user is not in uiState.users, so that
    // row gets no extra content. The one exception is an empty users list, where size minus one is
    // also -1.
    val usersIndex = uiState.users.indexOf(item)
    // Avatar taps do nothing here, and quota management is turned off for this list.
    UserSection(
        user = item,
        foregroundColor = item.avatarFgColor,
        backgroundColor = item.avatarBgColor,
        isDividerNeeded = false,
        onClickAvatar = {},
        onClickInfo = onClickInfo,
        onClickMore = onClickMore,
        quotaManagementCompatible = false
    )
    // The branches are checked in order, so with a single user, position zero matches the first
    // branch and the last-position branch never runs.
    when (usersIndex) {
        0 -> {
            // users
            Divider(
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = 16.dp,
                )
            )
            // The count leaves out one entry. For example, with four users and maxUserSize 3 the
            // header reads "(3/3)".
            Text(
                text = stringResource(id = R.string.lib_bssettings_users) + " (" + (uiState.users.size - 1) + "/" + uiState.maxUserSize + ")",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleSmall,
            )

            // invite
            if (!uiState.isMaxInviteUserReach) {
                // The whole row is clickable and calls onClickInvite. It is hidden once
                // isMaxInviteUserReach is true.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .combinedClickable(
                            onClick = { onClickInvite() },
                        )
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.lib_bssettings_ic_add_oval_32),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp)
                    )
                    Text(
                        text = stringResource(id = R.string.lib_bssettings_user_invite),
                        modifier = Modifier.padding(start = 16.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }

        // Matches only the user at the last position of uiState.users, and only when there is more
        // than one user.
        uiState.users.size - 1 -> {
            // With four users and maxUserSize 3, the last position is 3, and 3 >= 3 shows the
            // notice. With three users it is 2, so nothing extra is drawn.
            if (usersIndex >= uiState.maxUserSize) {
                Text(
                    text = stringResource(id = R.string.lib_bssettings_user_invite_reach_maximum),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Leaves blank space below the notice, at the end of the list.
                Spacer(modifier = Modifier.height(36.dp))
            }
        }
    }
}
