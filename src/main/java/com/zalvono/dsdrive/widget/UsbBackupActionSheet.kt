/*
 * Action sheet with a single Delete button under a header showing a USB icon and the title. The
 * sheet is rebuilt on each show, and pressing Delete emits the action to observableOnActionClick
 * subscribers and then dismisses the sheet; the header has no end button.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalvono.bee.drive.cn.R
import com.zalvono.sylibx.synoactionsheet.ActionSheetStyle
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class UsbBackupActionSheet @Inject constructor(
    val mContext: Activity
) : BaseFileActionSheet(mContext) {

    /**
     * PublishSubject keeps no history, so a subscriber added after a click does not receive it.
     */
    private val mSubjectOnActionClick: Subject<Action> = PublishSubject.create()
    private var mTitle = ""
    private val mStyle = ActionSheetStyle.TextButton.Custom(R.style.actionSheetFontBlackPrimary, null)

    val observableOnActionClick: Observable<Action>
        get() = mSubjectOnActionClick

    private fun buildActionSheet() {
        listOf(
            Action.Delete
        ).map { ActionButton(it).button }
            .also { buttons -> mActionSheet.setTextButtonGroups(listOf(buttons)) }

        mActionSheet.setShowStartView()
        mActionSheet.setHeader(
            SynoActionSheet.Header(
                startView = ImageView(mContext).apply {
                    setImageResource(com.zalvono.dsdrive.R.drawable.ic_usb_action_menu_title)
                },
                titleView = TextView(mContext).apply { text = mTitle },
                subtitleView = null,
            )
        )
    }

    override fun show(view: View?) {
        buildActionSheet()
        super.show(view)
    }

    /**
     * Sets the title first because buildActionSheet, called from show, copies mTitle into a new
     * TextView.
     */
    fun show(view: View?, title: String) {
        mTitle = title
        show(view)
    }

    sealed class Action(val textRes: Int, val drawableRes: Int) {
        object Delete : Action(
            textRes = com.zalvono.dsdrive.R.string.action_delete,
            drawableRes = com.zalvono.dsdrive.R.drawable.ic_delete
        )
    }

    inner class ActionButton(val action: Action) {
        /**
         * Each read creates a fresh button; its click handler emits the action synchronously and
         * then dismisses the sheet.
         */
        val button: SynoActionSheet.TextButton
            get() = mContext.getString(action.textRes).run {
                SynoActionSheet.TextButton(this,
                    mStyle,
                    startView = ImageView(mContext).apply {
                        setImageResource(action.drawableRes)
                    },
                    endView = null,
                    buttonClickListener = View.OnClickListener {
                        mSubjectOnActionClick.onNext(action)
                        mActionSheet.dismiss()
                    })
            }
    }
}
