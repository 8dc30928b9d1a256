package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiBSNormalUser
import com.zalvono.dsdrive.api.response.BSNormalUserResponseVo
import com.zalvono.dsdrive.objbox.entities.BSUser
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class AdminCenterGetNormalUserWork(workEnvironment: WorkEnvironment) :
    AbstractApiRequestWork<List<BSUser>, BSNormalUserResponseVo>(workEnvironment) {

    var users: List<BSUser> = emptyList()
        private set

    override fun onPrepareRequestCall(): ApiRequestCall<BSNormalUserResponseVo> {
        return ApiBSNormalUser().setAsList()
    }

    override fun onHandleResponse(responseVo: BSNormalUserResponseVo?) {
        super.onHandleResponse(responseVo)

        // Each user is built with its position in the response list. A missing response, data or
        // user list gives an empty list, not null.
        users = responseVo?.data?.users?.mapIndexed { index, bsUserVo ->
            BSUser.fromBSUserVo(index, bsUserVo)
        } ?: emptyList()
    }

    /**
     * Reports whatever onHandleResponse stored. That is an empty list if no response was handled.
     */
    override fun onSetResult(workStatusHandler: WorkStatusHandler<List<BSUser>>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(users)
    }
}
