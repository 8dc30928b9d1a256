/*
 * Checks InsetsHelper and the applyWindowInsets extension on a view binding. Each test dispatches
 * one fixed WindowInsetsCompat straight to a view with ViewCompat. The tests cover which activity
 * themes go edge to edge, padding added to a view's own padding on chosen sides, margin mode, and
 * consumed insets that never reach children.
 */
package com.zalvono.sylibx.ui.style

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.databinding.DialogEnterPasswordBinding
import com.zalvono.dsdrive.util.applyWindowInsets
import com.zalvono.sylib.widget.SyEditTextTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InsetsHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each side gets its own value (left 10, top 20, right 30, bottom 40), so every assertion
     * shows which side a number came from.
     */
    private val bars = WindowInsetsCompat.Builder()
        .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 20, 30, 40)).build()

    /**
     * Returns its four arguments as a list in left, top, right, bottom order; the receiver is not
     * read.
     */
    private fun View.sides(l: Int, t: Int, r: Int, b: Int) = listOf(l, t, r, b)

    /**
     * The theme is set before setup, while it can still take effect.
     */
    private fun screen(theme: Int) = Robolectric.buildActivity(AppCompatActivity::class.java)
        .also { it.get().setTheme(theme) }.setup().get()

    @Test
    fun onlyFullScreenWindowsGoEdgeToEdge() {
        // The full-screen AppTheme must apply insets; the AppTheme_Popup window must not.
        assertTrue(InsetsHelper.shouldApplyInsets(screen(R.style.AppTheme)))
        assertFalse(InsetsHelper.shouldApplyInsets(screen(R.style.AppTheme_Popup)))
    }

    @Test
    fun bindingRootIsPaddedOnTheChosenSidesOverItsOwnPadding() {
        val binding = DialogEnterPasswordBinding.inflate(SyEditTextTest.inflater())
        binding.root.setPadding(2, 2, 2, 2)
        var seen: Insets? = null
        binding.applyWindowInsets(InsetsHelper.Direction.BOTTOM) { seen = it }
        ViewCompat.dispatchApplyWindowInsets(binding.root, bars)
        val r = binding.root
        // Only the bottom grows: its own 2 plus the bar's 40 gives 42. The other sides keep their
        // own 2.
        assertEquals(r.sides(2, 2, 2, 42), listOf(r.paddingLeft, r.paddingTop, r.paddingRight, r.paddingBottom))
        // The callback gets the whole system-bar insets, not only the chosen bottom side.
        assertEquals(Insets.of(10, 20, 30, 40), seen)
    }

    @Test
    fun marginModeMovesTheViewInstead() {
        val view = View(context)
        // Margin mode needs MarginLayoutParams, which the FrameLayout parent supplies.
        FrameLayout(context).addView(view, FrameLayout.LayoutParams(5, 5).apply { setMargins(1, 1, 1, 1) })
        InsetsHelper.applyWindowInsets(view, InsetsHelper.Direction.ALL, InsetsHelper.Mode.MARGIN)
        ViewCompat.dispatchApplyWindowInsets(view, bars)
        val lp = view.layoutParams as ViewGroup.MarginLayoutParams
        // Each margin of 1 grows by its bar: 1 + 10 = 11, 1 + 20 = 21, 1 + 30 = 31, 1 + 40 = 41.
        // The padding is left alone.
        assertEquals(listOf(11, 21, 31, 41), listOf(lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin))
        assertEquals(0, view.paddingTop)
    }

    @Test
    fun consumedInsetsDoNotReachChildren() {
        val parent = FrameLayout(context)
        val child = View(context)
        parent.addView(child)
        var childGotInsets = false
        ViewCompat.setOnApplyWindowInsetsListener(child) { _, insets -> childGotInsets = true; insets }
        // With the last argument true, the parent takes its top inset of 20 as padding, and the
        // child's listener must never run.
        InsetsHelper.applyWindowInsets(parent, InsetsHelper.Direction.TOP, null, true)
        ViewCompat.dispatchApplyWindowInsets(parent, bars)
        assertEquals(20, parent.paddingTop)
        assertFalse(childGotInsets)
    }
}
