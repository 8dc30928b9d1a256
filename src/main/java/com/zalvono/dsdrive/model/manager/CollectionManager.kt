package com.zalvono.dsdrive.model.manager

import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.dsdrive.model.repository.LabelRepositoryLocal
import com.zalvono.dsdrive.model.repository.LabelRepositoryNet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.ConcurrentHashMap

/**
 * The signed-in user's collections (albums) of each file group, with their file counts and covers,
 * for the collection grid and a collection's browser. refresh() loads a group's collections from
 * the server, keeps them in the local label table and fetches their covers; create, rename, delete
 * and adding or taking off files go to the server and then change the list. Callbacks run on the
 * main thread.
 */
class CollectionManager(
    private val mLabelRepositoryNet: LabelRepositoryNet,
    private val mLabelRepositoryLocal: LabelRepositoryLocal
) {
    private val mSubjects = ConcurrentHashMap<FileGroup, BehaviorSubject<List<LabelImpl>>>()
    private val mCovers = ConcurrentHashMap<String, FileInfo>()

    private fun subject(group: FileGroup) = mSubjects.getOrPut(group) { BehaviorSubject.createDefault(emptyList()) }

    private fun list(group: FileGroup): List<LabelImpl> = subject(group).value ?: emptyList()

    /** A group's collections now and after each change. */
    fun getObservableCollectionList(group: FileGroup): Observable<List<LabelImpl>> = subject(group)

    /** The file shown as the collection's cover, once refresh has fetched it (none for an empty one). */
    fun getCover(labelId: String): FileInfo? = mCovers[labelId]

    fun isCollectionNameExisted(group: FileGroup, name: String): Boolean = list(group).any { it.name == name }

    fun refresh(group: FileGroup, onTerminate: Action, onError: Consumer<Throwable>) {
        mLabelRepositoryNet.loadCollectionList(group)
            .doOnNext { mLabelRepositoryLocal.replaceCollection(group, it) }
            .flatMap { collections ->
                if (collections.isEmpty()) {
                    Observable.just(collections)
                } else {
                    mLabelRepositoryNet.loadCollectionInfo(group, collections).map { covers ->
                        collections.forEach { mCovers.remove(it.labelId) }
                        mCovers.putAll(covers)
                        collections
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate(onTerminate)
            .subscribe({ subject(group).onNext(it) }, onError)
    }

    fun createCollection(onComplete: Action, onError: Consumer<Throwable>, group: FileGroup, name: String) {
        mLabelRepositoryNet.createCollection(group, name, null)
            .doOnNext { mLabelRepositoryLocal.insert(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ subject(group).onNext(list(group) + it) }, onError, onComplete)
    }

    fun renameCollection(onComplete: Action, onError: Consumer<Throwable>, group: FileGroup, collection: LabelImpl, name: String) {
        mLabelRepositoryNet.updateCollection(collection.labelId, name)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ renamed ->
                renamed.fileCount = collection.fileCount
                mLabelRepositoryLocal.update(renamed)
                subject(group).onNext(list(group).map { if (it.labelId == renamed.labelId) renamed else it })
            }, onError, onComplete)
    }

    /** Deletes the collections; the files in them stay. */
    fun deleteCollections(onComplete: Action, onError: Consumer<Throwable>, group: FileGroup, collections: Collection<LabelImpl>) {
        mLabelRepositoryNet.deleteCollections(collections)
            .doOnNext { mLabelRepositoryLocal.delete(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deleted ->
                val ids = deleted.map { it.labelId }.toSet()
                ids.forEach { mCovers.remove(it) }
                subject(group).onNext(list(group).filter { it.labelId !in ids })
            }, onError, onComplete)
    }

    /** Puts the files into the collection (the server counts them on the next refresh). */
    fun addFiles(onComplete: Action, onError: Consumer<Throwable>, collection: LabelImpl, fileIds: List<String>) {
        mLabelRepositoryNet.labelFiles(fileIds, listOf(collection.labelId), emptyList())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, onError, onComplete)
    }

    /** Takes the files out of the collection; they stay on the server. */
    fun removeFiles(onComplete: Action, onError: Consumer<Throwable>, collection: LabelImpl, fileIds: List<String>) {
        mLabelRepositoryNet.labelFiles(fileIds, emptyList(), listOf(collection.labelId))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, onError, onComplete)
    }
}
