/*
 * Maps a list index to a content type by applying contentType to the user at that index.
 */
package com.zalvono.sylibx.beestation.settings.ui.user

private class UserItemContentTypeAt(
    private val contentType: (@ParameterName("user") UserManagementUiState.User) -> Any?,
    private val items: List<UserManagementUiState.User>,
) : (@ParameterName("index") Int) -> Any? {

    override fun invoke(index: Int): Any? = contentType(items[index])
}
