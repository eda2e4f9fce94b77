package com.mirarel.nextory.audio

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaController
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.SessionToken
import androidx.work.impl.WorkManagerImpl
import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.mirarel.nextory.app.NextoryApplication
import com.mirarel.nextory.app.serveApi
import com.mirarel.nextory.app.signIn
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.database.product.ProductEntity
import com.mirarel.nextory.models.product.ProductType
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowLooper
import unnamed.AppComponent
import unnamed.DownloadStatus
import unnamed.DownloadWorkerManager
import unnamed.FormatState
import unnamed.FormatType

/** An audiobook downloaded as the app queues it (DownloadWorkerManager, WorkManager's DownloadTask, the HLS downloader) from the local server. */
@RunWith(RobolectricTestRunner::class)
class AudioDownloadTest {
    @Test
    fun downloadStoresTheFilesAndMarksTheBookDownloaded() = download { }

    /** The downloaded book played as a controller plays it: the service reads it through the download's cache, without an exception. */
    @Test
    fun downloadedBookPlays() = download {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "android"; applicationInfo = ApplicationInfo().apply { packageName = "android" }
            @Suppress("DEPRECATION") signatures = arrayOf(Signature("0123456789abcdef"))
        })
        val service = Robolectric.buildService(AudioPlaybackService::class.java).create()
        try {
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AudioPlaybackService::class.java), service.get().onBind(Intent(MediaLibraryService.SERVICE_INTERFACE)))
            val controller = MediaController.Builder(app, SessionToken(app, ComponentName(app, AudioPlaybackService::class.java))).buildAsync()
            repeat(100) { if (!controller.isDone) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(10) } }
            controller.get().run { setMediaItem(MediaItem.Builder().setMediaId("1/2").build()); prepare() }
            val player = service.get().mediaLibrarySession.player
            val end = System.currentTimeMillis() + 30_000
            while (player.mediaItemCount == 0 && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            repeat(20) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(10) }
            assertEquals(1, player.mediaItemCount)
        } finally {
            service.destroy()
        }
    }

    private fun download(then: () -> Unit) {
        val app = RuntimeEnvironment.getApplication() as NextoryApplication
        // The app runs in its default process, as on a device (WorkManager runs work only there).
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        // Robolectric makes a new Application for each test but keeps WorkManager's static instance from the first
        // test that asked for it (that app's worker factory and database, its default-process check read once then):
        // this app gets its own, as a process start on a device gives it.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        val routes = mutableMapOf("/a/s1.m3u8" to "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10.0,\nseg0.ts\n#EXT-X-ENDLIST\n", "/a/seg0.ts" to "segment")
        val server = serveApi(routes)
        routes["/reader/books/2/packages/audio"] = """{"duration":10000,"files":[{"idref":"s1","title":"T","file_id":null,"start_at":0,"end_at":10000,"duration":10000,"uri":"http://127.0.0.1:${server.address.port}/a/s1.m3u8"}]}"""
        try {
            signIn()
            val component = app.generatedComponent() as AppComponent
            val db = component.databaseProvider.get()
            runBlocking {
                db.publisherDao().insert(ShortPublisherEntity(5, "P"))
                db.productDao().insert(ProductEntity(1, "Dune", ProductType.BOOK, "", "en", null, null, null, null, null, false, null, null))
                db.formatDao().insert(FormatEntity(2, FormatType.HLS, "", LocalDate.of(2020, 1, 1), 5, 1f, null, 10, 0, 1,
                    FormatState.AVAILABLE, false, false, false, null, null, false, false))
            }
            (component.networkRepositoryLazy.get() as DownloadWorkerManager).enqueue(1, 2, 0, false)
            fun download() = runBlocking(Dispatchers.IO) { db.downloadDao().getDownloadWithFormatForProfile(2, 5)?.download }
            // The download runs on WorkManager's and the downloader's threads: wait for it (at most 60 s)
            val end = System.currentTimeMillis() + 60_000
            while (download()?.status != DownloadStatus.DOWNLOADED && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) }
            assertEquals(DownloadStatus.DOWNLOADED, download()?.status)
            val files = runBlocking(Dispatchers.IO) { db.audioPackageDao().getPackage(2) }!!.files
            assertEquals(listOf("s1" to true), files.map { it.audioFile.idRef to it.audioFile.isDownloaded })
            then()
        } finally {
            server.stop(0)
        }
    }
}
