package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request

import com.google.gson.annotations.SerializedName

/**
 * An enumeration representing the state of a form,
 * the order is : ACTIVE, SUBMITTED, CANCELLED, UNANSWERED and ERRORED
 */
enum class FormState {
    /**
     * Each constant serializes under a name equal to its own, so renaming a constant keeps the
     * wire value.
     */
    @SerializedName("ACTIVE")
    ACTIVE,

    @SerializedName("SUBMITTED")
    SUBMITTED,

    @SerializedName("CANCELLED")
    CANCELLED,

    @SerializedName("UNANSWERED")
    UNANSWERED,

    @SerializedName("ERRORED")
    ERRORED
}
