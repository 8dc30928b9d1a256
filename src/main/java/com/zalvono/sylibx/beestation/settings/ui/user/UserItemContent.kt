/*
 * Builds the row for one index of a lazy user list and hands it to UserSection with its selection
 * state.
 */
package com.zalvono.sylibx.beestation.settings.ui.user

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

private class UserItemContent(
    private val items: List<UserManagementUiState.User>,
    private val selectedOption: UserManagementUiState.User,
    private val onOptionSelected: (UserManagementUiState.User) -> Unit,
) : @Composable (@ParameterName("scope") LazyItemScope, @ParameterName("index") Int) -> Unit {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // Indexes items directly, so index must lie within the bounds of items.
        val user = items[index]
        val avatarFgColor = user.avatarFgColor
        val avatarBgColor = user.avatarBgColor
        // Selection is decided by User equality against selectedOption, not by index.
        val isSelected = user == selectedOption
        // Rebuilt only when the callback or the user changes across recompositions.
        val onSelect = remember(onOptionSelected, user) {
            OnUserSelected(onOptionSelected, user)
        }
        // Keyless remember keeps the first instance for this item's lifetime in composition.
        val onEdit = remember { UserOptionEditDefault }
        val onDelete = remember { UserOptionDeleteDefault }

        UserSection(
            user = user,
            color = avatarFgColor,
            backgroundColor = avatarBgColor,
            isSelected = isSelected,
            onSelect = onSelect,
            onEdit = onEdit,
            onDelete = onDelete,
            enable = true,
        )
    }
}
