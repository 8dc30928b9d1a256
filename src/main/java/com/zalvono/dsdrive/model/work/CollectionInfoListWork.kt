/*
 * Loads file counts for a list of collection labels, keeps a saved cover index per label, and for
 * the Photo group fetches each collection's cover file. Step 0's result sets each label's
 * fileCount and fills mCoverIndexMap, which step 1 hands to FetchCollectionCoverWork. After step
 * 1, unusable covers are dropped from the map and from preferences, and the remaining covers
 * become the result.
 */
package com.zalvono.dsdrive.model.work

import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.sylib.syapi.webapi.work.AbstractSequentialWork
import com.zalvono.sylib.syapi.webapi.work.AbstractWork
import com.zalvono.sylib.syapi.webapi.work.DummyWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.handler.WorkStatusHandler
import kotlin.random.Random

class CollectionInfoListWork(
    workEnvironment: WorkEnvironment,
    private val mPreferenceUtilities: PreferenceUtilities,
    private val mCollectionList: List<LabelImpl>,
    private val mFileGroup: FileGroup
) :
    AbstractSequentialWork<Map<String, FileInfo>>(workEnvironment) {

    var collectionResult: Map<String, FileInfo> = emptyMap()
        private set

    /**
     * Maps label id to cover index. It is lateinit and set only in step 0, so step 1 cannot be
     * prepared before step 0 finishes.
     */
    private lateinit var mCoverIndexMap: HashMap<String, Int>

    override fun getWorkCount(): Int {
        return 2
    }

    override fun onDoneRequestWork(index: Int, currentWork: AbstractWork<*>): Boolean {
        val fileGroupName = mFileGroup.name
        val sessionCollectionCovers = mPreferenceUtilities.collectionCovers

        when (index) {
            0 -> {
                val fetchLabelFileCountWork = currentWork as FetchLabelFileCountWork
                val fileCountMap = fetchLabelFileCountWork.fileCountMap
                // Saved indexes for this group are reused so that earlier cover picks persist.
                mCoverIndexMap = sessionCollectionCovers[fileGroupName] ?: HashMap()

                for (label in mCollectionList) {
                    label.fileCount = fileCountMap[label.labelId] ?: 0

                    var nextCoverIndex = if (label.fileCount > 0) Random.nextInt(label.fileCount) else 0

                    // A saved index is kept only while it is in range. With 5 files, a saved 2
                    // stays 2, a saved 7 falls back to the random pick, and with 0 files every
                    // label stores 0.
                    val oldIndex = mCoverIndexMap[label.labelId] ?: nextCoverIndex

                    if (oldIndex < label.fileCount) {
                        nextCoverIndex = oldIndex
                    }

                    mCoverIndexMap[label.labelId] = nextCoverIndex
                }

                sessionCollectionCovers[fileGroupName] = mCoverIndexMap
                mPreferenceUtilities.setCollectionCovers(sessionCollectionCovers)
            }

            1 -> {
                // Drop covers that are missing or not images so they are picked again next time
                if (currentWork is FetchCollectionCoverWork) {
                    val coverFileMap = currentWork.coverFileMap
                    val deleteKeyList = ArrayList<String>()
                    for ((key, value) in coverFileMap) {
                        // A key with no matching label counts as 0 files and is never dropped.
                        val fileCount = mCollectionList.firstOrNull { it.labelId == key }?.fileCount ?: 0

                        // Because && binds before ||, a cover is dropped when its file id is empty
                        // and the label has files, or when it is not an image and the label has
                        // two or more files. A label whose single file is a video keeps it.
                        if (value.fileId.isEmpty() && fileCount > 0 ||
                            value.contentType != FileInfo.ContentType.Image && fileCount > 1) {
                            deleteKeyList.add(key)
                        }
                    }
                    // Removal runs after the loop so coverFileMap is not changed while it is being
                    // iterated. Dropped labels get a fresh random index on the next run.
                    for (deleteKey in deleteKeyList) {
                        mCoverIndexMap.remove(deleteKey)
                        coverFileMap.remove(deleteKey)
                    }

                    sessionCollectionCovers[fileGroupName] = mCoverIndexMap
                    mPreferenceUtilities.setCollectionCovers(sessionCollectionCovers)

                    collectionResult = coverFileMap
                } else {
                    // Non-Photo groups get DummyWork at this step, so they report no covers.
                    collectionResult = emptyMap()
                }
            }
        }
        return super.onDoneRequestWork(index, currentWork)
    }

    override fun onPrepareRequestWork(
        index: Int,
        prevWork: AbstractWork<*>?
    ): AbstractWork<*> {
        return when (index) {
            0 -> FetchLabelFileCountWork(workEnvironment, mCollectionList)
            1 -> if (mFileGroup == FileGroup.Photo) {
                FetchCollectionCoverWork(workEnvironment, mCollectionList, mCoverIndexMap)
            } else {
                DummyWork(workEnvironment)
            }

            else -> DummyWork<Any>(workEnvironment)
        }
    }

    override fun onSetResult(workStatusHandler: WorkStatusHandler<Map<String, FileInfo>>) {
        super.onSetResult(workStatusHandler)
        workStatusHandler.setResult(collectionResult)
    }
}
