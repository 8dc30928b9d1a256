/*
 * A builder-style wrapper around an AlertDialog that shows either a spinner with a message or a
 * horizontal bar with a title, a count and a percentage. Setters store values or forward them to
 * the shared AlertDialog.Builder. show inflates the layout for the chosen style, keeps references
 * to its views, and creates and shows the dialog. Progress and format changes go through
 * updatePercent, which only reaches the views captured by the last show. Values set before show
 * therefore appear only after the next such change.
 */
package com.zalvono.sylibx.pdftool.view

import android.app.Activity
import android.content.DialogInterface
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.zalvono.sylibx.pdftool.R
import com.zalvono.sylibx.pdftool.databinding.PdfToolDialogProgressBinding
import com.zalvono.sylibx.pdftool.databinding.PdfToolDialogProgressHorizonBinding
import com.zalvono.sylibx.pdftool.utils.ObjectProvider

internal class CustomProgressDialog(private val activity: Activity) {
    /**
     * This builder is shared across show calls, so buttons and listeners set on it apply to every
     * dialog it creates.
     */
    private val builder: AlertDialog.Builder =
        ObjectProvider.provideAlertDialogBuilder(activity, R.style.PdfTool_AlertDialog)

    /**
     * These stay null until show inflates the matching layout, and updates made before then are
     * dropped.
     */
    private var messageView: TextView? = null
    private var progressNumber: TextView? = null
    private var progressPercent: TextView? = null
    private var progressBar: ProgressBar? = null

    private var message: String = ""
    /**
     * These are read only when show builds the dialog, so changing them afterwards does not affect
     * the dialog already on screen.
     */
    private var mIsIndeterminate: Boolean = false
    private var mCancelOnTouchOutside: Boolean = true
    private var mStyle: Style = Style.SPINNER
    private var mDialog: AlertDialog? = null

    val isShowing: Boolean
        get() = mDialog?.isShowing ?: false

    /**
     * Set the current progress.
     */
    var progress: Int = 0
        set(value) {
            field = value
            updatePercent()
        }

    /**
     * Set the maximum progress.
     * Default is 1.
     */
    var max: Int = 1

    /**
     * Set the format in which the progress should be displayed when [Style.HORIZONTAL]
     * Default is "%d / %d"
     *
     * @param format A format string containing format specifiers.
     * The first argument (%d) is assigned by the current progress [.getProgress],
     * the second argument (%d) is assigned by the max [.getMax]
     */
    var progressFormat: String = DEFAULT_PROGRESS_FORMAT
        set(value) {
            field = value
            updatePercent()
        }

    /**
     * Set the format in which the percentage should be displayed when [Style.HORIZONTAL]
     * Default is "%d %%"
     *
     * @param format A format string containing format specifiers.
     * The argument (%d) is assigned by how many percent completed
     */
    var percentFormat: String = DEFAULT_PERCENT_FORMAT
        set(value) {
            field = value
            updatePercent()
        }

    private fun updatePercent() {
        // Scales progress to 0..100 with float division, so progress 3 of max 8 gives 37.5, shown
        // as 37. A max of 0 gives Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
        val percent: Float = progress * 1.0f / max * PERCENT
        progressBar?.apply { this.progress = percent.toInt() }
        // Arguments are passed in a fixed order: progress, then max, then the percentage as an
        // Int. Custom formats must use matching integer specifiers.
        progressNumber?.text = String.format(progressFormat, progress, max)
        progressPercent?.text = String.format(percentFormat, percent.toInt())
    }

    fun show() {
        // Does nothing if the activity is finishing or already destroyed.
        if (activity.isDestroyed || activity.isFinishing) {
            return
        }

        if (mStyle == Style.HORIZONTAL) {
            val binding = PdfToolDialogProgressHorizonBinding.inflate(activity.layoutInflater)
            progressBar = binding.progress
                .apply { isIndeterminate = mIsIndeterminate }
            progressNumber = binding.progressNumber
            progressPercent = binding.progressPercent

            builder.setView(binding.root)
            // In horizontal style the message becomes the dialog title. messageView is not
            // assigned here, so updateMessage only changes spinner text.
            builder.setTitle(message)

        } else {
            val binding = PdfToolDialogProgressBinding.inflate(activity.layoutInflater)
            messageView = binding.message.apply { text = message }

            builder.setView(binding.root)
        }

        // Each call creates a new dialog from the builder and replaces mDialog without dismissing
        // the previous one.
        mDialog = builder.create()
            .apply {
                setCanceledOnTouchOutside(mCancelOnTouchOutside)
                show()
            }
    }

    fun dismiss() {
        mDialog?.dismiss()
    }

    fun setProgressStyle(style: Style): CustomProgressDialog {
        mStyle = style
        return this
    }

    /**
     * Changes the visible spinner text directly. Unlike setMessage, it leaves the stored message
     * that the next show uses unchanged.
     */
    fun updateMessage(@StringRes msgRes: Int) {
        messageView?.apply { text = activity.getString(msgRes) }
    }

    fun setMessage(@StringRes msgRes: Int): CustomProgressDialog {
        message = activity.getString(msgRes)
        return this
    }

    fun setMessage(msg: String): CustomProgressDialog {
        message = msg
        return this
    }

    fun setPositiveButton(@StringRes textRes: Int, listener: DialogInterface.OnClickListener)
            : CustomProgressDialog {
        builder.setPositiveButton(textRes, listener)
        return this
    }

    fun setNegativeButton(@StringRes textRes: Int, listener: DialogInterface.OnClickListener)
            : CustomProgressDialog {
        builder.setNegativeButton(textRes, listener)
        return this
    }

    fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener)
            : CustomProgressDialog {
        builder.setPositiveButton(text, listener)
        return this
    }

    fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener)
            : CustomProgressDialog {
        builder.setNegativeButton(text, listener)
        return this
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener): CustomProgressDialog {
        builder.setOnCancelListener(listener)
        return this
    }

    /**
     * This value is stored and applied to the dialog in show, whereas setCancelable goes straight
     * to the builder.
     */
    fun setCanceledOnTouchOutside(enable: Boolean): CustomProgressDialog {
        mCancelOnTouchOutside = enable
        return this
    }

    fun setCancelable(enable: Boolean): CustomProgressDialog {
        builder.setCancelable(enable)
        return this
    }

    fun setIndeterminate(indeterminate: Boolean): CustomProgressDialog {
        mIsIndeterminate = indeterminate
        return this
    }

    internal enum class Style {
        SPINNER, HORIZONTAL
    }

    companion object {
        private const val PERCENT: Int = 100

        /**
         * In the percent format, %% prints a literal percent sign after the number.
         */
        private const val DEFAULT_PROGRESS_FORMAT = "%d / %d"
        private const val DEFAULT_PERCENT_FORMAT = "%d %%"
    }
}
