/*
 * Draws a row of star icons for a rating rounded to the nearest half. RatingStars decides for each
 * position whether to draw a full, empty or half star. Star tints a single icon and can make it
 * tappable with haptic feedback. HalfStar stacks a half-width filled icon on top of an empty one.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mirarel.nextory.R
import kotlin.math.round

/** Java-callable stars (ReviewSectionContent): [rating] at [starSize] dp, the default 16 dp when 0. */
@Composable
fun ratingStars(rating: Float, starSize: Float) =
    RatingStars(rating, starSize = if (starSize > 0f) starSize.dp else Dimens.SIZE_16)

/**
 * kotlin.math.round breaks ties to even, and the rating is snapped to half steps. 3.3 becomes 6.6,
 * then 7, then 3.5. 2.25 becomes 4.5, which rounds down to 4 and gives 2.0.
 */
@Composable
internal fun RatingStars(
    rating: Float,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    count: Int = 5,
    colors: RatingStarsColors = RatingStarsColors(
        NextoryThemeDefaults.additionalColorScheme.starColor.value.toLong(),
        NextoryThemeDefaults.additionalColorScheme.emptyStarColor.value.toLong()
    ),
    starSize: Dp = Dimens.SIZE_16,
    onStarClick: ((Int) -> Unit)? = null
) {
    // Round to the nearest half star
    val roundedRating = round(rating / 0.5f) * 0.5f

    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top
    ) {
        // With roundedRating 3.5 and count 5, stars 1 to 3 are filled. Star 4 sits 0.5 above the
        // rating and is drawn as a half star. Star 5 is empty.
        for (i in 1..count) {
            val starIndex = i.toFloat()
            val difference = starIndex - roundedRating
            // Exact float equality works here because both sides are whole or half numbers, which
            // floats represent exactly.
            val isHalfStar = difference == 0.5f

            if (isHalfStar) {
                // Half stars get no click handler, so this position never calls onStarClick.
                HalfStar(colors, starSize)
            } else {
                Star(
                    filled = starIndex <= roundedRating,
                    colors = colors,
                    size = starSize,
                    onClick = { onStarClick?.invoke(i) },
                    clickable = onStarClick != null
                )
            }
        }
    }
}

@Composable
private fun Star(
    filled: Boolean,
    colors: RatingStarsColors,
    size: Dp,
    onClick: () -> Unit,
    clickable: Boolean
) {
    val hapticFeedback = LocalHapticFeedback.current
    // Colors are stored as the packed Long of a Compose Color and rebuilt from its ULong bits.
    val tint = Color((if (filled) colors.enabled else colors.disabled).toULong())
    val clickModifier = if (clickable) {
        // indication = null removes the ripple, and haptic feedback fires before the caller's
        // callback.
        Modifier.clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = {
            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            onClick()
        })
    } else {
        Modifier
    }

    Icon(
        painter = painterResource(R.drawable.ic_star),
        contentDescription = null,
        modifier = Modifier.size(size).then(clickModifier).testTag("RatingStar"),
        tint = tint
    )
}

@Composable
private fun HalfStar(colors: RatingStarsColors, size: Dp) {
    // TopStart alignment keeps the half-width filled icon over the left half of the empty star
    // beneath it.
    Box(contentAlignment = Alignment.TopStart) {
        Icon(
            painter = painterResource(R.drawable.ic_star),
            contentDescription = null,
            modifier = Modifier.size(size),
            tint = Color(colors.disabled.toULong())
        )
        Icon(
            painter = painterResource(R.drawable.ic_half_star_16),
            contentDescription = null,
            modifier = Modifier.size(width = size / 2, height = size),
            tint = Color(colors.enabled.toULong())
        )
    }
}
