package no.ixvora.chatsdk.chat.domain.entites

/**
 * Wrapper class for all the translations the SDK has
 */
data class LanguagesData(
    val placeholder: Map<String, String>?,
    val changeLanguageButton: Map<String, String>?,
    val startOverButton: Map<String, String>?,
    val downloadButton: Map<String, String>?,
    val downloadFormatText: Map<String, String>?,
    val deleteButton: Map<String, String>?,
    val deleteText: Map<String, String>?,
    val chatDeletedHeader: Map<String, String>?,
    val chatDeletedText: Map<String, String>?,
    val changeLanguageText: Map<String, String>?,
    val cancelChatText: Map<String, String>?,
    val cancelChatButton: Map<String, String>?,
    val confirmActionButton: Map<String, String>?,
    val chatSettings: Map<String, String>?,
    val linkText: Map<String, String>?,
    val linkLocation: Map<String, String>?,
    val textContent: Map<String, String>?,
    val handoverQueueText: Map<String, String>?,
    val handoverQueueLink: Map<String, String>?,
    val takeoverQueueText: Map<String, String>?,
    val takeoverQueueLink: Map<String, String>?,
    val leaveQueueText: Map<String, String>?,
    val leaveQueueLink: Map<String, String>?,
    val chattingWithAgentText: Map<String, String>?,
    val userEndHandoverButtonText: Map<String, String>?,
    val userEndHandoverModalTitleText: Map<String, String>?,
    val userEndHandoverModalDescriptionText: Map<String, String>?,
    val agentJoinedText: Map<String, String>?,
    val agentLeftText: Map<String, String>?
)
