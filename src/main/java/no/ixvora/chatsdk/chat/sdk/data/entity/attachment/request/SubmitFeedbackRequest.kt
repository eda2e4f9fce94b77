package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request

import unnamed.Ik3

/**
 * Request body wrapping the feedback under a single "feedback" key; the property name and wire
 * name match.
 */
data class SubmitFeedbackRequest(
    @Ik3("feedback") val feedback: SubmitFeedbackFeedbackRequest
)
