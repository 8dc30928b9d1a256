package com.zalvono.sylibx.beestation.settings.ui.user

/**
 * A shared single instance that ignores its argument and returns null on every call.
 */
object UserListNullFunction : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
