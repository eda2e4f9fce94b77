/*
 * Serves album artwork through content URIs. getOrCreateArtUri maps a generated URI to the source
 * artwork and its cache key in a shared in-memory map. openFile then resolves that URI, downloads
 * missing artwork with Coil into the file named by the URI path, and returns a read-only
 * descriptor.
 */
package com.mirarel.nextory.audio.core.playback.mediaitem

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileNotFoundException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import unnamed.AlbumArtRequests
import unnamed.ArtCacheKey
import unnamed.ArtworkSize
import unnamed.downloadAlbumArt

internal class AlbumArtContentProvider : ContentProvider() {

    companion object {
        val artCache: MutableMap<Uri, Pair<Uri, ArtCacheKey>> = ConcurrentHashMap()

        /** The served URI of an artwork for this user and size (its path = the file in the app cache), registered in artCache. */
        fun getOrCreateArtUri(userId: Any?, albumArtUri: Uri, size: ArtworkSize, packageName: String): Uri {
            val key = ArtCacheKey(userId, size)
            // Reuses the URI already issued for the same source and key, found by a linear scan.
            artCache.entries.firstOrNull { it.value == (albumArtUri to key) }?.let { return it.key }
            // For package p, user 7 and a source hashing to h, the path is
            // /data/data/p/cache/albumart/7_<size>_h, which openFile uses as the file on disk.
            val uri = Uri.parse("content://$packageName.albumart/data/data/$packageName/cache/albumart/${userId}_${size}_${albumArtUri.toString().hashCode()}")
            artCache[uri] = albumArtUri to key
            return uri
        }
    }

    override fun onCreate() = true

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val context = context ?: return null
        // URIs not registered in this process, including ones issued before a restart, raise
        // FileNotFoundException.
        val (artUri, cacheKey) = artCache[uri] ?: throw FileNotFoundException(uri.path)
        var file = File(uri.path ?: "")

        // Fetch the artwork when it is not on disk yet
        if (file.exists().not()) {
            val imageLoader = SingletonImageLoader.get(context)
            val imageRequest = ImageRequest.Builder(context).apply {
                data(AlbumArtRequests.dataFor(artUri.toString(), cacheKey))
            }.build()
            // Blocks the calling thread until the download finishes, then uses the file it
            // returns.
            runBlocking { file = downloadAlbumArt(imageLoader, imageRequest, uri) }
        }

        // Opened read-only, whatever mode the caller asked for.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun getType(uri: Uri): String? = null
}
