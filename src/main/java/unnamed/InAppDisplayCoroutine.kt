package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.features.common.inappmessaging.InAppViewModel
import kotlinx.coroutines.launch

/** Logs the dismissal of the full-screen in-app message. */
fun InAppViewModel.trackDismissInAppMessage() {
    // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
    viewModelScope.launch {
        redirectionHandler.ensureRedirect(screenName)

        // Do not process further redirections or dismissals
        if (redirectionHandled) return@launch

        // Marking the screen handled before logging means a later call returns at the check above,
        // so the dismissal is logged only once.
        redirectionHandler.markHandled(screenName)

        // Track the dismissal
        analyticsManager.logEvent(
            InAppMessageInteractedEvent(
                currentScreen.value,
                DisplayMode.FULLSCREEN,
                screenName,
                DismissReason.DISMISSED
            )
        )
    }
}
