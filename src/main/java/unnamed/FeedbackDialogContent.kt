/*
 * Hosts the feedback fragment's content in a Material Surface.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.mirarel.nextory.feedback.FeedbackDialogFragment

@Composable
fun FeedbackDialogContent(fragment: FeedbackDialogFragment) {
    Surface(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        content = { FeedbackSurfaceContent(fragment) })
}
