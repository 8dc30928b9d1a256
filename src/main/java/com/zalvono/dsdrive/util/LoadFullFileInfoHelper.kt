package com.zalvono.dsdrive.util

import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.ListAllPhotoStatus
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * My Drive's photo view lists every photo at once, with only the little the photo list keeps; the
 * timeline then needs each photo's full info, fetched one by one and kept in the file table.
 */
object LoadFullFileInfoHelper {

    /** The photo view of the user's own My Drive (a user without one has none). */
    @JvmStatic
    fun isMyDriveListAllPhotos(dataSource: DataSource, serverInfoManager: ServerInfoManager): Boolean =
        dataSource.isForImageInMyDrive && serverInfoManager.getMyDriveFileId().isNotEmpty()

    /**
     * Fetches the full info of each photo on an io thread and keeps it; after each one, how many of
     * them are done. A photo the server no longer has is counted and skipped. The work is among
     * those [MyDriveTimelineHelper.clearTimelineListWorkQueue] stops.
     */
    @JvmStatic
    fun loadFullFileInfo(
        fileInfoList: List<FileInfo>,
        fileRepositoryNet: FileRepositoryNet,
        fileRepositoryLocal: FileRepositoryLocal
    ): Observable<ListAllPhotoStatus> {
        val photos = ArrayList(fileInfoList)
        return Observable.create<ListAllPhotoStatus> { emitter ->
            photos.forEachIndexed { index, photo ->
                if (emitter.isDisposed) return@create
                fileRepositoryNet.getFileInfoById(photo.fileId)?.let { fileRepositoryLocal.insert(it) }
                emitter.onNext(ListAllPhotoStatus(index + 1, photos.size))
            }
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
            .doOnSubscribe { MyDriveTimelineHelper.addTimelineListWork(it) }
    }
}
