/*
 * Downloads each spine file of a book as a single stream into a cache directory and deletes it
 * again. downloadBookFile opens the item's token as a stream and writes it under the item's id
 * inside download.directory, reporting fixed progress steps. It then submits the item, marked as
 * downloaded, to the catalog repository. getFreshBookPackage maps the loaded package to its
 * spines, and removeBook deletes the book's directory.
 */
package com.mirarel.nextory.common.download.spine

import androidx.annotation.Keep

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher

import unnamed.Download
import unnamed.BookDownloader
import unnamed.BookItem
import unnamed.CacheAccess
import unnamed.CacheFactory
import unnamed.CacheFiles
import unnamed.CatalogRepository
import unnamed.DownloadStore
import unnamed.ResultWrapper
import unnamed.SpineItem
import unnamed.mapData

@Keep
internal class SpineDownloader(
    ioDispatcher: CoroutineDispatcher,
    private val cacheFactory: CacheFactory,
    private val epubPackageService: CatalogRepository,
    private val downloadRepository: DownloadStore
) : BookDownloader(ioDispatcher, 4) {

    override suspend fun downloadBookFile(
        download: Download,
        file: BookItem,
        listener: (Int) -> Unit
    ) {
        // Progress moves in fixed steps of 5, 50, 80 and 100, not by bytes read.
        listener.invoke(5)
        val stream = downloadRepository.openStream(file.token)
        listener.invoke(50)
        val out_dir = File(download.directory)
        if (!out_dir.exists()) {
            out_dir.mkdirs()
        }
        // A writable cache is created on the directory before the stream is written into it.
        cacheFactory.create(out_dir, CacheAccess.WRITABLE)
        CacheFiles.write(out_dir, file.id, stream)
        listener.invoke(80)
        // The item must be a SpineItem; the cast runs only after the file has been written.
        epubPackageService.submit((file as SpineItem).copy(spinenHaveBeenDownloaded = true))
        listener.invoke(100)
    }

    override suspend fun getFreshBookPackage(download: Download): ResultWrapper<List<BookItem>> {
        return epubPackageService.loadRange(download.productId, download.formatId).mapData { it.spines }
    }

    /**
     * Removes a book's files from cache.
     */
    override suspend fun removeBook(
        download: Download
    ) {
        val directory1 = download.directory
        // A path matching PATH_PATTERN is used as it is; otherwise the directory is
        // book_cache/<formatId> under it, for example book_cache/12.
        val directory =
            (if (Download.PATH_PATTERN.matches(directory1)) File(directory1) else File(
                File(
                    directory1,
                    "book_cache"
                ), download.formatId.toString()
            ))
        cacheFactory.create(directory, CacheAccess.WRITABLE)
        directory.deleteRecursively()
        epubPackageService.loadById(download.formatId)
    }
}
