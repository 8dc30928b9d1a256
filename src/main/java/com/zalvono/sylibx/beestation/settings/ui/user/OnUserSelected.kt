package com.zalvono.sylibx.beestation.settings.ui.user

/**
 * A row's selection: hands its user to the list's callback.
 */
internal class OnUserSelected(
    private val onOptionSelected: (UserManagementUiState.User) -> Unit,
    private val user: UserManagementUiState.User,
) : () -> Unit {
    override fun invoke() = onOptionSelected(user)
}

/** What a choosing list's row does on edit. */
internal fun interface UserOptionEdit {
    fun onEdit(user: UserManagementUiState.User)
}

/** What a choosing list's row does on delete. */
internal fun interface UserOptionDelete {
    fun onDelete(user: UserManagementUiState.User)
}

/** A choosing list's rows offer no edit. */
internal object UserOptionEditDefault : UserOptionEdit {
    override fun onEdit(user: UserManagementUiState.User) = Unit
}

/** A choosing list's rows offer no delete. */
internal object UserOptionDeleteDefault : UserOptionDelete {
    override fun onDelete(user: UserManagementUiState.User) = Unit
}
