/*
 * Registers a notification token via notificationTokenResult and passes the parsed response model
 * to resolve; non-2xx replies, missing bodies and failures from wrapResult all go to reject.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import no.ixvora.chatsdk.chat.sdk.data.entity.NotificationServiceResponseModel

suspend fun NetworkCalls.setNotificationToken(
    token: String,
    resolve: (NotificationServiceResponseModel) -> Unit,
    reject: (Throwable) -> Unit
) {
    wrapResult { notificationTokenResult(token) }.onSuccess { response ->
        if (response.raw().isSuccessful) {
            response.body()?.let { body ->
                resolve(body)
            } ?: run {
                // A 2xx response that has no body, such as a 204, ends here.
                reject(Exception("Response body is null"))
            }
        } else {
            // The message wraps the error body's text.
            reject(Exception("${response.errorBody()?.string()}"))
        }
    }.onFailure { throwable ->
        reject(throwable)
    }
}
