/*
 * Draws a placeholder card for a library product while real content is absent. It picks an aspect
 * ratio from the content type and passes it, with the placeholder flag and the type, to
 * SkeletonCardContent. That object draws inside a card tinted with the half-transparent skeleton
 * background.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LibraryProductListItemSkeleton(
    modifier: Modifier = Modifier, kind: ContentType, showPlaceholder: Boolean
) {
    // This `when` has no else branch, so adding a ContentType value forces a new branch here.
    // Series and all product kinds use 1f, magazines 0.67f and characters 0f.
    val aspectRatio: Float = when (kind) {
        ContentType.Series, ContentType.Product, ContentType.Products, ContentType.ProductsFromCategory -> 1f
        ContentType.Magazine -> 0.67f
        ContentType.Character -> 0f
    }

    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = Dimens.itemSpacing),
        shape = RoundedCornerShape(Dimens.cardCornerRadius),
        colors = CardDefaults.cardColors(
            containerColor = NextoryThemeDefaults.additionalColorScheme.skeletonBackground.copy(alpha = 0.5f),
        )
    ) {
        // `Content()` runs with the new SkeletonCardContent as its receiver.
        with(SkeletonCardContent(aspectRatio, showPlaceholder, kind)) { Content() }
    }
}
