/*
 * Draws one clickable promo card, and its layout depends on screen width. On screens under 700 dp
 * wide, a single rounded surface holds the cover. On wider screens, a second surface with the
 * description sits to the right, and each half is rounded only on its outer corners so the pair
 * reads as one card. Both surfaces share the background parsed from the promo color string. Text
 * color follows the selection state. Clicking anywhere in the row calls onOpen, while the cover
 * gets its own action callback.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color

/**
 * Serves as the fixed height of every card surface and, converted to pixels, as the size handed to
 * the cover.
 */
val PromoWidth: Dp = 380.dp

@Composable
fun BigPromoItem(
    description: String,
    coverDetails: ImageToCrop,
    title: String?,
    promoColor: String?,
    audiobookDurationInHourMin: String?,
    subtitles: List<String>?,
    productRatingReviewCount: String?,
    descriptionTitle: String?,
    isSelected: Boolean,
    onOpen: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier
) {
    // parseColor reads strings such as "#RRGGBB"; the result colors both halves of the card.
    val forcedColor = Color(android.graphics.Color.parseColor(promoColor))
    val textColor = if (isSelected) {
        AppColorsProvider.getCurrentColorScheme().selectedText
    } else {
        AppColorsProvider.getCurrentColorScheme().defaultText
    }
    val configuration = androidx.compose.ui.platform.LocalConfiguration.current
    // For example, an 800 dp wide screen gives two halves, while a 411 dp wide screen gives only
    // the cover.
    val isTabletSize = configuration.screenWidthDp >= 700
    val isFontScaled = configuration.fontScale >= 1.5f

    val density = androidx.compose.ui.platform.LocalDensity.current
    // Converts at the current density: 380 dp at a density of 2.0 gives 760 px.
    val promoWidthPx = with(density) { PromoWidth.roundToPx() }

    // The whole row, both halves included, is the click target. Passing a null interaction source
    // lets clickable create its own, and the ripple comes from the theme's LocalIndication.
    val flat = modifier.clickable(
        interactionSource = null,
        indication = androidx.compose.foundation.LocalIndication.current,
        onClick = onOpen
    )

    androidx.compose.foundation.layout.Row(
        modifier = flat,
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Inside the Row, weight(1f) sets the width. Alone, this surface takes the full width; on
        // a tablet, two equal weights split the width in half.
        androidx.compose.material3.Surface(
            modifier = Modifier.fillMaxWidth()
                .height(PromoWidth)
                .weight(1f),
            shape = if (isTabletSize) {
                RoundedCornerShape(topStart = Dimens3.cornerRadius, bottomStart = Dimens3.cornerRadius)
            } else {
                RoundedCornerShape(Dimens3.cornerRadius)
            },
            color = forcedColor
        ) {
            BigPromoItemCover(
                title,
                promoWidthPx,
                coverDetails,
                onActionClick,
                isFontScaled,
                productRatingReviewCount,
                isSelected,
                audiobookDurationInHourMin,
                textColor,
                subtitles
            )
        }
        if (isTabletSize) {
            androidx.compose.material3.Surface(
                modifier = Modifier.fillMaxWidth()
                    .height(PromoWidth)
                    .weight(1f),
                shape = RoundedCornerShape(topEnd = Dimens3.cornerRadius, bottomEnd = Dimens3.cornerRadius),
                color = forcedColor
            ) {
                // A null description title becomes an empty string.
                BigPromoItemContent(descriptionTitle.orEmpty(), textColor, description)
            }
        }
    }
}
