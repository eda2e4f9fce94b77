package no.ixvora.chatsdk.chat.sdk.data.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import no.ixvora.chatsdk.chat.domain.mapper.convertToAttachment

internal suspend fun NetworkCalls.uploadToKindlyWebService(
    scope: CoroutineScope,
    path: String,
    reject: (Any?) -> Unit,
    resolve: (Any?) -> Unit,
) {
    scope.launch {
        // The attachment is built from the file store before the request, so a missing mime type
        // becomes an empty string, not an error.
        val fileStore = chatManager.fileStore
        val mimeType = chatManager.fileStore.getMime(path).orEmpty()
        val itemAttachment = convertToAttachment(fileStore, mimeType, path)

        wrapResult { api.postAttachmentCreate(session.kindlyToken, itemAttachment) }
            .onSuccess { response ->
                when {
                    response.a.isSuccessful -> {
                        val body = response.b
                        if (body != null) {
                            // Unlike the file upload, the response body itself is handed to
                            // resolve.
                            resolve(body)
                        } else {
                            reject(Exception("Response body is null"))
                        }
                    }

                    else -> reject(Exception(response.c.toString()))
                }
            }
            .onFailure { reject(it) }
    }
}
