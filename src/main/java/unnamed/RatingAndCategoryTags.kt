package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.mirarel.nextory.R
import java.util.Locale

/** The tags of a product's meta row: its rating (star, average and count) and one per category. */
object RatingAndCategoryTags {
    @JvmStatic
    @Composable
    fun ratingTag(rating: Float, ratingCount: Int) =
        TagLabel(TagColor.Default, Modifier, ChipSize.Default, painterResource(R.drawable.ic_star),
            String.format(Locale.getDefault(), "%.1f (%d)", rating, ratingCount))

    @JvmStatic
    @Composable
    fun categoryTag(category: String) = TagLabel(TagColor.Default, Modifier, ChipSize.Default, null, category)
}
