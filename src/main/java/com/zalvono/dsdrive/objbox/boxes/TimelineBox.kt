package com.zalvono.dsdrive.objbox.boxes

import android.content.Context
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.folder.FileEntry
import com.zalvono.dsdrive.model.manager.AppInfoHelper
import com.zalvono.dsdrive.objbox.BoxStoreHelper
import com.zalvono.dsdrive.objbox.dao.TimelineListDao
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * The photo timeline of My Drive kept on the device (an ObjectBox store of its own), so that the
 * timeline shows at once before the server's list comes; one store for the app.
 */
class TimelineBox private constructor(context: Context, appInfoHelper: AppInfoHelper) {

    private val path = appInfoHelper.getObjectBoxPath(BOX_NAME)

    /** The store opens when the timeline is first read or written, not when the box is handed out. */
    private val timelineListDao by lazy {
        TimelineListDao(BoxStoreHelper.get(context, path).boxStore)
    }

    companion object {
        private const val BOX_NAME = "timeline_box"
        private var instance: TimelineBox? = null
        private val mLock = ReentrantReadWriteLock()

        @JvmStatic
        fun getInstance(context: Context, appInfoHelper: AppInfoHelper): TimelineBox =
            mLock.read { instance } ?: mLock.write {
                instance ?: TimelineBox(context, appInfoHelper).also { instance = it }
            }
    }

    /** The stored photos become these. */
    fun replace(list: List<FileInfo>) = mLock.write { timelineListDao.replace(list) }

    /** The stored photos, newest first. */
    fun getAllFileEntry(): List<FileEntry> = mLock.read { timelineListDao.getAllFileEntry() }

    /** At sign-out: nothing of the user's timeline stays (a store never made holds none, and isn't made). */
    fun clear() = mLock.write { if (path.exists()) timelineListDao.clear() }
}
