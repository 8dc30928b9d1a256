/*
 * Performs V2 sharing calls by wrapping work objects in tasks and running them on one shared
 * single-thread executor. Each write submits an update task and then a read task for the same
 * file. Except for internal-user updates, it returns only the read's observable, so callers get
 * the sharing state after the change rather than the update's reply. Results reach RxJava through
 * a SimpleRxWorkStatusHandler created per call before its task starts. Both injected fields must
 * be set before any method runs.
 */
package com.zalvono.dsdrive.model.repository.sharing

import com.zalvono.dsdrive.api.response.BSAdvSharingGetResponseVoV2
import com.zalvono.dsdrive.api.response.RoleVo
import com.zalvono.dsdrive.model.data.FileSharingData
import com.zalvono.dsdrive.model.data.ProtectionLinkData
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper
import com.zalvono.dsdrive.model.work.FileGetSharingInfoWorkV2
import com.zalvono.dsdrive.model.work.beestation.BSFileAdvanceSharingGetWorkV2
import com.zalvono.dsdrive.model.work.beestation.BSFileAdvanceSharingUpdateWorkV2
import com.zalvono.dsdrive.model.work.beestation.BSFileInternalSharingDeleteWorkV2
import com.zalvono.dsdrive.model.work.beestation.BSFileInternalSharingUpdateWorkV2
import com.zalvono.sylib.syapi.webapi.work.SecureApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import io.reactivex.Observable
import java.util.concurrent.Executors
import javax.inject.Inject

class SharingRepositoryNetV2 @Inject constructor() {
    /**
     * Used only by getFileSharing to pass the advanced-sharing support flag into the work; as a
     * lateinit field it throws if read before injection sets it.
     */
    @Inject
    lateinit var mServerFeatureHelper: ServerFeatureHelper
    /**
     * Handed to every work object built in this class.
     */
    @Inject
    lateinit var mWorkEnvironment: WorkEnvironment

    fun getFileSharing(fileId: String, canShare: Boolean): Observable<FileSharingData> {
        val workHandler = SimpleRxWorkStatusHandler<FileSharingData>()
        // The feature flag is read at call time and passed to the work together with canShare.
        val workTask = WorkExecutorFactory.generateWorkTask(FileGetSharingInfoWorkV2(mWorkEnvironment, fileId, mServerFeatureHelper.supportAdvanceSharing(), canShare), workHandler)
        workTask.executeOnExecutor(SERIAL)
        return workHandler.getObservable()
    }

    fun setPublicSharingEnable(fileId: String): Observable<ProtectionLinkData> {
        // Only publicSharing is set on a fresh value object, so the update carries just that flag.
        val protectionLinkData = BSAdvSharingGetResponseVoV2.ProtectionLinkDataVoV2().apply { this.publicSharing = true }
        // No handler is attached, so this update's outcome does not reach the returned observable;
        // only the read that follows it does.
        WorkExecutorFactory.generateWorkTask(BSFileAdvanceSharingUpdateWorkV2(mWorkEnvironment, fileId, ProtectionLinkData(protectionLinkData))).executeOnExecutor(SERIAL)
        val workHandler = SimpleRxWorkStatusHandler<ProtectionLinkData>()
        WorkExecutorFactory.generateWorkTask(BSFileAdvanceSharingGetWorkV2(mWorkEnvironment, fileId), workHandler).executeOnExecutor(SERIAL)
        return workHandler.getObservable()
    }

    fun setPublicConfig(fileId: String, protectionLinkData: ProtectionLinkData): Observable<ProtectionLinkData> {
        // The given config is sent unchanged, then the file's config is read back for the caller.
        WorkExecutorFactory.generateWorkTask(SecureApiRequestWork<ProtectionLinkData>(mWorkEnvironment, BSFileAdvanceSharingUpdateWorkV2(mWorkEnvironment, fileId, protectionLinkData))).executeOnExecutor(SERIAL)
        val workHandler = SimpleRxWorkStatusHandler<ProtectionLinkData>()
        WorkExecutorFactory.generateWorkTask(BSFileAdvanceSharingGetWorkV2(mWorkEnvironment, fileId), workHandler).executeOnExecutor(SERIAL)
        return workHandler.getObservable()
    }

