/*
 * Wraps reader page content in a Material 3 Scaffold and applies the scaffold's inner padding to
 * it.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.mirarel.nextory.epub.ui.ReaderViewModel

/** The reader screen's frame around its page content (SwitchingLambda2 9). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun ReaderScaffold(viewModel: ReaderViewModel, content: @Composable () -> Unit) {
    // Scaffold only reports its reserved space, so the Box must apply it to keep content out of
    // that space.
    Scaffold { padding -> Box(Modifier.padding(padding)) { content() } }
}
