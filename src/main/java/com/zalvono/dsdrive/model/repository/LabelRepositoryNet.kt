/*
 * Runs each label and collection request as a work object: the method builds the work, pairs it
 * with a SimpleRxWorkStatusHandler, starts it through generateWorkTask and returns the handler's
 * Observable, which carries the work's result. Every method reads the WorkEnvironment again from
 * the injected provider, so no environment is kept between calls. Most requests start with
 * execute(). The two group loads run on a single-thread executor owned by their FileGroup, so
 * loads for one group run in order while other groups proceed independently.
 */
package com.zalvono.dsdrive.model.repository

import com.zalvono.dsdrive.model.data.FileGroup
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.LabelImpl
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.work.CollectionCreateWork
import com.zalvono.dsdrive.model.work.CollectionInfoListWork
import com.zalvono.dsdrive.model.work.CollectionUpdateWork
import com.zalvono.dsdrive.model.work.CollectionsDeleteWork
import com.zalvono.dsdrive.model.work.FileLabelWork
import com.zalvono.dsdrive.model.work.LabelCreateWork
import com.zalvono.dsdrive.model.work.LabelDeleteWork
import com.zalvono.dsdrive.model.work.LabelListWork
import com.zalvono.dsdrive.model.work.LabelListWorkWithGroup
import com.zalvono.dsdrive.model.work.LabelUpdatePositionWork
import com.zalvono.dsdrive.model.work.LabelUpdateWork
import com.zalvono.sylib.syapi.webapi.work.environment.WorkEnvironment
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory
import com.zalvono.sylib.syapi.webapi.work.executor.WorkExecutorFactory.generateWorkTask
import com.zalvono.sylib.syapi.webapi.work.handler.SimpleRxWorkStatusHandler

import io.reactivex.Observable

import java.util.concurrent.Executors

import javax.inject.Inject
import javax.inject.Provider

/**
 * All three dependencies are lateinit fields filled by injection, so calling any method before
 * injection fails with UninitializedPropertyAccessException.
 */
class LabelRepositoryNet @Inject constructor() {

    @Inject
    lateinit var mWorkEnvironmentProvider: Provider<WorkEnvironment>

    @Inject
    lateinit var mWorkExecutorFactoryProvider: Provider<WorkExecutorFactory>

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    /**
     * Calls the provider on every access, so each new work gets whatever environment the provider
     * yields at that moment.
     */
    private val workEnvironment: WorkEnvironment
        get() = mWorkEnvironmentProvider.get()

    /**
     * Four single-thread executors are built with the repository, one per listed group. Tasks
     * given to the same group's executor run one at a time in submission order.
     */
    private val groupExecutor = mapOf(
        FileGroup.Photo to Executors.newSingleThreadExecutor(),
        FileGroup.Doc to Executors.newSingleThreadExecutor(),
        FileGroup.Video to Executors.newSingleThreadExecutor(),
        FileGroup.Audio to Executors.newSingleThreadExecutor()
    )

    /**
     * Loads the labels with no group filter, on the default executor used by execute() rather than
     * a group executor.
     */
    fun loadLabel(): Observable<List<LabelImpl>> {
        val work = LabelListWork(workEnvironment)
        val handler = SimpleRxWorkStatusHandler<List<LabelImpl>>()
        generateWorkTask(work, handler).execute()
        return handler.observable
    }

    fun loadCollectionList(group: FileGroup): Observable<List<LabelImpl>> {

        val work = LabelListWorkWithGroup(workEnvironment, group)
        val handler = SimpleRxWorkStatusHandler<List<LabelImpl>>()

        // Queues this load behind earlier tasks for the same group. For example, a Photo list load
        // and a later Photo info load run one after the other, while a Doc load may run alongside
        // them.
        generateWorkTask(work, handler).executeOnExecutor(groupExecutor[group])
        return handler.observable
    }

    /**
     * Emits a String-keyed map of FileInfo, built by the work from the given labels, the group and
     * the preference utilities. It shares the group's executor with loadCollectionList.
     */
    fun loadCollectionInfo(group: FileGroup, labelList: List<LabelImpl>): Observable<Map<String, FileInfo>> {

        val work = CollectionInfoListWork(workEnvironment, mPreferenceUtilities, labelList, group)
        val handler = SimpleRxWorkStatusHandler<Map<String, FileInfo>>()

        generateWorkTask(work, handler).executeOnExecutor(groupExecutor[group])
        return handler.observable
    }

    fun createLabel(labelName: String, labelColor: Int): Observable<LabelImpl> {
        val handler = SimpleRxWorkStatusHandler<LabelImpl>()
        generateWorkTask(LabelCreateWork(workEnvironment, labelName, labelColor), handler).execute()
        return handler.observable
    }

    /**
     * coverColor is nullable and goes to the work unchanged.
     */
    fun createCollection(group: FileGroup, labelName: String, coverColor: Int?): Observable<LabelImpl> {
        val handler = SimpleRxWorkStatusHandler<LabelImpl>()
        generateWorkTask(CollectionCreateWork(workEnvironment, group, labelName, coverColor), handler).execute()
        return handler.observable
    }

    fun updateLabel(labelId: String, labelName: String, labelColor: Int): Observable<LabelImpl> {
        val handler = SimpleRxWorkStatusHandler<LabelImpl>()
        generateWorkTask(LabelUpdateWork(workEnvironment, labelId, labelName, labelColor), handler).execute()
        return handler.observable
    }

    /**
     * Sends only a new name. Unlike updateLabel, no color is passed.
     */
    fun updateCollection(labelId: String, labelName: String): Observable<LabelImpl> {
        val handler = SimpleRxWorkStatusHandler<LabelImpl>()
        generateWorkTask(CollectionUpdateWork(workEnvironment, labelId, labelName), handler).execute()
        return handler.observable
    }

    /**
     * Sends the label's new position as given. The emitted LabelImpl comes from the work's result.
     */
    fun updateLabelPosition(labelId: String, position: Int): Observable<LabelImpl> {
        val handler = SimpleRxWorkStatusHandler<LabelImpl>()
        generateWorkTask(LabelUpdatePositionWork(workEnvironment, labelId, position), handler).execute()
        return handler.observable
    }

    /**
     * The emitted value is a String rather than the deleted label.
     */
    fun deleteLabel(labelId: String): Observable<String> {
        val handler = SimpleRxWorkStatusHandler<String>()
        generateWorkTask(LabelDeleteWork(workEnvironment, labelId), handler).execute()
        return handler.observable
    }

    /** Adds and removes labels (or collections) on the given files; emits whether the server took it. */
    fun labelFiles(fileIds: List<String>, addLabelIds: List<String>, removeLabelIds: List<String>): Observable<Boolean> {
        val handler = SimpleRxWorkStatusHandler<Boolean>()
        generateWorkTask(FileLabelWork(workEnvironment, fileIds, addLabelIds, removeLabelIds), handler).execute()
        return handler.observable
    }

    /**
     * Despite the parameter name, this takes whole LabelImpl objects, not IDs, and emits a list of
     * LabelImpl.
     */
    fun deleteCollections(labelIds: Collection<LabelImpl>): Observable<List<LabelImpl>> {
        val handler = SimpleRxWorkStatusHandler<List<LabelImpl>>()
        generateWorkTask(CollectionsDeleteWork(workEnvironment, labelIds), handler).execute()
        return handler.observable
    }
}
