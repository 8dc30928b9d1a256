/*
 * Draws a row for one user in two forms. The first is a single-choice list row, where tapping the
 * row or its radio button calls the same onSelect. The second is a management list row, where the
 * avatar, an optional info button and a more button each fire their own callback, and a divider
 * can follow. Both forms share the round avatar and the name and detail texts drawn by the private
 * helpers below.
 */
package com.zalvono.sylibx.beestation.settings.ui.user

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zalvono.sylibx.beestation.resource.R
import com.zalvono.sylibx.beestation.settings.ui.common.Divider

/**
 * One user of a choosing list: avatar, name and mail, and a radio button for the chosen one.
 */
@Composable
internal fun UserSection(
    user: UserManagementUiState.User,
    color: Color,
    backgroundColor: Color,
    isSelected: Boolean,
    onSelect: () -> Unit,
    onEdit: UserOptionEdit,
    onDelete: UserOptionDelete,
    enable: Boolean,
) {
    // Clickable comes before padding, so the whole padded row takes the tap; with enable false,
    // neither the row nor the radio button reacts.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enable, onClick = onSelect).padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        UserAvatar(user, color, backgroundColor)
        // Weight 1f gives the texts all width left after the avatar, so the radio button stays at
        // the end and long texts ellipsize instead of pushing it out.
        UserTexts(user, Modifier.weight(1f))
        // Row and radio button share onSelect, so either tap selects the same user.
        RadioButton(selected = isSelected, onClick = onSelect, enabled = enable)
    }
}

/**
 * One user of the user list: avatar (tappable), name and mail, an info button and a more button.
 */
@Composable
fun UserSection(
    user: UserManagementUiState.User,
    foregroundColor: Color,
    backgroundColor: Color,
    isDividerNeeded: Boolean,
    onClickAvatar: () -> Unit,
    onClickInfo: (UserManagementUiState.User) -> Unit,
    onClickMore: (UserManagementUiState.User) -> Unit,
    quotaManagementCompatible: Boolean,
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the avatar is tappable here; the row itself has no click handler.
            Box(modifier = Modifier.clickable(onClick = onClickAvatar)) {
                UserAvatar(user, foregroundColor, backgroundColor)
            }
            UserTexts(user, Modifier.weight(1f))
            // The info button appears only when the caller passes quotaManagementCompatible;
            // otherwise the more button stands alone.
            if (quotaManagementCompatible) {
                // The lambda hands this row's user to the callback, so a single callback can serve
                // every row of the list.
                IconButton(onClick = { onClickInfo(user) }) {
                    Icon(imageVector = Icons.Default.Info, contentDescription = "info")
                }
            }
            IconButton(onClick = { onClickMore(user) }) {
                Icon(imageVector = Icons.Default.MoreVert, contentDescription = "more")
            }
        }
        // The divider sits under the row inside the same column, and the caller decides per row
        // whether it is drawn.
        if (isDividerNeeded) {
            Divider()
        }
    }
}

@Composable
private fun UserAvatar(user: UserManagementUiState.User, color: Color, backgroundColor: Color) {
    // A null avatar text makes the circle show the placeholder image instead.
    val text = user.getAvatarText()
    // Clipping before background makes the 40dp fill circular rather than square.
    Box(
        modifier = Modifier.size(40.dp).clip(CircleShape).background(backgroundColor),
        contentAlignment = Alignment.Center,
    ) {
        if (text != null) {
            Text(text = text, color = color, style = MaterialTheme.typography.titleMedium)
        } else {
            Image(painter = painterResource(id = R.drawable.lib_bssettings_ic_user_placeholder), contentDescription = null)
        }
    }
}

@Composable
private fun UserTexts(user: UserManagementUiState.User, modifier: Modifier) {
    // The caller's modifier, which carries the row weight, comes first; the horizontal padding
    // then keeps the texts 16dp from both the avatar and the buttons.
    Column(modifier = modifier.padding(horizontal = 16.dp)) {
        // An empty displayName falls back to name: displayName "" with name "user1" shows "user1".
        Text(
            text = user.displayName.ifEmpty { user.name },
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // The description, else the email; when both are empty no second line is drawn, and the
        // name sits alone in the vertically centred row.
        val second = user.description.ifEmpty { user.email }
        if (second.isNotEmpty()) {
            Text(
                text = second,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
