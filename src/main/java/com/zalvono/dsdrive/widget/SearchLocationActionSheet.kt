/*
 * Shows a search-location picker with an "any location" option and, when the current folder label
 * differs from the app name string, a "current location" option that carries that label.
 * show(view, condition, current) has to run first: it stores the selected location and the label
 * that the button build reads. show(view) rebuilds the buttons every time, so the check mark
 * follows the latest stored selection. Tapping an option other than the selected one emits it on
 * observableOnLocationChange, and every tap dismisses the sheet.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.SearchCondition
import com.zalvono.sylibx.synoactionsheet.ActionSheetStyle
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class SearchLocationActionSheet @Inject constructor(val mContext: Activity) :
        BaseFileActionSheet(mContext) {

    /**
     * A PublishSubject replays nothing, so subscribers only receive choices made after they
     * subscribe.
     */
    private val mSubjectOnLocationChange: Subject<SearchCondition.LocationType> = PublishSubject.create()

    val observableOnLocationChange: Observable<SearchCondition.LocationType>
        get() = mSubjectOnLocationChange

    /**
     * When the current label equals this string, the Current option is left out and only Any is
     * offered.
     */
    private val mAnyLocation: String = mContext.getString(R.string.app_name)
    private var mLocation: SearchCondition.LocationType = SearchCondition.LocationType.Any
    /**
     * Stays null until show(view, condition, current) stores a label, and a plain show(view)
     * reuses the last stored label.
     */
    private var mCurrent: String? = null

    private fun buildActionSheet(current: String?) {
        val actions = mutableListOf<TypeButton>()

        actions.add(TypeButton(SearchCondition.LocationType.Any, mContext.getString(R.string.location_any), R.drawable.ic_all))
        // For example, with current "Photos" the button reads the current_location text followed
        // by " (Photos)".
        if (current != mAnyLocation) {
            val currentText = "${mContext.getString(R.string.current_location)} ($current)"
            actions.add(TypeButton(SearchCondition.LocationType.Current, currentText, R.drawable.ic_current_folder))
        }

        // All options go in one group, and the map creates fresh button views on each build.
        mActionSheet.setTextButtonGroups(listOf(actions.map { it.getButton() }))
        mActionSheet.setHeader(SynoActionSheet.Header(TextView(mContext).apply { this.setText(R.string.file_attribute_location) }, null))
    }

    override fun show(view: View?) {
        buildActionSheet(mCurrent)
        super.show(view)
    }

    fun show(view: View?, condition: SearchCondition, current: String) {
        // MyDrive is folded into Any so that only the two offered options can be checked, and
        // every other type marks Current.
        mLocation = when (condition.locationType) {
            SearchCondition.LocationType.Any, SearchCondition.LocationType.MyDrive -> SearchCondition.LocationType.Any
            else -> SearchCondition.LocationType.Current
        }
        mCurrent = current
        show(view)
    }

    inner class TypeButton(val location: SearchCondition.LocationType,
                           val text: String,
                           val icon: Int) {

        fun getButton(): SynoActionSheet.TextButton {
            val button = ActionSheetStyle.TextButton.Custom(R.style.actionSheetFontBlackPrimary, null)
            val leftView = ImageView(mContext).apply {
                setImageResource(icon)
            }
            // Only the option equal to mLocation gets the check icon on its right.
            val rightView = if (location == mLocation) {
                ImageView(mContext).apply {
                    this.setImageResource(R.drawable.icon_check)
                }
            } else {
                null
            }

            return SynoActionSheet.TextButton(text, button, leftView, rightView, View.OnClickListener {
                // Tapping the option that is already selected emits nothing and only closes the
                // sheet.
                if (location != mLocation) {
                    mSubjectOnLocationChange.onNext(location)
                }
                mActionSheet.dismiss()
            })
        }
    }
}
