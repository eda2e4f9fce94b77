/*
 * Starts the ScrollResetEffect block for the given list state and top app bar scroll behavior,
 * running it in the caller's coroutine scope.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.TopAppBarScrollBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun ScrollResetEffect2(
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    topAppBarScrollBehavior: TopAppBarScrollBehavior,
) {
    // launch returns at once, so this function does not wait for the reset to finish.
    coroutineScope.launch(block = ScrollResetEffect(scrollBehavior = topAppBarScrollBehavior, listState = listState))
}
