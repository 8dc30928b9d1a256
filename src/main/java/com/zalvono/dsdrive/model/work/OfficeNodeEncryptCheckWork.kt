/*
 * Asks the server to check a password for an encrypted office node and reports, as a Boolean,
 * whether the request succeeded.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoOfficeNodeEncrypt
import com.zalvono.dsdrive.model.data.FileIdPasswordPair
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class OfficeNodeEncryptCheckWork(
    workEnvironment: WorkEnvironment?,
    private val mFileIdPasswordPair: FileIdPasswordPair
) : AbstractApiRequestWork<Boolean, BasicResponseVo>(workEnvironment) {

    /**
     * Exposes which file this check concerns, so callers handling several checks can match each
     * result to its file.
     */
    val fileId: String
        get() = mFileIdPasswordPair.fileId

    override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> {
        return ApiSynoOfficeNodeEncrypt()
            .setAsCheck(mFileIdPasswordPair.fileId, mFileIdPasswordPair.password)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Boolean>) {
        super.onSetResult(workStatusHandler)

        // The result comes only from the base class's isSuccess; this class reads no response
        // fields.
        workStatusHandler.setResult(isSuccess)
    }
}
