/*
 * Runs two sub-works in order, first fetching the bundled drive server info and then the display
 * name settings, and returns both as a pair. The sequential base class gets the work for each
 * index from onPrepareRequestWork and passes each finished one to onDoneRequestWork. That method
 * copies the work's output into the fields that workResult reads.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.data.BundledDriveServerInfo
import com.zalvono.dsdrive.model.data.DisplayNameSettings
import com.zalvono.sylib.syapi.webapi.work.AbstractSequentialWork
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.DummyWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class BackgroundToForegroundWork(workEnvironment: WorkEnvironment) :
    AbstractSequentialWork<Pair<BundledDriveServerInfo, DisplayNameSettings?>>(workEnvironment) {

    override fun getWorkCount() = 2

    /**
     * This is assigned only when step 0 finishes. Reading workResult before then throws, because
     * the property is lateinit.
     */
    private lateinit var mBundledDriveServerInfo: BundledDriveServerInfo
    private var mDisplayNameSettings: DisplayNameSettings? = null

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Pair<BundledDriveServerInfo, DisplayNameSettings?>>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(workResult)
    }

    private val workResult: Pair<BundledDriveServerInfo, DisplayNameSettings?>
        get() = Pair(mBundledDriveServerInfo, mDisplayNameSettings)

    override fun onPrepareRequestWork(index: Int, abstractWork: AbstractWork<*>?): AbstractWork<*> {
        val workEnv = workEnvironment
        // Indices beyond 1 get a DummyWork, though getWorkCount reports only two steps.
        return when (index) {
            0 -> DriveServerInfoGetWork(workEnv)
            1 -> DisplayNameSettingsGetWork(workEnv!!)
            else -> DummyWork<Any>(workEnv)
        }
    }

    override fun onDoneRequestWork(index: Int, currentWork: AbstractWork<*>): Boolean {
        when (index) {
            // These casts rely on each index receiving the same work type that
            // onPrepareRequestWork created for it.
            0 -> mBundledDriveServerInfo = (currentWork as DriveServerInfoGetWork).bundledDriveServerInfo
            1 -> mDisplayNameSettings = (currentWork as DisplayNameSettingsGetWork).displayNameSettings
        }
        return super.onDoneRequestWork(index, currentWork)
    }
}
