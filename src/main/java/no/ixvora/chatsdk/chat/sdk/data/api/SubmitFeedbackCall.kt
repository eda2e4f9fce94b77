/*
 * Submits user feedback and signals success to resolve without reading any response body, since
 * the call returns Void.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.SubmitFeedbackFeedbackRequest

suspend fun NetworkCalls.submitFeedbackRequest(
    request: SubmitFeedbackFeedbackRequest,
    resolve: (Unit) -> Unit,
    reject: (Throwable) -> Unit
) {
    wrapResult { submitFeedbackResult(request) }.onSuccess { response ->
        if (response.raw().isSuccessful) {
            resolve(Unit)
        } else {
            response.errorBody()?.let { errorBody ->
                reject(Exception(errorBody.string()))
            } ?: run {
                // Reached only when a failed response carries no error body, so reject still gets
                // a message.
                reject(Exception("Unknown error"))
            }
        }
    }.onFailure { throwable ->
        reject(throwable)
    }
}
