/*
 * Looks up several files in one compound work, creating one FileGetWork per entry of linkOrIdList,
 * resolved either as a permanent link or as a file id depending on usePermanentLink. After the
 * whole compound response has been handled, the file infos the children obtained are gathered in
 * request order, optionally dropping removed ones, and reported together with the originating
 * query.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileSetQuery
import com.zalvono.dsdrive.model.data.FileSetResult
import com.zalvono.sylib.syapi.webapi.vos.response.CompoundResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiCompoundWork
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class GetMultiFileInfoWork(
        workEnvironment: WorkEnvironment,
        private val fileSetQuery: FileSetQuery,
        private val linkOrIdList: List<String>,
        private val usePermanentLink: Boolean,
        private val filterRemoved: Boolean = false,
) : AbstractApiCompoundWork<FileSetResult>(workEnvironment) {
    /**
     * Keeps the children with their concrete type so their fileInfo can be read after the batch
     * completes.
     */
    private val workList = ArrayList<FileGetWork>()
    private val mFileInfoList = ArrayList<FileInfo>()
    override fun onPrepareRequestWorkList(): MutableList<AbstractApiRequestWork<*, *>> {
        return linkOrIdList.map {
            (if (usePermanentLink) {
                FileGetWork.getInstanceByPermanentLink(workEnvironment, it)
            } else {
                FileGetWork.getInstanceByFileId(workEnvironment, it)
            }).apply {
                // Missing files are reported as 1003 and must not fail the whole batch
                ignoreApiErrors.add(1003)
            }
        }.onEach {
            workList.add(it)
        }.toMutableList()
    }

    override fun internalEntirelyHandledResponse(responseVo: CompoundResponseVo): Boolean {
        val result = super.internalEntirelyHandledResponse(responseVo)
        workList.forEach {
            it.fileInfo?.let {
                // Children whose fileInfo stayed null are skipped; with filterRemoved set, removed
                // files are skipped too.
                if (!filterRemoved || !it.isRemoved) mFileInfoList.add(it)
            }
        }
        return result
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<FileSetResult>) {
        super.onSetResult(workStatusHandler)
        // The total is the filtered count, e.g. 3 ids with one null fileInfo and one removed file
        // under filterRemoved give one item and total 1.
        workStatusHandler.setResult(FileSetResult(ArrayList(mFileInfoList), fileSetQuery, mFileInfoList.size))
    }
}
