package com.zalvono.sylibx.beestation.settings.ui.user

/**
 * The appliance's user management: what an account is to the appliance.
 */
object UserManagementModel {
    /** The account's role; the owner is the admin, whom the invite limit leaves out. */
    enum class Role {
        ADMIN,
        USER,
        UNKNOWN
    }

    /** Where the account stands: in use, invited and not joined yet, or unknown. */
    enum class State {
        NORMAL,
        INVITED,
        UNKNOWN
    }
}
