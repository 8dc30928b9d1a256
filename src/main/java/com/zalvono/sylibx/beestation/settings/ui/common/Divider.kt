/*
 * Draws a horizontal line in the current Material theme's outlineVariant color; the caller's
 * modifier is passed through for size and placement.
 */
package com.zalvono.sylibx.beestation.settings.ui.common

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The settings pages' thin line between sections.
 */
@Composable
fun Divider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier, color = MaterialTheme.colorScheme.outlineVariant)
}
