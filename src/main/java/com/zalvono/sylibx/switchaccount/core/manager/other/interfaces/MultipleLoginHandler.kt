package com.zalvono.sylibx.switchaccount.core.manager.other.interfaces

/**
 * Handed to the switch-account manager with the login; the manager calls none of its members yet.
 */
interface MultipleLoginHandler
