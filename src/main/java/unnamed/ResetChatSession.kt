/*
 * Clears the chat counters, messages and UI state, then launches a new session greeting in
 * viewModelScope after the state has been reset.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.ailibrarian.chat.AiLibrarianViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun AiLibrarianViewModel.resetChatSession() {
    hasSentPrompt = true
    turnCount = 0
    replyCount = 0
    messagesById.clear()
    _state.update { (it as ChatUiState).copy(0) }
    viewModelScope.launch {
        startSessionGreeting(false)
    }
}
