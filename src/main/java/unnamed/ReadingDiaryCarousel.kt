/*
 * Shows reading statistics as a horizontal, scrollable row of circular badges.
 * ReadingDiaryCarousel keeps only the ReadingKpi entries of an untyped list. It passes each
 * entry's value, its type name and a shared duration icon to ReadingDiaryStatItem, which stacks
 * the count, label and icon inside a 120 dp circle.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

@Composable
fun ReadingDiaryCarousel(
    stats: List<*>,
    padding: Float,
) {
    // The Float padding becomes horizontal content padding in dp, so the first and last badges are
    // inset while scrolled items still reach the edges.
    LazyRow(
        modifier =
            Modifier
                .fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = padding.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.t),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Elements that are not ReadingKpi are dropped silently; for example, a list of three
        // ReadingKpi and one string yields three badges, all with the same duration icon.
        items(stats.filterIsInstance<ReadingKpi>()) { ReadingDiaryStatItem(it.value, it.type.name, painterResource(R.drawable.ic_duration)) }
    }
}

@Composable
fun ReadingDiaryStatItem(
    count: Int,
    type: String,
    resId: Painter,
) {
    // Clipping before the background makes the secondary-container fill circular; in the reverse
    // order the square background would be drawn unclipped.
    Column(
        modifier =
            Modifier
                .size(120.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.secondaryContainer),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = count.toString(),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            style = TextStyles2.countStyle,
        )
        Text(
            text = type,
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            style = TextStyles2.countLabelStyle,
        )
        Icon(
            painter = resId,
            contentDescription = "",
            modifier =
                Modifier
                    .padding(top = 5.dp)
                    .size(Dimens.h),
            tint = MaterialTheme.colorScheme.onSecondaryContainer,
        )
    }
}
