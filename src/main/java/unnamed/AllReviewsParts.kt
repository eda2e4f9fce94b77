package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel
import kotlinx.coroutines.CoroutineScope

/** The all-reviews screen's effects and top bar slots, for AllReviewsScreenKt (Java). */
object AllReviewsParts {
    /** Deletes the review handed back to this screen, then clears it ([ReviewActionContinuation]). */
    @JvmStatic
    fun reviewActionEffect(reviewId: String?, viewModel: AllReviewsViewModel, onHandled: kotlin.jvm.functions.Function0<Any?>): suspend CoroutineScope.() -> Unit =
        { ReviewActionContinuation(reviewId, viewModel, onHandled).invoke() }

    /** Each completed delete shows [message] in the shell's snackbar. */
    @JvmStatic
    fun snackbarEffect(viewModel: AllReviewsViewModel, host: ActionHandler2?, message: String): suspend CoroutineScope.() -> Unit =
        { viewModel.navigationEventsFlow.collect { host?.showSnackbar?.invoke(SnackbarMessage(message)) } }

    /** The top bar's action event (the product id) goes on to the route's callback. */
    @JvmStatic
    fun onEvent(onWriteReview: (Any?) -> Any?): (Any?) -> Unit = { onWriteReview(it) }

    /** Top bar title: the product's title. */
    @JvmStatic
    fun titleContent(state: ReviewsContentState): Any {
        val content: @Composable () -> Unit = { Text(state.productTitle.orEmpty()) }
        return content
    }

    /** Top bar action: write a review. */
    @JvmStatic
    fun actionsContent(state: ReviewsContentState, onActionClick: () -> Unit): Any {
        val content: @Composable RowScope.() -> Unit = {
            TextButton(onClick = onActionClick) { Text(stringResource(R.string.global_action_write_review)) }
        }
        return content
    }
}

/**
 * ScreenContentLambda8 case 0's bookmark pick (the compiled SwitchComposeLambda kind 2): seeks the
 * player to the bookmark, then closes the menu. [onSelect] (a view model reference) is kept, unused.
 */
class BookmarkSelectAction(
    private val onSelect: kotlin.reflect.KFunction<*>?,
    private val viewModel: com.mirarel.nextory.player.bookmarks.AudioBookmarksPerChapterViewModel,
    private val navigation: NavigationActionRef,
) : (Bookmark2, Boolean) -> Unit {
    override fun invoke(bookmark: Bookmark2, play: Boolean) {
        viewModel.selectBookmark(bookmark, play)
        navigation()
    }
}
