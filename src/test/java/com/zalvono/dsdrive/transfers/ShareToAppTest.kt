package com.zalvono.dsdrive.transfers

import android.content.Intent
import android.net.Uri
import com.zalvono.dsdrive.AppStart
import com.zalvono.dsdrive.activity.ShareExtensionActivity
import com.zalvono.dsdrive.fragment.ChooseFolderFragment
import com.zalvono.dsdrive.model.data.RecentFolderImpl
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServerRule

/**
 * Sharing two items to the app: ShareExtensionActivity asks for the folder, then
 * UploadProgressFragment sends them there and the screen ends.
 */
@RunWith(RobolectricTestRunner::class)
class ShareToAppTest {
    @get:Rule val server = StubServerRule()
    @get:Rule val signedIn = SignedInAppRule(server)
    @get:Rule val folder = TemporaryFolder()

    @Test
    fun twoSharedItemsGoIntoTheChosenFolder() {
        // Inbox exists before sign-in, so the server knows it when the chooser opens.
        val inbox = Files.createDirectories(server.data().resolve("Inbox"))
        signedIn.signIn()
        val shared = listOf(File(folder.root, "a.txt").apply { writeText("first") }, File(folder.root, "b.txt").apply { writeText("second") })
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).setType("text/plain")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(shared.map { Uri.fromFile(it) }))

        val activity = Robolectric.buildActivity(ShareExtensionActivity::class.java, intent).setup().get()
        AppStart.idle()
        val chooser = activity.supportFragmentManager.fragments.filterIsInstance<ChooseFolderFragment>().single()
        // The folder is named by the inode number of the server's directory. The "unix:ino"
        // attribute is only readable on Unix-like file systems.
        chooser.mRecentFolderAdapter.setCustomFolder(RecentFolderImpl(Files.getAttribute(inbox, "unix:ino").toString()))
        chooser.onClickDone()

        // Fails if the activity has not finished within waitFor's wait. Only then are the uploaded
        // bytes compared.
        assertTrue(AppStart.waitFor { activity.isFinishing })
        shared.forEach { assertArrayEquals(it.readBytes(), Files.readAllBytes(server.data().resolve("Inbox/" + it.name))) }
    }
}
