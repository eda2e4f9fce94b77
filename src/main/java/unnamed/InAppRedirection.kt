package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.yield

/** A redirect out of a full-screen in-app message; [name] is the message (banner) it came from. GUESS */
data class InAppRedirectionEvent(val name: String) : RedirectionEvent

/** The redirection state of InAppViewModel before any redirect came. */
const val EmptyInitialValue = ""

/** The in-app route's arguments: the screen the message was shown on. GUESS key */
class InAppNavArguments(savedStateHandle: SavedStateHandle) {
    val screenName: String = savedStateHandle.get<String>("screenName").orEmpty()
}

/** Remembers which in-app messages were redirected from, so they are not tracked as dismissed. GUESS */
class InAppRedirectionEventHandler {
    private val handled = java.util.Collections.synchronizedSet(mutableSetOf<String>())

    /** Records the redirect from message [name]; true when there was one (a named message). */
    fun handleEvent(name: String): Boolean {
        if (name.isEmpty()) return false
        handled.add(name)
        return true
    }

    /** Marks the message of [screen] as done with (InAppDisplayCoroutine: tracked once). */
    fun markHandled(screen: String) {
        handled.add(screen)
    }

    fun isHandled(name: String): Boolean = name in handled

    /** Lets a redirect emitted just before (a click that closed the message) be handled first. GUESS */
    suspend fun ensureRedirect(screen: String) {
        if (screen !in handled) yield()
    }
}
