/*
 * Checks FileActionSheet for one item and FileMultipleActionSheet for a selection. Both are wired
 * through their generated MembersInjector classes. They share one interpreter, one type
 * interpreter, one ServerInfoManager and a UseCase that reports no sharing token; the single sheet
 * also gets a FileIconHelper injected the same way. Each test sets data, either as a
 * FileNavigationPath or as a source, a list and a category. It then reads the labels of one button
 * group through rows and, where a tap is tested, asserts what the sheet's file-action observable
 * emitted.
 */
package com.zalvono.dsdrive.widget

import android.app.Activity
import android.preference.PreferenceManager
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.facebook.drawee.backends.pipeline.Fresco
import com.zalvono.dsdrive.R
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.DriveCategory
import com.zalvono.dsdrive.model.data.FileAction
import com.zalvono.dsdrive.model.data.FileCapabilities
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.FileNavigationPath
import com.zalvono.dsdrive.model.folder.DriveFileEntryInterpreter
import com.zalvono.dsdrive.model.helper.FileActionInterpreter
import com.zalvono.dsdrive.model.helper.FileIconHelper
import com.zalvono.dsdrive.model.helper.FileIconHelper_MembersInjector
import com.zalvono.dsdrive.model.helper.FileTypeInterpreter
import com.zalvono.dsdrive.model.manager.OfficeManager
import com.zalvono.dsdrive.model.manager.OfflineManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.model.preference.PreferenceUtilities
import com.zalvono.dsdrive.model.repository.FileRepositoryNet
import com.zalvono.dsdrive.model.usecase.UseCase
import com.zalvono.sylib.ui3.util.FileInfoHelper
import com.zalvono.sylibx.synoactionsheet.SynoActionSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.zalvono.sylibx.synoactionsheet.core.R as SheetR

