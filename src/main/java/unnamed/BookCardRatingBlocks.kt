/*
 * Renders a book's rating summary as two side-by-side columns: on the left the average score, its
 * stars and a pluralised review count, and on the right one labelled progress bar per entry in the
 * summary's percentages map. All values come from the BookRatingSummary, and RowProgress draws
 * each bar row.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

@Composable
fun BookCardRatingBlock(
    modifier: Modifier,
    ratings: BookRatingSummary
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // IntrinsicSize.Min caps the row at its children's minimum intrinsic height, which gives
        // the right column's fillMaxHeight a bounded height, so SpaceEvenly spreads the bars
        // across the left column's height.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(end = Dimens2.ratingSummaryPadding)
            ) {
                Text(
                    text = String.format("%,.1f", ratings.globalRate),
                    style = TextStyles2.ratingAverage,
                    color = MaterialTheme.colorScheme.onSurface
                )
                RatingStars(ratings.globalRate)
                val count = ratings.numberOfReviews
                // count selects the plural form and is also passed, as a string, as the format
                // argument of the resource.
                Text(
                    text = pluralStringResource(
                        R.plurals.bookcard_rate_review_amount,
                        count,
                        count.toString()
                    ),
                    modifier = Modifier.padding(top = 10.dp),
                    style = TextStyles2.ratingLabel,
                    color = MaterialTheme.colorScheme.onSurface
                )
            }
            Column(
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxHeight()
            ) {
                // Bars appear in the map's own key iteration order.
                val keys = ratings.percentages.keys
                for (key in keys) {
                    // A null value for a key is drawn as an empty bar.
                    val value = ratings.percentages[key] ?: 0f
                    RowProgress(key, value)
                }
            }
        }
    }
}

/**
 * Draws one breakdown row: the label with a 10.dp gap after it, then a ProgressBar filled to
 * progress.
 */
@Composable
fun RowProgress(
    titleRow: String,
    progress: Float
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,

        ) {
        Text(
            text = titleRow,
            style = TextStyles2.ratingLabel,
            modifier = Modifier.padding(end = 10.dp),
            color = MaterialTheme.colorScheme.onSurface
        )
        ProgressBar(progress = progress)
    }
}
