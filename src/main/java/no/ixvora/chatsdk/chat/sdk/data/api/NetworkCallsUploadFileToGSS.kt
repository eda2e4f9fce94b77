/*
 * Uploads a multipart file part to the given URL for the current chat and reports the result only
 * through the resolve and reject callbacks.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody

internal suspend fun NetworkCalls.uploadFileToGSS(
    scope: CoroutineScope,
    uploadURL: String,
    type: String,
    filePart: MultipartBody.Part,
    resolve: (Unit) -> Unit,
    reject: (Throwable) -> Unit,
) {
    // The function returns as soon as this coroutine is launched, so the outcome reaches the
    // caller only through the callbacks; with no chat id, neither callback is ever called.
    scope.launch {
        // Nothing is uploaded while there is no active chat
        val chatId = session.chatId ?: return@launch

        // Any exception thrown by the request becomes a failed Result that goes to reject, and a
        // missing bot id is sent as an empty string.
        wrapResult {
            api.uploadFile(
                uploadURL,
                type,
                session.botId?.toString().orEmpty(),
                chatId,
                filePart
            )
        }
            .onSuccess { response ->
                when {
                    response.isSuccessful -> {
                        val body = response.body()
                        // A non-null body is required even though only Unit is passed on.
                        if (body != null) {
                            resolve(Unit)
                        } else {
                            reject(Exception("Response body is null"))
                        }
                    }

                    else -> reject(Exception(response.errorBody()?.string()))
                }
            }
            .onFailure { reject(it) }
    }
}
