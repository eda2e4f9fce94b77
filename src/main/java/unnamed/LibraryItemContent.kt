/*
 * Renders one lazy-list row by index. It casts items[index] to the type its variant expects, then
 * passes the item's fields and per-item click lambdas to the row composable. The lambdas close
 * over that row's item, so each row's callbacks receive its own item.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle

// Item content shared by two lazy lists: variant 0 renders inbox messages, any other variant renders category items.
internal class LibraryItemContent(
    private val variant: Int,
    private val items: List<Any>,
    private val primaryHandler: (Any?) -> Any?,
    private val secondaryHandler: (Any?) -> Any?
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    public override operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        if (variant == 0) {
            // The cast throws ClassCastException if the list holds a different type for this
            // variant.
            val item = items[index] as InboxMessage
            // animateItem can only be called on LazyItemScope, hence the with(scope) wrapper.
            val modifier = with(scope) { Modifier.animateItem() }
            // The lambda is keyed on handler and item, so it is reused across recompositions until
            // either changes, rather than handing InboxItem a new callback each time.
            val primaryClick: () -> Unit = remember(primaryHandler, item) { { primaryHandler(item) } }
            val secondaryClick: () -> Unit = remember(secondaryHandler, item) { { secondaryHandler(item) } }
            InboxItem(
                item.title,
                item.body,
                item.imageUrl,
                item.date,
                item.isRead,
                primaryClick,
                secondaryClick,
                modifier
            )
        } else {
            val item = items[index] as TeenageCategoryItem
            // This is lifecycle-aware collection, so each new covers value recomposes this row.
            val productCovers = item.productCovers.collectAsStateWithLifecycle()
            // For this variant the primary handler supplies the item's tag.
            val modifier = Modifier.fillMaxWidth().testTag(primaryHandler(item) as String)
            val albumCovers = productCovers.value
            val secondaryClick: () -> Unit = remember(secondaryHandler, item) { { secondaryHandler(item) } }
            teenageCategoryItem(
                item.title,
                item.isSelected,
                item.isEnabled,
                albumCovers,
                secondaryClick,
                modifier
            )
        }
    }
}
