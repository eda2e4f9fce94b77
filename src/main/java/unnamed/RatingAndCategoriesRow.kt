/*
 * Emits a rating tag, then, when categories exist, a bullet separator and one tag per category. It
 * adds no container, so the caller's layout arranges the pieces.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

@Composable
fun RatingAndCategoriesRow(
    rating: Float,
    ratingCount: Int,
    categories: ArrayList<String>
) {
    RatingAndCategoryTags.ratingTag(rating = rating, ratingCount = ratingCount)

    // With no categories the bullet is skipped, so no separator trails the rating.
    if(categories.isNotEmpty()){
        Text(
            text = "\u2022",
            modifier = Modifier
                .wrapContentHeight()
                .padding(top = Dimens.separatorTopPadding, bottom = Dimens.separatorBottomPadding),
            color = MaterialTheme.colorScheme.onSurface,
            style = AppTypography.applyTheme(MaterialTheme).bodyStyle.copy(lineHeight = 13.sp)
        )
    }

    // Tags follow the list's order, and duplicates each get their own tag.
    categories.forEach {
        RatingAndCategoryTags.categoryTag(it)
    }
}
