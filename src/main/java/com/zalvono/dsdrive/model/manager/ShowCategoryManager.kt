package com.zalvono.dsdrive.model.manager

/**
 * Which parts of the server the screens offer, from what the server told about the user.
 */
class ShowCategoryManager(private val serverInfoManager: ServerInfoManager) {

    val config: Config
        get() = Config(serverInfoManager.getMyDriveFileId().isNotEmpty(), serverInfoManager.isSyncSupported)

    class Config(private val showMyDrive: Boolean, private val showSync: Boolean) {
        /** My Drive exists only once the server named its folder. */
        fun showMyDrive(): Boolean = showMyDrive

        fun showSync(): Boolean = showSync
    }
}
