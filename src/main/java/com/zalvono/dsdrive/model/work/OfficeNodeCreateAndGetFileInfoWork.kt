/*
 * Creates an office node under a parent path and then fetches the new node's file info, running
 * two works one after the other. The first work's response gives a link id. onDoneRequestWork
 * stores it in mPermLink, and onPrepareRequestWork reads it back when building the second work.
 * The fetched FileInfo lands in mFileInfo and becomes the result, with DummyFileInfo used when
 * none arrived. The companion factories turn a parent file id or parent permanent link into a path
 * before construction.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.api.ApiSynoOfficeNode.Type
import com.zalvono.dsdrive.api.UtilsForApi
import com.zalvono.dsdrive.model.data.DummyFileInfo
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.sylib.syapi.webapi.work.AbstractSequentialWork
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.DummyWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class OfficeNodeCreateAndGetFileInfoWork(
    workEnvironment: WorkEnvironment,
    private val path: String,
    private val type: Type,
    private val title: String
) : AbstractSequentialWork<FileInfo>(workEnvironment) {

    /**
     * Written when step 0 completes and read when step 1 is prepared, so it carries the created
     * node's link id between the two works; it stays null if the creation result had no link id.
     */
    private var mPermLink: String? = null
    private var mFileInfo: FileInfo? = null

    /**
     * Must match the sequences handled below: 0 creates the node and 1 looks it up.
     */
    override fun getWorkCount(): Int {
        return 2
    }

    override fun onPrepareRequestWork(sequence: Int, lastCompletedWork: AbstractWork<*>?): AbstractWork<*> {
        val workEnv = workEnvironment
        return when (sequence) {
            // The path goes through byFormatted unchanged; any id-to-path or link-to-path
            // conversion has already happened in this class's factories.
            0 -> OfficeNodeCreateWork.byFormatted(workEnv!!, path, type, title)
            1 -> {
                val permaLink = mPermLink
                if (permaLink != null) {
                    FileGetWork.getInstanceByPermanentLink(workEnv!!, permaLink)
                } else {
                    // Without a link id there is nothing to look up, so a DummyWork fills step 1
                    // and mFileInfo stays null.
                    DummyWork<Any>(workEnv)
                }
            }
            else -> DummyWork<Any>(workEnv)
        }
    }

    override fun onDoneRequestWork(sequence: Int, currentCompletedWork: AbstractWork<*>): Boolean {
        when (sequence) {
            // The safe cast gives null for an unexpected work type instead of throwing, which
            // leads to the DummyWork branch in step 1.
            0 -> mPermLink = (currentCompletedWork as? OfficeNodeCreateWork)?.officeFileInfo?.linkId
            1 -> mFileInfo = (currentCompletedWork as? FileGetWork)?.fileInfo
        }
        // Whether the sequence continues is left to the base class.
        return super.onDoneRequestWork(sequence, currentCompletedWork)
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileInfo>) {
        super.onSetResult(workStatusHandler)

        // Callers never receive null here: DummyFileInfo stands in whenever the lookup was skipped
        // or yielded no file info.
        workStatusHandler.setResult(mFileInfo ?: DummyFileInfo())
    }

    companion object {
        fun byPath(workEnv: WorkEnvironment,
                   parentPath: String,
                   type: Type,
                   title: String): OfficeNodeCreateAndGetFileInfoWork {
            return OfficeNodeCreateAndGetFileInfoWork(workEnv, parentPath, type, title)
        }

        fun byFileId(workEnv: WorkEnvironment,
                     parentFileId: String,
                     type: Type,
                     title: String): OfficeNodeCreateAndGetFileInfoWork {
            // The !! throws NullPointerException if the id cannot be turned into a path;
            // byPermanentLink below behaves the same way for links.
            return OfficeNodeCreateAndGetFileInfoWork(workEnv, UtilsForApi.computePathById(parentFileId)!!, type, title)
        }

        fun byPermanentLink(workEnv: WorkEnvironment,
                            parentPermanentLink: String,
                            type: Type,
                            title: String): OfficeNodeCreateAndGetFileInfoWork {
            return OfficeNodeCreateAndGetFileInfoWork(workEnv, UtilsForApi.computePathByLink(parentPermanentLink)!!, type, title)
        }
    }
}
