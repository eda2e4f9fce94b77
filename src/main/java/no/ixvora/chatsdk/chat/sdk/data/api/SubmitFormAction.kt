/*
 * Submits a form through the API with the session token and reports the outcome through the
 * resolve or reject callbacks.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.SubmitFormRequest
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response.SubmitFormResponse

class SubmitFormAction(
    private val calls: NetworkCalls,
    private val request: SubmitFormRequest,
    private val resolve: (submitFormResponse: SubmitFormResponse) -> Unit,
    private val reject: (err: Throwable) -> Unit
) {
    suspend fun run() {
        val result = calls.wrapResult {
            calls.api.submitForm(calls.session.kindlyToken, request)
        }

        result
            .onSuccess {
                // An HTTP status outside 2xx rejects with the error body text; a 2xx reply without
                // a body also rejects, so resolve only receives a non-null response.
                if (it.raw().isSuccessful) {
                    it.body()?.let { res ->
                        resolve(res)
                    } ?: reject(Exception("Response body is null"))
                } else reject(Exception("${it.errorBody()?.string()}"))

            }

        // A failure caught by wrapResult skips the success branch and is passed to reject here.
        result.exceptionOrNull()?.let {
            reject(it)
        }
    }
}
