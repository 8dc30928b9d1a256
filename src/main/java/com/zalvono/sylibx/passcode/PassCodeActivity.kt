package com.zalvono.sylibx.passcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zalvono.sylibx.passcode.utils.PassCodeSettings

/**
 * The number pad and a row of dots, as the lock screen ([MODE_UNLOCK]: the right passcode closes it,
 * a wrong one is said so and cleared; back leaves the app instead of passing the lock) and for the
 * passcode's settings: set one (a new passcode twice), change it (the old one, then a new one
 * twice) or turn the lock off (the passcode). Those end with RESULT_OK once done.
 */
class PassCodeActivity : AppCompatActivity() {
    private val mEntered = StringBuilder()
    private lateinit var mDots: TextView
    private lateinit var mDescription: TextView
    private var mMode = MODE_UNLOCK
    private var mStep = STEP_CHECK
    /** The new passcode entered once, waiting for its confirmation. */
    private var mNewPassCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passcode)
        mMode = intent.getIntExtra(EXTRA_MODE, MODE_UNLOCK)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(when (mMode) {
            MODE_SET -> R.string.passcode_open_passcode
            MODE_CHANGE -> R.string.passcode_change_passcode
            MODE_TURN_OFF -> R.string.passcode_close_passcode
            else -> R.string.passcode_passcode
        })
        mDots = findViewById(R.id.dotbar)
        mDescription = findViewById(R.id.textView_description)
        showStep(if (mMode == MODE_SET) STEP_NEW else STEP_CHECK)
        NUMBER_IDS.forEachIndexed { digit, id ->
            findViewById<View>(id).setOnClickListener { onDigit(digit) }
        }
        findViewById<View>(R.id.delete).setOnClickListener {
            if (mEntered.isNotEmpty()) mEntered.setLength(mEntered.length - 1)
            showDots()
        }
        if (mMode == MODE_UNLOCK) {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    moveTaskToBack(true)
                }
            })
        } else {
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            toolbar.setNavigationOnClickListener { finish() }
        }
    }

    private fun onDigit(digit: Int) {
        mEntered.append(digit)
        showDots()
        if (mEntered.length < PASSCODE_LENGTH) return
        val code = mEntered.toString()
        when (mStep) {
            STEP_CHECK -> when {
                !PassCodeSettings.checkPassCode(code) -> showStep(STEP_CHECK, R.string.passcode_passcode_wrong)
                mMode == MODE_UNLOCK -> {
                    PassCodeObserver.getInstance().onUnlocked()
                    finish()
                }
                mMode == MODE_TURN_OFF -> {
                    PassCodeSettings.clearPassCode()
                    done()
                }
                else -> showStep(STEP_NEW)
            }
            STEP_NEW -> {
                mNewPassCode = code
                showStep(STEP_CONFIRM)
            }
            else -> if (code != mNewPassCode) {
                showStep(STEP_NEW, R.string.passcode_passcode_not_match)
            } else {
                PassCodeSettings.setPassCode(code)
                val said = if (mMode == MODE_SET) R.string.passcode_toast_passcode_set else R.string.passcode_toast_passcode_updated
                Toast.makeText(this, said, Toast.LENGTH_SHORT).show()
                done()
            }
        }
    }

    /** Asks for the step's passcode, or says [message] instead; the dots start empty. */
    private fun showStep(step: Int, message: Int? = null) {
        mStep = step
        mDescription.setText(message ?: when (step) {
            STEP_NEW -> R.string.passcode_enter_new_passcode
            STEP_CONFIRM -> R.string.passcode_confirm_passcode
            else -> if (mMode == MODE_CHANGE) R.string.passcode_enter_old_passcode else R.string.passcode_check_passcode
        })
        mEntered.setLength(0)
        showDots()
    }

    private fun done() {
        setResult(RESULT_OK)
        finish()
    }

    private fun showDots() {
        mDots.text = "\u25CF".repeat(mEntered.length) + "\u25CB".repeat(PASSCODE_LENGTH - mEntered.length)
    }

    companion object {
        const val PASSCODE_LENGTH = 4
        const val MODE_UNLOCK = 0
        const val MODE_SET = 1
        const val MODE_CHANGE = 2
        const val MODE_TURN_OFF = 3
        private const val EXTRA_MODE = "mode"
        private const val STEP_CHECK = 0
        private const val STEP_NEW = 1
        private const val STEP_CONFIRM = 2
        private val NUMBER_IDS = intArrayOf(
            R.id.number0, R.id.number1, R.id.number2, R.id.number3, R.id.number4,
            R.id.number5, R.id.number6, R.id.number7, R.id.number8, R.id.number9
        )

        /** The pad for one of the settings' jobs ([MODE_SET], [MODE_CHANGE], [MODE_TURN_OFF]). */
        @JvmStatic
        fun newIntent(context: Context, mode: Int): Intent =
            Intent(context, PassCodeActivity::class.java).putExtra(EXTRA_MODE, mode)
    }
}
