/*
 * Renders one row of a lazy list or grid as a four-argument function object, with the layout
 * chosen by `kind`. `invoke` takes the row index from its second argument and the Composer from
 * its third, ignoring the first and fourth. It casts `items[index]` and `callback` to the types
 * that branch expects and passes them, with `padding`, to a row composable. Click handlers are
 * built inside `composer.cache`, so one instance is reused across recompositions until a keyed
 * input changes.
 */
package unnamed

import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda
import kotlin.Unit

/**
 * One instance serves every row of a single list; a `callback` or element type that does not match
 * `kind` fails with ClassCastException only when a row is invoked.
 */
class ItemContentLambda2(
    val items: List<Any?>,
    val padding: Dp,
    val callback: FnBase,
    val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Accepts `callback` before `padding` and forwards everything unchanged to the primary
     * constructor.
     */
    constructor(items: List<Any?>, callback: Function1<Any?, Any?>, padding: Dp, kind: Int) : this(items, padding, callback, kind)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // Kinds 0 to 4 are handled explicitly, and any other value falls through to the grid theme
        // item.
        when (kind) {
            0 -> { // FilterItem
                // An index outside `items` throws IndexOutOfBoundsException before anything is
                // emitted.
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val item = items[index] as FilterModel
                Filter.TopFilterListItem(item, padding, callback as Function4<Any?, Any?, Any?, Any?, Any?>, composer, 0)
            }
            1 -> { // SearchListItem
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val item = items[index] as SuggestionItem
                SearchListItems.searchListItemWithWeight(item.value, callback as SearchCallback, padding, null, composer, 0)
            }
            2 -> { // BrandListItem
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val item = items[index] as ListItem3
                val insets = ItemInsets(padding)
                val action = callback as Fn2
                // Recreated only when the callback, the item or the index change
                val lambda = composer.cache<Fn0>(
                    composer.changed(action) or composer.changedInstance(item) or composer.changed(index)
                ) {
                    ItemClickAction(action, item, index, 0)
                }
                val mod = Modifier.testTag("BrandListItem")
                Book.characterListItem(item, insets, lambda, mod, composer, 0, 0)
            }
            3 -> { // Single-line text row
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val paramName = items[index] as String
                val mod = Modifier
                    .heightIn(min = Dimens2.rowMinHeight)
                    .fillMaxWidth()

                val action = callback as Function1<Any?, Any?>
                // The handler captures only the name and the action, so the index is not part of
                // the cache key; two rows with equal names may get equivalent handlers.
                val onClick = composer.cache<Fn0>(composer.changed(action) or composer.changed(paramName)) {
                    NameClickHandler(12, action, paramName)
                }
                // Because `clickable` comes before `padding`, the start padding is inside the
                // click target.
                val rowMod = mod
                    .clickable(onClick = onClick)
                    .padding(start = padding)

                Box(
                    modifier = rowMod,
                    contentAlignment = Alignment.CenterStart
                ) {
                    AppTypography.applyTheme(MaterialTheme)
                    val textStyle = TextStyles2.body
                    Text(
                        text = paramName,
                        style = textStyle,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            4 -> { // Selectable row followed by a divider
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                // This branch requires `items` to be an ArrayList, so any other List
                // implementation throws here.
                val item = (items as ArrayList<*>)[index] as LanguageOption
                val mod = Modifier.fillMaxWidth()
                val label = item.displayName
                // The selected state is read from the option's language on every recomposition and
                // is not cached.
                val selected = item.language.isSelected

                val action = callback as Function1<Any?, Any?>
                val onClick = composer.cache<Function1<Any?, Any?>>(composer.changed(action) or composer.changedInstance(item)) {
                    ItemSelectAction(action, item, 2)
                }
                Factory2.factoryId(
                    label, selected, true, onClick, padding, mod, null, null, null, false, null,
                    composer, 196992, 0, 1984
                )

                // A divider follows every row, including the last one, and is inset horizontally
                // by the same padding as the row.
                ItemDivider.draw(Modifier.padding(horizontal = padding), composer, 0, 0)
            }
            else -> { // ThemeItem in a lazy grid
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val theme = (items as ArrayList<*>)[index] as ThemeCollectionDetails
                val size = ThemeItemSize(padding)
                val action = callback as Fn2
                val columnClick = composer.cache<Function1<Any?, Any?>>(
                    composer.changed(action) or composer.changedInstance(theme) or composer.changed(index)
                ) {
                    // The index is part of the cache key because `IndexedAction` captures it;
                    // without that key, a theme that moved to a new position would keep a handler
                    // with its old index.
                    IndexedAction(index, action, 0, theme)
                }
                ThemeCollectionItemView.themeCollectionItem(theme, size, columnClick, null, composer, 0)
            }
        }

        // Every branch returns Unit, because the composables are emitted through the Composer
        // rather than returned.
        return Unit.INSTANCE
    }
}
