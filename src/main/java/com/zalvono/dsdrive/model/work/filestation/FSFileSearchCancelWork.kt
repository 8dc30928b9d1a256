/*
 * Cancels a File Station search as two sequential sub-works for the same task id: a stop, then a
 * clean-up. The sequential base asks getWorkCount how many steps to run and calls
 * onPrepareRequestWork for each index to get the work for that step.
 */
package com.zalvono.dsdrive.model.work.filestation

import com.zalvono.sylib.syapi.webapi.work.AbstractSequentialWork
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.DummyWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FSFileSearchCancelWork(workEnvironment: WorkEnvironment?, val taskId: String) : AbstractSequentialWork<Boolean>(workEnvironment) {
    override fun getWorkCount(): Int {
        // Must stay in step with the indexes handled in onPrepareRequestWork; a larger count would
        // run a DummyWork for each extra step.
        return 2
    }

    override fun onPrepareRequestWork(index: Int, abstractWork: AbstractWork<*>?): AbstractWork<*> {
        // Step 0 stops the search task, step 1 cleans it up
        var work: AbstractWork<*> = DummyWork<Any>(workEnvironment)
        if (index == 0) {
            work = FSFileSearchStopWork(workEnvironment, taskId)
        } else if (index == 1) {
            work = FSFileSearchCleanWork(workEnvironment, taskId)
        }
        return work
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Boolean>) {
        super.onSetResult(workStatusHandler)
        // The result is always true; nothing here checks what the stop and clean-up steps
        // returned.
        workStatusHandler.result = true
    }
}
