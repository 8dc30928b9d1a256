/*
 * Key function that gives every user a null key.
 */
package com.zalvono.sylibx.beestation.settings.ui.user

private object UserItemDefaultKey : (@ParameterName("user") UserManagementUiState.User) -> Any? {

    override fun invoke(user: UserManagementUiState.User): Any? = null
}
