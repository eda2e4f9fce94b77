package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Headers drawn from Java (compiled Compose calls; @JvmName keeps the Dp parameters unmangled). */
object TextComposables {
    /** A list header: title and optional subtitle (PageHeader), then the optional content (a Java ComposableLambda) below it. */
    @JvmStatic
    @JvmName("TextComposable")
    @Composable
    fun TextComposable(
        title: String,
        horizontalPadding: Dp,
        modifier: Modifier = Modifier,
        subtitle: String? = null,
        spacing: Dp = 0.dp,
        centered: Boolean = false,
        testTag: String? = null,
        content: ComposableLambda? = null
    ) {
        Column(if (testTag != null) modifier.testTag(testTag) else modifier) {
            PageHeader(title, horizontalPadding, Modifier, subtitle, spacing, centered)
            content?.invoke(currentComposer, 0)
        }
    }
}
