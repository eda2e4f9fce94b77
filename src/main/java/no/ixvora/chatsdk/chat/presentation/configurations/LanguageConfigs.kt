/*
 * Keeps one process-wide table from ItemLanguage keys to text in a single language code, and
 * answers lookups from it with optional fallbacks. initLanguageResource builds the table from
 * LanguagesData, and the getLanguage overloads read it. Before the first init the table is empty,
 * so every lookup gives null or its fallback. Each later init replaces the whole table instead of
 * merging into it.
 */
package no.ixvora.chatsdk.chat.presentation.configurations

import android.content.Context

import no.ixvora.chatsdk.chat.domain.entites.LanguagesData

object LanguageConfigs {
    /**
     * Reassigned as a whole by initLanguageResource and never changed in place; a value is null
     * when the source has no text for the chosen code.
     */
    internal var languageMap: Map<ItemLanguage, String?> = mapOf()

    /**
     * Gives null both for a key that is absent and for one mapped to null.
     */
    fun getLanguage(item: ItemLanguage): String? {
        return languageMap[item]
    }

    fun getLanguage(item: ItemLanguage, stringResource: String): String {
        return languageMap[item] ?: stringResource
    }

    /**
     * The Elvis operator calls context.getString only when no text is stored, so the resource is
     * read only in that case.
     */
    fun getLanguage(context: Context, item: ItemLanguage, defaultResId: Int): String {
        return languageMap[item] ?: context.getString(defaultResId)
    }

    /**
     * For example, with code "en" and placeholder {"en" to "Type here"}, Placeholder maps to "Type
     * here". A code missing from a field, or a null languages, gives null for that key.
     * UserEndHandoverModalCancelButtonText, UserEndHandoverModalEndChatButtonText and SendDesc are
     * not listed, so their lookups fall back.
     */
    fun initLanguageResource(code: String, languages: LanguagesData?) {
        languageMap = mapOf(
            ItemLanguage.Placeholder to languages?.placeholder?.get(code),
            ItemLanguage.ChangeLanguageButton to languages?.changeLanguageButton?.get(code),
            ItemLanguage.StartOverButton to languages?.startOverButton?.get(code),
            ItemLanguage.DownloadButton to languages?.downloadButton?.get(code),
            ItemLanguage.DownloadFormatText to languages?.downloadFormatText?.get(code),
            ItemLanguage.DeleteButton to languages?.deleteButton?.get(code),
            ItemLanguage.DeleteText to languages?.deleteText?.get(code),
            ItemLanguage.ChatDeletedHeader to languages?.chatDeletedHeader?.get(code),
            ItemLanguage.ChatDeletedText to languages?.chatDeletedText?.get(code),
            ItemLanguage.ChangeLanguageText to languages?.changeLanguageText?.get(code),
            ItemLanguage.CancelChatText to languages?.cancelChatText?.get(code),
            ItemLanguage.CancelChatButton to languages?.cancelChatButton?.get(code),
            ItemLanguage.ConfirmActionButton to languages?.confirmActionButton?.get(code),
            ItemLanguage.ChatSettings to languages?.chatSettings?.get(code),
            ItemLanguage.LinkText to languages?.linkText?.get(code),
            ItemLanguage.LinkLocation to languages?.linkLocation?.get(code),
            ItemLanguage.TextContent to languages?.textContent?.get(code),
            ItemLanguage.HandoverQueueText to languages?.handoverQueueText?.get(code),
            ItemLanguage.HandoverQueueLink to languages?.handoverQueueLink?.get(code),
            ItemLanguage.TakeoverQueueText to languages?.takeoverQueueText?.get(code),
            ItemLanguage.TakeoverQueueLink to languages?.takeoverQueueLink?.get(code),
            ItemLanguage.LeaveQueueText to languages?.leaveQueueText?.get(code),
            ItemLanguage.LeaveQueueLink to languages?.leaveQueueLink?.get(code),
            ItemLanguage.ChattingWithAgentText to languages?.chattingWithAgentText?.get(code),
            ItemLanguage.UserEndHandoverButtonText to languages?.userEndHandoverButtonText?.get(code),
            ItemLanguage.UserEndHandoverModalTitleText to languages?.userEndHandoverModalTitleText?.get(code),
            ItemLanguage.UserEndHandoverModalDescriptionText to languages?.userEndHandoverModalDescriptionText?.get(code),
            ItemLanguage.AgentJoinedText to languages?.agentJoinedText?.get(code),
            ItemLanguage.AgentLeftText to languages?.agentLeftText?.get(code)
        )
    }
}
