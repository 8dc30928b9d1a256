/*
 * Reduces the live status of three background jobs (photo backup, WeChat backup and folder sync)
 * to one of three display states, and picks the one to show. Each private getter reads the current
 * LiveData value when it is called and maps it through an overload for that type.
 * getDisplayProgressState then returns the state with the highest priority, so any job in progress
 * outranks any error, and any error outranks completion. A null LiveData value maps to COMPLETE,
 * so a job that has reported nothing never raises the combined state.
 */
package com.zalvono.dsdrive.util

import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.cn.wechat.data.WeChatLiveData
import com.zalvono.dsdrive.cn.wechat.status.WcServiceStatus
import com.zalvono.dsdrive.sync.FolderSync
import com.zalvono.dsdrive.sync.data.SyncWorkingState
import com.zalvono.syphotobackup.core.PBServiceManager
import com.zalvono.syphotobackup.util.ServiceStatus

object ProgressDisplayUtil {

    fun getDisplayProgressState(): DisplayProgressState {
        // Example: photo backup UPLOADING (3), WeChat idle COMPLETE (1) and sync ERROR (2) combine
        // to UPLOADING, the highest priority.
        return getMaxPriorityDisplayProgressState(listOf(getPBDisplayProgressState(), getWeChatDisplayProgressState(), getSyncDisplayProgressState()))
    }

    fun isPBDisplayProgressStateError(): Boolean {
        return getPBDisplayProgressState().isError()
    }

    fun isWechatDisplayProgressStateError(): Boolean {
        return getWeChatDisplayProgressState().isError()
    }

    fun isSyncDisplayProgressStateError(): Boolean {
        return getSyncDisplayProgressState().isError()
    }

    private fun getMaxPriorityDisplayProgressState(displayProgressStateList: List<DisplayProgressState>): DisplayProgressState {
        // The only caller passes three entries, so maxBy cannot return null here. Equal priorities
        // occur only for the same enum constant, so a tie cannot change the result.
        return displayProgressStateList.maxBy { it.priority }!!
    }

    private fun getPBDisplayProgressState(): DisplayProgressState {
        return getDisplayProgressState(PBServiceManager.statusLiveData.value as ServiceStatus?)
    }

    private fun getWeChatDisplayProgressState(): DisplayProgressState {
        return getDisplayProgressState(WeChatLiveData.serviceStatus.value as WcServiceStatus?)
    }

    private fun getSyncDisplayProgressState(): DisplayProgressState {
        return getDisplayProgressState(FolderSync.syncingStatusLiveData.value as SyncWorkingState?)
    }

    /** Photo backup: preparing or uploading is uploading, an ERROR_* state an error, anything else complete. */
    private fun getDisplayProgressState(status: ServiceStatus?): DisplayProgressState = when {
        status == ServiceStatus.PREPARING || status == ServiceStatus.STARTED || status == ServiceStatus.UPLOADING ->
            DisplayProgressState.UPLOADING
        // Any photo backup status whose name begins with ERROR_ counts as an error, with no need
        // to list each error constant here.
        status?.name?.startsWith("ERROR_") == true -> DisplayProgressState.ERROR
        else -> DisplayProgressState.COMPLETE
    }

    private fun getDisplayProgressState(status: WcServiceStatus?): DisplayProgressState = when {
        // Processing is checked before error, so a status with both flags set shows as UPLOADING.
        status?.processing == true -> DisplayProgressState.UPLOADING
        status?.error == true -> DisplayProgressState.ERROR
        else -> DisplayProgressState.COMPLETE
    }

    private fun getDisplayProgressState(state: SyncWorkingState?): DisplayProgressState = when (state) {
        is SyncWorkingState.Syncing -> DisplayProgressState.UPLOADING
        // Only the Error value maps to ERROR. Any other state, including null, falls through to
        // COMPLETE.
        SyncWorkingState.Error -> DisplayProgressState.ERROR
        else -> DisplayProgressState.COMPLETE
    }

    /**
     * stateTitle is a string resource id. Only priority decides which state wins when several jobs
     * report at once.
     */
    enum class DisplayProgressState(val stateTitle: Int, val priority: Int) {
        COMPLETE(R.string.sleepmode_finish_title, 1),
        ERROR(R.string.sleepmode_stop_title, 2),
        UPLOADING(R.string.sleepmode_processing_title, 3);

        fun isUploading(): Boolean = this == UPLOADING
        fun isComplete(): Boolean = this == COMPLETE
        fun isError(): Boolean = this == ERROR
    }
}
