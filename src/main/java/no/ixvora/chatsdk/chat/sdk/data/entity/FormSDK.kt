/*
 * Holds one form as parsed from JSON plus two client-side values, the observable state and the
 * submitted field map. Both are marked @Transient, so Gson neither reads nor writes them.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity

import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.flow.MutableStateFlow
import no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request.FormState

data class FormSDK(
    @SerializedName("id") val id: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("submit_dialogue_id") val submitDialogueId: String,
    @SerializedName("cancel_dialogue_id") val cancelDialogueId: String,
    @SerializedName("language_code") val languageCode: String,
    @SerializedName("texts") val texts: FormTextsDTO,
    @SerializedName("fields") val fields: List<FormFieldDTO>,
    @SerializedName("submission_id") val submissionId: String,
    @Transient var state: MutableStateFlow<FormState> = MutableStateFlow(FormState.ACTIVE),
    @Transient var submittedFields: Map<String, String> = emptyMap()
)
