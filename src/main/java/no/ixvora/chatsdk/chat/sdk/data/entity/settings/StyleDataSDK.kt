package no.ixvora.chatsdk.chat.sdk.data.entity.settings

import unnamed.JsonField

/**
 * Every style value is a nullable string taken as is from its JSON key, so callers must handle a
 * missing color and parse the string themselves. The user and bot text color fields keep a
 * "_text_color" suffix in their keys, unlike "color_button_text" and "color_header_text".
 */
data class StyleDataSDK(
    @JsonField("color_button_outline")
    val colorButtonOutline: String?,
    @JsonField("color_chat_log_elements")
    val colorChatLogElements: String?,
    @JsonField("color_button_background")
    val colorButtonBackground: String?,
    @JsonField("color_bubble_button_background")
    val colorBubbleButtonBackground: String?,
    @JsonField("color_button_text")
    val colorButtonText: String?,
    @JsonField("color_background")
    val colorBackground: String?,
    @JsonField("color_header_background")
    val colorHeaderBackground: String?,
    @JsonField("color_header_text")
    val colorHeaderText: String?,
    @JsonField("color_input_background")
    val colorInputBackground: String?,
    @JsonField("color_input_text")
    val colorInputText: String?,
    @JsonField("color_user_message_background")
    val colorUserMessageBackground: String?,
    @JsonField("color_user_message_text_color")
    val colorUserMessageTextColor: String?,
    @JsonField("color_bot_message_background")
    val colorBotMessageBackground: String?,
    @JsonField("color_bot_message_text_color")
    val colorBotMessageTextColor: String?,
)
