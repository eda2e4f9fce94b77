/*
 * Requests a Pusher channel authorisation from the backend and hands the auth string to resolve,
 * or a Throwable to reject.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.PusherAuthRequestDTO

suspend fun NetworkCalls.pusherAuthRequest(
    request: PusherAuthRequestDTO,
    resolve: (String) -> Unit,
    reject: (Throwable) -> Unit
) {
    wrapResult { pusherAuthResult(request) }.onSuccess { response ->
        if (response.raw().isSuccessful) {
            // Only the auth field of the body is passed on, and a 2xx reply without a body is
            // treated as a failure.
            response.body()?.let { body ->
                resolve(body.auth)
            } ?: run {
                reject(Exception("Response body is null"))
            }
        } else {
            // Reads the error body's content, so the message holds the server text.
            reject(Exception("${response.errorBody()?.string()}"))
        }
    }.onFailure { throwable ->
        reject(throwable)
    }
}
