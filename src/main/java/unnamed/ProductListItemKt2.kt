/*
 * Renders a library product as a full-width Card with rounded corners and the theme's surface
 * colour. Its body is PaneContent, which receives the selected flag and the play, download and
 * more callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

@Composable
fun LibraryProductListItem(
    product: LibraryProduct,
    onListItemClick: () -> Unit,
    onDownloadClick: () -> Unit,
    onPlayButtonClick: () -> Unit,
    onMoreClick: () -> Unit,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    contentDesc: String = "ProductListItem",
) {
    // The card is clipped with this same shape, so its corners follow it.
    val placeholderShape = RoundedCornerShape(Dimens.xl)
    val cardModifier = modifier
        .fillMaxWidth()
        .clip(placeholderShape)
        .describedAs(contentDesc)
    val colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    val prod = product.formats
    // The item only reacts to clicks when at least one of its formats is available
    val clickable = listOf(prod.primary, prod.secondary).any { isAvailable(it) }
    // Card needs a non-null onClick, so an item with neither format available gets a remembered
    // empty lambda. The lambda keeps the same instance across recompositions and does nothing when
    // tapped.
    val safeClick = (if (clickable) onListItemClick else null) ?: remember<() -> Unit> { {} }

    Card(
        onClick = safeClick,
        modifier = cardModifier,
        colors = colors,
    ) {
        PaneContent(product, selected, onPlayButtonClick, onDownloadClick, onMoreClick)
    }
}
