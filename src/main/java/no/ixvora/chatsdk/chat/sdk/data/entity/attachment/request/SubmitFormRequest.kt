/*
 * Gson request body for submitting a form: a submission id, a string-to-string context map and the
 * form state, sent under snake_case keys.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request

import com.google.gson.annotations.SerializedName

data class SubmitFormRequest(
    @SerializedName("submission_id") val submissionId: String,
    @SerializedName("context") val context: Map<String, String>,
    @SerializedName("state") val state: FormState,
)
