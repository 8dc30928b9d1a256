/*
 * Runs a File Station search as five sequential steps and returns one page of results. For the
 * first page (offset 0) it stops and cleans the task already held in the query, starts a new task,
 * then lists. For later pages it only lists with the existing task. onPrepareRequestWork picks
 * each step's work, using a DummyWork when a step does not apply, and onDoneRequestWork copies the
 * task info and listing back into the fields that later steps read.
 */
package com.zalvono.dsdrive.model.work.filestation

import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.FileSetResult
import com.zalvono.dsdrive.model.data.SearchFileSetResult
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.sylib.syapi.webapi.work.AbstractSequentialWork
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.DummyWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FSFileSearchWork(
    workEnvironment: WorkEnvironment?,
    val mFileSetQuery: FileSetQuery,
    val mOffset: Int,
    val mLimit: Int
) : AbstractSequentialWork<FileSetResult>(workEnvironment) {
    /**
     * Starts as the task attached to the query; steps 2 and onDoneRequestWork replace it with the
     * newly started task when offset is 0.
     */
    private var mTaskInfoRemote: TaskInfoRemote? = mFileSetQuery.taskInfoRemote
    private var mResult: FileSetResult? = null

    override fun onPrepareRequestWork(index: Int, currentWork: AbstractWork<*>?): AbstractWork<*> {
        var work: AbstractWork<*> = DummyWork<Any>(workEnvironment)
        when (index) {
            0 -> {
                // Only a first-page request tears down the old task; offset 50, for example, skips
                // steps 0 to 2 and lists with the task it was given.
                if (mOffset == 0) {
                    val taskId = mTaskInfoRemote?.taskId
                    if (taskId != null) {
                        work = FSFileSearchStopWork(workEnvironment, taskId)
                    }
                }
            }
            1 -> {
                if (mOffset == 0) {
                    val taskId = mTaskInfoRemote?.taskId
                    if (taskId != null) {
                        work = FSFileSearchCleanWork(workEnvironment, taskId)
                    }
                }
            }
            2 -> {
                if (mOffset == 0) {
                    // Dropped before starting so that the stopped and cleaned task is never listed
                    // at step 3; only the task returned by the start step takes its place.
                    mTaskInfoRemote = null
                    work = FSFileSearchStartWork(workEnvironment, mFileSetQuery)
                }
            }
            3 -> {
                // With no task here, the step stays a DummyWork and mResult stays null, so the
                // caller gets a null result.
                mTaskInfoRemote?.let {
                    work = FSFileSearchListWork(workEnvironment, mFileSetQuery, it, mOffset, mLimit)
                }
            }
            4 -> {
                mResult?.let {
                    // Retries once: only a first page that came back empty while the search is
                    // still unfinished waits 500 ms on the running thread and lists again. A
                    // finished empty search, or any later page, is returned as is.
                    if (mOffset == 0 && it.fileEntryList?.isEmpty() == true && mResult is SearchFileSetResult && (mResult as SearchFileSetResult).isFinished == false) {
                        // This is a new created search task, the data is not ready yet, wait for a while and try list file again
                        Thread.sleep(500)
                        mTaskInfoRemote?.let {
                            work = FSFileSearchListWork(workEnvironment, mFileSetQuery, it, mOffset, mLimit)
                        }
                    }
                }
            }
        }
        return work
    }

    override fun onDoneRequestWork(index: Int, currentWork: AbstractWork<*>): Boolean {
        when (index) {
            2 -> {
                if (currentWork is FSFileSearchStartWork) {
                    mTaskInfoRemote = currentWork.taskInfoRemote
                }
            }
            3, 4 -> {
                if (currentWork is FSFileSearchListWork) {
                    mResult = currentWork.fileSetResult?.also {
                        // Puts the current task into the result's query so a caller can pass that
                        // query back for the next page, which then lists with the same task.
                        it.fileSetQuery.taskInfoRemote = mTaskInfoRemote
                    }
                }
            }
        }
        return super.onDoneRequestWork(index, currentWork)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileSetResult>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(mResult)
    }

    /**
     * One step for each index 0 to 4 handled in onPrepareRequestWork.
     */
    override fun getWorkCount(): Int {
        return 5
    }
}
