/*
 * Fetches one Drive file's metadata, addressed either by file id or by permanent link, and
 * publishes it as a FileInfo result. The companion factories choose the id type.
 * onPrepareRequestCall turns that type into the matching files API call. onHandleResponse wraps a
 * successful response's file info in a new FileInfo, and onSetResult hands that stored value to
 * the status handler. mFileInfo is set only on a successful response, so the published result can
 * be null.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoDriveFiles
import com.zalvono.dsdrive.api.response.FileGetResponseVo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.net.exceptions.WebApiErrorException
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

/**
 * The constructor is protected, so callers outside subclasses go through the companion factories.
 * mId holds either a file id or a permanent link, and mIdType says which.
 */
open class FileGetWork protected constructor(workEnvironment: WorkEnvironment?, private val mId: String) : AbstractApiRequestWork<FileInfo, FileGetResponseVo>(workEnvironment) {
    /**
     * Starts as FileId in init; only getInstanceByPermanentLink changes it, after construction and
     * before any request is prepared.
     */
    private var mIdType: FileGetWork.IdType
    private var mFileInfo: FileInfo? = null
    open val fileInfo: FileInfo?
        get() = mFileInfo
    /**
     * Empty by default, so every API error propagates until callers add codes to this set.
     */
    val ignoreApiErrors: HashSet<Int> = HashSet()

    enum class IdType {
        FileId,
        PermanentLink
    }

    init {
        mIdType = FileGetWork.IdType.FileId
    }

    protected override fun onPrepareRequestCall(): ApiRequestCall<FileGetResponseVo>
    {
        // PermanentLink uses the get-by-link call; any other value, which today is only FileId,
        // falls to the plain get call.
        when (mIdType) {
            FileGetWork.IdType.PermanentLink -> return ApiSynoDriveFiles().setAsGetByLink(mId)
            else -> return ApiSynoDriveFiles().setAsGet(mId)
        }
    }

    // API errors whose codes are in ignoreApiErrors count as handled instead of failing the work
    @Throws(WebApiErrorException::class)
    protected override fun internalEntirelyHandledResponse(responseVo: FileGetResponseVo?): Boolean {
        return try {
            super.internalEntirelyHandledResponse(responseVo)
        } catch (ex: WebApiErrorException) {
            if (this.ignoreApiErrors.contains(ex.getWebApiError().errorCode)) {
                true
            } else {
                throw ex
            }
        }
    }

    protected override fun onHandleResponse(responseVo: FileGetResponseVo) {
        super.onHandleResponse(responseVo)
        // On a failed response mFileInfo keeps its earlier value, which is null on a fresh
        // instance.
        if (responseVo.isSuccess) {
            val item = responseVo.fileInfo
            this.mFileInfo = FileInfo(item)
        }
    }

    protected override fun onSetResult(workStatusHandler: WorkStatusHandler<FileInfo>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(this.mFileInfo)
    }

    companion object {
        @JvmStatic
        fun getInstanceByFileId(workEnvironment: WorkEnvironment, fileId: String): FileGetWork {
            return FileGetWork(workEnvironment, fileId)
        }

        @JvmStatic
        fun getInstanceByPermanentLink(workEnvironment: WorkEnvironment, permanentLink: String): FileGetWork {
            val work = FileGetWork(workEnvironment, permanentLink)
            // The constructor takes no id type, so the type has to be switched here on the new
            // instance.
            work.mIdType = FileGetWork.IdType.PermanentLink
            return work
        }
    }
}
