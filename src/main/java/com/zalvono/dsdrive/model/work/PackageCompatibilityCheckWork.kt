package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.data.CompatibleResult
import com.zalvono.dsdrive.model.data.DriveInfo
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject

/**
 * Reads the server's Drive protocol (Info get) and tells how it fits the one this app speaks. A
 * newer server counts only from [level] on: with [CompatibleResult.MAJOR] a server a little newer
 * is compatible. An older server always counts. The answer (or the failure) comes through
 * [observable] once a status handler drives the work.
 */
class PackageCompatibilityCheckWork(workEnvironment: WorkEnvironment, private val level: CompatibleResult) :
    DriveInfoGetWork(workEnvironment) {
    private val mSubject = ReplaySubject.create<CompatibleResult>()

    val observable: Observable<CompatibleResult>
        get() = mSubject

    override fun onSetResult(workStatusHandler: WorkStatusHandler<DriveInfo?>) {
        super.onSetResult(workStatusHandler)
        val server = driveInfo?.protocolVersion?.versionList ?: APP_PROTOCOL
        val result = when {
            server[0] > APP_PROTOCOL[0] -> CompatibleResult.MAJOR
            server[0] == APP_PROTOCOL[0] && server[1] > APP_PROTOCOL[1] -> CompatibleResult.MINOR
            server[0] < APP_MIN_PROTOCOL[0] || server[0] == APP_MIN_PROTOCOL[0] && server[1] < APP_MIN_PROTOCOL[1] ->
                CompatibleResult.SERVER_OLD
            else -> CompatibleResult.COMPATIBLE
        }
        mSubject.onNext(if (result >= level) result else CompatibleResult.COMPATIBLE)
        mSubject.onComplete()
    }

    override fun onSetException(workStatusHandler: WorkStatusHandler<DriveInfo?>) {
        super.onSetException(workStatusHandler)
        mSubject.onError(exception)
    }

    private companion object {
        /** The newest and the oldest Drive protocol (major, minor) this app speaks. */
        val APP_PROTOCOL = listOf(1, 0)
        val APP_MIN_PROTOCOL = listOf(1, 0)
    }
}
