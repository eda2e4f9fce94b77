/*
 * Supplies the reader's bottom-sheet content as an object that is itself a (ColumnScope, Composer,
 * Int) -> Unit. This lets it stand where a composable ColumnScope lambda is expected. invoke
 * forwards to content, which runs Content(). Content() wraps ReaderSheetBody in a Surface and
 * passes all five constructor values straight through.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.mirarel.nextory.epub.ui.ReaderFragment

class ReaderBottomSheetContent(
    val fragment: ReaderFragment,
    val showState: MutableState<Boolean>,
    val progressState: androidx.compose.runtime.State<Float>,
    val scrollState: androidx.compose.runtime.State<Int>,
    val chapterState: androidx.compose.runtime.State<String>
) : (ColumnScope, Composer, Int) -> Unit {
    // The sheet content slot: the lambda is lowered to the (ColumnScope, Composer, Int) form.
    private val content: @Composable ColumnScope.() -> Unit = { Content() }
    /**
     * The cast lets the composable lambda be called with an explicit Composer and change flags.
     * Those must be forwarded unchanged for recomposition to work.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = (content as (ColumnScope, Composer, Int) -> Unit)(scope, composer, changed)
    @Composable
    fun ColumnScope.Content() {
        // The interop connection lets scrolling inside the sheet take part in the hosting View's
        // nested scrolling.
        Surface(modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
            ReaderSheetBody(
                fragment,
                showState,
                progressState,
                scrollState,
                chapterState,
            )
        }
    }

}
