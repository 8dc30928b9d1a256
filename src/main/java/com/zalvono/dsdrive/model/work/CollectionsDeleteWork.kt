/*
 * Runs one LabelDeleteWork per collection and reports which collections were deleted.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.sylib.syapi.webapi.work.AbstractApiCompoundWork
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Deletes several collections in one compound request; the result is the collections deleted.
 */
class CollectionsDeleteWork(workEnvironment: WorkEnvironment?, labels: Collection<LabelImpl>) :
    AbstractApiCompoundWork<List<LabelImpl>>(workEnvironment) {
    private val mLabels = labels.toList()

    override fun onPrepareRequestWorkList(): List<AbstractApiRequestWork<*, *>> =
        mLabels.map { LabelDeleteWork(workEnvironment, it.labelId) }

    /**
     * Matches results by position: work i is taken to belong to label i, in list order. With
     * labels A and B, where only the deletion of B fails, the result is A alone.
     */
    override fun getResult(): List<LabelImpl> = mLabels.filterIndexed { i, _ -> workList[i].isSuccess }
}
