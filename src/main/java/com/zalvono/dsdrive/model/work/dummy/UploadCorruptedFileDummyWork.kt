/*
 * Stands in as an upload work for a file already marked corrupted. Its work step only copies the
 * exception held by the CorruptedUploadTaskFileInfo into the work's exception. Response handling
 * and result setting do nothing. The request call comes from a private request type whose method
 * enum has a single constant.
 */
package com.zalvono.dsdrive.model.work.dummy

import com.zalvono.dsdrive.api.ApiRequestMethod
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.work.base.BaseFilesUploadWork
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler
import com.zalvono.sylib.ui.util.CorruptedUploadTaskFileInfo

class UploadCorruptedFileDummyWork(
    workEnvironment: WorkEnvironment,
    private val taskFileInfo: CorruptedUploadTaskFileInfo
) : BaseFilesUploadWork<BasicResponseVo>(taskFileInfo, workEnvironment) {

    /**
     * Gives callers the name of the corrupted file this work stands for.
     */
    fun getUploadFileName(): String {
        return taskFileInfo.name
    }

    override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> {
        return ApiDummyUploadCorruptedFile().setAsUploadCorruptedFile()
    }

    override fun onWork() {
        // Replaces the base work step entirely, so this assignment is all that runs here.
        exception = taskFileInfo.getException()
    }

    override fun onHandleResponse(responseVo: BasicResponseVo?) {
        // do nothing
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileInfo>?) {
        // do nothing
    }

    /**
     * A private request type whose only job is to give onPrepareRequestCall a call to return.
     */
    private class ApiDummyUploadCorruptedFile : ApiRequest("") {

        fun setAsUploadCorruptedFile(): ApiRequestCall<BasicResponseVo> {
            setApiMethod(Method.METHOD)
            return generateCall(BasicResponseVo::class.java)
        }

        /**
         * The single constant's toString returns its stored value, which is what setApiMethod
         * receives.
         */
        private enum class Method(private val value: String) : ApiRequestMethod {
            METHOD("");

            override fun toString(): String {
                return value
            }
        }
    }
}
