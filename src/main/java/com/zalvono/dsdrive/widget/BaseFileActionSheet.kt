/*
 * Shared base for file action sheets. It owns the SynoActionSheet and two PublishSubjects: one for
 * the chosen FileAction and one for requests to show file info. Subclasses wrap each action in a
 * FileButton, keep the buttons in lists edited by the by-action helpers, and turn them into image
 * or text buttons. Those buttons' click handlers emit to the subjects and dismiss the sheet, and
 * show then displays the sheet on an anchor or on the activity content.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvono.dsdrive.model.data.FileAction
import com.zalvono.dsdrive.util.ObjectProvider
import com.zalvono.dsdrive.util.UdcEventUtil
import com.zalvono.dsdrive.util.doDispose
import com.zalvono.sylibx.synoactionsheet.ActionSheetStyle
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

open class BaseFileActionSheet(private val mContext: Activity) {
    /**
     * Holds the pending delayed show-info emission, so a new Info click can drop the previous one.
     */
    protected var mDisposableDelay: Disposable? = null
    protected val mActionSheet: SynoActionSheet = ObjectProvider.provideSynoActionSheet(mContext)
    protected val mSubjectOnFileAction = PublishSubject.create<FileAction>()
    fun getObservableOnFileAction(): Observable<FileAction> = mSubjectOnFileAction
    protected val mSubjectOnShowFileInfo = PublishSubject.create<Boolean>()
    fun getObservableOnShowFileInfo(): Observable<Boolean> = mSubjectOnShowFileInfo

    inner class FileButton(val fileAction: FileAction, @StringRes var textRes: Int, @DrawableRes var iconRes: Int = 0) {

        var isEnabled = true
        var displayText = ""
        /**
         * Set by any click, even on a disabled button. After that, this FileButton emits nothing,
         * so repeated taps are ignored.
         */
        private var isClicked = false

        private val isDeleteButton get() = fileAction == FileAction.Delete || fileAction == FileAction.DeletePermanently

        /**
         * A non-empty displayText overrides textRes.
         */
        private val text get() = if (displayText.isEmpty()) mContext.getString(textRes) else displayText

        /**
         * Builds a new ImageView and button on every access.
         */
        val imageButton: SynoActionSheet.ImageButton get() {
            val actionImage = ImageView(mContext)
            actionImage.setImageResource(iconRes)

            val actionImageButton = SynoActionSheet.ImageButton(actionImage, text, null) {
                if (isEnabled && !isClicked) {
                    mSubjectOnFileAction.onNext(fileAction)
                    mActionSheet.dismiss()
                }
                isClicked = true
            }
            actionImageButton.setDisable(!isEnabled)
            return actionImageButton
        }

        val textButton: SynoActionSheet.TextButton get() {
            // Red only for Delete or DeletePermanently with no icon. With an icon, these stay
            // black.
            val style = if (isDeleteButton && iconRes == 0) {
                ActionSheetStyle.TextButton.red
            } else {
                ActionSheetStyle.TextButton.black
            }

            var actionImage: ImageView? = null
            if (iconRes != 0) {
                actionImage = ImageView(mContext)
                actionImage.setImageResource(iconRes)
            }

            val textButton = SynoActionSheet.TextButton(text, style, actionImage, null) {
                if (isEnabled && !isClicked) {
                    if (fileAction == FileAction.Info) {
                        // Info bypasses mSubjectOnFileAction. The previous timer is handed to
                        // doDispose, and a new one emits true on mSubjectOnShowFileInfo on the
                        // main thread 240 ms later, after dismiss has already run.
                        doDispose(mDisposableDelay)
                        mDisposableDelay = Observable.timer(NEXT_ANIMATION_WAITING_TIME_MS, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    mSubjectOnShowFileInfo.onNext(true)
                                }
                        UdcEventUtil.logClickActionSheetActionMultipleSelect(fileAction)
                    } else {
                        mSubjectOnFileAction.onNext(fileAction)
                    }

                    mActionSheet.dismiss()
                }
                isClicked = true
            }

            textButton.setDisable(!isEnabled)

            return textButton
        }
    }

    /**
     * Linear scan that returns the first match, or null if none matches.
     */
    protected fun ArrayList<FileButton>.getByAction(fileAction: FileAction): FileButton? {
        for (e in this) {
            if (e.fileAction == fileAction) {
                return e
            }
        }

        return null
    }

    protected fun ArrayList<FileButton>.removeByAction(fileAction: FileAction) {
        // Removes every button with that action, not only the first.
        removeIf { btn -> btn.fileAction == fileAction }
    }

    /**
     * This function and the extension both compile to JVM methods taking (ArrayList, FileAction),
     * so distinct JVM names avoid a signature clash.
     */
    @JvmName("getByActionIn")
    protected fun getByAction(buttons: ArrayList<FileButton>, fileAction: FileAction) = buttons.getByAction(fileAction)

    @JvmName("removeByActionIn")
    protected fun removeByAction(buttons: ArrayList<FileButton>, fileAction: FileAction) = buttons.removeByAction(fileAction)

    /**
     * Show action sheet on the anchor view. Show on fullscreen when anchor view is null.
     */
    open fun show(anchor: View?) {
        // A null anchor falls back to the activity's android.R.id.content view.
        val decorView = anchor ?: mContext.findViewById(android.R.id.content)
        mActionSheet.showPopupWindow(decorView)
    }

    companion object {
        const val NEXT_ANIMATION_WAITING_TIME_MS = 240L
    }
}
