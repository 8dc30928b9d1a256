package com.zalvono.dsdrive.model.helper

import com.zalvono.dsdrive.model.manager.OfficeManager
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet
import com.zalvono.dsdrive.sync.util.SyncOfficeHelper
import javax.inject.Inject

/**
 * Keeps, for each synced office file, the snapshot of the version last synced, so the file opens
 * on the device without the server. Runs on the sync's own thread: each call waits for the server.
 */
class SyncOfficeSnapshotHelper {
    @Inject
    lateinit var mSyncOfficeHelper: SyncOfficeHelper

    @Inject
    lateinit var mOfficeRepositoryNet: OfficeRepositoryNet

    @Inject
    lateinit var mOfficeManager: OfficeManager

    /**
     * Has the server make the snapshot of the file's current version and keeps it, dropping those
     * of older versions; a version already kept is not fetched again. False when the server's suite
     * keeps no snapshots or the server fails.
     */
    fun keepSnapshot(linkId: String, password: String = ""): Boolean {
        if (!mOfficeManager.isSupportCache || linkId.isEmpty()) {
            return false
        }
        return try {
            val info = mOfficeRepositoryNet.createSnapshot(linkId, password).blockingFirst()
            if (mSyncOfficeHelper.getSnapshot(linkId, info.hash) == null) {
                mOfficeRepositoryNet.downloadSnapshot(linkId, password, mSyncOfficeHelper.getSnapshotFile(linkId, info.hash))
                    .blockingFirst()
            }
            mSyncOfficeHelper.removeOtherSnapshots(linkId, info.hash)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** The kept snapshot of that version of the synced file, or null. */
    fun getSnapshot(linkId: String, hash: String?): String? = mSyncOfficeHelper.getSnapshot(linkId, hash)

    /** The synced file is gone: its snapshots go too. */
    fun removeSnapshot(linkId: String) = mSyncOfficeHelper.removeSnapshots(linkId)
}
