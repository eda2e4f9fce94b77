package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import kotlinx.coroutines.CoroutineScope

/** The static title of the report review top bar (ReportReviewScreenKt.ReportTopBar). */
object PreviewComposables {
    @JvmField
    val lambda: @Composable () -> Unit = { Text(stringResource(R.string.bookcard_reviews_action_report)) }
}

/** Keeps the report form scrolled to its end as it grows (ReportReviewScreen's effect, keyed on maxValue). */
class ReportReviewScrollEffect(private val state: ScrollState, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollTo(state.maxValue)
    }
}

/** After a sent report: the success snackbar through the app shell's handler (when one is provided), then back. */
class ReportReviewSuccessEffect(
    private val handler: ActionHandler2?,
    private val message: String,
    private val navigateBack: NavHostFunctionReference,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler?.showSnackbar(SnackbarMessage(message))
        navigateBack()
    }
}
