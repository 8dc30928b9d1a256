package com.zalvono.dsdrive.model.manager

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.OfficeResourceInfo
import com.zalvono.dsdrive.model.repository.OfficeRepositoryNet
import io.reactivex.Observable
import java.io.File

/**
 * How a viewer opens an office file: the server makes the snapshot of the current version, which
 * is then read from the cache or downloaded (an encrypted file with its password); the attachments
 * and resources it draws with follow. What was opened is kept in the viewer's data manager.
 */
class OfficeFlowManager {
    lateinit var mOfficeManager: OfficeManager
    lateinit var mOfficeDataManager: OfficeDataManager
    lateinit var mOfficeRepositoryNet: OfficeRepositoryNet

    /** The snapshot JSON of the file's current version. */
    fun openSnapshot(fileInfo: FileInfo, password: String): Observable<String> {
        mOfficeDataManager.clear()
        mOfficeDataManager.fileInfo = fileInfo
        mOfficeDataManager.password = password
        val linkId = mOfficeDataManager.linkId
        return mOfficeRepositoryNet.createSnapshot(linkId, password)
            .flatMap { info ->
                mOfficeDataManager.snapshotInfo = info
                // Without the suite's cache every opening downloads the snapshot anew.
                val hash = if (mOfficeManager.isSupportCache) info.hash else ""
                mOfficeRepositoryNet.getSnapshot(linkId, hash, password)
            }
            .doOnNext { mOfficeDataManager.snapshotData = it }
    }

    /** One attachment of the opened snapshot, by its id and hash there. */
    fun getAttachment(objectId: String, attachId: String, hash: String): Observable<File> {
        return mOfficeRepositoryNet.getAttachment(mOfficeDataManager.linkId, objectId, attachId, hash,
            mOfficeDataManager.password)
    }

    /** The resources of the node type, fetched once per viewer. */
    fun getResource(nodeType: String): Observable<OfficeResourceInfo> {
        mOfficeDataManager.resourceInfo?.let { return Observable.just(it) }
        return mOfficeRepositoryNet.getResource(nodeType).doOnNext { mOfficeDataManager.resourceInfo = it }
    }
}
