/*
 * Draws a skeleton row for a list item: a square image placeholder, then a column of text-line
 * placeholders, with an optional undo button layered over the row. Every placeholder receives
 * showShimmer as its shimmer flag. The Box stacks the undo button on top of the row instead of
 * beside it. The code must run with a ColumnScope receiver.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

class TopListItemSkeletonContent(
    private val showUndoIcon: Boolean,
    private val onUndoClick: () -> Unit,
    private val width: Float,
    private val showShimmer: Boolean,
    private val isLastItem: Boolean
)  {
    @Composable
    operator fun ColumnScope.invoke() {
        Box {
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // width is a Float read as dp for both sides, so 64f gives a 64 by 64 dp square.
                placeholder(
                    modifier = Modifier
                        .size(width.dp),
                    shape = RectangleShape,
                    shimmer = showShimmer
                )
                Spacer(modifier = Modifier.width(Dimens.imageSpacing))
                // weight(1f) gives the text column all the row width left after the image and the
                // spacer.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title line is a fixed 119 dp wide, whatever the row width.
                    placeholder(
                        modifier = Modifier
                            .width(119.dp)
                            .height(Dimens.titleLineHeight),
                        shimmer = showShimmer)
                    Spacer(modifier = Modifier.height(Dimens.lineSpacing))
                    // The last item skips the 151 dp middle line and its spacer, so its skeleton
                    // is one line and one gap shorter.
                    if (!isLastItem) {
                        placeholder(
                            modifier = Modifier
                            .width(151.dp)
                            .height(Dimens.lineHeight),
                            shimmer = showShimmer)
                        Spacer(modifier = Modifier.height(Dimens.lineSpacing))
                    }

                    // Two equal 36 dp placeholders side by side, separated by lineSpacing.
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        placeholder(
                            modifier = Modifier
                                .width(36.dp)
                                .height(Dimens.lineHeight),
                            shimmer = showShimmer
                        )
                        Spacer(Modifier.width(Dimens.lineSpacing))
                        placeholder(
                            modifier = Modifier
                                            .width(36.dp)
                                            .height(Dimens.lineHeight),
                            shimmer = showShimmer)

                    }
                }
            }

            // Ends invoke when the icon is hidden, leaving only the skeleton row already drawn.
            if(!showUndoIcon) return
            val painterUndo  = painterResource(R.drawable.ic_undo_24)
            // The button is sized to the icon, centred in the Box over the row, and takes
            // onUndoClick as its click handler.
            ButtonPrimaryLarge(
                onClick = onUndoClick,
                modifier = Modifier
                    .size(Dimens.iconSize)
                    .align(Alignment.Center),
                painter = painterUndo,
            )
        }
    }

}
