package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.paging.compose.LazyPagingItems
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mirarel.nextory.R
import com.mirarel.nextory.onboarding.OnBoardingViewModel
import kotlinx.coroutines.CoroutineScope

// The pieces ComposeLambdas' cases call (shapes from its reads)

/** What the end of audiobook header shows: nothing, or the finished book's cover. */
sealed interface EndOfAudioBookHeaderState
class EmptyHeaderState : EndOfAudioBookHeaderState
class BookHeaderState(val book: ContentSlot) : EndOfAudioBookHeaderState

@Composable
fun EndOfAudioBookHeaderContent(state: EndOfAudioBookHeaderState, modifier: Modifier) {
    Box(modifier) {
        if (state is BookHeaderState) ProductCover(state.book, onActionClick = {}, hideTitle = true)
    }
}

/** EndOfAudioBookHeader's crossfade content (ComposeLambdas case 0). */
@Composable
fun EndOfAudioBookHeaderContent(visible: Boolean, coverDetails: ContentSlot, modifier: Modifier) =
    ComposeLambdas(0, modifier, coverDetails).Content(visible)

/** An onboarding page that failed to load: retry it (skipping it retries too: the page is needed). */
@Composable
fun ErrorPage(error: Throwable?, onRetry: () -> Unit) = ErrorPage(onRetry = onRetry, onSkip = onRetry)

/** While the onboarding error page shows, the view model's current screen is "error". */
fun OnBoardingErrorEffect(viewModel: OnBoardingViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.setCurrentScreen("error")
}

object SortAndFiltersSingletons {
    /** The sort and filters reset button's label. */
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.sort_filter_action_reset)) }
}

/** A library list's paged products. */
typealias PagedProducts = LazyPagingItems<*>

fun PagedProducts.loadStates() = loadState

/** How many skeleton rows a loading list shows: as many as the products known, at least one. */
fun skeletonCount(items: PagedProducts) = items.itemCount.coerceAtLeast(1)

/** [count] skeleton rows of [contentType] items (ComposeLambdas case 2). */
@Composable
fun ProductListItemSkeleton(itemSize: CoverSize?, contentType: ContentType, count: Int) = Column {
    repeat(count) { ProductListItemSkeleton(itemSize ?: FixedHeightSize(CoverWidth.value), contentType = contentType) }
}

/** The one level filters' clear button (kind 0), shown while any filter is on. */
class OneLevelFilterLambdas(private val onClear: () -> Unit, private val kind: Int) {
    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        TextButton(onClick = onClear) { Text(stringResource(R.string.sort_filter_action_reset)) }
    }
}

/** The series feed header's layout: wide windows pad it more. */
enum class SeriesHeaderLayout { Compact, Wide }

fun headerLayoutFor(windowSizeClass: WindowSizeClass) =
    if (WindowSizeUtils.isWide(windowSizeClass)) SeriesHeaderLayout.Wide else SeriesHeaderLayout.Compact

/** The series feed's title, with a progress bar while the series load. */
@Composable
fun SeriesFeedHeader(layout: SeriesHeaderLayout, isLoading: Boolean) = Column(
    Modifier.padding(horizontal = if (layout == SeriesHeaderLayout.Wide) Dimens.paddingLarge else Dimens3.itemSpacing)
) {
    Text(stringResource(R.string.global_series_label), style = MaterialTheme.typography.titleLarge)
    if (isLoading) LinearProgressIndicator()
}
