/*
 * Turns a per-user content-type lambda into a function of list position by looking up the user at
 * that index in the captured list.
 */
package com.zalvono.sylibx.beestation.settings.ui.user

class UserListContentTypeFunction(
    private val contentType: (UserManagementUiState.User) -> Any?,
    private val items: List<UserManagementUiState.User>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list throws.
        return contentType(items[index])
    }
}
