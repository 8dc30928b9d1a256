/*
 * Builds and shows an action sheet of create, upload and capture choices, and reports the chosen
 * one to subscribers as a CreateAction. Every call to show rebuilds the button groups. The first
 * group always holds the five basic actions. A second group with the two office-file actions is
 * added only when both the server and the office editor report support. Tapping a button emits its
 * action on a subject exposed as observableOnCreateAction, then dismisses the sheet.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.CreateAction
import com.zalvono.dsdrive.model.manager.OfficeManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.sylibx.synoactionsheet.ActionSheetStyle
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class CreateActionSheet @Inject constructor(
    private val mContext: Activity,
    private val mServerInfoManager: ServerInfoManager,
    private val mOfficeManager: OfficeManager
) : BaseFileActionSheet(mContext) {
    private val buttons = arrayListOf(
        CreateButton(CreateAction.CreateFolder, R.string.create_folder, R.drawable.ic_create_folder),
        CreateButton(CreateAction.AddPhotos, R.string.upload_photo, R.drawable.ic_photo),
        CreateButton(CreateAction.AddFiles, R.string.upload_file, R.drawable.ic_upload),
        CreateButton(CreateAction.TakePhoto, R.string.capture_photo, R.drawable.ic_camera)
        ,
        CreateButton(CreateAction.TakeVideo, R.string.capture_video, R.drawable.ic_record))

    private val buttonsOffice = arrayListOf(
        CreateButton(CreateAction.AddSynoDoc, R.string.create_doc, com.zalvono.sylib.ui3.R.drawable.icon_synodoc, true),
        CreateButton(CreateAction.AddSynoSheet, R.string.create_sheet, com.zalvono.sylib.ui3.R.drawable.icon_synosheet, true)
    )


    /**
     * Read again on every build, so a change in either manager's flag shows up the next time the
     * sheet is shown.
     */
    private val supportCreateSynoOfficeFile: Boolean
        get() = mServerInfoManager.isCreateSynoOfficeFileSupport && mOfficeManager.isSupportSheetDocEditor


    /**
     * A PublishSubject keeps no backlog, so a tap made while nothing is subscribed is not
     * delivered later.
     */
    private val mSubjectOnCreateAction: Subject<CreateAction> = PublishSubject.create<CreateAction>()

    /**
     * Typed as Observable so callers can subscribe but cannot push actions themselves.
     */
    val observableOnCreateAction: Observable<CreateAction>
        get() = mSubjectOnCreateAction


    /**
     * Mapping calls the textButton getter, so each build creates fresh views. The order of groups
     * added here is the order they appear in the sheet.
     */
    private fun buildActionSheet() {
        val items = buttons.map { it.textButton }

        val groups = arrayListOf<List<SynoActionSheet.TextButton>>()
        groups.add(items)
        if (supportCreateSynoOfficeFile) {
            val items2 = buttonsOffice.map { it.textButton }
            groups.add(items2)
        }

        mActionSheet.setTextButtonGroups(groups)
        mActionSheet.header = SynoActionSheet.Header(TextView(mContext).apply {
            setText(R.string.title_add_beedrive)
        })
    }


    /**
     * An inner class so each button can reach the outer activity, subject and sheet. isColorButton
     * selects the custom font style instead of the default black one.
     */
    inner class CreateButton(private val createAction: CreateAction, var textRes: Int, var iconRes: Int = 0, private val isColorButton: Boolean = false) {

        /**
         * Builds a new ImageView and TextButton on every access rather than caching them.
         */
        val textButton: SynoActionSheet.TextButton
            get() {
                val iconView = ImageView(mContext).apply {
                    setImageResource(iconRes)
                }
                
                val textButtonStyle = if (isColorButton) ActionSheetStyle.TextButton.Custom(com.zalvono.bee.drive.cn.R.style.actionSheetFontBlackPrimary, null)
                    else ActionSheetStyle.TextButton.black
                    
                // The click emits the action before dismissing, so subscribers see the action even
                // if dismissal triggers other callbacks.
                return SynoActionSheet.TextButton(
                    mContext.getString(textRes),
                    textButtonStyle,
                    iconView,
                    onClick = {
                        mSubjectOnCreateAction.onNext(createAction)
                        mActionSheet.dismiss()
                    }
                )
            }
    }

    /**
     * The sheet is rebuilt before the base class shows it, so it reflects the current support
     * flags.
     */
    override fun show(view: View?) {
        buildActionSheet()
        super.show(view)
    }
}
