package no.ixvora.chatsdk.chat.sdk.data.entity.attachment.request

import no.ixvora.chatsdk.chat.sdk.data.entity.settings.TriggerTypeSDK
import unnamed.Ik3

/**
 * Only freeformText and formTitle may be null; all other fields, including a possibly empty
 * buttonsChosen, must be supplied.
 */
data class SubmitFeedbackFeedbackRequest(
    @Ik3("language_code")
    val languageCode: String,
    @Ik3("rating_system")
    val ratingSystem: Int,
    @Ik3("trigger_type")
    val triggerType: TriggerTypeSDK,
    @Ik3("index")
    val index: Int,
    @Ik3("rating")
    val rating: String,
    @Ik3("sentiment")
    val sentiment: String,
    @Ik3("buttons_chosen")
    val buttonsChosen: List<String>,
    @Ik3("freeform_text")
    val freeformText: String?,
    @Ik3("form_title")
    val formTitle: String?
)
