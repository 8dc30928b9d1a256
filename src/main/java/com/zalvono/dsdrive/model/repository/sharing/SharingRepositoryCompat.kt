/*
 * Routes each sharing operation to one of two network repositories, asking ServerInfoManager on
 * every call whether internal sharing is supported; the answer is not cached here. Both branches
 * return the same observable types, so callers never see which backend answered. The internal-user
 * operations have no V1 counterpart and make no request when the check fails.
 */
package com.zalvono.dsdrive.model.repository.sharing

import com.zalvono.dsdrive.model.data.FileSharingData
import com.zalvono.dsdrive.model.data.ProtectionLinkData
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.repository.SharingRepositoryNet
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject
import javax.inject.Inject

/**
 * Uses the V2 repository when the server supports internal sharing, otherwise the V1 repository
 */
class SharingRepositoryCompat @Inject constructor(
    private val serverInfoManager: ServerInfoManager,
    private val sharingRepositoryNetV1: SharingRepositoryNet,
    private val sharingRepositoryNetV2: SharingRepositoryNetV2
) {

    fun getSharingInfo(fileId: String, canShare: Boolean): Observable<FileSharingData> {
        return if (serverInfoManager.isInternalSharingSupported()) {
            sharingRepositoryNetV2.getFileSharing(fileId, canShare)
        } else {
            sharingRepositoryNetV1.getFileSharing(fileId, canShare)
        }
    }

    /**
     * On V2 the public flag is switched on and the sharing state is read back; on V1 an advanced
     * sharing link is created instead. Either way the caller receives ProtectionLinkData.
     */
    fun enablePublicSharing(fileId: String): Observable<ProtectionLinkData> {
        return if (serverInfoManager.isInternalSharingSupported()) {
            sharingRepositoryNetV2.setPublicSharingEnable(fileId)
        } else {
            sharingRepositoryNetV1.createAdvancedSharingLink(fileId)
        }
    }

    /**
     * A null config sends no request to either backend and returns an observable backed by a fresh
     * CompletableSubject, which emits no item.
     */
    fun setPublicConfig(fileId: String, protectionLinkData: ProtectionLinkData?): Observable<ProtectionLinkData> {
        return if (protectionLinkData == null) {
            CompletableSubject.create().toObservable()
        } else {
            if (serverInfoManager.isInternalSharingSupported()) {
                sharingRepositoryNetV2.setPublicConfig(fileId, protectionLinkData)
            } else {
                sharingRepositoryNetV1.updateAdvancedSharingLink(fileId, protectionLinkData)
            }
        }
    }

    /**
     * Only V1 uses sharingLink, to delete that link; V2 ignores it and just turns the flag off.
     * The empty map drops each backend's data so both branches emit Unit.
     */
    fun disablePublicSharing(fileId: String, sharingLink: String?): Observable<Unit> {
        return if (serverInfoManager.isInternalSharingSupported()) {
            sharingRepositoryNetV2.setPublicSharingDisable(fileId).map {}
        } else {
            sharingRepositoryNetV1.deleteAdvancedSharingLink(fileId, sharingLink).map {}
        }
    }

    /**
     * Every name gets the same role, chosen by isViewer. The Int? in the pair comes from the
     * update step of the V2 call.
     */
    fun updateInternalUsers(
        fileId: String,
        userNames: List<String>,
        isViewer: Boolean,
        notifySharedUser: Boolean
    ): Observable<Pair<ProtectionLinkData, Int?>> {
        return if (serverInfoManager.isInternalSharingSupported()) {
            sharingRepositoryNetV2.setInternalSharingUsers(fileId, userNames, isViewer, notifySharedUser)
        } else {
            // not support
            CompletableSubject.create().toObservable()
        }
    }

    fun removeInternalUsers(
        fileId: String,
        sharedUserNames: List<String>
    ): Observable<ProtectionLinkData> {
        return if (serverInfoManager.isInternalSharingSupported()) {
            sharingRepositoryNetV2.setRemoveInternalSharingUsers(fileId, sharedUserNames)
        } else {
            // not support
            CompletableSubject.create().toObservable()
        }
    }
}
