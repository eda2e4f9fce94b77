/*
 * Request body that wraps one feedback object under the JSON key "feedback" for Gson.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request

import com.google.gson.annotations.SerializedName

data class SubmitFeedbackRequest(
    @SerializedName("feedback") val feedback: SubmitFeedbackFeedbackRequest
)
