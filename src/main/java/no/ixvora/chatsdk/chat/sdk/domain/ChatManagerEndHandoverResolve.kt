/*
 * Callable wrapper that forwards completion to the stored resolve callback with Unit.
 */
package no.ixvora.chatsdk.chat.sdk.domain

internal class ChatManagerEndHandoverResolve(private val resolve: (Unit) -> Unit) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        resolve(Unit)
    }
}
