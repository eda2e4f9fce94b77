/*
 * Main screen states: error, loading, or a conversation whose language code defaults to "en".
 */
package no.ixvora.chatsdk.chat.presentation.mainscreen

sealed class MainScreenUIState{
    object ErrorState : MainScreenUIState()
    object LoadingState : MainScreenUIState()
    data class ShowConversationState(
        val codeLanguage: String? = "en",
        val title: String?
    ) : MainScreenUIState()
}
