package unnamed

import android.widget.Toast
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.mirarel.nextory.R
import com.mirarel.nextory.models.library.LibraryListType
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/* Pieces of the magazine brand screen (MagazineBrandScreen.kt) and its kin. */

/** The brand's load as a result: null while loading, its error, or done. */
val MagazineBrandViewState.result: ResultWrapper<Unit>?
    get() = error?.let { FailureResult(it) } ?: if (isLoading) null else ResultWrapper.Success(Unit)

/** Reports a failed [result] once per result (to [logger], else Timber) unless [handled]; then [onHandled]. */
@Composable
fun ResultUtils.handleResult(result: ResultWrapper<*>?, logger: AppLogger?, handled: Boolean, onHandled: (() -> Unit)?) {
    LaunchedEffect(result) {
        if (result is ErrorResult && !handled) {
            if (logger != null) handleResult(result, logger) else Timber.e(result.error)
        }
        if (result != null) onHandled?.invoke()
    }
}

/** Shows each error effect of the brand screen (a failed follow / unfollow) as a toast. */
@Composable
fun CollectMagazineBrandEffects(effects: Flow<MagazineBrandEffect>) {
    val context = LocalContext.current
    LaunchedEffect(effects) {
        effects.collect {
            if (it is MagazineBrandEffect.ShowError) {
                Toast.makeText(context, R.string.global_error_something_went_wrong_body, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/** Logs each follow / unfollow failure of the brand screen. */
@Composable
fun CollectMagazineBrandEvents(events: Flow<MagazineBrandEvent>) {
    LaunchedEffect(events) { events.collect { Timber.w("Magazine brand: %s", it) } }
}

/** Hands each event of [events] (DownloadHelperViewModel.sharedDownloadEvents) to [onEvent] while in composition. */
@Composable
fun <T> CollectDownloadEvent(events: Flow<T>, onEvent: (T) -> Unit) {
    val handler by rememberUpdatedState(onEvent)
    LaunchedEffect(events) { events.collect { handler(it) } }
}

/** A paged list's refresh failure. */
object PagingErrors {
    fun isRefreshing(items: LazyPagingItems<*>): Boolean = items.loadState.refresh is LoadState.Error
    fun errorOf(items: LazyPagingItems<*>): Throwable? = (items.loadState.refresh as? LoadState.Error)?.error
}

/** Kotlin form of the compiled LibraryProductsHeaderKt.LibraryProductsHeader. */
@Composable
fun LibraryProductsHeader(
    windowSizeClass: WindowSizeClass,
    listType: LibraryListType,
    headerTitle: String,
    productCount: Int,
    showSortingViews: Boolean,
    showSubscribeViews: List<Any?>,
    isExternalApp: Function2<*, *, *>,
    modifier: Modifier = Modifier,
) = LibraryProductsHeaderKt.LibraryProductsHeader(
    windowSizeClass, listType, headerTitle, productCount, showSortingViews, showSubscribeViews, isExternalApp, modifier, currentComposer, 0, 0,
)

/** The brand's availability text: two lines until tapped, then all of it. */
@Composable
fun SmallCollapsedText(text: String, horizontalContentPadding: Dp, modifier: Modifier = Modifier) {
    var expanded by remember { mutableStateOf(false) }
    Text(
        text, style = MaterialTheme.typography.bodySmall, maxLines = if (expanded) Int.MAX_VALUE else 2, overflow = TextOverflow.Ellipsis,
        modifier = modifier.padding(horizontal = horizontalContentPadding).clickable { expanded = !expanded },
    )
}

/** One issue of a list: its title (tap opens it), and play, download and more buttons. */
@Composable
fun LibraryProductRow(product: LibraryProduct, onClick: () -> Unit, onPlay: () -> Unit, onDownload: () -> Unit, onMore: () -> Unit) {
    ListItem(
        headlineContent = { Text(product.title, maxLines = 2, overflow = TextOverflow.Ellipsis) },
        modifier = Modifier.clickable(onClick = onClick),
        trailingContent = {
            Row {
                IconButton(onClick = onPlay) { Icon(painterResource(R.drawable.ic_play_24), contentDescription = null) }
                IconButton(onClick = onDownload) { Icon(painterResource(R.drawable.ic_download_24), contentDescription = null) }
                IconButton(onClick = onMore) { Icon(painterResource(R.drawable.ic_more_vertical), contentDescription = null) }
            }
        },
    )
}
