/*
 * Renders a horizontally scrolling row of theme cards from a StateFlow of LoadState. ThemeListRow
 * picks a text style by width class and passes the collected state to showResult. The last lambda
 * of showResult lays out ThemesRow above the caller's content. ThemesRow builds a snapping LazyRow
 * of ThemeCard items.
 */
package unnamed

import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun ThemeListRow(
    windowSizeClass: WindowSizeClass,
    data: StateFlow<LoadState>,
    retry: () -> Unit,
    onThemeClick: (Any?, Any?) -> Unit,
    modifier: Modifier,
    content: @Composable () -> Unit
) {
    // Loading is used until the flow's value arrives. Collection pauses while the lifecycle is
    // below STARTED.
    val loadState by data.collectAsStateWithLifecycle(initialValue = Loading)
    // The list state is created outside the showResult branches, so the scroll position survives
    // while ThemeListRow stays composed.
    val listState = rememberLazyListState()
    // Only the Compact width class gets CompactThemeRowStyle; Medium and Expanded both use
    // RegularThemeRowStyle.
    val rowStyle = if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
        CompactThemeRowStyle
    } else {
        RegularThemeRowStyle
    }
    showResult(
        false,
        {
            ThemeListRowContent(
                modifier = modifier,
                windowSizeClass = windowSizeClass,
                textStyle = rowStyle,
                onRetry = retry
            )
        },
        loadState,
        {},
        {},
        {
            // The loaded value supplies both the theme list and the one marker type that every
            // card uses.
            Column(modifier = modifier) {
                ThemesRow(
                    windowSizeClass = windowSizeClass,
                    list = it.list,
                    state = listState,
                    onThemeClick = onThemeClick,
                    markerType = it.markerType,
                    modifier = Modifier
                )
                content()
            }
        }
    )
}

@Composable
fun ThemesRow(
    windowSizeClass: WindowSizeClass,
    list: List<Any>,
    state: LazyListState,
    onThemeClick: (Any?, Any?) -> Unit,
    markerType: MarkerType,
    modifier: Modifier
) {
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = PaddingValues(
            horizontal = WindowSizeUtils.horizontalPadding(windowSizeClass)
        ),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        flingBehavior = rememberSnapFlingBehavior(state, SnapPosition.Start),
        content = remember<LazyListScope.() -> Unit>(list, markerType, onThemeClick) {
            {
                items(list) { theme ->
                    ThemeCard(theme = theme, markerType = markerType, onClick = onThemeClick)
                }
            }
        }
    )
}
