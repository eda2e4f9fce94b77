/*
 * Converts between OkHttp types and the app's own: an OkHttp Response becomes a CachedResponse,
 * and a RequestSpec becomes an OkHttp Request with its url, method, body and headers.
 */
package unnamed

import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * Conversion functions between the app's [RequestSpec] / [CachedResponse] and OkHttp
 * [Request] / [Response].
 */

fun Response.fromOkHttpResponse(): CachedResponse {
    val builder = HeadersBuilder()
    // Iterating OkHttp Headers yields one name/value pair at a time, so a repeated name is added
    // once per value.
    for ((key, values) in headers) {
        builder.add(key, values)
    }
    return CachedResponse(
        statusCode = code,
        sentRequestAtMicros = sentRequestAtMillis,
        receivedResponseAtMicros = receivedResponseAtMillis,
        headers = builder.build(),
        body = this.body?.source()?.let { ResponseBodySource(it) },
        networkResponse = this,
    )
}

suspend fun RequestSpec.toOkHttpRequest(): Request {
    // A present body is written fully into an in-memory buffer and sent as bytes; a null body
    // gives no request body.
    val builder = Request.Builder()
        .url(this.url)
        .method(this.method, this.body?.let { body -> Buffer().also { body.writeTo(it) }.readByteString().toRequestBody() })

    val headersBuilder = Headers.Builder()
    for ((key, values) in headers.map) {
        for (value in values) {
            // Each value of a multi-valued name becomes its own header line, and non-ASCII values
            // are accepted rather than rejected.
            headersBuilder.addUnsafeNonAscii(key, value)
        }
    }
    builder.headers(headersBuilder.build())

    return builder.build()
}
