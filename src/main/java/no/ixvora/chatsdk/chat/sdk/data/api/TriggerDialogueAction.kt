/*
 * Asks the API to start the dialogue with the given id, using the session token, and reports the
 * reply through the resolve or reject callbacks.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

import no.ixvora.chatsdk.chat.sdk.data.entity.MessageActionResponse
import no.ixvora.chatsdk.chat.sdk.data.entity.TriggerDialogueRequest

class TriggerDialogueAction(
    private val calls: NetworkCalls,
    private val id: String,
    private val resolve: (messageActionResponse: MessageActionResponse) -> Unit,
    private val reject: (err: Throwable) -> Unit
) {
    suspend fun run() {
        val result = calls.wrapResult {
            calls.api.triggerDialog(calls.session.kindlyToken, TriggerDialogueRequest(id))
        }

        result
            .onSuccess {
                // Non-2xx replies reject with the error body text, and an empty body rejects too,
                // so resolve only sees a parsed response.
                if (it.raw().isSuccessful) {
                    it.body()?.let { res ->
                        resolve(res)
                    } ?: reject(Exception("Response body is null"))
                } else reject(Exception("${it.errorBody()?.string()}"))

            }

        // Failures raised while making the call reach reject only through this check.
        result.exceptionOrNull()?.let {
            reject(it)
        }
    }
}
