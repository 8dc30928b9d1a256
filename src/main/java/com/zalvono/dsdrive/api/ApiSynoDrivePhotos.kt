/*
 * Builds the Drive photo-backup requests: a read of the home-indexing configuration, and a
 * multipart upload of one backed-up file. setAsUpload fills the request step by step with
 * putParam, adding optional fields only when they are present. It then adds the thumbnails and
 * finally the file itself, and turns the whole into an upload call parsed as FileGetResponseVo.
 */
package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.FileGetResponseVo
import com.zalvono.dsdrive.api.response.IndexHomeConfigResponseVo
import com.zalvono.sylib.ui.util.TaskFileInfo
import java.io.File
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

/**
 * The photo backup of the Drive: `SYNO.SynologyDrive.Photos`.
 */
class ApiSynoDrivePhotos : ApiRequest(API_NAME) {
    /**
     * Whether the server indexes the user's home for photos.
     * Navigate this: `SYNO.SynologyDrive.Photos::get_index_home_config`
     */
    fun setAsGetIndexHomeConfig(): ApiRequestCall<IndexHomeConfigResponseVo> {
        return setApiMethod(Method.GET_INDEX_HOME_CONFIG)
                .generateCall(IndexHomeConfigResponseVo::class.java)
    }

    /**
     * Uploads a backed-up file into the folder at [folderPath] (made first when [createParents]),
     * with its thumbnails as parts named after their size.
     * Navigate this: `SYNO.SynologyDrive.Photos::upload`
     */
    fun setAsUpload(
        taskFileInfo: TaskFileInfo,
        folderPath: String,
        thumbnailMap: Map<String, File?>,
        mute: Boolean,
        createParents: Boolean,
        sharingToken: String?,
        signature: String?,
        hash: String?,
    ): ApiRequestCall<FileGetResponseVo> {
        setApiMethod(Method.UPLOAD)
        // A slash in the name would split the path, so each slash becomes an underscore; a name
        // a/b.jpg is uploaded as a_b.jpg.
        val fileName = taskFileInfo.name.replace("/", "_")
        putParam("path", UtilsForApi.computePathById(folderPath) + "/" + fileName)
        putParam("type", "file")
        putParam("conflict_action", "version")
        putParam("create_parents", createParents)
        if (mute) putParam("mute", true)
        // A modification time of zero is left out rather than sent as 0.
        if (taskFileInfo.lastModifiedInSec != 0L) putParam("modified_time", taskFileInfo.lastModifiedInSec)
        sharingToken?.let { putParam("sharing_token", it) }
        signature?.let { putParam("signature", it) }
        hash?.let { putParam("hash", it) }
        for ((type, thumbnail) in thumbnailMap) {
            // Each non-null thumbnail goes under its key in lowercase, so a key of SM becomes
            // thumb_sm; null entries are skipped.
            thumbnail?.let { putParam("thumb_" + type.lowercase(), it) }
        }
        // The file part is keyed by the cleaned name, the same name that ends the path.
        putParam(fileName, taskFileInfo.file)
        // Uses the upload call rather than generateCall, because the request carries file parts.
        return generateUploadCall(FileGetResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        GET_INDEX_HOME_CONFIG("get_index_home_config"),
        UPLOAD("upload");

        override fun toString(): String {
            return value
        }
    }

    companion object {
        private const val API_NAME = "SYNO.SynologyDrive.Photos"
    }
}
