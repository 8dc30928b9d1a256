/*
 * An action sheet offering permission levels for a shared link. setData stores the file and
 * rebuilds a single button group, dropping CanComment unless the file is an office file. Tapping a
 * button emits its LinkAction and dismisses the sheet. setData must run before the lateinit file
 * info is read.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class ProtectionLinkActionSheet @Inject constructor(private val mContext: Activity) : BaseFileActionSheet(mContext) {
    /**
     * Emits the chosen permission; only taps made after subscribing are seen.
     */
    private val mSubjectOnLinkAction: Subject<LinkAction> = PublishSubject.create()
    private lateinit var mFileInfo: FileInfo
    /**
     * Each build removes from a copy, so this list keeps every option across setData calls.
     */
    private val textButtonsAction = arrayListOf(
            LinkButton(LinkAction.CanView, R.string.permission__can_view),
            LinkButton(LinkAction.CanComment, R.string.permission__can_comment),
            LinkButton(LinkAction.CanEdit, R.string.permission__can_edit)
    )

    fun getObservableOnCollectionAction(): Observable<LinkAction> {
        return mSubjectOnLinkAction
    }

    enum class LinkAction {
        CanView, CanComment, CanEdit
    }

    private fun removeByAction(buttons: ArrayList<LinkButton>, action: LinkAction) {
        buttons.removeIf { button: LinkButton -> button.action == action }
    }

    fun setData(fileInfo: FileInfo) {
        mFileInfo = fileInfo
        buildActionSheet()
    }

    private fun buildActionSheet() {
        val textButtonGroups = ArrayList<List<SynoActionSheet.TextButton>>()
        // The order of textButtonsAction is kept in the sheet; a non-office file shows View and
        // then Edit.
        val buttons = ArrayList(textButtonsAction)
        if (!mFileInfo.isSynoOfficeFile) {
            removeByAction(buttons, LinkAction.CanComment)
        }

        textButtonGroups.add(buttons.map { linkButton: LinkButton -> linkButton.button })
        mActionSheet.setTextButtonGroups(textButtonGroups)
        mActionSheet.setShowStartView()
    }

    inner class LinkButton(val action: LinkAction, var textRes: Int) {
        /**
         * Builds a fresh TextButton on each read, with the label looked up at that time.
         */
        val button: SynoActionSheet.TextButton
            get() = SynoActionSheet.TextButton(
                    mContext.getString(textRes)
            ) {
                mSubjectOnLinkAction.onNext(action)
                mActionSheet.dismiss()
            }

    }
}
