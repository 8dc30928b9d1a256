/*
 * An action sheet for a label that offers Edit and Remove. Tapping a button pushes the matching
 * LabelAction into a PublishSubject, exposed as observableOnLabelAction, and then dismisses the
 * sheet. show rebuilds the single button group on every call before handing over to the base
 * sheet. Subscribers receive only actions emitted after they subscribe.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvono.dsdrive.R
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class LabelActionSheet @Inject constructor(private val mContext: Activity) : BaseFileActionSheet(mContext) {
    val observableOnLabelAction: Observable<LabelAction>
        get() = mSubjectOnLabelAction
    private val mSubjectOnLabelAction: Subject<LabelAction> = PublishSubject.create()

    enum class LabelAction {
        Edit,
        Remove
    }

    /**
     * An inner class, so each button can reach the activity, the subject and the base class's
     * mActionSheet.
     */
    inner class LabelButton (private val labelAction: LabelAction, @StringRes var textRes: Int, @DrawableRes var iconRes: Int) {
        /**
         * Each read of this getter builds a new TextButton and ImageView. As a result, every
         * buildActionSheet call hands the sheet fresh views.
         */
        val button: SynoActionSheet.TextButton
            get() = SynoActionSheet.TextButton(
                    mContext.getString(textRes),
                    view = ImageView(mContext).apply {
                        setImageResource(iconRes)
                    },
                    action = {
                        mSubjectOnLabelAction.onNext(labelAction)
                        mActionSheet.dismiss()
                    }
            )
    }

    /**
     * Edit comes first and Remove second within the one group built below.
     */
    private val textButtonsAction = arrayListOf(
            LabelButton (
                    labelAction = LabelAction.Edit,
                    textRes = R.string.edit_label,
                    iconRes = R.drawable.ic_editlabel),
            LabelButton(
                    labelAction = LabelAction.Remove,
                    textRes = R.string.remove_label,
                    iconRes = R.drawable.ic_delete)
    )

    private fun buildActionSheet() {
        val groups: MutableList<List<SynoActionSheet.TextButton>> = arrayListOf()
        groups.add(textButtonsAction.map { it.button })
        mActionSheet.setTextButtonGroups(groups)
        mActionSheet.setShowStartView()
    }

    /**
     * The buttons are set on the sheet before the base class shows it.
     */
    override fun show(anchor: View?) {
        buildActionSheet()
        super.show(anchor)
    }
}
