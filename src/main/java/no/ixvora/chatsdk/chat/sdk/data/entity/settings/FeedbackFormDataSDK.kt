/*
 * Holds one feedback form as Gson reads it from the settings JSON. The @SerializedName tags map
 * snake_case keys onto the camelCase properties. The feedbackForm lookup picks a form out of a
 * language's list by comparing its triggerType.
 */
package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves null; id and headline have no
 * tag and match keys by their own names.
 */
data class FeedbackFormDataSDK(
    val id: String?,
    @SerializedName("is_active")
    val isActive: Boolean?,
    @SerializedName("form_title")
    val formTitle: String?,
    val headline: String?,
    @SerializedName("button_label")
    val buttonLabel: String?,
    @SerializedName("next_button")
    val nextButton: String?,
    @SerializedName("back_button")
    val backButton: String?,
    @SerializedName("send_button")
    val sendButton: String?,
    @SerializedName("thanks_text")
    val thanksText: String?,
    @SerializedName("feedback_type")
    val feedbackType: String?,
    @SerializedName("trigger_type")
    val triggerType: TriggerTypeSDK?,
    @SerializedName("rating_scale")
    val ratingScale: RatingScaleSDK?,
    @SerializedName("predefined_buttons")
    val predefinedButtons: PredefinedButtonsSDK?,
    @SerializedName("free_form")
    val freeForm: FreeFormSDK?,
    @SerializedName("url_for_feedback")
    val urlForFeedback: String?,
    @SerializedName("allow_bot_feedback_after_handover_feedback")
    val allowBotFeedbackAfterHandoverFeedback: Boolean?,
)
