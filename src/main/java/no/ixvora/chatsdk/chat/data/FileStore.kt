package no.ixvora.chatsdk.chat.data

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import no.ixvora.chatsdk.chat.core.MyIsolatedKoinContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Lowest level file handler.
 *
 * In essence, files from user space do not have paths directly accessible from our application
 * space. However we can load files to our file space via ContentUris.
 *
 * We exclude intermediates by loading files directly from source given the user's granted
 * permissions.
 */
class FileStore(private val context: Context) : KoinComponent {

    override fun getKoin(): Koin = MyIsolatedKoinContext.koin

    // only resolves the target path in the cache directory, the data is not written
    fun writeTextToFile(filename: String, data: String): String =
        File(context.cacheDir, filename).absolutePath

    /**
     * Copies a content Uri into the cache and returns the copy's absolute path. Throws if the
     * descriptor cannot be opened.
     */
    fun cacheFileDescriptor(descriptorUri: Uri): String {
        val parcel = context.contentResolver.openFileDescriptor(descriptorUri, "r")
        val filedes = parcel?.fileDescriptor
            ?: error("unable to create descriptor")

        // A failed or null query falls back to null rather than aborting the copy.
        val name = try { // name is typically retrieved via querying the userspace's content provider
            context.contentResolver.query(
                descriptorUri,
                arrayOf(OpenableColumns.DISPLAY_NAME),
                null,
                null,
                null
            )!!.use { cursor ->
                if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
            }
        } catch (ex: Exception) {
            Log.w("DocumentFile", "Failed query: $ex")
            null
        }

        // Keeps only the last path segment, and rejects empty, "." and "..", so a provider name
        // such as "a/../b.png" becomes "b.png". Otherwise the current millis are used as the name.
        val resolvedName = name?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." }
            ?: System.currentTimeMillis().toString()

        val targetFile =
            createFileInCache(context, resolvedName).flush() // grab its descriptor and copy to app-space

        // Both streams and the descriptor are closed once the copy ends.
        parcel.use { FileInputStream(filedes).use { input -> FileOutputStream(targetFile).use { input.copyTo(it) } } }

        return targetFile.absolutePath
    }

    // caches the file in its app-space
    fun downloadFile(fileUrl: String, inputStream: InputStream): String = createFileInCache(context, fileUrl.split("/").last())
        .flush()
        .also { out -> inputStream.use { input -> FileOutputStream(out).use { input.copyTo(it) } } } // release resources
        .absolutePath

    /**
     * Missing files report 0.0; 2048 bytes gives 2.0.
     */
    fun sizeInKb(file: File) = (if (file.exists()) file.length().toDouble() else 0.0) / 1024

    fun getMime(uri: Uri) = context.contentResolver.getType(uri)

    /**
     * Falls back to the extension lookup when the resolver has no type for the file Uri.
     */
    fun getMime(file: File) =
        getMime(Uri.fromFile(file)) ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())

    fun getMime(path: String) = getMime(File(path))

    fun getNameFile(path: String) = File(path).name
}
