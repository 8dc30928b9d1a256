/*
 * Action sheet for a background upload or download task. It offers cancel, remove, error-info and
 * retry buttons and reports the chosen one through an observable. setData must be called before
 * the sheet is shown, because it prunes the button list by the task's status and type and then
 * builds one text-button group from what remains.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvono.dsdrive.model.data.TaskInfo
import com.zalvono.dsdrive.model.data.TaskInfoDownload
import com.zalvono.dsdrive.model.data.TaskInfoUpload
import com.zalvono.string.R
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class BackgroundTaskActionSheet @Inject constructor(private val mContext: Activity) : BaseFileActionSheet(mContext) {

    enum class TaskAction {
        Cancel,
        Remove,
        Errors,
        Retry
    }

    /**
     * A PublishSubject, so subscribers receive only actions clicked after they subscribe.
     */
    private val mSubjectOnTaskAction: Subject<TaskAction> = PublishSubject.create<TaskAction>()
    fun getObservableOnTaskAction(): Observable<TaskAction> = mSubjectOnTaskAction
    inner class TaskButton(val action: TaskAction, @StringRes var textRes: Int, @DrawableRes var iconRes: Int) {

        fun getButton(): SynoActionSheet.TextButton {

            val actionImage = ImageView(mContext)
            actionImage.setImageResource(iconRes)

            // Each click emits its action first and then dismisses the sheet.
            return SynoActionSheet.TextButton(mContext.getString(textRes), null, actionImage, null) {
                mSubjectOnTaskAction.onNext(action)
                mActionSheet.dismiss()
            }
        }
    }

    /**
     * The order here is the order shown. setData removes entries from this list in place, so
     * removals persist if setData runs again on the same instance.
     */
    private val textButtonsAction = arrayListOf(
        TaskButton(TaskAction.Errors, R.string.information, com.zalvono.dsdrive.R.drawable.ic_info),
        TaskButton(TaskAction.Retry, com.zalvono.dsdrive.R.string.str_retry, com.zalvono.dsdrive.R.drawable.ic_restore),
        TaskButton(TaskAction.Cancel, com.zalvono.dsdrive.R.string.cancel_task, com.zalvono.dsdrive.R.drawable.ic_cancel),
        TaskButton(TaskAction.Remove, com.zalvono.dsdrive.R.string.clear_task, com.zalvono.dsdrive.R.drawable.ic_delete)
    )

    private fun removeByAction(textButtonsAction: ArrayList<TaskButton>, action: TaskAction) {
        textButtonsAction.removeIf { taskButton -> taskButton.action == action }
    }

    fun setData(taskInfo: TaskInfo) {

        // Default ActionSheet: On-going
        if (taskInfo.status != TaskInfo.Status.Finished) {
            // For an unfinished task, only Cancel remains.
            removeByAction(textButtonsAction, TaskAction.Remove)
            removeByAction(textButtonsAction, TaskAction.Errors)
            removeByAction(textButtonsAction, TaskAction.Retry)

        } else {    // Default ActionSheet: Success or Error

            // Traced cases: a finished download keeps Retry and Remove. A finished upload with
            // exceptions that canRetry keeps Errors, Retry and Remove. An upload without
            // exceptions, or any other task type, keeps only Remove.
            if (taskInfo !is TaskInfoUpload || taskInfo.exceptions.isEmpty()) {
                removeByAction(textButtonsAction, TaskAction.Errors)
                if (taskInfo !is TaskInfoDownload) {
                    removeByAction(textButtonsAction, TaskAction.Retry)
                }
            }

            // Checked separately so that an upload with exceptions still loses Retry when canRetry
            // is false.
            if (taskInfo is TaskInfoUpload && !taskInfo.canRetry()) {
                removeByAction(textButtonsAction, TaskAction.Retry)
            }

            removeByAction(textButtonsAction, TaskAction.Cancel)
        }

        buildActionSheet()
    }

    private fun buildActionSheet() {
        val actionSheetTextGroups = ArrayList<List<SynoActionSheet.TextButton>>()
        val group = textButtonsAction.map { x -> x.getButton() }
        actionSheetTextGroups.add(ArrayList(group))

        mActionSheet.setTextButtonGroups(actionSheetTextGroups)
        mActionSheet.setShowStartView()
    }
}
