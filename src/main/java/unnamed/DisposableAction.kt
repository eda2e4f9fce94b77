/*
 * Implements DisposableEffectResult so one class can carry several kinds of clean-up, chosen by
 * the integer kind. On dispose it casts target to the type that kind expects.
 */
package unnamed

import androidx.activity.OnBackPressedCallback as BackPressCallback
import androidx.activity.OnBackPressedCallback as LifecycleCallback
import androidx.compose.runtime.DisposableEffectResult

import kotlinx.coroutines.Job

/**
 * Runs the clean-up selected by [kind] on [target] when a DisposableEffect is disposed.
 */
internal class DisposableAction(
    private val target: Any,
    private val kind: Int
) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            // Kind 1 and any unlisted kind both remove an OnBackPressedCallback.
            1 -> (target as LifecycleCallback).remove()
            // The job is cancelled only while it is still active.
            2 -> (target as Job).let { if (it.isActive && !it.isCancelled) it.cancel() }
            3 -> (target as Function0<*>).invoke()
            4 -> (target as NotificationPermissionState).launcher = null
            else -> (target as BackPressCallback).remove()
        }
    }
}
