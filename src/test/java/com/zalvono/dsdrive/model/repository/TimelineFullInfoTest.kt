package com.zalvono.dsdrive.model.repository

import com.zalvono.dsdrive.activity.InjectingApp
import com.zalvono.dsdrive.model.data.FileInfo
import com.zalvono.dsdrive.model.data.ListAllPhotoStatus
import com.zalvono.dsdrive.model.manager.ExternalDeviceManager
import com.zalvono.dsdrive.model.manager.ServerInfoManager
import com.zalvono.dsdrive.util.LoadFullFileInfoHelper
import org.chalup.microorm.MicroOrm
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServerRule
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/**
 * The photo timeline: the photos of My Drive's photo list, which keeps only
 * their ids, get their full info from the server one by one into the file table, with the count
 * of those done after each; a photo gone from the server is counted and skipped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InjectingApp::class)
class TimelineFullInfoTest {
    @get:Rule
    val server = StubServerRule()

    @Test
    fun eachPhotosFullInfoIsKeptAndCounted() {
        val app = RuntimeEnvironment.getApplication() as InjectingApp
        registerDriveProvider(app)
        val environment = server.signIn(app)
        val net = FileRepositoryNet().apply {
            mWorkEnvironment = environment
            mServerInfoManager = ServerInfoManager(app)
            mExternalDeviceManager = ExternalDeviceManager()
        }
        val local = FileRepositoryLocal().apply {
            mContext = app
            mContentResolver = app.contentResolver
            mMicroOrm = MicroOrm()
        }
        Files.write(server.data().resolve("IMG_1.jpg"), ByteArray(5))
        val photoId = net.getFileInfoById("/mydrive/Files/IMG_1.jpg").fileId
        val listed = listOf(FileInfo().apply { fileId = photoId }, FileInfo().apply { fileId = "gone" })

        val statuses = LoadFullFileInfoHelper.loadFullFileInfo(listed, net, local).test()
            .awaitDone(10, TimeUnit.SECONDS).values()

        assertEquals(listOf(1, 2), statuses.map(ListAllPhotoStatus::loaded))
        assertEquals(true, statuses.last().isComplete)
        assertEquals(5L, local.queryFile(photoId)!!.size)
        assertEquals("IMG_1.jpg", local.queryFile(photoId)!!.name)
    }
}
