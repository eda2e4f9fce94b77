/*
 * Gives several Compose DisposableEffect blocks one cleanup type: the caller passes a kind, an
 * owner and a target, and dispose casts both to the types that kind expects. A mismatch therefore
 * fails with ClassCastException only when the effect leaves composition.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.home.HomeViewModel
import com.skydoves.balloon.OnBalloonDismissListener
import com.skydoves.balloon.OnBalloonOutsideTouchListener
import com.skydoves.balloon.compose.BalloonWindow
import kotlinx.coroutines.launch

// Shared DisposableEffectResult; kind selects what is released on dispose
class DisposableEffectHandler(
    private val kind: Int,
    private val owner: Any?,
    private val target: Any?
) : DisposableEffectResult {

    constructor(window: BalloonWindow, owner: LifecycleOwner) : this(4, owner, window)

    override fun dispose() {
        when (kind) {
            // Kinds 0 and 2 both detach the target observer from the owner's lifecycle.
            0 -> (owner as LifecycleOwner).lifecycle.removeObserver(target as LifecycleObserver)
            1 -> {
                // Kind 1 calls onHomeScreenDisposed only while the home UI state is not dismissed;
                // it is launched in viewModelScope because dispose cannot suspend.
                if (!((target as State<*>).value as HomeUiState).isDismissed) {
                    val viewModel = owner as HomeViewModel
                    viewModel.viewModelScope.launch {
                        viewModel.onHomeScreenDisposed()
                    }
                }
            }
            2 -> (owner as LifecycleOwner).lifecycle.removeObserver(target as LifecycleObserver)
            3 -> {
                // Kind 3 runs the owner callback only when the target flag is true.
                if ((target as MutableState<*>).value as Boolean) {
                    (owner as Function0<*>).invoke()
                }
            }
            else -> {
                // Any other kind, including the 4 set by the secondary constructor, destroys the
                // balloon with the owner and clears both its listeners.
                val window = target as BalloonWindow
                window.balloon.onDestroy(owner as LifecycleOwner)
                window.setOnBalloonDismissListener(null as OnBalloonDismissListener?)
                window.setOnBalloonOutsideTouchListener(null as OnBalloonOutsideTouchListener?)
            }
        }
    }
}
