/*
 * Callable wrapper that passes a Throwable unchanged to the stored reject callback.
 */
package no.ixvora.chatsdk.chat.sdk.domain

internal class ChatManagerEndHandoverReject(private val reject: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        reject(error)
    }
}
