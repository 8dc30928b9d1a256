/*
 * Chains two works in order: a team-folder listing (index 0), then a details fetch for the folders
 * that listing returned (index 1). onPrepareRequestWork builds each step from the previous work,
 * and onDoneRequestWork records mTotalCount from step 0 and the detailed entries from step 1 into
 * mFileList. onDoneRequestWork returns false when a step fails. onSetResult combines the collected
 * list, the original query and the total into one FileSetResult.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.FileSetResult
import com.zalvono.dsdrive.model.data.TeamFolderInfo
import com.zalvono.sylib.syapi.webapi.work.AbstractSequentialWork
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.DummyWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class TeamFolderFetchAllWork @JvmOverloads constructor(
    workEnvironment: WorkEnvironment,
    private val mFileSetQuery: FileSetQuery,
    private val mOffset: Int = DEFAULT__OFFSET,
    private val mLimit: Int = DEFAULT__LIMIT
) : AbstractSequentialWork<FileSetResult>(workEnvironment) {

    companion object {
        private const val DEFAULT__OFFSET = 0
        private const val DEFAULT__LIMIT = 100
    }

    private var mResult: FileSetResult? = null
    private var mTotalCount = 0
    private val mFileList: MutableList<FileInfo> = ArrayList()

    override fun onPrepareRequestWork(index: Int, prevWork: AbstractWork<*>?): AbstractWork<*>? {
        val workEnvironment = workEnvironment
        return when (index) {
            0 -> TeamFolderListWork(workEnvironment, mFileSetQuery)
            // The cast to TeamFolderInfo relies on TeamFolderListWork building only TeamFolderInfo
            // entries; with no listing result a DummyWork runs instead, and index 1 then ends with
            // false.
            1 -> (prevWork as TeamFolderListWork).result?.let { result ->
                TeamFolderGetMultipleDetailsWork(workEnvironment, result.fileEntryList.map { it as TeamFolderInfo })
            } ?: DummyWork(workEnvironment)
            else -> DummyWork(workEnvironment)
        }
    }

    override fun onDoneRequestWork(index: Int, currentWork: AbstractWork<*>): Boolean {
        when (index) {
            0 -> {
                (currentWork as TeamFolderListWork).run {
                    result.let { result ->
                        return if (isSuccess) {
                            // A successful listing with a null result counts as total 0.
                            mTotalCount = result?.totalCount ?: 0
                            true
                        } else {
                            false
                        }
                    }
                }
            }
            1 -> {
                // Any other work at index 1, such as the DummyWork, falls through to the final
                // false.
                if (currentWork is TeamFolderGetMultipleDetailsWork) {
                    return if (currentWork.isSuccess) {
                        mFileList.addAll(currentWork.result)
                        true
                    } else {
                        // Nothing was added to mFileList yet, so a failed detail fetch leaves an
                        // empty list with total 0.
                        mTotalCount = 0
                        false
                    }
                }
            }
            else -> return true
        }
        return false
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileSetResult>) {
        super.onSetResult(workStatusHandler)
        // toList copies the entries, so the result does not share the mutable mFileList.
        mResult = FileSetResult(mFileList.toList(), mFileSetQuery, mTotalCount)
        workStatusHandler.setResult(mResult)
    }

    override fun getWorkCount(): Int {
        // Two steps, matching indexes 0 and 1 handled above.
        return 2
    }

}
