/*
 * Wraps content in a centered, padded Box that handles clicks with no visual indication. The same
 * remembered interaction source is given to the content, so the content can observe the click
 * interactions itself.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ClickableArea(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    content: @Composable (remember: MutableInteractionSource) -> Unit
) {
    val remember = remember { MutableInteractionSource() }
    // Padding is applied after clickable, so the padded margin also takes clicks.
    Box(
        modifier = modifier
            .clickable(interactionSource = remember, indication = null, onClick = onClick)
            .padding(contentPadding),
        contentAlignment = Alignment.Center
    ) {
        content(remember)
    }
}
