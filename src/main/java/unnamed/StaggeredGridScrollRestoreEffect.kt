/*
 * Restores a saved staggered grid position. When invoked with a StaggeredGridScrollPosition, it
 * jumps the grid to the saved item and offset, then applies the saved top app bar height offset.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.material3.TopAppBarScrollBehavior

import kotlin.coroutines.Continuation

class StaggeredGridScrollRestoreEffect(
    private val lazyStaggeredGridState: LazyStaggeredGridState,
    private val scrollBehavior: TopAppBarScrollBehavior?,
    continuation: Continuation<*>?
) : suspend (StaggeredGridScrollPosition) -> Unit {
    override suspend fun invoke(position: StaggeredGridScrollPosition) {
        lazyStaggeredGridState.scrollToItem(position.index, position.scrollOffset)
        // This runs only after scrollToItem has resumed, and a null scrollBehavior leaves the app
        // bar offset unchanged.
        scrollBehavior?.state?.heightOffset = position.heightOffset
    }
}
