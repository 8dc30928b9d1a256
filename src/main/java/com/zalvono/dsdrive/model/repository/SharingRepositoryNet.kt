package com.zalvono.dsdrive.model.repository

import com.zalvono.dsdrive.api.ApiBSDriveAdvanceSharing
import com.zalvono.dsdrive.model.data.FileSharingData
import com.zalvono.dsdrive.model.data.PrivilegeCandidates
import com.zalvono.dsdrive.model.data.ProtectionLinkData
import com.zalvono.dsdrive.model.data.SharingPermissionRecord
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.model.manager.ServerFeatureHelper
import com.zalvono.dsdrive.model.work.FileAdvanceSharingCreateWork
import com.zalvono.dsdrive.model.work.FileGetSharingInfoWork
import com.zalvono.dsdrive.model.work.FileRequestAccessWork
import com.zalvono.dsdrive.model.work.SharePrivListWork
import com.zalvono.dsdrive.model.work.SharingUpdatePermissionWork
import com.zalvono.dsdrive.model.work.beestation.BSFileAdvanceSharingUpdateWork
import com.zalvono.sylib.syapi.webapi.net.ApiRequestCall
import com.zalvono.sylib.syapi.webapi.vos.response.BasicResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Sharing on servers without sharing with appliance users (the first sharing APIs): the file's
 * sharing link and members, its link for anyone, and the users and groups it may be shared with.
 * Each call starts its work at once and answers through the returned observable.
 */
class SharingRepositoryNet @Inject constructor() {
    @Inject
    lateinit var mWorkEnvironment: WorkEnvironment

    @Inject
    lateinit var mAppInfoHelper: AppInfoHelper

    @Inject
    lateinit var mServerFeatureHelper: ServerFeatureHelper

    private fun <T> run(work: AbstractWork<T>): Observable<T> {
        val handler = SimpleRxWorkStatusHandler<T>()
        WorkExecutorFactory.generateWorkTask(work, handler).execute()
        return handler.observable
    }

    fun getFileSharing(fileId: String, canShare: Boolean): Observable<FileSharingData> =
        run(FileGetSharingInfoWork(mWorkEnvironment, fileId, mServerFeatureHelper.supportAdvanceSharing(), canShare))

    fun createAdvancedSharingLink(fileId: String): Observable<ProtectionLinkData> =
        run(FileAdvanceSharingCreateWork(mWorkEnvironment, fileId)).map { it }

    fun updateAdvancedSharingLink(fileId: String, protectionLinkData: ProtectionLinkData): Observable<ProtectionLinkData> =
        run(BSFileAdvanceSharingUpdateWork(mWorkEnvironment, fileId, protectionLinkData))

    /** Takes the file's link for anyone away; answers the file id. */
    fun deleteAdvancedSharingLink(fileId: String, sharingLink: String?): Observable<String> =
        run(object : AbstractApiRequestWork<String, BasicResponseVo>(mWorkEnvironment) {
            override fun onPrepareRequestCall(): ApiRequestCall<BasicResponseVo> =
                ApiBSDriveAdvanceSharing().setAsDelete(fileId, sharingLink ?: "")

            override fun getResult(): String = fileId
        })

    /** One page of the users and groups the server lets files be shared with. */
    fun listSharePrivilegeCandidates(page: Int, limit: Int): Observable<PrivilegeCandidates> =
        run(SharePrivListWork(mWorkEnvironment, page, limit)).map { it }

    /** Gives the updated members their roles and takes the deleted ones off; answers the file id. */
    fun updateSharingPermission(
        fileId: String,
        updated: Collection<SharingPermissionRecord>,
        deleted: Collection<SharingPermissionRecord>
    ): Observable<String> =
        run(SharingUpdatePermissionWork(mWorkEnvironment, fileId, updated, deleted)).map { it }

    /** Asks the owner of the file at the permanent link for access. */
    fun requestAccess(permanentLink: String): Observable<Boolean> =
        run(FileRequestAccessWork(mWorkEnvironment, permanentLink))
}
