/*
 * Lists the attachments reachable through a link id, optionally with a password, and returns one
 * of the two lists in the response. onHandleResponse stores both the attachment list and the file
 * list; the list property picks between them by mListAll, and onSetResult passes that choice to
 * the status handler.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoOfficeNodeAttachment
import com.zalvono.dsdrive.api.response.AttachmentListResponseVo
import com.zalvono.dsdrive.api.response.AttachmentVo
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class OfficeAttachmentListWork @JvmOverloads constructor(
    workEnvironment: WorkEnvironment?,
    private val mLinkId: String?,
    private val mPassword: String?,
    private val mListAll: Boolean = false
) : AbstractApiRequestWork<List<AttachmentVo>, AttachmentListResponseVo>(workEnvironment) {

    private var mAttachmentList: List<AttachmentVo>? = null
    private var mFileList: List<AttachmentVo>? = null

    /**
     * With mListAll false, the default, callers get the file list; with true, the attachment list.
     * Either is null before a response is handled or when that response field is null.
     */
    val list: List<AttachmentVo>?
        get() = if (mListAll) mAttachmentList else mFileList

    override fun onPrepareRequestCall(): ApiRequestCall<AttachmentListResponseVo> {
        return ApiSynoOfficeNodeAttachment().setAsListAttachment(mLinkId, mPassword)
    }

    override fun onHandleResponse(responseVo: AttachmentListResponseVo) {
        super.onHandleResponse(responseVo)

        mAttachmentList = responseVo.attachmentList
        mFileList = responseVo.fileList
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<List<AttachmentVo>>) {
        super.onSetResult(workStatusHandler)

        workStatusHandler.result = list
    }
}
