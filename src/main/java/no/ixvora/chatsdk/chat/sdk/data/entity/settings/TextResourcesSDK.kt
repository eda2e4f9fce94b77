package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import com.google.gson.annotations.SerializedName

/**
 * Holds the UI text resources read from the chat settings JSON, one property per key named in its
 * SerializedName annotation. The annotation targets the backing field, so a reader that matches
 * fields by annotation binds each key to the field rather than to the constructor parameter or
 * getter. Every entry is nullable, so a key missing from the payload leaves that property null,
 * and callers must supply their own fallback text. The Kotlin name does not always match its key:
 * chatSettings reads "chat_settings_text". When adding or renaming a property, keep the key string
 * as the JSON uses it, because only the annotation decides which key fills the property.
 */
data class TextResourcesSDK(
    @field:SerializedName("placeholder")                            val placeholder: TextPlaceholderSDK?,
    @field:SerializedName("change_language_button")                 val changeLanguageButton: TextPlaceholderSDK?,
    @field:SerializedName("start_over_button")                      val startOverButton: TextPlaceholderSDK?,
    @field:SerializedName("download_button")                        val downloadButton: TextPlaceholderSDK?,
    @field:SerializedName("download_format_text")                   val downloadFormatText: TextPlaceholderSDK?,
    @field:SerializedName("delete_button")                          val deleteButton: TextPlaceholderSDK?,
    @field:SerializedName("delete_text")                            val deleteText: TextPlaceholderSDK?,
    @field:SerializedName("chat_deleted_header")                    val chatDeletedHeader: TextPlaceholderSDK?,
    @field:SerializedName("chat_deleted_text")                      val chatDeletedText: TextPlaceholderSDK?,
    @field:SerializedName("change_language_text")                   val changeLanguageText: TextPlaceholderSDK?,
    @field:SerializedName("cancel_chat_text")                       val cancelChatText: TextPlaceholderSDK?,
    @field:SerializedName("cancel_chat_button")                     val cancelChatButton: TextPlaceholderSDK?,
    @field:SerializedName("confirm_action_button")                  val confirmActionButton: TextPlaceholderSDK?,
    @field:SerializedName("chat_settings_text")                     val chatSettings: TextPlaceholderSDK?,
    @field:SerializedName("handover_queue_text")                    val handoverQueueText: TextPlaceholderSDK?,
    @field:SerializedName("handover_queue_link")                    val handoverQueueLink: TextPlaceholderSDK?,
    @field:SerializedName("takeover_queue_text")                    val takeoverQueueText: TextPlaceholderSDK?,
    @field:SerializedName("takeover_queue_link")                    val takeoverQueueLink: TextPlaceholderSDK?,
    @field:SerializedName("leave_queue_text")                       val leaveQueueText: TextPlaceholderSDK?,
    @field:SerializedName("leave_queue_link")                       val leaveQueueLink: TextPlaceholderSDK?,
    @field:SerializedName("chatting_with_agent_text")               val chattingWithAgentText: TextPlaceholderSDK?,
    @field:SerializedName("user_end_handover_button_text")          val userEndHandoverButtonText: TextPlaceholderSDK?,
    @field:SerializedName("user_end_handover_modal_title_text")     val userEndHandoverModalTitleText: TextPlaceholderSDK?,
    @field:SerializedName("user_end_handover_modal_description_text")  val userEndHandoverModalDescriptionText: TextPlaceholderSDK?,
    @field:SerializedName("agent_joined_text")                      val agentJoinedText: TextPlaceholderSDK?,
    @field:SerializedName("agent_left_text")                        val agentLeftText: TextPlaceholderSDK?,
)
