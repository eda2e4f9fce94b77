@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.TopAppBarScrollBehavior

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list back to the first item, then resets the top app bar height offset to 0.
 */
class ScrollResetEffect(
    private val lazyListState: LazyListState,
    private val animateScrollNestedScrollConnection: TopAppBarScrollBehavior,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The app bar offset is reset only after the scroll animation finishes; if the animation
        // is cancelled the offset is left as it was.
        lazyListState.animateScrollToItem(0)
        animateScrollNestedScrollConnection.state.heightOffset = 0f
    }
}
