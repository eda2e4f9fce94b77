/*
 * States a handover moves through: NONE, REQUESTED, STARTED, ENDED.
 */
package no.ixvora.chatsdk.chat.sdk.domain

enum class HandoverState {
    NONE,
    REQUESTED,
    STARTED,
    ENDED,
}
