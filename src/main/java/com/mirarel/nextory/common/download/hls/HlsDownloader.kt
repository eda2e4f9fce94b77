/*
 * Downloads and removes HLS audio books with Media3's HLS downloader, keeping the segments in a
 * cache rooted at the download's directory. downloadBookFile builds one fetcher per book item and
 * turns its progress into whole percentages. Once the fetcher returns, the item is passed to the
 * content repository marked as downloaded. getFreshBookPackage fetches the item list for the
 * product and format. removeBook rebuilds the same cache data source, deletes each item's cached
 * data, and then deletes the directory itself when its path matches Download.PATH_PATTERN.
 */
package com.mirarel.nextory.common.download.hls

import android.net.Uri

import androidx.annotation.Keep
import androidx.media3.common.MediaItem
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.hls.offline.HlsDownloader as HlsFetcher

import com.mirarel.nextory.common.domain.ApiException

import java.io.File
import java.util.concurrent.ExecutorService

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine

import unnamed.AudioFile
import unnamed.BookDownloader
import unnamed.BookItem
import unnamed.ContentRepository
import unnamed.Download
import unnamed.ResultWrapper
import unnamed.DownloadDataSourceFactory
import unnamed.getOrNull

@Keep
internal class HlsDownloader(
    ioDispatcher: CoroutineDispatcher,
    private val downloadDataSourceFactory: DownloadDataSourceFactory,
    private val executor: ExecutorService, private val audioPackageService: ContentRepository
) : BookDownloader(ioDispatcher, 1) {

    /**
     * The item's token is parsed as the media URI, so the fetcher treats it as the playlist
     * location.
     */
    private fun BookItem.toMediaItem(): MediaItem {
        return MediaItem.Builder().setUri(Uri.parse(token)).build()
    }

    override suspend fun downloadBookFile(
        download: Download,
        file: BookItem,
        listener: (Int) -> Unit
    ) {
        // Reads try the cache through FileDataSource first and fall back to the primary upstream
        // source; the cache sits in download.directory.
        val downloader =
        HlsFetcher(
            file.toMediaItem(),
            CacheDataSource.Factory().
            setUpstreamDataSourceFactory(downloadDataSourceFactory.primary).
            setCacheReadDataSourceFactory(FileDataSource.Factory()).
            setCache(downloadDataSourceFactory.cache(File(download.directory))),
            executor
        )
        suspendCancellableCoroutine<Unit> { cont ->
            cont.invokeOnCancellation { downloader.remove() }
            try {
                // download blocks this thread until it finishes or throws; percentDownloaded is a
                // float, so 42.7 is reported as 42.
                downloader.download { _, _, percentDownloaded -> listener(percentDownloaded.toInt()) }
                cont.resume(Unit)
            } catch (e: HttpDataSource.InvalidResponseCodeException) {
                val responseCode = e.responseCode
                // A 403 response removes the partly cached data before the error is passed on;
                // other codes keep it.
                if (responseCode == 403)
                    downloader.remove()
                // The HTTP code fills both code arguments of ApiException.
                cont.resumeWithException(ApiException(responseCode, responseCode, e.message))
            } catch (e: Throwable) {
                cont.resumeWithException(e)
            }
        }
        // Save the file again with its flag set once the download has finished
        audioPackageService.fetchByParams( (file as AudioFile).copy(isDownloaded = true))
    }

    override suspend fun getFreshBookPackage(download: Download): ResultWrapper<List<BookItem>> {
        return audioPackageService.fetchSnapshot(download.productId, download.formatId)
    }

    /**
     * Removes a book's files from cache.
     */
    override suspend fun removeBook(
        download: Download
    ) {
        // A failed fetch yields null, so no item is removed one by one, but the directory steps
        // below still run.
        val audioFileDataWrapper = audioPackageService.fetchRange(download.productId, download.formatId).getOrNull()
        val directory = download.directory
        // A directory matching PATH_PATTERN is used directly as the cache; otherwise the cache is
        // its exo_cache subfolder.
        val cacheDirectory = if (Download.PATH_PATTERN.matches(directory)) File(directory)
        else File(directory, "exo_cache")
        val sourceBuilder = CacheDataSource.Factory()
            .setUpstreamDataSourceFactory(downloadDataSourceFactory.primary)
            .setCacheReadDataSourceFactory(FileDataSource.Factory())
            .setCache(downloadDataSourceFactory.cache(cacheDirectory))
        audioFileDataWrapper?.map { it.toMediaItem() }?.forEach {
           HlsFetcher(it, sourceBuilder, executor).remove()
        }
        if (Download.PATH_PATTERN.matches(directory)) {
            // The cached files were removed one by one above; an absolute directory is also deleted as a whole
            cacheDirectory.deleteRecursively()
        }
        audioPackageService.fetchById(download.formatId)
    }
}