/** The action sheets of one file and of a selection: which entries show, and what a tap picks. */
@RunWith(RobolectricTestRunner::class)
class FileSheetsTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(R.style.AppTheme) }
    /**
     * Reports that there is no sharing token; both kinds of sheet receive this same object.
     */
    private val useCase = object : UseCase {
        override fun isWithSharingToken() = false
        override fun getSharingToken() = ""
    }
    private val interpreter = FileActionInterpreter()
    private val types = FileTypeInterpreter(FileInfoHelper.getInstance())
    private val servers = ServerInfoManager(activity)

    @Before
    fun setUp() {
        // Runs before each test, so Fresco is set up before any sheet or icon helper is made.
        Fresco.initialize(activity, null, null, false)
    }

    private fun singleSheet(): FileActionSheet {
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val icons = FileIconHelper()
        // The providers must follow the parameter order of the generated create method; each
        // lambda is called when members are injected.
        FileIconHelper_MembersInjector.create({ DriveFileEntryInterpreter() }, { FileRepositoryNet() },
            { FileInfoHelper.getInstance() }, { PreferenceUtilities(prefs, RxSharedPreferences.create(prefs)) }).injectMembers(icons)
        return FileActionSheet(activity).also {
            // As with the icon helper, the argument order is set by the generated create method,
            // not by meaning.
            FileActionSheet_MembersInjector.create({ interpreter }, { servers }, { OfficeManager(activity) }, { OfflineManager() },
                { useCase }, { icons }, { DriveFileEntryInterpreter() }, { types }).injectMembers(it)
        }
    }

    private fun multipleSheet() = FileMultipleActionSheet(activity).also {
        FileMultipleActionSheet_MembersInjector.create({ OfflineManager() }, { useCase }, { servers }, { interpreter }, { types })
            .injectMembers(it)
    }

    /**
     * Every file is a plain document that can be read, deleted and downloaded; only the rename
     * right varies.
     */
    private fun file(name: String, canRename: Boolean = true) = FileInfo().apply {
        this.name = name
        type = FileInfo.Type.file
        contentType = FileInfo.ContentType.Document
        capabilities = FileCapabilities(canRead = true, canRename = canRename, canDelete = true, canDownload = true)
    }

    /** The rows the sheet shows under [groupId], as label and view. */
    private fun rows(sheet: BaseFileActionSheet, groupId: Int): List<Pair<String, View>> {
        // rows shows the sheet itself, so each test calls it only after setData.
        sheet.show(null)
        val field = BaseFileActionSheet::class.java.getDeclaredField("mActionSheet").apply { isAccessible = true }
        val group = (field.get(sheet) as SynoActionSheet).findViewById<LinearLayout>(groupId)
        return (0 until group.childCount).map { group.getChildAt(it) }
            .mapNotNull { row -> row.findViewById<TextView>(SheetR.id.textView)?.let { it.text.toString() to row } }
    }

    private fun labels(vararg ids: Int) = ids.map { activity.getString(it) }

    @Test
    fun aFileInMyDriveOffersItsActionsAndATapPicksOne() {
        val sheet = singleSheet()
        val picked = sheet.getObservableOnFileAction().test()
        // The category, the third argument, is null for a plain My Drive listing.
        sheet.setData(FileNavigationPath(file("notes.txt"), DataSource.generateInstanceForMyDrive(false), null))
        // The image group is compared in exact order. The text group below is checked with
        // containsAll, so its order and any extra entries are not asserted.
        assertEquals(labels(R.string.file_action_star, R.string.file_action_offline_access, R.string.file_action_label,
            R.string.file_action_move_to), rows(sheet, SheetR.id.image_button_group_parent).map { it.first })
        val text = rows(sheet, SheetR.id.text_button_group_parent)
        assertTrue(text.map { it.first }.containsAll(labels(R.string.file_action_copy_to, R.string.file_action_rename,
            R.string.file_action_send_a_copy, R.string.file_action_download, R.string.file_action_delete)))
        text.first { it.first == activity.getString(R.string.file_action_rename) }.second.performClick()
        picked.assertValuesOnly(FileAction.Rename)
    }

    @Test
    fun singleFileRules() {
        // Without the rename right the item can't be moved or renamed.
        val locked = singleSheet()
        // The same file without the rename right; both groups are joined, so neither move nor
        // rename may appear in either one.
        locked.setData(FileNavigationPath(file("notes.txt", canRename = false), DataSource.generateInstanceForMyDrive(false), null))
        val lockedLabels = rows(locked, SheetR.id.image_button_group_parent).map { it.first } +
            rows(locked, SheetR.id.text_button_group_parent).map { it.first }
        assertFalse(lockedLabels.contains(activity.getString(R.string.file_action_move_to)))
        assertFalse(lockedLabels.contains(activity.getString(R.string.file_action_rename)))

        // In the recycle bin: download, then restore and delete for good; nothing else.
        val removed = singleSheet()
        // A recycle-bin listing: the removed source flag together with the Removed category.
        removed.setData(FileNavigationPath(file("notes.txt"), DataSource.generateInstanceForMyDrive(true), DriveCategory.Removed))
        assertEquals(labels(R.string.file_action_download, R.string.file_action_restore, R.string.file_action_delete),
            rows(removed, SheetR.id.text_button_group_parent).map { it.first })
        // The image group is empty here, while the text group holds exactly three rows in the
        // order above.
        assertEquals(0, rows(removed, SheetR.id.image_button_group_parent).size)
    }

    @Test
    fun severalFilesAreArchivedAndSentUnlessOneIsWatermarked() {
        val myDrive = DataSource.generateInstanceForMyDrive(false)
        val sheet = multipleSheet()
        val picked = sheet.getObservableOnFileAction().test()
        // Two plain documents, listed under Recent.
        sheet.setData(myDrive, listOf(file("a.txt"), file("b.txt")), DriveCategory.Recent)
        val rows = rows(sheet, SheetR.id.text_button_group_parent)
        val shown = rows.map { it.first }
        assertTrue(shown.containsAll(labels(R.string.file_action_download, R.string.file_action_archive_and_send)))
        // Renaming and sending a copy are for one item only.
        assertFalse(shown.contains(activity.getString(R.string.file_action_rename)))
        assertFalse(shown.contains(activity.getString(R.string.file_action_send_a_copy)))
        rows.first { it.first == activity.getString(R.string.file_action_archive_and_send) }.second.performClick()
        picked.assertValuesOnly(FileAction.ArchiveAndSend)

        // A single watermarked file in the selection is enough to drop download and
        // archive-and-send for the whole set.
        val watermarked = file("b.txt").apply { enableWatermark = true }
        val other = multipleSheet()
        other.setData(myDrive, listOf(file("a.txt"), watermarked), DriveCategory.Recent)
        val otherShown = rows(other, SheetR.id.text_button_group_parent).map { it.first }
        assertFalse(otherShown.contains(activity.getString(R.string.file_action_download)))
        assertFalse(otherShown.contains(activity.getString(R.string.file_action_archive_and_send)))
    }

    @Test
    fun photosSelectedOnThePhotoPageCanBeAddedToACollection() {
        // Collection support is switched on in the server info preferences before the sheet is
        // built.
        activity.getSharedPreferences(ServerInfoManager.PREFS_NAME, 0).edit().putBoolean(ServerInfoManager.KEY_SUPPORT_COLLECTION, true).commit()
        // onEach turns both files into images after file made them documents.
        val photos = listOf(file("a.jpg"), file("b.jpg")).onEach { it.contentType = FileInfo.ContentType.Image }
        val sheet = multipleSheet()
        sheet.setData(DataSource.generateInstanceForImageInMyDrive(), photos, DriveCategory.Recent)
        // The label is a format string filled with the photo collection name, so the expected text
        // is built the same way.
        assertTrue(rows(sheet, SheetR.id.text_button_group_parent).map { it.first }
            .contains(activity.getString(R.string.title_add_to_collection, activity.getString(R.string.navi_photo_collection))))
    }
}
