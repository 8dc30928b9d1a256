/*
 * Draws a back-arrow icon button with no state of its own and passes each tap straight to the
 * caller's onBackClick lambda.
 */
package com.zalvono.sylibx.beestation.settings.ui.user

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
fun UserListBackButton(
    onBackClick: () -> Unit,
) {
    IconButton(
        onClick = onBackClick,
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Default.ArrowBack,
            contentDescription = "back",
        )
    }
}
