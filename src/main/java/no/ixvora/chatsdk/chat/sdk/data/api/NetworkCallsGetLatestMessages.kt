package no.ixvora.chatsdk.chat.sdk.data.api

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import no.ixvora.chatsdk.chat.sdk.data.core.KindlySDKError
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.LatestMessageDTO

/**
 * Fetches the messages newer than [since], formatted as a UTC ISO-8601 timestamp.
 * A successful response resolves its body, or rejects with [KindlySDKError.InvalidData]
 * when the body is missing; a non-successful response rejects with [KindlySDKError.ApiError];
 * a thrown failure is logged and rejected.
 */
public suspend fun NetworkCalls.networkCallsGetLatestMessages(
    since: Date,
    resolve: (LatestMessageDTO) -> Unit,
    reject: (Throwable) -> Unit,
) {
    // A new formatter is built per call because SimpleDateFormat is not thread-safe. Forcing UTC
    // makes the literal 'Z' true: 14:30 in UTC+2 is sent as 12:30:00.000Z.
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }
    val formatted = formatter.format(since)

    wrapResult { api.getLatestMessages(session.kindlyToken, timestamp = formatted) }
        .onSuccess { result ->
            if (result.isSuccessful && result.body() != null) {
                resolve(result.body()!!)
            } else if (!result.isSuccessful) {
                reject(KindlySDKError.ApiError(result.code(), result.message()))
            } else {
                reject(KindlySDKError.InvalidData)
            }
        }
        .onFailure { exc ->
            println("Failed to get latest messages: ${exc.localizedMessage}")
            reject(exc)
        }
}
