/*
 * Provides one lazy-list row for search results. The lazy list calls invoke, which forwards to
 * Content with the composer. Each constructor packs its arguments into the same untyped fields,
 * textOrOnClick and onAction. Content casts them back based on variant, so the constructor used
 * must match the variant.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

// Variants 0-2 show autocomplete rows for string items; variant 3 shows a clickable row with a trailing icon button.
class ListRowContent : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val variant: Int
    private val items: List<*>
    /**
     * This is the query text for the autocomplete variants and the click listener for the history
     * variant.
     */
    private val textOrOnClick: Any
    /**
     * This is the start padding as a raw float, wrapped in Dp where it is used.
     */
    private val padding: Float
    /**
     * This is the autocomplete click listener, or the history delete callback, which is called
     * with the whole entry.
     */
    private val onAction: Any

    /**
     * This constructor always produces variant 3, the history row.
     */
    constructor(items: List<*>, onClick: SearchItemClickListener, padding: Float, onDelete: Function1<*, *>) {
        variant = 3
        this.items = items
        textOrOnClick = onClick
        this.padding = padding
        onAction = onDelete
    }

    /**
     * Meant for variants 0–2. Any other value sends Content to the history branch, whose casts
     * expect the other constructor's field types.
     */
    constructor(items: List<*>, text: String, onClick: SearchItemClickListener, padding: Float, variant: Int) {
        this.variant = variant
        this.items = items
        textOrOnClick = text
        onAction = onClick
        this.padding = padding
    }

    /** The lazy list calls the row as a compiled item lambda (Function4): Java forwards to [Content] with the composer. */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = ContentComposeCalls.listRowContent(this, scope, index, composer, changed)

    @Composable
    fun Content(scope: LazyItemScope, index: Int) {
        when (variant) {
            0, 1, 2 -> {
                // index must lie within items, and the item there must be a String.
                val item = items[index] as String
                AutocompleteResultListItem(textOrOnClick as String, item, onAction as SearchItemClickListener, Dp(padding))
            }
            else -> {
                val entry = items[index] as com.mirarel.nextory.database.search.history.SearchHistoryEntryEntity
                val onClick = textOrOnClick as SearchItemClickListener
                // Keyed on the listener and the entry, this keeps the same lambda across
                // recompositions until either one changes.
                val rowClick = remember(onClick, entry) { { onClick.onItemClick(entry.query) } }
                Row(
                    modifier = Modifier.heightIn(min = Dimens.listRowMinHeight).fillMaxWidth().clickable(onClick = rowClick),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the text only the width left beside the button. Long
                    // queries are then cut to one ellipsized line rather than pushing the button
                    // out.
                    val textModifier = Modifier.padding(start = Dp(padding)).weight(1f)
                    AppTypography.applyTheme(MaterialTheme)
                    val style = TextStyles2.listItem
                    Text(text = entry.query, modifier = textModifier, overflow = TextOverflow.Ellipsis, maxLines = 1, style = style)
                    // The delete callback gets the entire entry, not just its query string.
                    val deleteClick = remember(onAction, entry) { { (onAction as (Any?) -> Any?)(entry) } }
                    IconButton(onClick = { deleteClick() }, content = ListRowIcons.trailingIcon)
                }
            }
        }
    }
}

/** The history row's trailing delete icon. */
object ListRowIcons {
    /**
     * A null content description marks the icon as decorative to accessibility services.
     */
    val trailingIcon: @Composable () -> Unit = { Icon(Icons.Default.Close, contentDescription = null) }
}
