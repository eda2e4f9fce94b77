package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import unnamed.JsonFieldName

/**
 * Holds the UI text resources read from the chat settings JSON, one property per key named in its
 * JsonFieldName annotation. The annotation targets the backing field, so a reader that matches
 * fields by annotation binds each key to the field rather than to the constructor parameter or
 * getter. Every entry is nullable, so a key missing from the payload leaves that property null,
 * and callers must supply their own fallback text. The Kotlin name does not always match its key:
 * chatSettings reads "chat_settings_text". When adding or renaming a property, keep the key string
 * as the JSON uses it, because only the annotation decides which key fills the property.
 */
data class TextResourcesSDK(
    @field:JsonFieldName("placeholder")                            val placeholder: TextPlaceholderSDK?,
    @field:JsonFieldName("change_language_button")                 val changeLanguageButton: TextPlaceholderSDK?,
    @field:JsonFieldName("start_over_button")                      val startOverButton: TextPlaceholderSDK?,
    @field:JsonFieldName("download_button")                        val downloadButton: TextPlaceholderSDK?,
    @field:JsonFieldName("download_format_text")                   val downloadFormatText: TextPlaceholderSDK?,
    @field:JsonFieldName("delete_button")                          val deleteButton: TextPlaceholderSDK?,
    @field:JsonFieldName("delete_text")                            val deleteText: TextPlaceholderSDK?,
    @field:JsonFieldName("chat_deleted_header")                    val chatDeletedHeader: TextPlaceholderSDK?,
    @field:JsonFieldName("chat_deleted_text")                      val chatDeletedText: TextPlaceholderSDK?,
    @field:JsonFieldName("change_language_text")                   val changeLanguageText: TextPlaceholderSDK?,
    @field:JsonFieldName("cancel_chat_text")                       val cancelChatText: TextPlaceholderSDK?,
    @field:JsonFieldName("cancel_chat_button")                     val cancelChatButton: TextPlaceholderSDK?,
    @field:JsonFieldName("confirm_action_button")                  val confirmActionButton: TextPlaceholderSDK?,
    @field:JsonFieldName("chat_settings_text")                     val chatSettings: TextPlaceholderSDK?,
    @field:JsonFieldName("handover_queue_text")                    val handoverQueueText: TextPlaceholderSDK?,
    @field:JsonFieldName("handover_queue_link")                    val handoverQueueLink: TextPlaceholderSDK?,
    @field:JsonFieldName("takeover_queue_text")                    val takeoverQueueText: TextPlaceholderSDK?,
    @field:JsonFieldName("takeover_queue_link")                    val takeoverQueueLink: TextPlaceholderSDK?,
    @field:JsonFieldName("leave_queue_text")                       val leaveQueueText: TextPlaceholderSDK?,
    @field:JsonFieldName("leave_queue_link")                       val leaveQueueLink: TextPlaceholderSDK?,
    @field:JsonFieldName("chatting_with_agent_text")               val chattingWithAgentText: TextPlaceholderSDK?,
    @field:JsonFieldName("user_end_handover_button_text")          val userEndHandoverButtonText: TextPlaceholderSDK?,
    @field:JsonFieldName("user_end_handover_modal_title_text")     val userEndHandoverModalTitleText: TextPlaceholderSDK?,
    @field:JsonFieldName("user_end_handover_modal_description_text")  val userEndHandoverModalDescriptionText: TextPlaceholderSDK?,
    @field:JsonFieldName("agent_joined_text")                      val agentJoinedText: TextPlaceholderSDK?,
    @field:JsonFieldName("agent_left_text")                        val agentLeftText: TextPlaceholderSDK?,
)
