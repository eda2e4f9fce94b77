/*
 * When a handover is left, sets the session handover state to ENDED and then calls resolve with
 * Unit.
 */
package no.ixvora.chatsdk.chat.sdk.domain

import no.ixvora.chatsdk.chat.sdk.data.core.Session

internal class ChatManagerLeaveHandoverResolve(private val manager: ChatManager, private val resolve: (Unit) -> Unit) : (Unit) -> Unit {
    override fun invoke(result: Unit) {
        manager.session.handoverState.value = Session.HandoverStateData(HandoverState.ENDED)
        resolve(Unit)
    }
}
