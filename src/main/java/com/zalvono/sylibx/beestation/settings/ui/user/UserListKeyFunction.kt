/*
 * Turns a per-user key lambda into a function of list position. It looks up the user at that index
 * in the captured list and returns a non-null key.
 */
package com.zalvono.sylibx.beestation.settings.ui.user

class UserListKeyFunction(
    private val key: (UserManagementUiState.User) -> Any,
    private val items: List<UserManagementUiState.User>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
