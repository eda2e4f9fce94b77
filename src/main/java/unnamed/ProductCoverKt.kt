/*
 * Draws a book cover card with an optional corner action. ProductCover turns the CoverSize spec
 * into a layout modifier and a derived dimension, and picks crop or fill-height scaling. It hands
 * both to ProductCoverCard inside a shadowed, clipped Card. The two ProfileProductAction overloads
 * place the corner action as either a completed badge or a labelled heart toggle.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R

/**
 * Default cover height. With a 0.7 aspect ratio it gives a derived dimension of 160 × 0.7 = 112
 * dp.
 */
val CoverWidth: Dp = 160.dp

@Composable
fun ProductCover(
    coverDetails: ContentSlot,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: CoverSize = FixedHeightSize(CoverWidth.value),
    shape: RoundedCornerShape = RoundedCornerShape(Dimens2.coverCornerRadius),
    hideTitle: Boolean = false
) {

    val isKidsModeActive = LocalKidsMode.current
    val item = coverDetails.cover

    // Only recomputed when the size spec changes
    val (sizeModifier, size1) = remember(size) {
        // Each branch pairs a modifier with the dimension that is passed on as ProductCoverCard's
        // elevation argument. The fixed-height and default branches multiply by the cover's aspect
        // ratio, and the others use the raw value.
        when (size) {
            // The default size fills the available height but assumes a 200.dp height when deriving the
            // width.
            is DefaultSingleton -> Modifier.fillMaxHeight() to 200.dp * item.aspectRatio

            is SpacingValue -> Modifier.fillMaxWidth() to Dp(size.spacing)

            is FloatValueHolder -> Modifier.height(Dp(size.value)) to Dp(size.value)

            is FixedHeightSize -> Modifier.height(Dp(size.height)) to Dp(size.height) * item.aspectRatio

            is FixedWidthSize -> Modifier.width(Dp(size.width)) to Dp(size.width)

        }
    }

    // FloatValueHolder sizes crop the image to a square ratio of 1. Every other size fills the
    // height at the cover's own ratio.
    val (contentScale, aspectRatio ) = if (size is FloatValueHolder) {
        ContentScale.Crop to 1f
    } else {
         ContentScale.FillHeight to coverDetails.cover.aspectRatio
    }


    // A hidden title raises the shadow elevation, and clip keeps the shadow and content inside the
    // rounded shape.
    Card(
        modifier = modifier
            .wrapContentSize()
            .shadow(
                elevation = if (hideTitle) Dimens2.raisedElevation else Dimens2.defaultElevation,
                shape = shape,
                clip = true
            ),
        shape = shape
    ) {
        // ProductCoverCard returns content that is invoked with this Card's scope, and the click
        // callback is passed to it as effect.
        ProductCoverCard(
            shape = shape,
            product = coverDetails,
            elevation = size1,
            coverModifier = sizeModifier,
            aspectRatio = aspectRatio,
            contentScale = contentScale,
            hideTitle = hideTitle,
            effect = onActionClick,
        )(this)
    }


}

@Composable
fun BoxScope.ProfileProductAction(
    saveStatus: ProfileProduct?,
    title: String,
    onActionClick: () -> Unit
) {
    // A null status draws nothing. Otherwise inLibrary becomes the liked state, and isCompleted
    // switches the action to the badge.
    when (saveStatus) {
        null -> Unit
        else -> {
            ProfileProductAction(
                id = saveStatus.inLibrary,
                heartOnly = saveStatus.isCompleted,
                title = title,
                onActionClick = onActionClick
            )
        }
    }
}

@Composable
fun BoxScope.ProfileProductAction(
    id: Boolean,
    heartOnly: Boolean,
    title: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val modifierWithAlignment = modifier.align(Alignment.TopEnd).padding(Dimens2.actionPadding)
    if (heartOnly) {
        CompletedBadge(modifier = modifierWithAlignment)
    } else {
        // The spoken label reads as unsave when the item is already liked and as save for later
        // otherwise, with the title filled in.
        val description = stringResource(
            if (id) {
                R.string.accessibility_book_heart_icon_unsave
            } else {
                R.string.accessibility_save_for_later_action
            },
            title
        )

        ProductHeartButton(
            isLiked = id,
            onClick = onActionClick,
            modifier = modifierWithAlignment,
            onClickLabel = description
        )
    }
}
