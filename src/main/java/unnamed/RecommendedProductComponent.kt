package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A card component that displays information about a recommended product/book.
 */
internal object RecommendedProductComponent {
    /**
     * Exposes the shared card dimension so callers can size or space cards to match.
     */
    val cardDimension = Dimens.cardDimension

    /**
     * Renders a recommended product card with book information.
     *
     * @param book The book's cover image
     * @param title The book's title
     * @param author The book's author name
     * @param description The book's description
     * @param hasAudioBook Whether the book has an audiobook format
     * @param hasEbook Whether the book has an e-book format
     * @param hasReadAndListen Whether the book can be read and listened to together
     * @param audioBookDuration The audiobook's duration, if any
     * @param onClick Callback function to invoke when the card is clicked
     * @param modifier Optional modifier for the card composable
     */
    @Composable
    fun RecommendedProduct(
        book: Book,
        title: String,
        author: String,
        description: String,
        hasAudioBook: Boolean,
        hasEbook: Boolean,
        hasReadAndListen: Boolean,
        audioBookDuration: Long?,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The whole card is the click target; the content below adds no separate handlers.
        Card(
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth(),
            shape = RoundedCornerShape(Dimens.cornerRadius),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.onBackground,
            ),
        ) {
            // All values pass through unchanged to RecommendedProductCard.
            RecommendedProductCard(
                description = description,
                book = book,
                title = title,
                subtitle = author,
                showListenIcon = hasAudioBook,
                showReadIcon = hasEbook,
                showReadAndListenIcon = hasReadAndListen,
                duration = audioBookDuration,
            )
        }
    }
}
