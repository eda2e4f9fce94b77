/*
 * Renders a tooltip body as a row. The left column holds an optional one-line title above the
 * message, and the right side holds a fixed-size close icon that calls onCloseClick when tapped.
 * Inputs are captured when the object is constructed and drawn each time it is invoked in a
 * composition. The message's line limit depends on whether a title exists, so the text area never
 * exceeds three lines.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.mirarel.nextory.R

class TooltipContent(
    private val modifier: Modifier,
    private val onCloseClick: () -> Unit,
    private val title: String?,
    private val text: String,
    private val textColor: Color
) {
    /**
     * This must run inside a composition, and it reads nothing but the constructor values.
     */
    @Composable
    operator fun invoke() {
        Box(contentAlignment = Alignment.TopStart) {
            // The caller's modifier goes on this row, not on the outer Box, so size and padding
            // constraints from the caller shape the row.
            Row(
                modifier = modifier.wrapContentHeight(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Cột chứa Title + Text, chiếm phần chiều rộng còn lại của hàng
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(unbounded = true),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null title emits nothing, and the smallSpacing bottom padding exists only
                    // together with the title.
                    title?.let {
                        // The title is clipped to one line with an ellipsis, so long titles never
                        // push the message down.
                        Text(
                            text = it,
                            modifier = Modifier
                                .wrapContentHeight(unbounded = true)
                                .padding(bottom = Dimens.smallSpacing)
                                .fillMaxWidth(),
                            style = TextStyles2.titleStyle,
                            color = textColor,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }

                    // With no title the body gets 3 lines. With a title it gets 2, so the total is
                    // 1 + 2 = 3 lines.
                    Text(
                        text = text,
                        modifier = Modifier
                            .wrapContentHeight(unbounded = true)
                            .fillMaxWidth(),
                        style = TextStyles2.bodyStyle,
                        color = textColor,
                        maxLines = if (title == null) 3 else 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // “Nút X” bên phải
                Box(
                    modifier = Modifier
                        .testTag("TooltipCloseButton")
                        .size(Dimens.iconSize)
                        .clickable(onClick = onCloseClick),
                    contentAlignment = Alignment.Center
                ) {
                    // The tint follows textColor, so the icon always matches the text color.
                    Icon(
                        painter = painterResource(R.drawable.ic_close_16),
                        contentDescription = "",
                        tint = textColor
                    )
                }
            }
        }
    }
}
