package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator

/** SwitchingLambda 18's effect result: the observer added at the start leaves [lifecycle] on dispose. */
class LifecycleObserverDisposable(val lifecycle: Lifecycle, val observer: LifecycleObserver) : DisposableEffectResult {
    override fun dispose() = lifecycle.removeObserver(observer)
}

/** navigation-compose NavHost's DisposableEffect bodies (SwitchingLambda 15/16; the library's NavHostKt keeps them private). */
object NavHostEffects {
    /** On dispose, each entry still shown completes its transition. */
    fun completeTransitions(visibleEntries: State<*>, navigator: ComposeNavigator, scope: DisposableEffectScope) = scope.run {
        onDispose { (visibleEntries.value as List<*>).forEach { navigator.onTransitionComplete(it as NavBackStackEntry) } }
    }

    /** The controller follows [owner]'s lifecycle. */
    fun setLifecycleOwner(navController: NavHostController, owner: LifecycleOwner, scope: DisposableEffectScope) = scope.run {
        navController.setLifecycleOwner(owner)
        onDispose { }
    }
}
