/*
 * Lays out a skeleton card in two rows. The top row holds an image-shaped block and one or two
 * text bars. The lower row has a text bar at the start and three round icon blocks at the end.
 * Every block is drawn by placeholder, which takes showPlaceholder as its shimmer flag, so all
 * blocks shimmer together or none do. aspectRatio shapes the image block, and itemType decides
 * whether the second text bar appears. Content is an extension on ColumnScope, so it can only be
 * called inside a Column.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Holds the three settings that Content reads. They are fixed when the object is built, so a
 * different layout needs a new instance.
 */
class SkeletonCardContent(
    val aspectRatio: Float,
    val showPlaceholder: Boolean,
    val itemType: ContentType
) {
    @Composable
    fun ColumnScope.Content() {
        // Copies the properties into locals, and the nested layout lambdas read those locals.
        val showPlaceholder = showPlaceholder
        val itemType = itemType
        val aspectRatio = aspectRatio
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Horizontal padding comes before fillMaxWidth and cardPadding after it. Content is
            // therefore inset by horizontalPadding plus cardPadding on each side, and by
            // cardPadding at top and bottom.
            Column(
                modifier = Modifier
                    .padding(horizontal = Dimens.horizontalPadding, vertical = 0.dp)
                    .fillMaxWidth()
                    .padding(Dimens.cardPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.cardPadding),
                horizontalAlignment = Alignment.Start
            ) {
                // The 68 dp minimum height matches a square image block. A taller block makes the
                // row grow to fit it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 68.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The block's height is 68 dp divided by aspectRatio. For 1.0 it is 68 × 68
                    // dp, and for 0.75 it is 68 × about 90.7 dp, which raises the row above its
                    // minimum.
                    placeholder(
                        modifier = Modifier
                            .width(68.dp)
                            .aspectRatio(aspectRatio),
                        shimmer = showPlaceholder
                    )
                    Spacer(Modifier.width(Dimens.horizontalGap))
                    // weight(1f) gives this text column all the width left after the image block
                    // and the gap.
                    Column(
                        modifier = Modifier.weight(1.0f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        placeholder(
                            modifier = Modifier
                                .width(150.dp)
                                .height(Dimens.textLineHeight),
                            shimmer = showPlaceholder
                        )
                        // The gap is added for every type, so a single-bar card has the bar plus
                        // an empty verticalGap centred together.
                        Spacer(Modifier.height(Dimens.verticalGap))
                        // Products get a second, shorter text line
                        if (itemType == ContentType.Product) {
                            placeholder(
                                modifier = Modifier
                                    .width(100.dp)
                                    .height(Dimens.textLineHeight),
                                shimmer = showPlaceholder
                            )
                        }
                    }
                }
                // SpaceBetween pushes the text bar to the start and the icon group to the end, and
                // the row height is fixed at actionRowHeight.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(Dimens.actionRowHeight),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    placeholder(
                        modifier = Modifier
                            .width(130.dp)
                            .height(Dimens.textLineHeight),
                        shimmer = showPlaceholder
                    )
                    // The group holds two circles of iconSize and then one of trailingIconSize,
                    // with horizontalGap between them.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        placeholder(
                            modifier = Modifier.Companion.size(Dimens.iconSize),
                            shape = CircleShape,
                            shimmer = showPlaceholder
                        )
                        Spacer(Modifier.width(Dimens.horizontalGap))
                        placeholder(
                            modifier = Modifier.Companion.size(Dimens.iconSize),
                            shape = CircleShape,
                            shimmer = showPlaceholder
                        )
                        Spacer(Modifier.width(Dimens.horizontalGap))
                        // Only this last circle uses trailingIconSize, so it can differ in size
                        // from the two before it.
                        placeholder(
                            modifier = Modifier.Companion.size(Dimens.trailingIconSize),
                            shape = CircleShape,
                            shimmer = showPlaceholder
                        )
                    }
                }
            }
        }
    }
}
