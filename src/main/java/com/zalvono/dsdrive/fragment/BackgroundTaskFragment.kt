/*
 * Shows the background-task list and sends each choice from a task's action sheet to the right
 * manager. When the view is created, the adapter gets its tasks from BackgroundTaskManager. The
 * adapter's "more" click stream leads to showActions, and its "clear" click stream leads to
 * clearFinishedTasks. showActions builds a sheet and takes only its first action, which
 * onTaskAction dispatches by action; cancel and retry then branch on the task's type. All
 * subscriptions share one CompositeDisposable. onDestroyView clears it, drops the status container
 * view and releases the adapter.
 */
package com.zalvono.dsdrive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.App
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.adapter.BackgroundTaskAdapter
import com.zalvono.dsdrive.databinding.FragmentBackgroundTaskBinding
import com.zalvono.dsdrive.download.DownloadService
import com.zalvono.dsdrive.download.DownloadTaskManager
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.data.TaskInfoDownload
import com.zalvono.dsdrive.model.data.TaskInfoRemote
import com.zalvono.dsdrive.model.data.TaskInfoUpload
import com.zalvono.dsdrive.model.exception.UploadFailException
import com.zalvono.dsdrive.model.manager.AppStatusManager
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.dsdrive.widget.BackgroundTaskActionSheet
import com.zalvono.sylib.syapi.webapi.net.exceptions.interpreters.ExceptionInterpreter
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * The background tasks: the server's copy, move, delete and archive tasks and the app's uploads
 * and downloads with their progress. A task's actions (cancel, retry, its errors, remove) come
 * from its action sheet; the header clears the ended tasks.
 */
class BackgroundTaskFragment : BaseDialogFragment() {
    @Inject
    lateinit var mBackgroundTaskAdapter: BackgroundTaskAdapter

    @Inject
    lateinit var mBackgroundTaskManager: BackgroundTaskManager

    @Inject
    lateinit var mBackgroundTaskActionSheetProvider: Provider<BackgroundTaskActionSheet>

    @Inject
    lateinit var mAppStatusManager: AppStatusManager

    @Inject
    lateinit var mDownloadTaskManager: DownloadTaskManager

    @Inject
    @field:Named("drive")
    lateinit var mDriveExceptionInterpreter: ExceptionInterpreter

    private lateinit var binding: FragmentBackgroundTaskBinding
    private val mDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every injected field is set before the rest of
        // the lifecycle reads it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBackgroundTaskBinding.inflate(inflater, container, false)
        // The list is built in code and added to the binding's root with LinearLayout params,
        // filling the space left beside the toolbar.
        val list = RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = mBackgroundTaskAdapter
        }
        binding.root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this view as the status container for the view's lifecycle owner;
        // onDestroyView drops it with the same owner.
        mAppStatusManager.pushStatusContainerView(viewLifecycleOwner, view)
        binding.toolbar.setTitle(R.string.title_background_tasks)
        binding.toolbar.setNavigationIcon(R.drawable.ic_cancel)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        // The adapter gets the manager's current task collection; user input comes back only
        // through the two click streams below.
        mBackgroundTaskAdapter.setTasks(mBackgroundTaskManager.tasks)
        mDisposables.add(mBackgroundTaskAdapter.observableOnClickTaskMore.subscribe { showActions(it) })
        mDisposables.add(mBackgroundTaskAdapter.observableOnClickClear.subscribe { mBackgroundTaskManager.clearFinishedTasks() })
    }

    override fun onDestroyView() {
        mAppStatusManager.dropStatusContainerView(viewLifecycleOwner)
        // clear() rather than dispose() keeps mDisposables usable, so a recreated view can add new
        // subscriptions to it.
        mDisposables.clear()
        mBackgroundTaskAdapter.release()
        super.onDestroyView()
    }

    private fun showActions(task: TaskInfo) {
        // A sheet comes from the provider on each tap; take(1) ends the subscription after the
        // first action, so one sheet triggers at most one action.
        val sheet = mBackgroundTaskActionSheetProvider.get()
        sheet.setData(task)
        val disposable = sheet.getObservableOnTaskAction().take(1).subscribe { onTaskAction(task, it) }
        mDisposables.add(disposable)
        sheet.show(null)
    }

    private fun onTaskAction(task: TaskInfo, action: BackgroundTaskActionSheet.TaskAction) {
        // Remove drops the task from the manager by its id; Errors opens the upload-failure detail
        // dialog with the drive-named exception interpreter.
        when (action) {
            BackgroundTaskActionSheet.TaskAction.Cancel -> cancel(task)
            BackgroundTaskActionSheet.TaskAction.Remove -> mBackgroundTaskManager.removeTask(task.taskId)
            BackgroundTaskActionSheet.TaskAction.Errors ->
                UploadFailException.showUploadFailDetailDialog(requireContext(), task, mDriveExceptionInterpreter)
            BackgroundTaskActionSheet.TaskAction.Retry -> retry(task)
        }
    }

    private fun cancel(task: TaskInfo) {
        // Each task type cancels in its own way; a task matching none of the three types is
        // ignored.
        when (task) {
            is TaskInfoUpload -> mBackgroundTaskManager.cancelUploadTask(task)
            is TaskInfoDownload -> if (mDownloadTaskManager.cancel(task.request)) {
                task.update(TaskInfo.Status.Cancelled, task.progress)
                mBackgroundTaskManager.putTask(task)
            }
            is TaskInfoRemote -> Thread {
                mBackgroundTaskManager.cancelRemoteTask(App.instance.mWorkEnvironmentProvider.get(), task)
            }.start()
        }
    }

    private fun retry(task: TaskInfo) {
        // Only uploads and downloads have a retry branch; for a remote task nothing happens.
        when (task) {
            is TaskInfoUpload -> mBackgroundTaskManager.retryUploadTask(task)
            is TaskInfoDownload -> {
                // The old download entry is removed first, then the service starts a new download
                // of the same request.
                mBackgroundTaskManager.removeTask(task.taskId)
                DownloadService.startDownload(requireContext(), task.request)
            }
        }
    }

    /**
     * BaseDialogFragment maps this value to the slide-from-right window animation.
     */
    override fun getAnimationType(): Int = ANIMATION_SLIDE_FROM_RIGHT

    companion object {
        @JvmStatic
        fun newInstance() = BackgroundTaskFragment()
    }
}
