/*
 * Shows a file-type filter sheet with five type buttons in one group. A second group holding a
 * Clear button appears only while a type other than Any is selected. show(view, searchCondition)
 * must run first, because it stores the selected type that the build reads for the check mark and
 * the Clear group. Picking a different type emits it on observableOnTypeChange, and Clear emits
 * Any. Every button dismisses the sheet.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.SearchCondition
import com.zalvono.sylibx.bee.fileicon.BeeFileIcon
import com.zalvono.sylibx.synoactionsheet.ActionSheetStyle
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class SearchTypeActionSheet @Inject constructor(private val mContext: Activity) :
        BaseFileActionSheet(mContext) {

    /**
     * A PublishSubject replays nothing, so only selections made after subscribing are delivered.
     */
    private val mSubjectOnTypeChange: Subject<SearchCondition.FileType> = PublishSubject.create()

    val observableOnTypeChange: Observable<SearchCondition.FileType>
        get() = mSubjectOnTypeChange

    /**
     * The list order sets the button order, and show also uses this list to decide which incoming
     * types count as a selection.
     */
    private val textButtonsAction = arrayListOf(
            TypeButton(SearchCondition.FileType.Folder, R.string.filetype_folder),
            TypeButton(SearchCondition.FileType.Document, R.string.filetype_document),
            TypeButton(SearchCondition.FileType.Image, R.string.filetype_photo),
            TypeButton(SearchCondition.FileType.Music, R.string.filetype_music),
            TypeButton(SearchCondition.FileType.Video, R.string.filetype_video)
    )
    /**
     * The Clear button and its icon view are created once, when the sheet is constructed, and the
     * same instances are reused on every build.
     */
    private val deleteButtonsAction = arrayListOf(
            SynoActionSheet.TextButton(mContext.getString(R.string.clear),
                    ActionSheetStyle.TextButton.Custom(R.style.actionSheetFontBlackPrimary, null),
                    ImageView(mContext).apply { this.setImageResource(R.drawable.ic_clear) },
                    onClick = View.OnClickListener {
                        // Emits Any without checking mFileType, since this button is only shown
                        // while some other type is selected.
                        mSubjectOnTypeChange.onNext(SearchCondition.FileType.Any)
                        mActionSheet.dismiss()
                    })
    )

    private var mFileType: SearchCondition.FileType = SearchCondition.FileType.Any

    private fun buildActionSheet() {
        val buttons = mutableListOf<List<SynoActionSheet.TextButton>>()
        buttons.add(textButtonsAction.map { it.getButton() })
        // With mFileType Any there is nothing to clear, so only the type group is shown.
        if (mFileType != SearchCondition.FileType.Any) {
            buttons.add(deleteButtonsAction)
        }
        mActionSheet.setTextButtonGroups(buttons)
        mActionSheet.setHeader(SynoActionSheet.Header(null, TextView(mContext).apply { this.setText(R.string.search_field_type) }, null))
    }

    override fun show(view: View?) {
        buildActionSheet()
        super.show(view)
    }

    fun show(view: View?, searchCondition: SearchCondition) {
        // A type not among the five buttons, such as Any, falls back to Any, which means no check
        // mark and no Clear group. For example, Video yields mFileType Video, so Video is checked
        // and Clear is shown.
        val selected = textButtonsAction.firstOrNull { it.fileType == searchCondition.fileType }
        mFileType = selected?.fileType ?: SearchCondition.FileType.Any
        show(view)
    }

    inner class TypeButton(val fileType: SearchCondition.FileType, var textRes: Int) {

        fun getButton(): SynoActionSheet.TextButton {
            // The label text and icons are resolved again on each build, because getButton runs
            // every time show rebuilds the sheet.
            val text = mContext.getString(textRes)
            val button = ActionSheetStyle.TextButton.Custom(R.style.actionSheetFontBlackPrimary, null)
            val leftView = ImageView(mContext).apply {
                // Each of the five listed types maps to its own file icon, and any other type gets
                // the generic icon.
                this.setImageResource(when (fileType) {
                    SearchCondition.FileType.Folder -> BeeFileIcon.folder.resourceId
                    SearchCondition.FileType.Document -> BeeFileIcon.synodoc.resourceId
                    SearchCondition.FileType.Image -> BeeFileIcon.image.resourceId
                    SearchCondition.FileType.Music -> BeeFileIcon.audio.resourceId
                    SearchCondition.FileType.Video -> BeeFileIcon.video.resourceId
                    else -> BeeFileIcon.others().resourceId
                })
            }
            // Only the button whose type equals mFileType gets the check icon.
            val rightView = if (fileType == mFileType) {
                ImageView(mContext).apply {
                    this.setImageResource(R.drawable.icon_check)
                }
            } else {
                null
            }

            return SynoActionSheet.TextButton(text, button, leftView, rightView, View.OnClickListener {
                // Reselecting the type that is already active emits nothing and just closes the
                // sheet.
                if (fileType != mFileType) {
                    mSubjectOnTypeChange.onNext(fileType)
                }
                mActionSheet.dismiss()
            })
        }
    }
}
