/*
 * Turns a list index into the key function's value for the user at that index.
 */
package com.zalvono.sylibx.beestation.settings.ui.user

private class UserItemKeyAt(
    private val key: (@ParameterName("user") UserManagementUiState.User) -> Any,
    private val items: List<UserManagementUiState.User>,
) : (@ParameterName("index") Int) -> Any {

    override fun invoke(index: Int): Any = key(items[index])
}
