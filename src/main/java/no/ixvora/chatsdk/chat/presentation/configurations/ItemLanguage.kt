/*
 * Names the translatable texts of the chat screens; each constant is a key that LanguageConfigs
 * uses to look up text for the active language code.
 */
package no.ixvora.chatsdk.chat.presentation.configurations

/**
 * A new constant gets text only once initLanguageResource maps it; until then its lookups return
 * null or the caller's fallback.
 */
enum class ItemLanguage {
    Placeholder,
    ChangeLanguageButton,
    StartOverButton,
    DownloadButton,
    DownloadFormatText,
    DeleteButton,
    DeleteText,
    ChatDeletedHeader,
    ChatDeletedText,
    ChangeLanguageText,
    CancelChatText,
    CancelChatButton,
    ConfirmActionButton,
    ChatSettings,
    LinkText,
    LinkLocation,
    TextContent,
    HandoverQueueText,
    HandoverQueueLink,
    TakeoverQueueText,
    TakeoverQueueLink,
    LeaveQueueText,
    LeaveQueueLink,
    ChattingWithAgentText,
    UserEndHandoverButtonText,
    UserEndHandoverModalTitleText,
    UserEndHandoverModalDescriptionText,
    UserEndHandoverModalCancelButtonText,
    UserEndHandoverModalEndChatButtonText,
    AgentJoinedText,
    AgentLeftText,
    SendDesc
}
