package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.style.TextOverflow

/** Clears focus (closing the keyboard), then reports action [kind] to [callback] (ItemContentLambda 0; EditHeaderDialogContent 9). */
class ClearFocusAction(private val focusManager: FocusManager, private val callback: Any, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        focusManager.clearFocus()
        (callback as (Any?) -> Any?).invoke(kind)
    }
}

/** Reports action [kind] to [callback] without touching focus (ItemContentLambda's dismiss). */
class SimpleAction(private val callback: (Any?) -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = callback(kind)
}

/** Reports [product] at [index] to [callback]; [kind] is the call site's number (ItemContentLambda's library rows). */
class LibraryItemAction(private val callback: (Any?, Any?) -> Unit, private val product: Any?, private val index: Int, val kind: Int) : () -> Unit {
    override fun invoke() = callback(product, index)
}

/** A card row: tap = primary, long press = tertiary, check box (checked = [isSelected]) = secondary, close = dismiss. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HomeCardItem(
    windowSize: WindowSizeClass, item: CardItem, isSelected: Boolean, onPrimary: () -> Unit, onSecondary: () -> Unit,
    onDismiss: () -> Unit, onTertiary: () -> Unit, modifier: Modifier?,
) {
    Row(
        (modifier ?: Modifier).fillMaxWidth().combinedClickable(onLongClick = onTertiary, onClick = onPrimary)
            .padding(horizontal = WindowSizeUtils.horizontalPadding(windowSize)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(isSelected, { onSecondary() })
        Text(item.id.toString(), Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
        IconButton(onDismiss) { Icon(Icons.Default.Close, null) }
    }
}

/** A bookmark row of the reader's list: tap = [onClick](row), more = [menu](row, page, selected), close = [onAction](row, selected); the bookmark on the shown page is highlighted. */
@Composable
fun BookmarkListItem(
    entry: BookmarkItem, isSelected: Boolean, onClick: (Any?) -> Unit, menu: (Any?, Any?, Any?) -> Unit,
    onAction: (Any?, Any?) -> Unit, modifier: Modifier,
) {
    val colors = MaterialTheme.colorScheme
    Row(modifier.fillMaxWidth().clickable { onClick(entry) }.padding(Dimens.spacing), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(entry.title.orEmpty(), color = if (isSelected) colors.primary else colors.onSurface, maxLines = 1, overflow = TextOverflow.Ellipsis)
            entry.excerpt?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis) }
            Text(entry.page.toString(), style = MaterialTheme.typography.labelSmall)
        }
        IconButton({ menu(entry, entry.page, isSelected) }) { Icon(Icons.Default.MoreVert, null) }
        IconButton({ onAction(entry, isSelected) }) { Icon(Icons.Default.Close, null) }
    }
}

/** The chapter title above its bookmarks. */
@Composable
fun BookmarkChapter(title: String, modifier: Modifier) =
    Text(title, modifier.padding(horizontal = Dimens.spacing), style = MaterialTheme.typography.titleSmall)

/** A library row: tap = [onClick], long press = [onLongClick], play = [onPlay], more = [onMenu]. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LibraryProductItem(
    product: LibraryProduct, onClick: () -> Unit, onLongClick: () -> Unit, onPlay: () -> Unit, onMenu: () -> Unit, modifier: Modifier,
) {
    Row(modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(horizontal = Dimens.spacing),
        verticalAlignment = Alignment.CenterVertically) {
        Text(product.title ?: "", Modifier.weight(1f), maxLines = 2, overflow = TextOverflow.Ellipsis)
        IconButton(onPlay) { Icon(Icons.Default.PlayArrow, null) }
        IconButton(onMenu) { Icon(Icons.Default.MoreVert, null) }
    }
}
