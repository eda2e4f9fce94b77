package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Alignment
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// ItemRow's pieces (from the compiled ItemRowKt/ThemeCollectionItemContent2/ProductRowContent2): Java-callable forms
// of the Dp/Color-typed (mangled) names they use, and the list-state switch of the row.

fun itemOffsetForJava(): Float = Dimens2.itemOffset.value
fun horizontalSpacingForJava(): Float = Dimens2.horizontalSpacing.value
fun horizontalPaddingForJava(windowSizeClass: WindowSizeClass): Float = WindowSizeUtils.horizontalPadding(windowSizeClass).value
fun dpValue(dp: Any?): Float = (dp as Dp).value

/** SectionHeader with the padding in dp and the color as raw bits (0 = the theme's onBackground). */
@Composable
fun sectionHeader(title: String, overline: String?, image: String?, windowSizeClass: WindowSizeClass, onClick: (() -> Unit)?, actionText: String?,
    horizontalPadding: Float, modifier: Modifier? = null, color: Long = 0L, maxLines: Int = 1) =
    SectionHeader(title, overline, image, windowSizeClass, onClick, actionText, horizontalPadding.dp, modifier ?: Modifier,
        if (color == 0L) MaterialTheme.colorScheme.onBackground else Color(color.toULong()), maxLines)

/** ItemList with the height and padding in dp; a null modifier is the empty one. */
@Composable
fun itemList(state: ListContent, listState: LazyListState, listId: String, headerTitle: String?, headerSubtitle: String?, itemLimit: Int,
    showMoreButton: Boolean, onListItemClick: (String, String) -> Unit, onProductActionClick: (String, String) -> Unit, showMore: () -> Unit,
    height: Float, itemTestIdentifier: String, modifier: Modifier?, contentPadding: Float) =
    ItemList(state, listState, listId, headerTitle, headerSubtitle, itemLimit, showMoreButton, onListItemClick, onProductActionClick, showMore,
        height.dp, itemTestIdentifier, modifier ?: Modifier, contentPadding.dp)

/** Whether the item of [key] shows in [listState]'s viewport, [offset] past its edges counting as shown (negative: that far inside). */
@Composable
@JvmName("rememberItemVisibility")
fun rememberItemVisibility(listState: LazyListState, key: Any?, offset: Dp = 0.dp): State<Boolean> {
    val px = with(LocalDensity.current) { offset.roundToPx() }
    return remember(listState, key, px) {
        derivedStateOf {
            val info = listState.layoutInfo
            info.visibleItemsInfo.any { it.key == key && it.offset + it.size + px > info.viewportStartOffset && it.offset - px < info.viewportEndOffset }
        }
    }
}

/**
 * The row's height for its item width: the screen's [availableWidth] shared by 2.5 covers on a compact
 * window, 4.5 on a medium, 6.5 on an expanded one (square covers for magazines, 3:2 books), plus
 * the title lines below the cover when [withText]
 */
class ItemRowLayoutState(private val windowSizeClass: WindowSizeClass, private val type: ContentType, private val withText: Boolean, private val availableWidth: Float) : () -> Dp {
    override fun invoke(): Dp {
        val perRow = if (WindowSizeUtils.isCompact(windowSizeClass)) 2.5f else if (WindowSizeUtils.isExpanded(windowSizeClass)) 6.5f else 4.5f
        val width = availableWidth / perRow
        val cover = if (type == ContentType.Magazine) width else width * 1.5f
        return (cover + if (withText) 48f else 0f).dp
    }
}

/** A supplier that does nothing (ItemRow's default error/empty callbacks). */
class EmptyResultSupplier(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

object ItemRowDefaults {
    private val none: @Composable () -> Unit = {}

    /** ItemRow's default header content: none. */
    @JvmStatic
    fun defaultItemContent(): ComposableLambda = composableLambdaInstance(-1, false, none)
}

/**
 * A list's state drawn by kind (DataLoader's IdleState/LoadingState/FailureState/ListContent):
 * the loaded items through [content]; otherwise [placeholder](loading, failed) (placeholder
 * cards, or the retry row); with [showPlaceholder] the placeholder also stays above loaded
 * items. [onStartLoading]/[onDoneLoading] report the load (a failure ends it too).
 */
@Composable
fun ResultContent(showPlaceholder: Boolean, placeholder: @Composable (Boolean, Boolean) -> Unit, state: Any?, onStartLoading: () -> Unit,
    onDoneLoading: () -> Unit, content: @Composable (ListContent) -> Unit) {
    val loading = state === IdleState || state === LoadingState
    LaunchedEffect(loading) { if (loading) onStartLoading() else onDoneLoading() }
    if (state is ListContent) {
        if (showPlaceholder) placeholder(false, false)
        content(state)
    } else {
        placeholder(loading, state === FailureState)
    }
}

/** How many placeholder covers fill a row: 3 on a compact window, 5 on a medium, 7 on an expanded one */
object WindowSizeMapper {
    @JvmStatic
    fun map(windowSizeClass: WindowSizeClass): Int =
        if (WindowSizeUtils.isCompact(windowSizeClass)) 3 else if (WindowSizeUtils.isExpanded(windowSizeClass)) 7 else 5
}

object ListItemRow {
    /** ItemRow's row while it has no items: [count] skeleton covers of [height] while [loading], the Retry button when [failed]. */
    @JvmStatic
    @JvmName("ItemRowContent")
    @Composable
    fun ItemRowContent(height: Dp, modifier: Modifier? = null, contentType: ContentType? = null, loading: Boolean, failed: Boolean, count: Int, onRetry: () -> Unit) {
        val m = (modifier ?: Modifier).fillMaxWidth().height(height)
        if (failed) {
            Box(m, contentAlignment = Alignment.Center) { errorRetryAction(onRetry)() }
        } else if (loading) {
            Row(m, horizontalArrangement = Arrangement.spacedBy(Dimens2.horizontalSpacing)) {
                repeat(count) { ProductListItemSkeleton(FixedHeightSize(height.value), contentType = contentType ?: ContentType.Product) }
            }
        }
    }
}
