/*
 * Checks DisplayConfigManager's stored view modes and time scale. manager() builds a fresh manager
 * over the same application each time. A second manager in one test therefore reads what the first
 * one wrote, standing for a later session.
 */
package com.zalvono.dsdrive.model.manager

import android.app.Application
import com.zalvono.dsdrive.model.data.DataSource
import com.zalvono.dsdrive.model.data.TimeScale
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * Lists or grids per source and the timeline's time unit: kept for the next
 * session, each folder on its own, and never a grid where the source cannot change its view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisplayConfigManagerTest {

    /**
     * Fields are set before init(), which runs last.
     */
    private fun manager() = DisplayConfigManager().apply {
        mAppInfoHelper = AppInfoHelper(RuntimeEnvironment.getApplication())
        // Unconfined starts coroutine work on the calling thread, so the tests read back without
        // waiting.
        mCoroutineDispatcher = Dispatchers.Unconfined
        init()
    }

    @Test
    fun viewModeAndTimeScaleOutliveTheSession() {
        val folderA = DataSource.generateInstanceForFolder("a")
        val folderB = DataSource.generateInstanceForFolder("b")
        val first = manager()
        first.setViewMode(folderA, DisplayConfigManager.ViewMode.Grid)
        first.timeScale = TimeScale.MONTH

        val next = manager()
        assertEquals(DisplayConfigManager.ViewMode.Grid, next.getViewMode(folderA))
        // Folder b was never set, so it gets the default List.
        assertEquals(DisplayConfigManager.ViewMode.List, next.getViewMode(folderB))
        assertEquals(TimeScale.MONTH, next.timeScale)
    }

    @Test
    fun sourcesThatCannotChangeTheirViewStayLists() {
        val recent = DataSource.generateInstanceForRecent()
        val manager = manager()
        // A Grid request for the recent source is ignored when read back.
        manager.setViewMode(recent, DisplayConfigManager.ViewMode.Grid)
        assertEquals(DisplayConfigManager.ViewMode.List, manager.getViewMode(recent))
    }
}
