/*
 * Draws a full-width rounded card filled with the theme's secondary container colour, with its
 * content laid out in a row and centred vertically. The card is clickable only when onClick is
 * given.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

@Composable
internal fun ProfileCardContainer(
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(start = Dimens3.u, top = Dimens3.v, bottom = Dimens3.v),
    onClick: (() -> Unit)?,
    content: @Composable RowScope.() -> Unit
) {
    // A null onClick adds no clickable, so the card then has no ripple and no click semantics.
    val clickableModifier = if (onClick != null) {
        Modifier.clickable { onClick() }
    } else {
        Modifier
    }

    // Clip comes before background and clickable so the fill and the ripple follow the rounded
    // corners. Padding comes last so it insets the content but not the click area.
    // IntrinsicSize.Min makes the row as tall as its tallest child's minimum height.
    val mod = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .clip(RoundedCornerShape(Dimens3.H))
        .background(MaterialTheme.colorScheme.secondaryContainer)
        .then(clickableModifier)
        .padding(contentPadding)
    Row(
        modifier = mod,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        content = content
    )
}
