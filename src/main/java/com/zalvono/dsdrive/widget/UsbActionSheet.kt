/*
 * Wraps the base file action sheet for an external device: each show rebuilds it with a single
 * Eject button and a header holding the device icon, the current title and an information button.
 * Every press pushes its Action into a PublishSubject and then dismisses the sheet, so callers
 * react by subscribing to observableOnActionClick; only subscribers present at the time of the
 * click receive it.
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

class UsbActionSheet @Inject constructor(val mContext: Activity): BaseFileActionSheet(mContext) {
    private val mSubjectOnActionClick: Subject<Action> = PublishSubject.create()
    private var mTitle = ""
    private val mStyle = ActionSheetStyle.TextButton.Custom(R.style.actionSheetFontBlackPrimary, null)

    /**
     * Exposed as a plain Observable so callers cannot emit actions themselves.
     */
    val observableOnActionClick: Observable<Action>
        get() = mSubjectOnActionClick

    /**
     * Runs on every show so the header picks up the mTitle current at that moment.
     */
    private fun buildActionSheet() {
        listOf(
                Action.Eject
        ).map { ActionButton(it).button }
                .also { buttons -> mActionSheet.setTextButtonGroups(listOf(buttons)) }

        mActionSheet.setShowStartView()
        mActionSheet.setHeader(SynoActionSheet.Header(
                startView = ImageView(mContext).apply {
                    setImageResource(com.zalvono.dsdrive.R.drawable.ic_external_device_action_menu_title)
                },
                titleView = TextView(mContext).apply { text = mTitle },
                subtitleView = null,
                endIcon = ImageView(mContext).apply {
                    setImageResource(Action.Information.drawableRes)
                },
                endButtonClickListener = View.OnClickListener {
                    // The header's end button reports Information through the same path as the
                    // list buttons.
                    onClickAction(Action.Information)
                }
        ))
    }

    override fun show(view: View?) {
        buildActionSheet()
        super.show(view)
    }

    /**
     * The title must be set before show, because the header text is copied from mTitle when the
     * sheet is built.
     */
    fun show(view: View?, title: String) {
        mTitle = title
        show(view)
    }

    /**
     * Emits before dismissing; delivery to subscribers happens while the sheet is still open.
     */
    private fun onClickAction(action: Action) {
        mSubjectOnActionClick.onNext(action)
        mActionSheet.dismiss()
    }

    sealed class Action(val textRes: Int, val drawableRes: Int) {
        object Eject : Action(
                textRes = com.zalvono.dsdrive.R.string.action_eject,
                drawableRes = com.zalvono.dsdrive.R.drawable.ic_eject
        )

        object EjectDirectly : Action(
                textRes = com.zalvono.dsdrive.R.string.action_eject,
                drawableRes = com.zalvono.dsdrive.R.drawable.ic_eject
        )

        object Information : Action(
                textRes = com.zalvono.string.R.string.information,
                drawableRes = com.zalvono.dsdrive.R.drawable.ic_info
        )
    }

    inner class ActionButton(val action: Action) {
        /**
         * A getter, so every read builds a new button with new views.
         */
        val button: SynoActionSheet.TextButton
            get() = mContext.getString(action.textRes).run {
                SynoActionSheet.TextButton(this,
                        mStyle,
                        startView = ImageView(mContext).apply { setImageResource(action.drawableRes) },
                        endView = null,
                        buttonClickListener = View.OnClickListener { onClickAction(action) })
            }
    }
}
