/*
 * Gson model of the reply to a form submission, pairing submission and form ids with the form's
 * FormState and the nested updated_context object read as UpdatedContext.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.response

import com.google.gson.annotations.SerializedName
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.FormState

data class SubmitFormResponse(
    @SerializedName("form_submission_id")
    val formSubmissionId: String,

    @SerializedName("form_id")
    val formId: String,

    @SerializedName("state")
    val state: FormState,

    @SerializedName("updated_context")
    val updatedContext: UpdatedContext
)
