/*
 * Checks CreateActionSheet, built from the activity with new ServerInfoManager and OfficeManager
 * instances. rowsOf reaches the private mActionSheet field of BaseFileActionSheet by reflection,
 * finds its text button group and turns each row that has a text view into a label and view pair.
 * The tests show the sheet, compare the labels in order, click a row and check what
 * observableOnCreateAction emitted.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.CreateAction
import com.zalvono.dsdrive.model.manager.OfficeManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import com.zalvono.sylibx.synoactionsheet.core.R as SheetR

/** The create sheet of a folder: its entries, the office group, and the action a tap picks. */
@RunWith(RobolectricTestRunner::class)
class CreateActionSheetTest {
    /**
     * The theme is applied after setup, so it takes effect for views inflated later, such as the
     * sheet's.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }

    /**
     * Each call builds a new sheet with new managers, so each sheet is built after the preferences
     * the test has just written.
     */
    private fun sheet() = CreateActionSheet(activity, ServerInfoManager(activity), OfficeManager(activity))

    /** The rows the sheet lays out, as shown: label and view. */
    private fun rowsOf(sheet: BaseFileActionSheet): List<Pair<String, View>> {
        // Reflection ties this helper to the field name mActionSheet; renaming the field breaks
        // these tests at run time, not at compile time.
        val field = BaseFileActionSheet::class.java.getDeclaredField("mActionSheet").apply { isAccessible = true }
        val group = (field.get(sheet) as SynoActionSheet).findViewById<LinearLayout>(SheetR.id.text_button_group_parent)
        // Rows without a textView are dropped by mapNotNull, so only labelled rows are counted.
        return (0 until group.childCount).map { group.getChildAt(it) }
            .mapNotNull { row -> row.findViewById<TextView>(SheetR.id.textView)?.let { it.text.toString() to row } }
    }

    @Test
    fun tappingAnEntryPicksItsAction() {
        val sheet = sheet()
        // test() subscribes before show, so the value emitted by the later click is captured.
        val picked = sheet.observableOnCreateAction.test()
        sheet.show(null)
        val rows = rowsOf(sheet)
        assertEquals(listOf(R.string.create_folder, R.string.upload_photo, R.string.upload_file, R.string.capture_photo,
            R.string.capture_video).map { activity.getString(it) }, rows.map { it.first })
        rows.first { it.first == activity.getString(R.string.upload_file) }.second.performClick()
        ShadowLooper.idleMainLooper()
        // assertValuesOnly also checks that no error or completion arrived.
        picked.assertValuesOnly(CreateAction.AddFiles)
    }

    @Test
    fun officeEntriesNeedTheServerAndTheOfficeSuite() {
        val servers = activity.getSharedPreferences(ServerInfoManager.PREFS_NAME, Context.MODE_PRIVATE)
        // The server flag alone still gives only the five base rows.
        servers.edit().putBoolean(ServerInfoManager.KEY_SUPPORT_CREATE_OFFICE, true).commit()
        val withoutSuite = sheet()
        withoutSuite.show(null)
        assertEquals(5, rowsOf(withoutSuite).size)

        activity.getSharedPreferences(OfficeManager.PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(OfficeManager.KEY_PROTOCOL_VERSION, "1").commit()
        val withSuite = sheet()
        val picked = withSuite.observableOnCreateAction.test()
        withSuite.show(null)
        val rows = rowsOf(withSuite)
        assertEquals(listOf(activity.getString(R.string.create_doc), activity.getString(R.string.create_sheet)),
            rows.drop(5).map { it.first })
        // The last row is the sheet entry, which should map to AddSynoSheet.
        rows.last().second.performClick()
        picked.assertValuesOnly(CreateAction.AddSynoSheet)
    }
}
