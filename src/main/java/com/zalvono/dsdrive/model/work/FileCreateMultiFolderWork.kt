/*
 * Creates several folders in one compound request and collects the resulting FileInfo objects.
 * onPrepareRequestWorkList builds one FileCreateFolderWork per path, in path order, with or
 * without mParentId depending on which constructor was used. After the compound response is
 * handled, each sub-work's fileInfo is gathered into mFileInfoList, which onSetResult hands out.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.sylib.syapi.webapi.vos.response.CompoundResponseVo
import com.zalvono.sylib.syapi.webapi.work.AbstractApiCompoundWork
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler

class FileCreateMultiFolderWork : AbstractApiCompoundWork<Any> {
    private val mFileInfoList = ArrayList<FileInfo>()
    /**
     * Stays null when the two-argument constructor is used, and then each FileCreateFolderWork is
     * built from its path alone.
     */
    private var mParentId: String? = null
    private lateinit var mCreateFolderList: List<String>

    constructor(
        workEnvironment: WorkEnvironment,
        parentId: String,
        paths: List<String>
    ) : super(workEnvironment) {
        mParentId = parentId
        mCreateFolderList = paths
    }

    constructor(workEnvironment: WorkEnvironment, paths: List<String>) : super(workEnvironment) {
        mCreateFolderList = paths
    }

    override fun onPrepareRequestWorkList(): List<AbstractApiRequestWork<*, *>> {
        return mCreateFolderList.map { path ->
            mParentId?.let { parentId ->
                FileCreateFolderWork(
                    workEnvironment,
                    parentId,
                    path
                )
            } ?: run {
                FileCreateFolderWork(
                    workEnvironment,
                    path
                )
            }
        }.toMutableList()
    }

    override fun internalEntirelyHandledResponse(responseVo: CompoundResponseVo): Boolean {
        val result = super.internalEntirelyHandledResponse(responseVo)
        // The cast holds because every prepared work is a FileCreateFolderWork. Sub-works whose
        // fileInfo is null are skipped, so the list can be shorter than the path list.
        workList.forEach { work ->
            val fileInfo = (work as FileCreateFolderWork).fileInfo
            fileInfo?.let {
                mFileInfoList.add(fileInfo)
            }
        }
        return result
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Any>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.result = mFileInfoList
    }
}
