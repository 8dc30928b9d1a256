package com.zalvono.sylibx.passcode

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.zalvono.sylibx.passcode.utils.PassCodeSettings

/**
 * The lock screen: a number pad and a row of dots; the right passcode closes it, a wrong one is
 * said so and cleared. Back leaves the app instead of passing the lock.
 */
class PassCodeActivity : AppCompatActivity() {
    private val mEntered = StringBuilder()
    private lateinit var mDots: TextView
    private lateinit var mDescription: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passcode)
        findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.passcode_passcode)
        mDots = findViewById(R.id.dotbar)
        mDescription = findViewById(R.id.textView_description)
        mDescription.setText(R.string.passcode_check_passcode)
        NUMBER_IDS.forEachIndexed { digit, id ->
            findViewById<View>(id).setOnClickListener { onDigit(digit) }
        }
        findViewById<View>(R.id.delete).setOnClickListener {
            if (mEntered.isNotEmpty()) mEntered.setLength(mEntered.length - 1)
            showDots()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                moveTaskToBack(true)
            }
        })
        showDots()
    }

    private fun onDigit(digit: Int) {
        mEntered.append(digit)
        showDots()
        if (mEntered.length < PASSCODE_LENGTH) return
        if (PassCodeSettings.checkPassCode(mEntered.toString())) {
            PassCodeObserver.getInstance().onUnlocked()
            finish()
        } else {
            mDescription.setText(R.string.passcode_passcode_wrong)
            mEntered.setLength(0)
            showDots()
        }
    }

    private fun showDots() {
        mDots.text = "\u25CF".repeat(mEntered.length) + "\u25CB".repeat(PASSCODE_LENGTH - mEntered.length)
    }

    companion object {
        const val PASSCODE_LENGTH = 4
        private val NUMBER_IDS = intArrayOf(
            R.id.number0, R.id.number1, R.id.number2, R.id.number3, R.id.number4,
            R.id.number5, R.id.number6, R.id.number7, R.id.number8, R.id.number9
        )
    }
}
