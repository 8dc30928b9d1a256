package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.sylib.syapi.webapi.work.AbstractApiCompoundWork
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Fetches the cover file of each collection, the file at the collection's cover index, in one
 * compound request. A collection without an index, or whose fetch fails, has no entry in
 * coverFileMap; one whose index holds no file gets a DummyFileInfo.
 */
class FetchCollectionCoverWork(
    workEnvironment: WorkEnvironment,
    private val mLabels: List<LabelImpl>,
    private val mCoverIndexMap: Map<String, Int>
) : AbstractApiCompoundWork<Map<String, FileInfo>>(workEnvironment) {

    /** label id -> cover file */
    val coverFileMap = HashMap<String, FileInfo>()

    override fun isToStopWhenError(): Boolean = false

    override fun onPrepareRequestWorkList(): List<AbstractApiRequestWork<*, *>> =
        mLabels.mapNotNull { label ->
            mCoverIndexMap[label.labelId]?.let { CollectionCoverGetWork(workEnvironment, label.labelId, it) }
        }

    override fun onPostHandleChildResponse(childIndex: Int, work: AbstractApiRequestWork<*, *>) {
        if (work.isSuccess) {
            val cover = work as CollectionCoverGetWork
            coverFileMap[cover.labelId] = cover.fileInfo
        }
    }

    override fun getResult(): Map<String, FileInfo> = coverFileMap
}
