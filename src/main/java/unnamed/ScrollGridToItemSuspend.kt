/*
 * Restores a grid's position: scrolls to the saved index and offset, then sets the top app bar
 * height offset only when a behavior is given.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.TopAppBarScrollBehavior

suspend fun scrollGridToItem(
    state: LazyGridState,
    behavior: TopAppBarScrollBehavior?,
    value: ScreenState2
) {
    state.scrollToItem(value.index, value.offset)
    behavior?.state?.heightOffset = value.heightOffset
}
