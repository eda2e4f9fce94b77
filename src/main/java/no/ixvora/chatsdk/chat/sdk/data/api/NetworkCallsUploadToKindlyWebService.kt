/*
 * Builds an attachment from a local file path and posts it with the session's token, handing the
 * returned attachment list to resolve or any error to reject.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import no.ixvora.chatsdk.chat.domain.mapper.convertToAttachment
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.ListAttachmentResponse

internal suspend fun NetworkCalls.uploadToKindlyWebService(
    scope: CoroutineScope,
    path: String,
    reject: (Throwable) -> Unit,
    resolve: (ListAttachmentResponse) -> Unit,
) {
    // The function returns once this coroutine is launched, and results arrive later through the
    // callbacks.
    scope.launch {
        val fileStore = chatManager.fileStore
        // A path with no known MIME type gives an empty type string rather than stopping the
        // upload.
        val mimeType = chatManager.fileStore.getMime(path).orEmpty()
        val itemAttachment = convertToAttachment(fileStore, mimeType, path)

        // Only the request runs inside wrapResult; building the attachment above happens outside
        // it.
        wrapResult { api.postAttachmentCreate(session.kindlyToken, itemAttachment) }
            .onSuccess { response ->
                when {
                    // A non-2xx reply rejects with the error body text as its message, which may
                    // be null.
                    response.isSuccessful -> {
                        val body = response.body()
                        if (body != null) {
                            resolve(body)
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
