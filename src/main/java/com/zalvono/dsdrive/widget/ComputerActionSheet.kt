/*
 * Presents a one-group action sheet holding only a Delete button, topped by a header with a
 * computer icon and a title the caller passes in. Callers subscribe to observableOnActionClick and
 * call show(anchorView, title); that saves the title, rebuilds header and buttons, and then defers
 * to the base class show. Each tap pushes its Action through a PublishSubject before dismissing
 * the sheet, so late subscribers miss earlier taps.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvono.bee.drive.cn.R
import com.zalvono.sylibx.synoactionsheet.ActionSheetStyle
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class ComputerActionSheet @Inject constructor(
    val mContext: Activity
) : BaseFileActionSheet(mContext) {
    /**
     * Each action pairs the label and icon of its button; only entries listed in buildActionSheet
     * are shown.
     */
    sealed class Action(
        @StringRes val textRes: Int,
        @DrawableRes val drawableRes: Int
    ) {
        object Delete : Action(com.zalvono.dsdrive.R.string.action_delete, com.zalvono.dsdrive.R.drawable.ic_delete)
    }

    private val mSubjectOnActionClick: Subject<Action> = PublishSubject.create()
    /**
     * Empty until show(anchorView, title) sets it, so the one-argument show alone leaves the
     * header text blank.
     */
    private var mTitle: String = ""
    private val mStyle = ActionSheetStyle.TextButton.Custom(R.style.actionSheetFontBlackPrimary, null)

    val observableOnActionClick: Observable<Action>
        get() = mSubjectOnActionClick

    private fun buildActionSheet() {
        val groups = listOf(listOf(Action.Delete))
        // The outer list maps to button groups and the inner list to buttons: one group, one
        // Delete button.
        mActionSheet.textButtonGroups = groups.map { it.map { item -> ActionButton(item).getButton() } }
        mActionSheet.setShowStartView()
        mActionSheet.header = SynoActionSheet.Header(
            ImageView(mContext).apply { setImageResource(com.zalvono.dsdrive.R.drawable.ic_computer_action_menu_title) },
            TextView(mContext).apply { text = mTitle },
            null
        )
    }

    /**
     * Runs on every show, so header text reflects the most recent title and views are created
     * anew.
     */
    override fun show(anchorView: View?) {
        buildActionSheet()
        super.show(anchorView)
    }

    fun show(anchorView: View, title: String) {
        // Set before show because buildActionSheet reads mTitle for the header.
        mTitle = title
        show(anchorView)
    }

    inner class ActionButton(val action: Action) {
        fun getButton(): SynoActionSheet.TextButton {
            return SynoActionSheet.TextButton(mContext.getString(action.textRes), mStyle,
                ImageView(mContext).apply { setImageResource(action.drawableRes) }, null) {
                // Publishes the action, then closes the sheet.
                mSubjectOnActionClick.onNext(action)
                mActionSheet.dismiss()
            }
        }
    }
}
