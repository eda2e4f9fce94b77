/*
 * Shows the title as one centered line in the top-bar style, cut off with an ellipsis when too
 * long, or shows nothing when showTitle is false.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun CenterAlignedTitleContent(showTitle: Boolean, title: String) {
    // When showTitle is false, no Text node is emitted at all, so no space is reserved for the
    // title.
    if (showTitle) {
        // The padding is only on the end side, so the text is centered within the width left after
        // that padding.
        Text(
            text = title,
            modifier = Modifier.padding(end = Dimens.titleEndPadding),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.appTypography.topBarTitle
        )
    }
}
