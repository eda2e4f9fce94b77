/*
 * Keeps cache files inside the cache directory, deletes an existing file before it is reused, and
 * wraps a file path as an "image" multipart part that is always sent as JPEG.
 */
@file:JvmName("FileKt")

package no.ixvora.chatsdk.chat.data

import android.content.Context
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal fun createFileInCache(context: Context, fileName: String): File {
    val file = File(context.cacheDir, fileName)
    val cacheDirPath = context.cacheDir.canonicalPath + File.separator
    // Canonical paths resolve ".." and links, so a name like "../x" throws
    // IllegalArgumentException; the trailing separator keeps a sibling folder such as "cache2"
    // from passing the check.
    require(file.canonicalPath.startsWith(cacheDirPath)) { "File name must resolve inside the cache directory" }
    return file
}

internal fun File.flush() = this.also {
    if (it.exists()) {
        it.delete()
    }
}

fun getMultipartFromFilePath(
    path: String,
): MultipartBody.Part {

    val file = File(path)
    val mediaType = "image/jpeg".toMediaTypeOrNull()
    val requestBody = file.asRequestBody(mediaType)
    return MultipartBody.Part.createFormData("image", file.name, requestBody)
}
