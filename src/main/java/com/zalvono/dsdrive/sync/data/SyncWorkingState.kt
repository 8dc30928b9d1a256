package com.zalvono.dsdrive.sync.data

/**
 * What folder sync is doing as a whole, for the app's progress badge.
 */
sealed class SyncWorkingState {
    object Completed : SyncWorkingState()
    object Error : SyncWorkingState()
    class Syncing(val count: Int) : SyncWorkingState()
    class NotSynced(val count: Int) : SyncWorkingState()
}
