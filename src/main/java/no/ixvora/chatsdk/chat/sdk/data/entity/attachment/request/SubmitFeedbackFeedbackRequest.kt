/*
 * Feedback submission body serialized by Gson; triggerType holds the TriggerTypeSDK enum, so its
 * JSON form follows that type's own mapping.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request

import no.ixvora.chatsdk.chat.sdk.data.entity.settings.TriggerTypeSDK
import com.google.gson.annotations.SerializedName

/**
 * Only freeformText and formTitle may be null, and Gson's default settings leave null fields out
 * of the JSON; buttonsChosen is required but may be empty.
 */
data class SubmitFeedbackFeedbackRequest(
    @SerializedName("language_code")
    val languageCode: String,
    @SerializedName("rating_system")
    val ratingSystem: Int,
    @SerializedName("trigger_type")
    val triggerType: TriggerTypeSDK,
    @SerializedName("index")
    val index: Int,
    @SerializedName("rating")
    val rating: String,
    @SerializedName("sentiment")
    val sentiment: String,
    @SerializedName("buttons_chosen")
    val buttonsChosen: List<String>,
    @SerializedName("freeform_text")
    val freeformText: String?,
    @SerializedName("form_title")
    val formTitle: String?
)
