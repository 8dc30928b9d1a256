package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.sylib.syapi.webapi.work.AbstractApiCompoundWork
import com.zalvono.sylib.syapi.webapi.work.AbstractApiRequestWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment

/**
 * Counts the files of each label in one compound request. A count that fails leaves its label out
 * of fileCountMap and does not stop the others.
 */
class FetchLabelFileCountWork(workEnvironment: WorkEnvironment?, private val mLabels: List<LabelImpl>) :
    AbstractApiCompoundWork<Map<String, Int>>(workEnvironment) {

    /** label id -> number of files */
    val fileCountMap: Map<String, Int>
        get() = workList.filter { it.isSuccess }.associate { (it as LabelFileCountWork).labelId to it.fileCount }

    override fun isToStopWhenError(): Boolean = false

    override fun onPrepareRequestWorkList(): List<AbstractApiRequestWork<*, *>> =
        mLabels.map { LabelFileCountWork(workEnvironment, it.labelId) }

    override fun getResult(): Map<String, Int> = fileCountMap
}
