package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import com.mirarel.nextory.R
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import com.mirarel.nextory.common.domain.ApiException
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import kotlinx.coroutines.flow.Flow

/** A recommendation card's heart tap (AudioPlayerContent's controller, beside ActionLambda4 1 = the cover tap): ActionLambda4 kind 0 tracks it, then opens the save-to-list sheet through [productRepository] (NavigationActionReference 5/7: id, source) */
class ContextActionRef(private val viewModel: AudioPlayerViewModel, private val productRepository: (Any?, Any?) -> Unit) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(bookId: Any?, formatIds: Any?, position: Any?): Any? = ActionLambda4(0, viewModel, productRepository).invoke(bookId, formatIds, position)
}

/** A load that failed for want of a signed-in user sends the listener to sign in. */
suspend fun Flow<PlayerPlaybackState>.observeSignInErrors(onSignInClick: NavigationAction) = collect {
    val error = (it.content as? ResultWrapper.Failure)?.error
    if (error is ApiException.UnauthorizedException || error is ApiException.UserNotAuthenticatedException) onSignInClick()
}

/** The session dropping after it was ready (playback stopped elsewhere) runs [onClose]. */
suspend fun Flow<PlayerPlaybackState>.playerStateCollector(onClose: () -> Unit) {
    var wasReady = false
    collect { if (wasReady && !it.isReady) onClose(); wasReady = it.isReady }
}

/** An autoplay request among the player events opens that book and plays it (productId, formatId, audio, autoplay: ListItemAdapter 0). */
suspend fun openNextBookCoroutine(openNextBook: Function4<Any?, Any?, Any?, Any?, Any?>, event: State<*>) {
    val request = event.value as? AutoplayRequest ?: return
    openNextBook(request.productId.toString().toLongOrNull() ?: return, request.formatId, request.mediaType == Format.Audio, true)
}

/** The player screen prepares the book's audio while shown (not when its route marks a return to the loaded book, as the view model's init skips it) and saves the position when it leaves. */
class PlayerConnection(private val viewModel: AudioPlayerViewModel) {
    fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (!viewModel.hasNavigatedAway) viewModel.prepareAudio()
        return scope.onDispose { viewModel.savePlaybackState() }
    }
}

/** A recommendation row's products (AudioPlayerScreens.Recommendations: rows of size 0 are skipped). */
class RecommendationRow(val items: List<Any?>) { fun size() = items.size }

@Composable
fun rememberCategoryClickHandler(items: List<Any?>) = remember(items) { RecommendationRow(items) }

/**
 * Each product (ListItem3) as a cover: a tap runs [coverTap] (ActionLambda4 1), the heart (not for kids) [heartTap]
 * (ContextActionRef), both with (id, format ids (none known), position); [onShown] gets each product shown (impressions).
 */
fun LazyListScope.recommendationItems(row: RecommendationRow, onShown: (Any?) -> Unit, item: TitledItem, index: Int, isKids: Boolean, coverTap: (Any?, Any?, Any?) -> Any?, heartTap: (Any?, Any?, Any?) -> Any?) {
    itemsIndexed(row.items, key = { position, _ -> "$index/${item.title}/$position" }) { position, product ->
        product as ListItem3
        LaunchedEffect(product.id) { onShown(product) }
        Column {
            ProductCover(product.coverDetails, { coverTap(product.id, emptyList<Int>(), position) })
            if (!isKids) IconButton({ heartTap(product.id, emptyList<Int>(), position) }) {
                Icon(painterResource(R.drawable.ic_heart_24), null)
            }
        }
    }
}

/**
 * The player's three-dots menu sheet (AudioPlayerContent hands it DispatchLambda 4 = go to the book card, and the
 * share actions ContextActionLambda 0/1): the book's title opens its card, the share entry (1 = the menu entry) shares it.
 */
@Composable
fun PlayerMenuSheetContent(book: BookSettings, rating: RatingInfo?, onBookCard: () -> Unit, onShareButton: () -> Unit, onShare: () -> Unit, analytics: Any?, context: Context) {
    Column {
        Text(book.product.title, Modifier.fillMaxWidth().clickable(onClick = onBookCard).padding(Dimens.spacingLarge), style = MaterialTheme.textStyles.sectionTitle)
        BottomSheetItem(SheetItemData(R.drawable.ic_share_android_24, R.string.global_action_share, onShare, "player_menu_share"))
    }
}

/**
 * The player rating card's report-a-book-error action (as UiActionLambda kind 8 for the review
 * sheet): with a report context, logs the chatbot screen and opens the support chat.
 */
fun ratingAction(ratingInfo: RatingInfo?, analyticsManager: AnalyticsEventLogger, context: Context) {
    ratingInfo?.chatContext?.let {
        analyticsManager.trackEvent(ScreenEvent("Player - Chatbot"))
        ChatSupportHelper.reportBookError(context, it)
    }
}
