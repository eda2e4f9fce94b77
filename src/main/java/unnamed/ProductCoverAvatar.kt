/*
 * Draws a product cover, or a square placeholder when there is no content. Outside compact mode it
 * also draws the fox_fullscreen drawable on top (zIndex 1) at up to maxHeight. The cover box is
 * pushed down by 93% of maxHeight, so an image drawn at full maxHeight overlaps the cover's top
 * edge by 7%. The cover is clickable with a ripple, and the overlay slot is drawn over it in a
 * size-by-size box.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.mirarel.nextory.R
import kotlin.math.floor

@Composable
internal fun ProductCoverAvatar(
    isCompact: Boolean,
    size: Dp,
    content: ContentSlot?,
    modifier: Modifier = Modifier,
    maxHeight: Dp = 130.dp,
    onClick: (() -> Unit)? = null,
    overlay: @Composable () -> Unit = {}
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // The aspect ratio is width over height, with height constraints matched first: at a
        // maxHeight of 130dp the image is about 141dp wide by 130dp high.
        if (isCompact.not()) {
            Image(
                modifier = Modifier
                    .zIndex(1f)
                    .sizeIn(maxHeight = maxHeight)
                    .aspectRatio(1.0846153f, true),
                painter = painterResource(R.drawable.fox_fullscreen),
                contentDescription = null
            )
        }
        // Example: with maxHeight 130dp, 130 × 0.93 = 120.9, which is floored to 120dp of top
        // padding; compact mode uses none.
        Box(
            modifier = Modifier.padding(
                top = if (isCompact.not()) floor(maxHeight.value * .93f).dp else 0.dp
            ),
            contentAlignment = Alignment.TopStart
        ) {
            if (content == null) {
                // The placeholder is a square of the given size with the same corner radius as the
                // cover.
                placeholder(
                    true,
                    Modifier
                        .height(size)
                        .aspectRatio(1f),
                    RoundedCornerShape(Dimens2.coverCornerRadius)
                )
            } else {
                // Remembered so the interaction state survives recomposition and is shared with
                // the clickable below.
                val interactionSource = remember { MutableInteractionSource() }
                Box {
                    val coverSize = FixedHeightSize(size.value)
                    val shape = RoundedCornerShape(Dimens2.coverCornerRadius)
                    val indication = ripple()
                    // Without a click handler the cover still gets an (empty) clickable with ripple
                    val clickAction = onClick ?: remember { {} }
                    // The remembered empty lambda keeps the same instance across recompositions.
                    // Click handling and clipping reach the cover only through this modifier, and
                    // the cover's height is fixed to size.
                    ProductCover(
                        content,
                        remember { {} },
                        Modifier
                            .clickable(interactionSource, indication, onClick = clickAction)
                            .clipToBounds(),
                        coverSize,
                        shape,
                        true
                    )
                    // Drawn after the cover, so the overlay sits on top of it.
                    // propagateMinConstraints makes the overlay's content fill at least the
                    // size-by-size square.
                    Box(
                        modifier = Modifier.size(size),
                        propagateMinConstraints = true
                    ) {
                        overlay()
                    }
                }
            }
        }
    }
}
