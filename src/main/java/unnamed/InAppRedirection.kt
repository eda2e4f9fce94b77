package unnamed

import androidx.lifecycle.SavedStateHandle

/** A redirect out of a full-screen in-app message; [name] is the message (banner) it came from. */
data class InAppRedirectionEvent(val name: String) : RedirectionEvent

/** The redirection state of InAppViewModel before any redirect came. */
const val EmptyInitialValue = ""

/** The in-app route's arguments: the screen the message was shown on. */
class InAppNavArguments(savedStateHandle: SavedStateHandle) {
    val screenName: String = savedStateHandle.get<String>("screenName").orEmpty()
}

/** The redirection handler InAppViewModel takes is the in-app message repository (ViewModelFactory slot 50 hands it). */
typealias InAppRedirectionEventHandler = InAppMessageRepository