    fun setPublicSharingDisable(fileId: String): Observable<ProtectionLinkData> {
        // Same pattern as enabling, with the flag set to false.
        val protectionLinkData = BSAdvSharingGetResponseVoV2.ProtectionLinkDataVoV2().apply { this.publicSharing = false }
        WorkExecutorFactory.generateWorkTask(BSFileAdvanceSharingUpdateWorkV2(mWorkEnvironment, fileId, ProtectionLinkData(protectionLinkData))).executeOnExecutor(SERIAL)
        val workHandler = SimpleRxWorkStatusHandler<ProtectionLinkData>()
        WorkExecutorFactory.generateWorkTask(BSFileAdvanceSharingGetWorkV2(mWorkEnvironment, fileId), workHandler).executeOnExecutor(SERIAL)
        return workHandler.getObservable()
    }

    fun setInternalSharingUsers(fileId: String, userNames: List<String>, isViewer: Boolean, notifySharedUser: Boolean): Observable<Pair<ProtectionLinkData, Int?>> {
        // Each name becomes an InternalPermissionVo with the same role: isViewer true gives every
        // user Viewer, false gives every user Editor. An empty list still sends an update with no
        // permissions.
        val internalPermissions = BSAdvSharingGetResponseVoV2.ProtectionLinkDataVoV2().apply {
            this.internalPermissions = userNames.map {
                BSAdvSharingGetResponseVoV2.InternalPermissionVo().apply {
                    this.name = it
                    this.role = if (isViewer) RoleVo.Viewer else RoleVo.Editor
                }
            }
        }
        val workSetInternalSharing = BSFileInternalSharingUpdateWorkV2(mWorkEnvironment, fileId, ProtectionLinkData(internalPermissions), notifySharedUser)
        // Unlike the public-sharing writes, the update's result is observed here, because its Int?
        // is returned to the caller.
        val workHandlerSet = SimpleRxWorkStatusHandler<Pair<ProtectionLinkData, Int?>>()
        WorkExecutorFactory.generateWorkTask(workSetInternalSharing, workHandlerSet).executeOnExecutor(SERIAL)

        val workHandlerGet = SimpleRxWorkStatusHandler<ProtectionLinkData>()
        WorkExecutorFactory.generateWorkTask(BSFileAdvanceSharingGetWorkV2(mWorkEnvironment, fileId), workHandlerGet).executeOnExecutor(SERIAL)

        // Waits for the update result, then for the read, and pairs the read's data with the
        // update's second value. For example, if the update emits (a, 2) and the read emits b, the
        // caller gets (b, 2); the update's first value is dropped.
        return workHandlerSet.getObservable().flatMap { setResult ->
            workHandlerGet.getObservable().map { getResult ->
                Pair(getResult, setResult.second)
            }
        }
    }

    fun setRemoveInternalSharingUsers(fileId: String, userNames: List<String>): Observable<ProtectionLinkData> {
        // These entries carry names only; no role is set.
        val internalPermissions = BSAdvSharingGetResponseVoV2.ProtectionLinkDataVoV2().apply {
            this.internalPermissions = userNames.map {
                BSAdvSharingGetResponseVoV2.InternalPermissionVo().apply { this.name = it }
            }
        }
        // The last argument is always false here, whereas the update path passes the caller's
        // notifySharedUser.
        WorkExecutorFactory.generateWorkTask(BSFileInternalSharingDeleteWorkV2(mWorkEnvironment, fileId, ProtectionLinkData(internalPermissions), false)).executeOnExecutor(SERIAL)

        val workHandler = SimpleRxWorkStatusHandler<ProtectionLinkData>()
        WorkExecutorFactory.generateWorkTask(BSFileAdvanceSharingGetWorkV2(mWorkEnvironment, fileId), workHandler).executeOnExecutor(SERIAL)
        return workHandler.getObservable()
    }

    /**
     * The executor is a single thread that all instances share for the life of the process, so
     * calls for different files also queue behind one another.
     */
    companion object {
        /** An update and the read that follows it run in order, so the read shows the update. */
        private val SERIAL = Executors.newSingleThreadExecutor()
    }
}
