/*
 * Builds the per-index content lambda for lazy lists by casting the loosely typed primary,
 * secondary, tertiary and action arguments according to variant and passing them to the matching
 * row composable. Callbacks are wrapped in remembered action objects keyed on what they capture,
 * so recomposition reuses them until an input changes. The second overload fixes variant 1 and
 * maps its named bookmark callbacks onto the generic slots.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.testTag

/**
 * Item content for lazy lists. [variant] 0 shows home cards, 1 shows bookmarks,
 * any other value shows library products.
 */
@Suppress("UNCHECKED_CAST")
fun ItemContentLambda(
    items: List<*>,
    primary: Any?,
    secondary: Any?,
    tertiary: Any?,
    action: Function<*>,
    variant: Int,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    when (variant) {
        0 -> { // HomeCard
            val item = items[index] as CardItem
            val isSelected = (primary as CardListState).isSelected
            val focusManager = tertiary as FocusManager
            val onCardAction = action as (Any?) -> Unit
            // Keyed on both captured values, so the wrapper is rebuilt only when the focus manager
            // or the callback changes; the three ClearFocusAction wrappers differ only in their
            // trailing number.
            val onPrimaryAction = remember(focusManager, onCardAction) {
                ClearFocusAction(focusManager, onCardAction, 0)
            }
            val onSecondaryAction = remember(focusManager, onCardAction) {
                ClearFocusAction(focusManager, onCardAction, 1)
            }
            // The dismiss action captures only the callback, so it is keyed on that alone.
            val onDismissAction = remember(onCardAction) { SimpleAction(onCardAction, 0) }
            val onTertiaryAction = remember(focusManager, onCardAction) {
                ClearFocusAction(focusManager, onCardAction, 2)
            }
            HomeCardItem(
                secondary as WindowSizeClass,
                item,
                isSelected,
                onPrimaryAction,
                onSecondaryAction,
                onDismissAction,
                onTertiaryAction,
                null,
            )
        }
        1 -> { // Bookmark
            // The list holds BookmarkItem and HeaderItem2 rows.
            when (val entry = items[index]) {
                is BookmarkItem -> {
                    // Here primary is a two-argument predicate that gets the bookmark id and
                    // position; its result must be a Boolean or the cast fails.
                    val isSelected =
                        (primary as (Any?, Any?) -> Any?).invoke(entry.id, entry.bookmark.position) as Boolean
                    BookmarkListItem(
                        entry,
                        isSelected,
                        action as (Any?) -> Unit,
                        secondary as (Any?, Any?, Any?) -> Unit,
                        tertiary as (Any?, Any?) -> Unit,
                        Modifier.testTag("BookmarkItem_$index"),
                    )
                }
                is HeaderItem2 -> {
                    // The first row gets no top padding; any later header, for example at index 3,
                    // is separated from the row above by Dimens.spacing.
                    val modifier = when (index) {
                        0 -> Modifier
                        else -> Modifier.padding(top = Dimens.spacing)
                    }
                    BookmarkChapter(entry.title, modifier)
                }
            }
        }
        else -> { // Library
            val product = items[index] as LibraryProduct
            val modifier = Modifier.animateItem()
            val onPrimaryClick = primary as (Any?, Any?) -> Unit
            // Also keyed on product and index because the action captures both, so a product that
            // moves to another index gets a new action.
            val primaryAction = remember(onPrimaryClick, product, index) {
                LibraryItemAction(onPrimaryClick, product, index, 0)
            }
            val onSecondaryClick = secondary as (Any?, Any?) -> Unit
            val secondaryAction = remember(onSecondaryClick, product, index) {
                LibraryItemAction(onSecondaryClick, product, index, 1)
            }
            val onTertiaryClick = tertiary as (Any?, Any?) -> Unit
            val tertiaryAction = remember(onTertiaryClick, product, index) {
                LibraryItemAction(onTertiaryClick, product, index, 2)
            }
            val onMenuClick = action as (Any?, Any?) -> Unit
            val menuAction = remember(onMenuClick, product, index) {
                LibraryItemAction(onMenuClick, product, index, 3)
            }
            LibraryProductItem(
                product,
                primaryAction,
                secondaryAction,
                tertiaryAction,
                menuAction,
                modifier,
            )
        }
    }
}

/**
 * isBookmarkSelected goes to primary, bookmarkMenu to secondary, onBookmarkAction to tertiary and
 * onBookmarkClick to action, matching the casts in variant 1.
 */
fun ItemContentLambda(
    items: List<*>,
    isBookmarkSelected: Function2<*, *, *>,
    onBookmarkClick: Function1<*, *>,
    bookmarkMenu: Function3<*, *, *, *>,
    onBookmarkAction: Function2<*, *, *>,
): @Composable LazyItemScope.(Int) -> Unit =
    ItemContentLambda(items, isBookmarkSelected, bookmarkMenu, onBookmarkAction, onBookmarkClick, 1)
