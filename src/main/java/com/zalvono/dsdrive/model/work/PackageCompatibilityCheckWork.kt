package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.data.CompatibleResult
import com.zalvono.dsdrive.model.data.DriveInfo
import com.zalvono.dsdrive.model.data.OfficeInfo
import com.zalvono.dsdrive.util.ProtocolVersionCheckHelper
import com.zalvono.sylib.syapi.webapi.work.AbstractSequentialWork
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject

/**
 * Reads the Drive info, then the Office info (a failure there, e.g. no Office package, counts as
 * none), and tells how the server fits this app by [ProtocolVersionCheckHelper]. A result counts
 * only from [level] on: with [CompatibleResult.MAJOR] a server a little newer is compatible. The
 * answer (or the Drive info's failure) comes through [observable] once a status handler drives
 * the work.
 */
class PackageCompatibilityCheckWork(workEnvironment: WorkEnvironment, private val level: CompatibleResult) :
    AbstractSequentialWork<CompatibleResult>(workEnvironment) {
    private val mSubject = ReplaySubject.create<CompatibleResult>()
    private var driveInfo: DriveInfo? = null
    private var officeInfo: OfficeInfo? = null

    val observable: Observable<CompatibleResult>
        get() = mSubject

    override fun getWorkCount(): Int = 2

    override fun onPrepareRequestWork(index: Int, previousWork: AbstractWork<*>?): AbstractWork<*> =
        if (index == 0) DriveInfoGetWork(workEnvironment) else OfficeInfoGetWork(workEnvironment)

    override fun onDoneRequestWork(index: Int, currentWork: AbstractWork<*>): Boolean {
        if (currentWork is DriveInfoGetWork) {
            exception = currentWork.exception
            driveInfo = currentWork.driveInfo
        } else {
            officeInfo = (currentWork as OfficeInfoGetWork).officeInfo
        }
        return !isWithException
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<CompatibleResult>) {
        val result = ProtocolVersionCheckHelper.checkDriveCompatibility(driveInfo, officeInfo)
        workStatusHandler.result = if (result >= level) result else CompatibleResult.COMPATIBLE
        mSubject.onNext(workStatusHandler.result)
        mSubject.onComplete()
    }

    override fun onSetException(workStatusHandler: WorkStatusHandler<CompatibleResult>) {
        super.onSetException(workStatusHandler)
        mSubject.onError(exception)
    }
}
