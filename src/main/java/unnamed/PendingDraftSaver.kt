/*
 * Saves the view model's current chat session, if it has one, through its chat repository.
 */
package unnamed

import com.mirarel.nextory.ailibrarian.chat.AiLibrarianViewModel

suspend fun saveDraft(model: AiLibrarianViewModel) {
    val currentSession = model.session
    if (currentSession != null) {
        model.chatRepository.save(currentSession)
    }
}
