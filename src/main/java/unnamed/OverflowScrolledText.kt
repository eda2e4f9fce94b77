/*
 * Shows one centered line of text that can be scrolled sideways when it is wider than its space. A
 * LaunchedEffect keyed on reset scrolls to the start while reset is true and to the end otherwise,
 * and it runs again each time reset changes.
 */
package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

@Composable
fun OverflowScrolledText(
    text: String,
    modifier: Modifier = Modifier,
) {
    val scrollState = rememberScrollState()
    var reset by remember { mutableStateOf(true) }
    LaunchedEffect(reset) {
        // maxValue is the overflow width in pixels, so when the text fits it is 0 and both targets
        // are the same.
        scrollState.scrollTo(if (reset) 0 else scrollState.maxValue)
    }
    Text(
        text = text,
        modifier = modifier.horizontalScroll(scrollState),
        textAlign = TextAlign.Center,
        maxLines = 1,
        style =
            AppTypography.applyTheme(
                MaterialTheme
            ).textStyle,
    )
}
