/*
 * Turns the task manager's list into rows and binds them in a RecyclerView. The list arrives
 * through setBackgroundTaskManager, which subscribes and hands each new list to setTasks on the
 * main thread; setTasks rebuilds every row and redraws the list. release ends that subscription.
 * Rows with no task, the photo backup row and the section header, share one view type and holder
 * and are told apart by their action. Taps leave the adapter as events on two subjects, for the
 * screen to handle.
 */
package com.zalvono.dsdrive.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.backup.BackupFolderManager
import com.zalvono.dsdrive.backup.BackupTarget
import com.zalvono.dsdrive.backup.PhotoBackupManager
import com.zalvono.dsdrive.databinding.ItemTaskHeaderBinding
import com.zalvono.dsdrive.databinding.ItemTaskStatusBinding
import com.zalvono.dsdrive.model.data.TaskAction
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.manager.BackgroundTaskManager
import com.zalvono.dsdrive.model.manager.ShowCategoryManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.util.doDispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

/**
 * The background task list: the photo backup's state while it is on, then the server's and the
 * app's tasks (newest last) under a header whose more button clears the ended ones. A task's more
 * button asks for its actions (cancel, retry, errors, remove).
 */
class BackgroundTaskAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @Inject
    lateinit var mContext: Context

    @Inject
    lateinit var mBackgroundTaskManager: BackgroundTaskManager

    @Inject
    lateinit var mPhotoBackupManager: PhotoBackupManager

    @Inject
    lateinit var mBackupFolderManager: BackupFolderManager

    @Inject
    lateinit var mPreferenceUtilities: PreferenceUtilities

    @Inject
    lateinit var mShowCategoryManager: ShowCategoryManager

    /** A row: a section header (TaskAction.Header), the photo backup, or a task. */
    class Row(val action: TaskAction, val task: TaskInfo?)

    /**
     * Rebuilt whole by setTasks; an index here is the adapter position.
     */
    private var mRows: List<Row> = emptyList()
    /**
     * The task list subscription; disposed before a new one is made and in release.
     */
    private var mDisposableTasks: Disposable? = null

    /**
     * A PublishSubject keeps no history: a click made while no one is subscribed is lost, and a
     * subscriber sees only clicks made after it subscribes.
     */
    private val mSubjectOnClickTaskMore: Subject<TaskInfo> = PublishSubject.create()
    val observableOnClickTaskMore: Observable<TaskInfo>
        get() = mSubjectOnClickTaskMore

    /**
     * Only true is ever pushed, so subscribers treat an emission as the signal that the clear
     * button was pressed.
     */
    private val mSubjectOnClickClear: Subject<Boolean> = PublishSubject.create()
    val observableOnClickClear: Observable<Boolean>
        get() = mSubjectOnClickClear

    /** Follows the manager's task list (on the main thread) until [release]. */
    @Inject
    fun setBackgroundTaskManager(backgroundTaskManager: BackgroundTaskManager) {
        // Drops any earlier subscription first, so calling the setter twice leaves one live
        // follower.
        mDisposableTasks.doDispose()
        mDisposableTasks = backgroundTaskManager.observableTasks
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setTasks(it) }
    }

    /**
     * Example: with photo backup on and tasks A and B, the rows are PhotoBackup, Header, A, B;
     * with backup off and no tasks, the list is empty. The header is added only when at least one
     * task exists.
     */
    fun setTasks(tasks: List<TaskInfo>) {
        val rows = ArrayList<Row>()
        if (mPreferenceUtilities.photoBackupEnabled) {
            rows.add(Row(TaskAction.PhotoBackup, null))
        }
        if (tasks.isNotEmpty()) {
            rows.add(Row(TaskAction.Header, null))
            tasks.forEach { rows.add(Row(it.action, it)) }
        }
        mRows = rows
        // Redraws every row, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    fun release() {
        mDisposableTasks.doDispose()
    }

    override fun getItemCount(): Int = mRows.size

    /**
     * The PhotoBackup row and the Header row both have a null task, so both get VIEW_TYPE_HEADER
     * and are split later in HeaderViewHolder.bind.
     */
    override fun getItemViewType(position: Int): Int =
        if (mRows[position].task == null) VIEW_TYPE_HEADER else VIEW_TYPE_TASK

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_HEADER) {
            HeaderViewHolder(ItemTaskHeaderBinding.inflate(inflater, parent, false))
        } else {
            TaskViewHolder(ItemTaskStatusBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The !! holds because a TaskViewHolder is created only for the view type given to rows whose
     * task is non-null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = mRows[position]
        when (holder) {
            is HeaderViewHolder -> holder.bind(row)
            is TaskViewHolder -> holder.bind(row.task!!)
        }
    }

    inner class HeaderViewHolder(private val binding: ItemTaskHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(row: Row) {
            // Holders are reused across rows, so each branch sets the title, the status and the
            // button visibility again to clear what an earlier row left.
            if (row.action == TaskAction.PhotoBackup) {
                binding.tvTaskTitle.setText(R.string.backup_title_photo)
                binding.tvTaskStatus.text = photoBackupStatus()
                binding.moreButton.visibility = View.GONE
            } else {
                binding.tvTaskTitle.setText(R.string.title_background_tasks)
                binding.tvTaskStatus.text = ""
                binding.moreButton.visibility = View.VISIBLE
                binding.moreButton.setOnClickListener { mSubjectOnClickClear.onNext(true) }
            }
        }
    }

    inner class TaskViewHolder(private val binding: ItemTaskStatusBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(task: TaskInfo) {
            val names = task.itemNames
            binding.tvTaskTitle.text = when {
                // Example: the names a.jpg, b.jpg and c.jpg give the multi title with a.jpg and 2;
                // a single name is shown alone; an empty list gives an empty title.
                names.size > 1 -> mContext.getString(R.string.task_title_multi, names.first(), names.size - 1)
                else -> names.firstOrNull() ?: ""
            }
            binding.tvTaskStatus.text = statusText(task)
            val running = task.status.isProcessing
            binding.taskProgressbar.visibility = if (running) View.VISIBLE else View.GONE
            binding.taskProgressbarText.visibility = if (running) View.VISIBLE else View.GONE
            // The bar spins with no value while the task is preparing or at Init, and otherwise
            // shows task.progress; it and its text are visible only while isProcessing holds.
            binding.taskProgressbar.isIndeterminate = task.status.isPreparing || task.status == TaskInfo.Status.Init
            binding.taskProgressbar.progress = task.progress
            binding.taskProgressbarText.text = mContext.getString(R.string.task_progress_percent, task.progress)
            // The listener captures the task of this bind, so a reused holder reports the task it
            // shows now.
            binding.moreButton.setOnClickListener { mSubjectOnClickTaskMore.onNext(task) }
        }
    }

    /** What the row says of the task: its action, and how it ended. */
    private fun statusText(task: TaskInfo): String {
        // Any action not named here gets the download label.
        val action = when (task.action) {
            TaskAction.Upload -> R.string.task_action_upload
            TaskAction.Copy -> R.string.task_action_copy
            TaskAction.Move -> R.string.task_action_move
            TaskAction.Delete -> R.string.task_action_delete
            TaskAction.Restore -> R.string.task_action_restore
            TaskAction.EmptyRecycleBin -> R.string.task_action_empty_recycle_bin
            else -> R.string.task_action_download
        }
        // Order matters: a cancelled task reads as cancelled even if finished; a finished task
        // with any exception reads as failed before done; anything neither cancelled nor finished
        // reads as running.
        val state = when {
            task.status.isCancelled -> R.string.task_state_cancelled
            task.status.isFinished && task.exceptions.isNotEmpty() -> R.string.task_state_failed
            task.status.isFinished -> R.string.task_state_done
            else -> R.string.task_state_running
        }
        return mContext.getString(R.string.task_status_format, mContext.getString(action), mContext.getString(state))
    }

    /** The photo backup's folder error, else how many photos wait, else done. */
    private fun photoBackupStatus(): String {
        val folder = mBackupFolderManager.getBackupFolderStatus(BackupTarget.Photo)
        val remain = mPreferenceUtilities.photoBackupRemainTasks
        return when {
            // A folder status that is neither init nor success reads as failed, ahead of any count
            // of waiting photos; while it is still init, it falls through to the next checks.
            !folder.isInit && !folder.isSuccess -> mContext.getString(R.string.task_state_failed)
            // The manager and the stored count must both show work. Example: hasRemainTasks true
            // with remain 0 shows done.
            mPhotoBackupManager.hasRemainTasks() && remain > 0 -> mContext.getString(R.string.backup_remain_items, remain)
            else -> mContext.getString(R.string.task_state_done)
        }
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_TASK = 1
    }
}
