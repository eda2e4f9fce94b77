package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request

import unnamed.Ik3

/**
 * An enumeration representing the state of a form,
 * the order is : ACTIVE, SUBMITTED, CANCELLED, UNANSWERED and ERRORED
 */
enum class FormState {
    /**
     * Each constant serializes under a name equal to its own, so renaming a constant keeps the
     * wire value.
     */
    @Ik3("ACTIVE")
    ACTIVE,

    @Ik3("SUBMITTED")
    SUBMITTED,

    @Ik3("CANCELLED")
    CANCELLED,

    @Ik3("UNANSWERED")
    UNANSWERED,

    @Ik3("ERRORED")
    ERRORED
}
