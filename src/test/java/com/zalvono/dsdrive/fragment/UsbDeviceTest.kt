package com.zalvono.dsdrive.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.activity.BaseNavigationActivity
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.transfers.SignedInAppRule
import java.nio.file.Files
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServerRule

/**
 * The server's USB devices in the signed-in app's file list: a device's more button opens its
 * sheet, whose information shows the device's page and whose eject takes it out of the list.
 */
@RunWith(RobolectricTestRunner::class)
class UsbDeviceTest {
    @get:Rule
    val server = StubServerRule()

    @get:Rule
    val signedIn = SignedInAppRule(server)

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The device's row's more button; its sheet's content. */
    private fun openSheet(main: FragmentActivity, list: FileBrowserFragment, name: String): View {
        val rows = views(list.requireView()).filterIsInstance<RecyclerView>().single { it.id == R.id.file_list }
        val row = views(rows).first { view -> view.parent === rows && views(view).any { it is TextView && it.text == name } }
        row.findViewById<View>(R.id.more_button).performClick()
        AppStart.idle()
        return shadowOf(main.application).latestPopupWindow.contentView
    }

    @Test
    fun deviceInformationAndEject() {
        val usb = server.data().resolveSibling(server.data().fileName.toString() + ".usb")
        Files.createDirectories(usb.resolve("Stick").resolve("usbshare1"))
        val main = signedIn.signIn() as FragmentActivity
        // The USB source's list, as a tab shows its source.
        val list = FileBrowserFragment.newInstance(DataSource.generateInstanceForUsb())
        main.supportFragmentManager.beginTransaction()
            .replace(R.id.main_content, list, BaseNavigationActivity.FRAGMENT_TAG__BASE).commit()
        assertTrue(AppStart.waitFor { AppStart.visibleTexts(main).contains("Stick") })

        // Information: the sheet's header icon opens the device's page over the list.
        views(openSheet(main, list, "Stick")).last { it is ImageView && it.hasOnClickListeners() }.performClick()
        assertTrue(AppStart.waitFor { main.supportFragmentManager.fragments.any { it is UsbFragment } })
        val page = main.supportFragmentManager.fragments.filterIsInstance<UsbFragment>().single()
        assertTrue(AppStart.waitFor { views(page.requireView()).any { it is TextView && it.isShown && it.text == "Stick" } })
        main.supportFragmentManager.popBackStack()
        AppStart.idle()

        // Eject: the server lets the device go and the list no longer shows it.
        var eject: View? = views(openSheet(main, list, "Stick")).first { it is TextView && it.text == main.getString(R.string.action_eject) }
        while (eject != null && !eject.hasOnClickListeners()) eject = eject.parent as? View
        eject!!.performClick()
        assertTrue(AppStart.waitFor { views(list.requireView()).none { it is TextView && it.isShown && it.text == "Stick" } })
    }
}
