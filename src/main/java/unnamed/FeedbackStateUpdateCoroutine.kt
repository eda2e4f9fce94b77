/*
 * Recomputes the kids flag from the repository's current profile and retries until compareAndSet
 * succeeds; a null profile counts as not kids.
 */
package unnamed

import com.mirarel.nextory.feedback.GiveFeedbackViewModel

suspend inline fun GiveFeedbackViewModel.updateFeedbackState() {
    do {
        val oldState = uiState.value
        val profile = repository.currentProfile()
        val newState = oldState.copy(
            isKidsProfile = profile != null && profile.isKids()
        )
    } while (!uiState.compareAndSet(oldState, newState))
}
