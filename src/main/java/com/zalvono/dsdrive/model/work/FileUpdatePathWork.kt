/*
 * Applies a requested path change to one file by comparing the old and new path and queuing up to
 * two child requests under one compound work. A rename is queued when the final name differs, and
 * a move when the parent folder differs. Both comparisons ignore case, so a change only in letter
 * case triggers neither request. As each child answers, its failure is folded into an integer bit
 * mask, which is handed to the status handler as the result; 0 means every queued child succeeded.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.util.parentPath
import com.zalvono.sylib.syapi.webapi.work.AbstractApiCompoundWork
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler
import java.io.File

class FileUpdatePathWork(workEnvironment: WorkEnvironment,
                         private val mFileId: String,
                         sourcePath: String,
                         targetPath: String) : AbstractApiCompoundWork<Int>(workEnvironment) {
    private var mResult = 0
    private val mWorkList = ArrayList<AbstractApiRequestWork<*, *>>()

    private val mTargetFolderPath: String
    private val mIsPathChange: Boolean
    private val mChangeName: String
    private val mIsNameChange: Boolean

    enum class Result(val code: Int) {
        Success(CODE_SUCCESS),
        RenameFailed(CODE_RENAME_FAILED),
        MoveFailed(CODE_MOVE_FAILED);

        fun isSuccess(): Boolean = this == Success
        fun isMoveFailed(): Boolean = this == MoveFailed

        companion object {
            fun getResultByCode(code: Int): Result {
                for (r in values()) {
                    if (code == r.code) return r
                }
                // Any code without an exact match lands here, including 3 (move bit 0x1 plus
                // rename bit 0x2), so a combined failure reads as RenameFailed.
                return RenameFailed
            }
        }
    }

    init {
        val source = File(sourcePath)
        val target = File(targetPath)

        val sourceFolderPath = source.parentPath()
        mTargetFolderPath = target.parentPath()

        mIsPathChange = !sourceFolderPath.equals(mTargetFolderPath, ignoreCase = true)
        mChangeName = target.name
        mIsNameChange = !(source.name.equals(mChangeName, ignoreCase = true))
    }

    override fun onPrepareRequestWorkList(): List<AbstractApiRequestWork<*, *>> {
        // Rename is queued before move, so a change from /a/x.txt to /b/y.txt yields [rename to
        // y.txt, move to /b], both keyed by the same file id.
        if (mIsNameChange) {
            mWorkList.add(FileRenameWork(
                    workEnvironment,
                    mFileId,
                    mChangeName))
        }
        if (mIsPathChange) {
            mWorkList.add(FileMoveToWork(
                    workEnvironment,
                    mFileId,
                    mTargetFolderPath))
        }
        return mWorkList
    }

    override fun onPostHandleChildResponse(childIndex: Int, work: AbstractApiRequestWork<*, *>?) {
        super.onPostHandleChildResponse(childIndex, work)

        // A null child counts as failed and, not being a FileMoveToWork, sets the rename bit.
        mResult = if (work?.isSuccess == true) {
            mResult
        } else {
            if (work is FileMoveToWork) {
                mResult or CODE_MOVE_FAILED
            } else {
                mResult or CODE_RENAME_FAILED
            }
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Int>?) {
        super.onSetResult(workStatusHandler)
        workStatusHandler?.setResult(mResult)
    }

    companion object {
        private const val CODE_SUCCESS = 0
        private const val CODE_MOVE_FAILED = 0x1
        private const val CODE_RENAME_FAILED = 0x2
    }
}
