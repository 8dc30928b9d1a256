/*
 * Sends one create request for an office node of a given type and title under a parent, and
 * returns an OfficeFileInfo built from the response. The constructor is private, so every instance
 * comes from the companion factories, and all of them funnel into byFormatted. The officeFileInfo
 * getter lets a containing sequential work read the created node after this work completes.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoOfficeNode
import com.zalvono.dsdrive.api.ApiSynoOfficeNode.Type
import com.zalvono.dsdrive.api.UtilsForApi
import com.zalvono.dsdrive.api.response.OfficeNodeCreateResponseVo
import com.zalvono.dsdrive.model.data.OfficeFileInfo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall

class OfficeNodeCreateWork private constructor(
    workEnvironment: WorkEnvironment,
    private val parent: String,
    private val type: Type,
    private val title: String
) : AbstractApiRequestWork<OfficeFileInfo, OfficeNodeCreateResponseVo>(workEnvironment) {

    /**
     * Null until onHandleResponse runs, so both the getter and the result are null when no
     * response was handled.
     */
    private var _officeFileInfo: OfficeFileInfo? = null

    val officeFileInfo: OfficeFileInfo?
        get() = _officeFileInfo

    override fun onPrepareRequestCall(): ApiRequestCall<OfficeNodeCreateResponseVo> {
        // parent is sent exactly as stored; this class converts ids and links only in its
        // factories.
        return ApiSynoOfficeNode().setAsCreate(parent, type, title)
    }

    override fun onHandleResponse(responseVo: OfficeNodeCreateResponseVo) {
        super.onHandleResponse(responseVo)
        // Built only after the base handler has processed the response.
        _officeFileInfo = OfficeFileInfo(responseVo)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<OfficeFileInfo>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(_officeFileInfo)
    }

    companion object {
        /**
         * Here a path needs no conversion and is passed straight through.
         */
        fun byPath(workEnv: WorkEnvironment, parentPath: String, type: Type, title: String): OfficeNodeCreateWork {
            return byFormatted(workEnv, parentPath, type, title)
        }

        fun byFileId(workEnv: WorkEnvironment, parentFileId: String, type: Type, title: String): OfficeNodeCreateWork {
            // The !! makes an unresolvable id throw NullPointerException at construction time
            // rather than sending a bad request.
            return byFormatted(workEnv, UtilsForApi.computePathById(parentFileId)!!, type, title)
        }

        fun byPermanentLink(workEnv: WorkEnvironment, parentPermanentLink: String, type: Type, title: String): OfficeNodeCreateWork {
            return byFormatted(workEnv, UtilsForApi.computePathByLink(parentPermanentLink)!!, type, title)
        }

        fun byFormatted(workEnv: WorkEnvironment, parent: String, type: Type, title: String): OfficeNodeCreateWork {
            return OfficeNodeCreateWork(workEnv, parent, type, title)
        }
    }
}
