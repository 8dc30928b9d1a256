package com.zalvono.sylibx.login.model

/**
 * A session a login got: its session id and, for a trusted device, the device id to log in with
 * next time without a one-time code.
 */
class AuthVo(val sid: String, val did: String?)
