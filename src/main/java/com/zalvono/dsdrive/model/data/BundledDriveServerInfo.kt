package com.zalvono.dsdrive.model.data

import com.zalvono.dsdrive.objbox.entities.BSUser

/**
 * The server info of a login with what comes beside it: the index-home status and the
 * appliance's users.
 */
class BundledDriveServerInfo(val driveServerInfo: DriveServerInfo, var indexHomeStatus: Int) {
    var bsUsers: List<BSUser> = emptyList()
}
