/*
 * Renders a vertical wheel picker: a snapping list of rows sized to show an odd number of items,
 * with pointer icons on both sides and gradient fades over the top and bottom. Scroll starts and
 * stops, observed through a snapshot flow, are mapped to the row whose centre lies nearest the
 * picker's centre. That index drives a haptic tick on each change and, after a 200 ms pause, the
 * selection callback. The same distance-from-centre ratio also decides which rows are drawn full
 * size.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalView
import android.view.HapticFeedbackConstants
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.zIndex
import com.mirarel.nextory.R
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.math.abs

/**
 * Height shared by both fade overlays; it does not depend on the computed row height.
 */
private val itemSize = Dimens.BottomNavigationItemSize

/**
 * CarouselPicker displays a scrollable list of items with a focus on the selected item.
 *
 * @param values List of values to display in the picker.
 * @param onSelect (newValueCenterItemIndex) -> Unit. Callback function for selection changed.
 * @param modifier Modifier for the picker.
 * @param yPadding Padding for each item in the picker.
 * @param visibleItemsMargin Number of items visible on each side of the selected item.
 * @param textStyle Text style for the items.
 */
@Composable
fun CarouselPicker(
    values: List<Any?>,
    onSelect: (Int) -> Unit,
    modifier: Modifier,
    yPadding: Dp, // item padding top/bottom
    visibleItemsMargin: Int,
    textStyle: TextStyle,
    initialValue: Int,
) {
    val density = LocalDensity.current
    // Converting lineHeight checks that it is in sp, so an unspecified or em line height fails
    // here.
    val textHeightDp = density.run { textStyle.lineHeight.toDp() }
    val itemHeight = yPadding * 2 + textHeightDp
    // Example: yPadding 8.dp and a 24.sp line height at font scale 1 give 40.dp rows; a margin of
    // 2 shows 5 rows, so the picker is 200.dp tall.
    val pickerHeightDp = itemHeight * (visibleItemsMargin * 2 + 1)

    val pickerHeightPx = with(LocalDensity.current) {
        pickerHeightDp.toPx()
    }
    val itemHeightPx = with(LocalDensity.current) {
        itemHeight.toPx()
    }

    // The initial value becomes the first visible row, placed at the top of the viewport.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = initialValue)

    val view = LocalView.current

    // Keyed on listState so the lambda is reused; snapshotFlow re-reads isScrollInProgress after
    // snapshot changes and emits only when it flips.
    val snapFlowAction = remember(listState) {
        {
            listState.isScrollInProgress
        }
    }
    val snapFlow = snapshotFlow(snapFlowAction)

    val state = snapFlow.mapState(listState, visibleItemsMargin, itemHeightPx, pickerHeightPx)

    LaunchedEffect(Unit) {
        // One haptic tick per change of the mapped index; repeated equal values are dropped.
        state.distinctUntilChanged().collect {
            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        }
    }

    // Keyed on onSelect, so a new callback instance restarts collection. debounce passes an index
    // only after 200 ms with no newer one, so a stop that follows a start within 200 ms reports
    // just the stop index.
    LaunchedEffect(onSelect) {
        state.debounce(200).collect { index ->
            onSelect(index)
        }
    }

    // TopStart alignment pins the first fade to the top edge; the second fade overrides it with
    // BottomCenter.
    Box(
        modifier = modifier.height(pickerHeightDp),
        contentAlignment = Alignment.TopStart
    ) {
        // Solid background over the top 30 percent of the fade, thinning to transparent at its
        // lower edge.
        Fade(
            stops = *arrayOf(
                0.30f to MaterialTheme.colorScheme.background,
                1.0f to Color.Transparent,
            )
        )

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_carousel_pointer_left),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground,
            )
            // Centre snapping makes each fling settle with one row centred in the list's viewport.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = listState,
                contentPadding = PaddingValues(horizontal = Dimens.CarouselBorder),
                horizontalAlignment = Alignment.CenterHorizontally,
                flingBehavior = rememberSnapFlingBehavior(
                    lazyListState = listState,
                    snapPosition = SnapPosition.Center
                ),
            ) {
                // Rows show item.toString(), so a null value appears as "null"; callbacks receive
                // the row index, not the value.
                itemsIndexed(values) { index, item ->
                    val indexRatio = itemCenterRatio(listState.layoutInfo, index, itemHeightPx, pickerHeightPx)
                    // A closeness (1 minus the ratio) above 0.8 gets full size and opacity; others are
                    // shown at 80 percent font size and half opacity.
                    val isUpIndexRatio = 1f - indexRatio > 0.80f

                    Box(
                        modifier = Modifier
                            .height(itemHeight)
                            .fillMaxWidth(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            modifier = Modifier.alpha(if (isUpIndexRatio) 1.0f else 0.5f),
                            text = item.toString(),
                            style = if (isUpIndexRatio) textStyle else textStyle.copy(fontSize = textStyle.fontSize * 0.8f),
                            color = MaterialTheme.colorScheme.onBackground,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_carousel_pointer_right),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onBackground,
            )
        }

        // Mirrors the top fade at the bottom edge: transparent at its top, solid from 70 percent
        // down.
        Fade(
            modifier = Modifier.align(Alignment.BottomCenter),
            stops = *arrayOf(
                0.0f to Color.Transparent,
                0.7f to MaterialTheme.colorScheme.background,
            )
        )
    }
}

/**
 * zIndex 1 draws each fade above the row of icons and list inside the parent Box, so rows scroll
 * under the gradient.
 */
@Composable
private fun Fade(
    vararg stops: Pair<Float /* 0.0 - 1.0f */, Color>,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier
            .zIndex(1f)
            .height(itemSize)
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colorStops = *stops,
                )
            )
    )
}

/**
 * Distance of a row's centre from the picker's centre, as a fraction of half the picker height: 0
 * at the centre, 1 at the top or bottom edge. Example: picker 200 px, rows 40 px; a row at offset
 * 80 has centre 100 and ratio 0, while one at offset 40 has centre 60 and ratio 0.4. A row not
 * among the visible items is treated as having offset 0.
 */
internal fun itemCenterRatio(
    layoutInfo: LazyListLayoutInfo,
    index: Int,
    itemHeightPx: Float,
    pickerHeightPx: Float,
): Float {
    val itemOffset =
        layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }?.offset ?: 0
    val itemCenter = itemOffset + itemHeightPx / 2f
    val range = pickerHeightPx / 2f
    return abs(itemCenter - range) / range
}

/** On each scroll start or stop, the index of the row nearest the picker's centre. */
private fun Flow<Boolean>.mapState(
    listState: LazyListState,
    visibleItemsMargin: Int,
    itemHeightPx: Float,
    pickerHeightPx: Float,
): Flow<Int> = map {
    val layoutInfo = listState.layoutInfo
    // The Boolean itself is ignored; the first row with the smallest ratio wins, and with no
    // visible rows the first visible index is used.
    layoutInfo.visibleItemsInfo.minByOrNull { itemCenterRatio(layoutInfo, it.index, itemHeightPx, pickerHeightPx) }?.index
        ?: listState.firstVisibleItemIndex
}
