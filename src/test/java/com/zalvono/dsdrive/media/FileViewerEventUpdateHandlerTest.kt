/*
 * Checks that a FileViewerEventUpdateHandler, wired by hand to its own FileUpdateEventManager,
 * passes an update and a delete on to its listener for files its supplier lists, and passes
 * nothing on after stop(). Events are posted to the manager, the main looper is drained so the
 * callbacks run, and the listener's text log is compared.
 */
package com.zalvono.dsdrive.media

import org.robolectric.annotation.Config
import android.app.Application

import android.os.Looper
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler
import com.zalvono.dsdrive.model.helper.FileViewerEventUpdateHandler_MembersInjector
import com.zalvono.dsdrive.model.manager.FileUpdateEventManager
import com.zalvono.dsdrive.model.update.FileEventUpdaterDelete
import com.zalvono.dsdrive.model.update.FileEventUpdaterUpdateWholeFileInfo
import com.zalvono.dsdrive.model.update.UpdateEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A viewer follows a rename or move of the file it shows, and learns of its delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileViewerEventUpdateHandlerTest {
    @Test
    fun aViewerFollowsARenameAndLearnsOfADelete() {
        val events = FileUpdateEventManager()
        val handler = FileViewerEventUpdateHandler()
        // The handler's manager is set through its injector so that the events posted below go
        // through this test's manager.
        FileViewerEventUpdateHandler_MembersInjector.injectMFileUpdateEventManager(handler, events)
        val shown = FileInfo().apply { fileId = "7"; name = "a.jpg" }
        val other = FileInfo().apply { fileId = "8"; name = "b.jpg" }
        val log = ArrayList<String>()
        // The supplier lambda gives the files the viewer shows; the listener writes each callback
        // as text so order and names can be compared in one assert.
        handler.start({ listOf(shown, other) }, object : FileViewerEventUpdateHandler.Listener {
            override fun onFileUpdated(fileInfo: FileInfo) { log.add("updated " + fileInfo.name) }
            override fun onFileRemoved(fileInfo: FileInfo) { log.add("removed " + fileInfo.name) }
        })

        // An update carrying id 7 under a new name, then a delete of id 8.
        events.notifyEvent(UpdateEvent.generateInstance(FileEventUpdaterUpdateWholeFileInfo(FileInfo().apply { fileId = "7"; name = "c.jpg" })))
        events.notifyEvent(UpdateEvent.generateInstance(FileEventUpdaterDelete(listOf("8"))))
        // The callbacks are only in the log after the main looper runs its pending tasks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("updated c.jpg", "removed b.jpg"), log)
        // The update changes the supplied FileInfo itself, so shown now carries the new name.
        assertEquals("c.jpg", shown.name)

        // stopped: nothing more is handed on
        handler.stop()
        events.notifyEvent(UpdateEvent.generateInstance(FileEventUpdaterDelete(listOf("7"))))
        shadowOf(Looper.getMainLooper()).idle()
        // Still two entries: the delete of id 7 after stop() added nothing.
        assertEquals(2, log.size)
    }
}
