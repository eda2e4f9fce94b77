package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request

import unnamed.Ik3

/**
 * Form submission body; context is sent as a flat string-to-string map, so nested values must be
 * flattened first.
 */
data class SubmitFormRequest(
    @Ik3("submission_id") val submissionId: String,
    @Ik3("context") val context: Map<String, String>,
    @Ik3("state") val state: FormState,
)
