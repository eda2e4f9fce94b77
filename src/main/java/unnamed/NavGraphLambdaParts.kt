package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.mirarel.nextory.R

// The item pieces NavGraphLambda's modes hand to LazyListScope.items / NavGraphBuilder.composable.

/** Mode 0's list (no creator makes mode 0). */
typealias ItemList = List<Any?>

/** Mode 4's selected category with its options (TwoLevelBookListFilters' selected filter). */
typealias ChipSelection = FilterWithSubFilters
val FilterWithSubFilters.category: NavItem get() = filter
@Suppress("UNCHECKED_CAST")
val FilterWithSubFilters.options: List<NavItem>? get() = subFilters as? List<NavItem>
fun NavItem.isSelected(): Boolean = isEnabled

/** Item keys: chips (1 = category, 2 = option) by filter id, as twoLevelFilterRow keys them. */
fun ChipKeySelector(kind: Int): (Any?) -> Any = { chip -> (if (kind == 1) "top_" else "sub_") + (chip as NavItem).id }
/** Mode 0's rows are keyed by the item itself (its hash for other than strings/numbers). */
fun ItemKeySelector(kind: Int): (Any?) -> Any = { item -> if (item is String || item is Number) item else "item_${kind}_${item.hashCode()}" }

/** Key / content type of the row at an index: [selector] applied to its item. */
fun IndexedLambda(kind: Int, selector: (Any?) -> Any, items: List<*>): (Int) -> Any = { selector(items[it]) }
/** Chip keys (26/28) and content types (27/29: a null type becomes the kind, so categories and options differ). */
fun ChipItemLambda(kind: Int, selector: (Any?) -> Any?, items: List<*>): (Int) -> Any = { selector(items[it]) ?: kind }

/** Compose's default content type ({ null }): the rows share one layout kind. */
object GroupChipContentType : (Any?) -> Any? { override fun invoke(item: Any?): Any? = null }
object OptionChipContentType : (Any?) -> Any? { override fun invoke(item: Any?): Any? = null }
fun ListLambda(items: List<*>, kind: Int): (Int) -> Any? = { null }
fun ResultContentType(items: List<*>, kind: Int): (Int) -> Any? = { null }

/** Mode 1 reads a result whose value is the list. */
val ResultState<*>.items: List<Any?> get() = (value as? List<*>).orEmpty()

object ResultListSingletons {
    /** The results' header row is a spacer above the first result. */
    val headerContent: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(Dimens.contentSpacing)) }
}

/** Mode 4: the clear button before the chips (twoLevelFilterRow's). */
@Suppress("UNCHECKED_CAST")
fun ClearChipButton(spec: TweenSpec<*>, onClear: () -> Any?): @Composable LazyItemScope.() -> Unit = {
    val tween = spec as TweenSpec<Float>
    IconButton({ onClear() }, Modifier.animateItem(fadeInSpec = tween, fadeOutSpec = tween)) { Icon(painterResource(R.drawable.ic_close_24), null) }
}

/** Mode 4: a category chip (kind 0) or an option chip (kind 1). */
@Suppress("UNCHECKED_CAST")
fun ChipItemContent(chips: List<*>, spec: TweenSpec<*>, onChipClick: (Any?) -> Any?, kind: Int): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val chip = chips[index] as NavItem
    if (kind == 0) TopFilterItem(chip, spec as TweenSpec<Float>) { onChipClick(it) }
    else SubFilterItem(chip, spec as TweenSpec<Float>) { onChipClick(it) }
}

/** Modes 0 and 1 (no creator): a text row per item; a tap reports the item (and its index). */
fun ListItemContent(
    items: List<*>, onRelated: (Any?, Any?) -> Any?, onCallback: (Any?) -> Any?,
    onExtra: (Any?, Any?, Any?) -> Any?, onAuxiliary: (Any?, Any?) -> Any?,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    Text(item.toString(), Modifier.fillMaxWidth().clickable { onCallback(item) }.padding(16.dp))
}

fun ListItemContent(
    items: List<*>, onRelated: (Any?, Any?) -> Any?, onAuxiliary: (Any?, Any?) -> Any?,
    onCallback: (Any?, Any?) -> Any?, onExtra: (Any?, Any?) -> Any?, kind: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    Text(item.toString(), Modifier.fillMaxWidth().clickable { onRelated(item, index) }.padding(16.dp))
}
