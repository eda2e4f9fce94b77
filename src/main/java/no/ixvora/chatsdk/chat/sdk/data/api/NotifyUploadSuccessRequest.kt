/*
 * Tells the backend that attachments were uploaded for a temporary chat message, and reports the
 * outcome through the resolve and reject callbacks rather than a return value.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

suspend fun NetworkCalls.notifyUploadSuccessRequest(
    attachmentID: List<String>,
    temporaryChatMessageID: String,
    exchangeId: String,
    resolve: (Unit) -> Unit,
    reject: (Throwable) -> Unit
) {
    wrapResult { networkCallsNotifyUploadSuccessResult(attachmentID, temporaryChatMessageID, exchangeId) }.onSuccess { response ->
        if (response.raw().isSuccessful) {
            val bodyResponse = response.body()
            // A successful status is not enough on its own: a 2xx reply with no body, such as a
            // 204, still goes to reject.
            if (bodyResponse != null) {
                resolve(Unit)
            } else {
                reject(Exception("Response body is null"))
            }
        } else {
            // The message is the error body's content, so the server error text is included.
            reject(Exception("${response.errorBody()?.string()}"))
        }
    }.onFailure { throwable ->
        reject(throwable)
    }
}
