package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.g
import androidx.lifecycle.compose.p
import kotlinx.coroutines.launch

/**
 * Lifecycle observer whose reaction to an event is chosen by [kind]:
 *  - 0: launches focus and keyboard handling in a coroutine scope
 *  - 1: forwards the event to a start/stop effect scope
 *  - 2: forwards the event to a resume/pause effect scope
 *  - otherwise: adds or removes a listener of an [ObserverRegistry] as the lifecycle moves
 *    past a minimum state.
 */
class LifecycleEventDispatcher(
    val receiver: Any,
    val primary: Any,
    val secondary: Any,
    val kind: Int,
) : androidx.lifecycle.LifecycleEventObserver {
    /**
     * The casts below depend on kind; each branch assumes receiver, primary and secondary were
     * built for that kind and fails with ClassCastException otherwise.
     */
    override fun onStateChanged(
        source: androidx.lifecycle.LifecycleOwner,
        event: androidx.lifecycle.Lifecycle.Event,
    ) {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val coroutineScope = receiver as kotlinx.coroutines.CoroutineScope
                val focusRequester = primary as FocusRequester
                val keyboard = secondary as SoftwareKeyboardController
                // Focus and keyboard work is launched rather than run inline, so it happens in the
                // given scope and not inside the lifecycle callback.
                coroutineScope.launch {
                    focusRequester.requestFocus()
                    keyboard.show()
                }
            }
            1 -> {
                val scope = receiver as LifecycleStartStopEffectScope
                val key = primary as ActivityHolder2
                p(scope, key, secondary as (Any?) -> Any?, source, event)
            }
            2 -> {
                val scope = receiver as LifecycleResumePauseEffectScope
                val key = primary as ActivityHolder2
                g(scope, key, secondary as (Any?) -> Any?, source, event)
            }
            else -> {
                val registry = receiver as ObserverRegistry
                val minState = primary as androidx.lifecycle.Lifecycle.State
                val observer = secondary as LifecycleListener
                val onEvict = registry.onEvict
                // upTo gives the event that moves the lifecycle into minState, for example
                // ON_START for STARTED, so the listener joins exactly when that state is reached.
                val startEvent = androidx.lifecycle.Lifecycle.Event.upTo(minState)
                val observers = registry.observers
                if (event == startEvent) {
                    observers.add(observer)
                    // onEvict runs after every change to the observer set, so the registry reacts
                    // to both the add and the remove.
                    onEvict.run()
                } else if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) {
                    // On destroy the listener is removed through the registry itself, not only
                    // from observers, so it never outlives the owner.
                    registry.removeObserver(observer)
                } else if (event == androidx.lifecycle.Lifecycle.Event.downFrom(minState)) {
                    observers.remove(observer)
                    onEvict.run()
                }
            }
        }
    }
}
