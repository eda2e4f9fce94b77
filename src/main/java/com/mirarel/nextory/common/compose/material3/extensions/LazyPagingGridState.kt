package com.mirarel.nextory.common.compose.material3.extensions

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems

/**
 * The grid state for paged items. Paging reports no items until its first load after a
 * recreation; a throwaway state is used until then, so the saved scroll position is not clamped
 * to the top.
 */
@Composable
fun <T : Any> LazyPagingItems<T>.rememberLazyGridStateWithScroll(): LazyGridState =
    if (itemCount == 0) remember(this) { LazyGridState(0, 0) } else rememberLazyGridState()
