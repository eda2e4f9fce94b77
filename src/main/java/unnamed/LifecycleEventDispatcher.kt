package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import kotlin.jvm.internal.Ref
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
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) coroutineScope.launch {
                    focusRequester.requestFocus()
                    keyboard.show()
                }
            }
            1 -> {
                val scope = receiver as LifecycleStartStopEffectScope
                val key = primary as Ref.ObjectRef<Any?>
                onStartStop(scope, key, secondary as (Any?) -> Any?, source, event)
            }
            2 -> {
                val scope = receiver as LifecycleResumePauseEffectScope
                val key = primary as Ref.ObjectRef<Any?>
                onResumePause(scope, key, secondary as (Any?) -> Any?, source, event)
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

/** LifecycleStartEffect's observer: the effects run on start, their result's stop effect on stop. */
private fun onStartStop(scope: LifecycleStartStopEffectScope, result: Ref.ObjectRef<Any?>, effects: (Any?) -> Any?, source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
    if (event == androidx.lifecycle.Lifecycle.Event.ON_START) result.element = effects(scope)
    else if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) (result.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
}

/** LifecycleResumeEffect's observer: the effects run on resume, their result's pause effect on pause. */
private fun onResumePause(scope: LifecycleResumePauseEffectScope, result: Ref.ObjectRef<Any?>, effects: (Any?) -> Any?, source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
    if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) result.element = effects(scope)
    else if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE) (result.element as LifecyclePauseOrDisposeEffectResult?)?.runPauseOrOnDisposeEffect()
}

/** The listener role of [ObserverRegistry]: a menu provider (androidx.core MenuHostHelper's). */
typealias LifecycleListener = androidx.core.view.MenuProvider

/** Menu providers held while their owner is at least a minimum state (as MenuHostHelper); [onEvict] runs after each change. */
class ObserverRegistry(val onEvict: Runnable) {
    val observers = java.util.concurrent.CopyOnWriteArrayList<LifecycleListener>()

    fun removeObserver(observer: LifecycleListener) {
        observers.remove(observer)
        onEvict.run()
    }
}
