package com.zalvono.syphotobackup.core

/** What the executor asks of the rest of photo backup once a pass paused or uploaded files. */
open class CallbackHandler {
    /** A lost connection: scan and upload again right away. */
    open fun doReconnect() {
        BackupWork.scheduleWork(ignoreError = true)
    }

    /** Files were uploaded since the last call. */
    open fun updateImageDb() {
        PBServiceManager.writeLogText("image db updated")
        PBServiceManager.reportProgress()
    }
}
