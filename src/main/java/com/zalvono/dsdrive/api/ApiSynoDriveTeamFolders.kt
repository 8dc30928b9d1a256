package com.zalvono.dsdrive.api

import com.zalvono.dsdrive.api.response.TeamFolderListResponseVo
import com.zalvono.dsdrive.model.data.SortConfig
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.request.ApiRequest

/**
 * The team folders the user can reach: `SYNO.SynologyDrive.TeamFolders`.
 */
class ApiSynoDriveTeamFolders : ApiRequest(API_NAME) {

    /** All team folders at once, by name or by modification time (any other order sorts by name). */
    fun setAsList(sortConfig: SortConfig): ApiRequestCall<TeamFolderListResponseVo> {
        return setApiMethod(Method.LIST)
                .putParam(PARAM_KEY__SORT_BY, if (sortConfig.isByMtime()) "modified_time" else "name")
                .putParam(PARAM_KEY__SORT_DIRECTION, if (sortConfig.isDirDesc()) "desc" else "asc")
                .generateCall(TeamFolderListResponseVo::class.java)
    }

    private enum class Method(private val value: String) : ApiRequestMethod {
        LIST("list");

        override fun toString(): String {
            return value
        }
    }

    companion object {
        const val API_NAME = "SYNO.SynologyDrive.TeamFolders"
        private const val PARAM_KEY__SORT_BY = "sort_by"
        private const val PARAM_KEY__SORT_DIRECTION = "sort_direction"
    }
}
