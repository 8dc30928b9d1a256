/*
 * Checks that the password field from the enter-password dialog binding measures its text with a
 * supplied length checker rather than by counting characters. A checker that returns the UTF-8
 * byte count is installed with a maximum of four, and validity is read after each setText.
 */
package com.zalvono.sylib.widget

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import com.rengwuxian.materialedittext.validation.METLengthChecker
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.DialogEnterPasswordBinding
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SyEditTextTest {
    companion object {
        /**
         * Inflates with the app's theme applied over the application context.
         */
        fun inflater(): LayoutInflater =
            LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    }

    @Test
    fun passwordFieldCountsWithTheGivenLengthChecker() {
        val password = DialogEnterPasswordBinding.inflate(inflater()).editPassword
        password.setMaxCharacters(4)
        // Counts bytes of UTF-8, so two accented letters already take four.
        password.setLengthChecker(object : METLengthChecker() {
            override fun getLength(text: CharSequence?) = text.toString().toByteArray().size
        })
        password.setText("éé")
        assertTrue(password.isCharactersCountValid)
        // "ééa" is 2 + 2 + 1 = 5 bytes, one over the maximum, though it is only three characters.
        password.setText("ééa")
        assertFalse(password.isCharactersCountValid)
    }
}
