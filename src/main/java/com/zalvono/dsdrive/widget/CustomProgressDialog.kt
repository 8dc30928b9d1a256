/*
 * Wraps an AlertDialog builder to show either a spinner with a message or a horizontal bar with
 * count and percent text. The setters either configure the builder or store fields, and return
 * this for chaining. show() inflates the layout for the chosen style, keeps its views, and creates
 * and shows the dialog. Changing progress or a format pushes the values into those views through
 * updatePercent. show() itself does not call it, so values set before show() appear only at the
 * next such change.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import android.content.DialogInterface
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zalvono.dsdrive.databinding.DialogProgressBinding
import com.zalvono.dsdrive.databinding.DialogProgressHorizonBinding
import com.zalvono.dsdrive.util.ObjectProvider

class CustomProgressDialog(private val activity: Activity) {
    private val builder: AlertDialog.Builder = ObjectProvider.provideAlertDialogBuilder(activity)
    private var mStyle = Style.SPINNER

    private var progressBar: ProgressBar? = null
    private var progressNumber: TextView? = null
    private var progressPercent: TextView? = null
    private var messageView: TextView? = null

    private var message: String = ""
    private var mDialog: AlertDialog? = null
    private var mCancelOnTouchOutside = true
    /**
     * False until show() has created a dialog.
     */
    val isShowing: Boolean
        get() = mDialog?.isShowing ?: false

    private var mIsIndeterminate = false

    /**
     * Assigning max alone does not refresh the views; it takes effect at the next progress or
     * format change.
     */
    var max: Int = 1

    var progressFormat: String = DEFAULT_PROGRESS_FORMAT
        set(value) {
            field = value
            updatePercent()
        }

    var percentFormat: String = DEFAULT_PERCENT_FORMAT
        set(value) {
            field = value
            updatePercent()
        }

    var progress: Int = 0
        set(value) {
            field = value
            updatePercent()
        }

    private fun updatePercent() {
        // For example, progress 3 and max 4 give 3 / 4 * 100 = 75.0, shown as "3 / 4" and "75 %".
        // With max 0, float division gives Infinity, or NaN when progress is 0, and toInt turns
        // these into Int.MAX_VALUE or 0.
        val percentF = progress * 1.0f / max * PERCENT
        progressBar?.max = max
        progressBar?.progress = progress
        progressNumber?.text = String.format(progressFormat, progress, max)
        progressPercent?.text = String.format(percentFormat, percentF.toInt())
    }

    fun show() {
        // Showing a dialog on a dead activity would fail, so the call does nothing instead.
        if (activity.isDestroyed || activity.isFinishing) return

        // In horizontal style the message becomes the dialog title; in spinner style it goes into
        // the body text.
        if (mStyle == Style.HORIZONTAL) {
            val binding = DialogProgressHorizonBinding.inflate(activity.layoutInflater)
            val progress = binding.progress
            progress.isIndeterminate = mIsIndeterminate

            progressBar = progress
            progressNumber = binding.progressNumber
            progressPercent = binding.progressPercent

            builder.setView(binding.root)
            builder.setTitle(message)
        } else {
            val binding = DialogProgressBinding.inflate(activity.layoutInflater)
            val message = binding.message
            message.text = this.message
            messageView = message
            builder.setView(binding.root)
        }

        // The same builder is reused on each show, so buttons and listeners set earlier carry
        // over. mDialog always points at the newest dialog.
        val dialog = builder.create().also { mDialog = it }
        dialog.setCanceledOnTouchOutside(mCancelOnTouchOutside)
        dialog.show()
    }

    fun dismiss() {
        mDialog?.dismiss()
    }

    fun setProgressStyle(style: Style): CustomProgressDialog {
        mStyle = style
        return this
    }

    /**
     * Has no effect before show() or in horizontal style, because messageView is then null.
     */
    fun updateMessage(msgRes: Int) {
        messageView?.text = activity.getString(msgRes)
    }

    /**
     * Stored only, and used at the next show().
     */
    fun setMessage(msgRes: Int): CustomProgressDialog {
        message = activity.getString(msgRes)
        return this
    }

    fun setMessage(msg: String): CustomProgressDialog {
        message = msg
        return this
    }

    fun setPositiveButton(textRes: Int, listener: DialogInterface.OnClickListener): CustomProgressDialog {
        builder.setPositiveButton(textRes, listener)
        return this
    }

    fun setNegativeButton(textRes: Int, listener: DialogInterface.OnClickListener): CustomProgressDialog {
        builder.setNegativeButton(textRes, listener)
        return this
    }

    fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener): CustomProgressDialog {
        builder.setPositiveButton(text, listener)
        return this
    }

    fun setNegativeButton(text: String, listener: DialogInterface.OnClickListener): CustomProgressDialog {
        builder.setNegativeButton(text, listener)
        return this
    }


    fun setOnCancelListener(listener: DialogInterface.OnCancelListener): CustomProgressDialog {
        builder.setOnCancelListener(listener)
        return this
    }

    /**
     * Stored and applied in show(), unlike setCancelable, which goes to the builder at once.
     */
    fun setCanceledOnTouchOutside(enable: Boolean): CustomProgressDialog {
        mCancelOnTouchOutside = enable
        return this
    }


    fun setCancelable(enable: Boolean): CustomProgressDialog {
        builder.setCancelable(enable)
        return this
    }

    /**
     * Only read in horizontal style, when show() inflates the progress bar.
     */
    fun setIndeterminate(indeterminate:Boolean): CustomProgressDialog {
        mIsIndeterminate = indeterminate
        return this
    }

    enum class Style {
        SPINNER,
        HORIZONTAL
    }

    companion object {
        private const val DEFAULT_PROGRESS_FORMAT = "%d / %d"
        /**
         * The "%%" prints a literal percent sign after the number.
         */
        private const val DEFAULT_PERCENT_FORMAT = "%d %%"
        private const val PERCENT = 100
    }
}
