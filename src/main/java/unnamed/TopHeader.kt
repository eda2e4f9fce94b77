/*
 * Draws a screen header row with a title and an optional trailing element supplied by the caller.
 * A single interaction source is shared, so a click on the title draws its indication across the
 * whole row.
 */
package unnamed

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

@Composable
fun TopHeader(
    title: String,
    backPressed: (@Composable (Dp) -> Unit)?,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    startPadding: Dp,
) {
    // The source is remembered across recompositions, and it must be the same instance in both
    // indication and clickable for the row to react to title presses.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .indication(
                interactionSource = interactionSource,
                indication = LocalIndication.current
            )
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // With a null onClick the title is plain text. weight(1f) gives it all leftover width,
        // which pushes the trailing element to the end, and long titles wrap to two lines before
        // ending in an ellipsis.
        Text(
            text = title,
            modifier = (onClick?.let { Modifier.clickable(onClick = it, interactionSource = interactionSource, indication = null) } ?: Modifier)
                .weight(1f)
                .padding(
                    start = startPadding,
                    top = Dimens.headerPadding,
                    bottom = Dimens.headerPadding
                ),
            style = TextStyles2.header,
            color = MaterialTheme.colorScheme.onPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        // The gap stays even when backPressed is null, so the title never reaches the row's end
        // edge.
        Spacer(Modifier.width(Dimens.headerPadding))

        // The trailing slot receives startPadding, so it can pad itself to match the title's start
        // inset.
        backPressed?.invoke(startPadding)
    }
}
