package com.zalvono.sylibx.login.interfaces

/**
 * Handed to the switch-account manager with the login; the manager calls none of its members yet.
 */
interface WebLoginHandler
