package com.zalvono.dsdrive.provider

import com.zalvono.dsdrive.model.repository.FileRepositoryLocal
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject
import javax.inject.Named

/**
 * Fetches what another app or the system file picker asked for, with the sharing token of the
 * link it came from (none for the user's own files).
 */
class ExternalQueryHelper @Inject constructor() {
    @Inject
    lateinit var mFileRepositoryLocal: FileRepositoryLocal

    @Inject
    lateinit var mFileRepositoryNet: FileRepositoryNet

    @JvmField
    @Inject
    @field:Named("sharing_token")
    var mSharingToken: String? = null

    /**
     * Downloads the request into targetFolder, under the file's own name (several files as one
     * archive named after the first).
     */
    fun downloadFile(downloadFilesRequestInfo: DownloadFilesRequestInfo, targetFolder: File): Observable<File> {
        val fileInfos = downloadFilesRequestInfo.fileInfos
        val name = downloadFilesRequestInfo.fileInfoWithLocalCache?.exportName ?: (fileInfos.first().name + ".zip")
        return mFileRepositoryNet.downloadFiles(fileInfos.map { it.fileId }, name, File(targetFolder, name),
            downloadFilesRequestInfo.sharingToken ?: mSharingToken)
    }
}
