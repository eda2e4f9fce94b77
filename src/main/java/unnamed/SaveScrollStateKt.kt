/*
 * Saves and restores the positions of Compose scroll, lazy list, grid and staggered grid states
 * through a ScrollStateViewModel, taken from Hilt by default. Each typed wrapper builds a
 * ComposableResult supplier and a suspend restore action from its state and optional top app bar
 * scroll behavior, then delegates to bindScrollStateSaver. That function can run the restore
 * action once at entry into composition, and it also saves on pause and restores on resume via a
 * lifecycle observer.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.DisposableEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.mirarel.nextory.common.compose.material3.list.scrollstate.ScrollStateViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Binds a scroll state to the [ScrollStateViewModel] of the current owner.
 */
@Composable
fun bindScrollStateSaver(
    resultSupplier: () -> ComposableResult<*>?,
    suspendAction: suspend (ScreenState2) -> Unit,
    model: ScrollStateViewModel = hiltViewModel(),
    shouldRestoreState: Boolean,
) {
    // The restore effect gets this captured value, while the lifecycle observer reads
    // model.scrollPosition again at each event.
    val scrollPosition = model.scrollPosition

    // rememberUpdatedState lets the long-lived observer and effect call the latest lambdas without
    // restarting when callers recompose with new instances.
    val currentResultSupplier by rememberUpdatedState(resultSupplier)
    val currentSuspendAction by rememberUpdatedState(suspendAction)

    // Set only through the callback given to ActionStateEffect, so the restore effect stays in
    // composition while this remains false.
    var hasRestoredState by remember { mutableStateOf(false) }

    if (shouldRestoreState && !hasRestoredState) {
        // Keyed on Unit, so it starts once on entering composition and is cancelled if the
        // condition turns false and it leaves.
        LaunchedEffect(Unit) {
            ActionStateEffect(
                scrollPosition = scrollPosition,
                suspendAction = currentSuspendAction,
                hasRestoredState = { hasRestoredState = it },
            )
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the lifecycle owner, so a new owner disposes the old observer before registering a
    // fresh one.
    DisposableEffect(lifecycleOwner) {
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(
                source: LifecycleOwner,
                event: Lifecycle.Event,
            ) {
                // A null result from the supplier turns every event into a no-op.
                currentResultSupplier()?.run {
                    when (event) {
                        Lifecycle.Event.ON_RESUME -> restoreScrollPosition(model.scrollPosition)
                        Lifecycle.Event.ON_PAUSE -> saveScrollPosition(model.scrollPosition)
                        else -> { /*no-op*/ }
                    }
                }
            }
        }
        // addObserver replays events up to the current state, so registering while already resumed
        // triggers an immediate ON_RESUME restore.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer here keeps it from outliving this composable.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/**
 * Backup and restore the scroll state of a [ScrollState].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun saveScrollState(
    scrollState: ScrollState,
    shouldRestoreState: Boolean = true,
) = bindScrollStateSaver(
    resultSupplier = { ComposableResult(scrollState) },
    suspendAction = scrollState.scrollStateSuspendAction(),
    shouldRestoreState = shouldRestoreState,
)

/**
 * Backup and restore the scroll state of a [LazyListState].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun saveLazyListState(
    listState: LazyListState,
    scrollBehavior: TopAppBarScrollBehavior?,
    shouldRestoreState: Boolean,
) = bindScrollStateSaver(
    resultSupplier = { ComposableResult(listState, scrollBehavior) },
    suspendAction = listState.lazyListSuspendAction(
        scrollBehavior = scrollBehavior,
    ),
    shouldRestoreState = shouldRestoreState,
)

/**
 * Backup and restore the scroll state of a [LazyGridState].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun saveLazyGridState(
    gridState: LazyGridState,
    scrollBehavior: TopAppBarScrollBehavior?,
    shouldRestoreState: Boolean = true,
) = bindScrollStateSaver(
    resultSupplier = { ComposableResult(gridState, scrollBehavior) },
    suspendAction = gridState.gridSuspendAction(
        scrollBehavior = scrollBehavior,
    ),
    shouldRestoreState = shouldRestoreState,
)

/**
 * Backup and restore the scroll state of a [LazyStaggeredGridState].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun saveLazyStaggeredGridState(
    staggeredGridState: LazyStaggeredGridState,
    scrollBehavior: TopAppBarScrollBehavior?,
    shouldRestoreState: Boolean,
) = bindScrollStateSaver(
    resultSupplier = { ComposableResult(staggeredGridState, scrollBehavior) },
    suspendAction = staggeredGridState.staggeredGridSuspendAction(
        scrollBehavior = scrollBehavior,
    ),
    shouldRestoreState = shouldRestoreState,
)
