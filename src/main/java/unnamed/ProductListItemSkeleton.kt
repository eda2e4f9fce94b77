/*
 * Draws a loading placeholder for one list item: a cover block sized from the item size and
 * content type, followed by short text-line placeholders. Kids mode, read from a composition
 * local, gets rounder cover corners and a single short line below the cover. Outside kids mode,
 * Product content gets two title lines, a shared 100dp line and a row of two small squares, while
 * other types get only the shared line. When showUndo is set, an undo button is centered over the
 * cover. The animate flag is passed to every placeholder as its shimmer switch.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.mirarel.nextory.R

@Composable
fun ProductListItemSkeleton(
    itemSize: CoverSize,
    modifier: Modifier = Modifier,
    contentType: ContentType,
    animate: Boolean = true,
    showUndo: Boolean = false,
    onUndo: () -> Unit = {}
){
    // Read once per composition; it picks both the cover corner radius and which set of text lines
    // follows.
    val isKidsMode = LocalKidsMode.current
    // aspectRatio is width over height, so a magazine cover 100dp high is 67dp wide; every other
    // content type is square.
    val contentRatio = when (contentType) {
        ContentType.Product, ContentType.Series, ContentType.Character -> 1f
        ContentType.Magazine -> 0.67f
        else -> 1f
    }

    // A square size always forces a 1:1 cover, even for magazines. The other modes keep the content
    // ratio and differ only in which side is fixed.
    val itemModifier = when (itemSize) {
        is DefaultSingleton -> Modifier.fillMaxHeight().aspectRatio(contentRatio)
        is SpacingValue -> Modifier.fillMaxWidth().aspectRatio(contentRatio)
        is FloatValueHolder -> Modifier.height(Dp(itemSize.value)).aspectRatio(1f)
        is FixedHeightSize -> Modifier.height(Dp(itemSize.height)).aspectRatio(contentRatio)
        is FixedWidthSize -> Modifier.width(Dp(itemSize.width)).aspectRatio(contentRatio)
    }

    // The caller's modifier sizes the whole column, while itemModifier sizes only the cover, so
    // the text lines are not bound by the cover's aspect ratio.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Cover placeholder, optionally overlaid with an undo button
        Box(
            contentAlignment = Alignment.Center
        ) {
            // Drawn first in the Box so the undo button, composed after it, sits on top; the Box's
            // center alignment puts the button in the middle of the cover.
            placeholder(
                modifier = itemModifier,
                shape = RoundedCornerShape(if (isKidsMode) Dimens.CornerXL else Dimens.CornerL),
                shimmer = animate
            )

            if(showUndo){
                ButtonPrimaryLarge(
                    onClick = onUndo,
                    icon = painterResource(R.drawable.ic_undo_24),
                    modifier = Modifier.size(Dimens.SizeBadgeSmall),
                )
            }
        }

        // Kids mode shows one 8dp gap and one short line for every content type.
        if (isKidsMode) {
            Spacer(Modifier.height(Dimens.Spacing8))
            placeholder(
                modifier = Modifier
                    .width(Dimens.Size52)
                    .height(Dimens.Spacing16),
                shimmer = animate
            )
        } else {
            // Only Product gets the two title lines above the shared line, with an 8dp gap after
            // the cover and 4dp between lines.
            if(contentType == ContentType.Product){
                Spacer(Modifier.height(Dimens.Spacing8))
                placeholder(
                    modifier = Modifier
                        .width(Dimens.SkeletonLineWidth)
                        .height(Dimens.Spacing16),
                    shimmer = animate
                )
                Spacer(Modifier.height(Dimens.Spacing4))
                placeholder(
                    modifier = Modifier
                        .width(120.dp)
                        .height(Dimens.Spacing16),
                    shimmer = animate
                )
            }
            // Shown for every content type outside kids mode; for non-Product items it sits 4dp
            // below the cover.
            Spacer(Modifier.height(Dimens.Spacing4))
            placeholder(
                modifier = Modifier
                    .width(100.dp)
                    .height(Dimens.Spacing16),
                shimmer = animate
            )
            // Product also gets a row of two 16dp squares with a 4dp gap between them.
            if(contentType == ContentType.Product){
                Spacer(Modifier.height(Dimens.Spacing4))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    placeholder(
                        modifier = Modifier
                            .width(Dimens.Spacing16)
                            .height(Dimens.Spacing16),
                        shimmer = animate
                    )
                    Spacer(Modifier.width(Dimens.Spacing4))

                    placeholder(
                        modifier = Modifier
                            .width(Dimens.Spacing16)
                            .height(Dimens.Spacing16),
                        shimmer = animate
                    )
                }
            }
        }
    }
}
