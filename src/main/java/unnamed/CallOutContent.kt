/*
 * Lays out a call-out card as one top-aligned Row: an optional leading icon, a text column holding
 * the optional title, the message and the optional action, then an end slot. Every nullable slot
 * is left out when null, and its spacer goes with it. The end slot shows either a close button
 * that calls onClose or the trailing icon, chosen by closable. The values are fixed at
 * construction, so a change needs a new instance.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Card content of a call-out: optional leading icon, optional title, message,
 * optional action and either a close button or an optional trailing icon.
 */
internal class CallOutContent(
    private val leadingIcon: Painter?,
    private val closable: Boolean,
    private val onClose: () -> Unit,
    private val trailingIcon: Painter?,
    private val title: String?,
    private val message: String,
    private val action: (@Composable () -> Unit)?,
) {
    /**
     * Content is an extension on ColumnScope, so it can only be called with a ColumnScope
     * receiver.
     */
    @Composable
    fun ColumnScope.Content() {
        // The bottom uses itemSpacing instead of contentPadding, so the lower inner edge is
        // narrower than the other three.
        Row(
            modifier = Modifier.padding(
                start = Dimens.contentPadding,
                top = Dimens.contentPadding,
                end = Dimens.contentPadding,
                bottom = Dimens.itemSpacing
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            leadingIcon?.let {
                // fillMaxHeight stretches the icon to the Row's height. The end padding keeps it
                // apart from the text column.
                Icon(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(end = Dimens.itemSpacing),
                    tint = MaterialTheme.colorScheme.onBackground,
                )
            }
            // weight(1.0f) gives this column all the width the end pieces leave. Long text
            // therefore wraps instead of pushing the close button or trailing icon out of view.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1.0f)
            ) {
                title?.let {
                    Text(
                        text = it,
                        style = MaterialTheme.appTypography.titleText,
                    )
                    // The spacer sits inside the let, so a missing title leaves no gap above the
                    // message.
                    Spacer(modifier = Modifier.height(Dimens.titleSpacing))
                }
                Text(
                    text = message,
                    style = MaterialTheme.appTypography.bodyText,
                )
                action?.let {
                    // The gap before the action appears only when an action is given.
                    Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                    it()
                }
            }
            // closable takes precedence. When it is true, trailingIcon is never drawn, even if it
            // is non-null.
            if (closable) {
                IconButton(
                    onClick = { onClose() },
                    modifier = Modifier
                        .padding(start = Dimens.contentPadding)
                        .size(Dimens.iconButtonSize),
                    content = {
                        Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                    }
                )
            } else {
                // If closable is false and trailingIcon is null, the end slot stays empty.
                trailingIcon?.let {
                    Icon(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier.padding(start = Dimens.contentPadding)
                    )
                }
            }
        }
    }
}
