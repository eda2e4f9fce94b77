package com.mirarel.nextory.audio

import androidx.work.impl.WorkManagerImpl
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
    fun downloadStoresTheFilesAndMarksTheBookDownloaded() {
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
            repeat(300) { if (download()?.status != DownloadStatus.DOWNLOADED) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(20) } }
            assertEquals(DownloadStatus.DOWNLOADED, download()?.status)
            val files = runBlocking(Dispatchers.IO) { db.audioPackageDao().getPackage(2) }!!.files
            assertEquals(listOf("s1" to true), files.map { it.audioFile.idRef to it.audioFile.isDownloaded })
        } finally {
            server.stop(0)
        }
    }
}
