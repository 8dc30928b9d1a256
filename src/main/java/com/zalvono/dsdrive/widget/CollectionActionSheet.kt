/*
 * Shows an action sheet with Rename, Remove and Archive buttons in one group, and republishes the
 * tapped choice as a CollectionAction. Subscribers attach to observableOnCollectionAction. Each
 * show call rebuilds the group from textButtonsAction before the base class shows the sheet. A tap
 * emits on a PublishSubject and then dismisses the sheet, so only subscribers present at tap time
 * see it.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import android.view.View
import androidx.annotation.StringRes
import com.zalvono.dsdrive.R
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class CollectionActionSheet @Inject constructor(private val mContext: Activity)
    : BaseFileActionSheet(mContext) {

    enum class CollectionAction {
        Rename, Remove, Archive
    }

    inner class CollectionButton(
            private val collectionAction: CollectionAction,
            @StringRes var textRes: Int
    ) {
        fun getButton(): SynoActionSheet.TextButton {
            return SynoActionSheet.TextButton(mContext.getString(textRes)) {
                mSubjectOnCollectionAction.onNext(collectionAction)
                mActionSheet.dismiss()
            }
        }
    }

    private val mSubjectOnCollectionAction: Subject<CollectionAction> = PublishSubject.create()
    /**
     * List order sets button order, so the buttons read Rename, Remove, Archive from the start of
     * the group; Remove's label comes from a different R class than the other two.
     */
    private val textButtonsAction = arrayListOf(
            CollectionButton(CollectionAction.Rename, R.string.file_action_rename),
            CollectionButton(CollectionAction.Remove, com.zalvono.string.R.string.delete),
            CollectionButton(CollectionAction.Archive, R.string.file_action_archive_and_send)
    )

    val observableOnCollectionAction: Observable<CollectionAction>
        get() = mSubjectOnCollectionAction

    private fun buildActionSheet() {
        mActionSheet.textButtonGroups = ArrayList<List<SynoActionSheet.TextButton>>().apply {
            add(textButtonsAction.map { item -> item.getButton() })
        }
        mActionSheet.setShowStartView()
    }

    /**
     * Buttons are rebuilt on each show rather than once at construction.
     */
    override fun show(anchorView: View?) {
        buildActionSheet()
        super.show(anchorView)
    }
}
