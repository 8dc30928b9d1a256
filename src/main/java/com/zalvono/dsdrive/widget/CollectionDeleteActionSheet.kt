/*
 * Offers delete choices for an item in a collection, published as FileAction values: removing it
 * from the collection and, when supportDelete allows, deleting it outright. The sheet is built in
 * setData, not on show, so setData must run before the sheet is shown. Taps emit on a
 * PublishSubject and then dismiss the sheet.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import androidx.annotation.StringRes
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.FileAction
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class CollectionDeleteActionSheet @Inject constructor(private val mContext: Activity) : BaseFileActionSheet(mContext) {

    inner class DeleteButton(val action: FileAction, @StringRes var textRes: Int) {
        /**
         * Empty means getText falls back to textRes; setData fills it for the
         * delete-from-collection button.
         */
        var displayText = ""

        // Falls back to the resource text when no display text was set
        private fun getText(): String {
            return displayText.takeIf { it.isNotEmpty() }
                    ?: mContext.getString(textRes)
        }

        fun getButton(): SynoActionSheet.TextButton {
            return SynoActionSheet.TextButton(getText()) {
                mSubjectOnDeleteAction.onNext(action)
                mActionSheet.dismiss()
            }
        }
    }

    private val mSubjectOnDeleteAction: Subject<FileAction> = PublishSubject.create()

    private val textButtonsAction = arrayListOf(
            DeleteButton(FileAction.DeleteFromCollection, R.string.file_action_delete_from_collection),
            DeleteButton(FileAction.Delete, R.string.file_action_delete)
    )

    val observableOnDeleteAction: Observable<FileAction>
        get() = mSubjectOnDeleteAction

    /**
     * Returns the first button whose action matches, or null if none does.
     */
    private fun ArrayList<DeleteButton>.getByAction(deleteAction: FileAction): DeleteButton? = firstOrNull { it.action == deleteAction }

    /**
     * The delete-from-collection label is that resource string formatted with the text of
     * collectionTypeRes as its argument.
     */
    fun setData(@StringRes collectionTypeRes: Int, supportDelete: Boolean) {
        mContext.getString(R.string.file_action_delete_from_collection, mContext.getString(collectionTypeRes)).let { text ->
            textButtonsAction.getByAction(FileAction.DeleteFromCollection)?.displayText = text
        }
        if (!supportDelete) {
            // Removal is permanent for this instance: a later setData with supportDelete true does
            // not bring the Delete button back.
            textButtonsAction.removeIf { it.action == FileAction.Delete }
        }
        // Building here captures the new label and the trimmed list; buttons keep the text they
        // had when built.
        buildActionSheet()
    }

    private fun buildActionSheet() {
        mActionSheet.textButtonGroups = ArrayList<List<SynoActionSheet.TextButton>>().apply {
            add(textButtonsAction.map { item -> item.getButton() })
        }
        mActionSheet.setShowStartView()
    }
}
