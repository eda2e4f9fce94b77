package unnamed

import android.content.BroadcastReceiver
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessFlowType
import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import com.mirarel.nextory.homecard.HomeCardViewModel
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import com.mirarel.nextory.profile.edit.birthyear.EditBirthYearViewModel
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Protocol

/**
 * Shared callback whose action is chosen by [kind]; [firstArg] and [secondArg] hold the captured values.
 */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : ResultSupplier {
    /**
     * Kind 29 falls to the else branch, which casts the callback to ValueConsumer and the holder
     * to CharactersCardState, so the holder's runtime type must match that cast.
     */
    constructor(callback: ValueConsumer, holder: SectionHolder) : this(29, callback, holder)

    // Kind 28 keeps the callback first; every other kind keeps the state first.
    constructor(state: State<*>, callback: ValueConsumer, kind: Int) :
        this(kind, if (kind == 28) callback else state, if (kind == 28) state else callback)

    /**
     * Kind 26 tracks a CATEGORIES event on the view model before running the action, so the event
     * is recorded even if the action navigates away.
     */
    constructor(viewModel: HomeCardViewModel, action: ResultSupplier) : this(26, viewModel, action)

    /**
     * Each kind casts its two slots to fixed types; a wrong pairing of kind and arguments throws
     * ClassCastException here, not at construction.
     */
    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                val id = (secondArg as RecommendedProduct).id
                (firstArg as ValueConsumer).invoke(id)
                return Unit
            }
            1 -> {
                val id = (secondArg as ReviewsContentState).id
                (firstArg as ValueConsumer).invoke(id)
                return Unit
            }
            2 -> {
                val mediaIdText = (secondArg as AudioFile).mediaId().mediaId
                val mediaId = MediaId(mediaIdText)
                (firstArg as ValueConsumer).invoke(mediaId)
                return Unit
            }
            3 -> {
                val model = secondArg as AudioPlayerViewModel
                val mediaId = MediaId(model.mediaId)
                (firstArg as MediaIdConsumer).invoke(mediaId)
                return Unit
            }
            4 -> {
                val model = firstArg as AudioPlayerViewModel
                // The book card task is launched first, then the menu event is tracked, then the
                // menu action runs; the launch does not wait for the task to finish.
                model.viewModelScope.launch(block = BookCardMenuTask(model, null))
                val actionType = DownloadActionType.GoToBookCard
                val event = ThreeDotsMenuEvent(actionType, "Player - Three Dots")
                model.eventTracker.track(event)
                (secondArg as MenuAction).invoke()
                return Unit
            }
            5 -> {
                val drawerState = DrawerState.Close
                val minTouchSize = AudioPlayerScreens.MinTouchSize
                (secondArg as MutableState<Any?>).value = drawerState
                val model = firstArg as AudioPlayerViewModel
                model.viewModelScope.launch(block = CloseDrawerTask(model, null))
                return Unit
            }
            6 -> {
                // Kind 6 returns a new client instead of Unit: it is restricted to HTTP/1.1 with
                // 60-second connect, write and read timeouts, and the builder leaves the shared
                // client unchanged.
                val builder = ((firstArg as LazyProvider).get() as OkHttpClient).newBuilder()
                    .protocols(listOf(Protocol.HTTP_1_1))
                val timeUnit = TimeUnit.SECONDS
                return builder.connectTimeout(60L, timeUnit).writeTimeout(60L, timeUnit).readTimeout(60L, timeUnit)
                    .addInterceptor(secondArg as LoggingInterceptor2).build()
            }
            7 -> {
                (firstArg as TextConsumer).invoke(secondArg as String)
                return Unit
            }
            8 -> {
                val state = secondArg as BookCardViewState
                val id = state.id
                val product = state.product
                val items = product.items
                // The list is presized from the items' size, or 10 when the size is not known,
                // then filled with one id per item in order.
                val itemIds = ArrayList<Int>(CollectionSizes.sizeOrDefault(items, 10))
                for (item in items) {
                    itemIds.add(item.id)
                }
                (firstArg as FunctionInvoker).invoke(id, itemIds, null, null, 0, 0)
                return Unit
            }
            9 -> {
                val info = (secondArg as BookCardViewState).info
                (firstArg as ValueConsumer).invoke(info)
                return Unit
            }
            10 -> {
                val state = secondArg as BookCardViewState
                val id = state.id
                val metadata = state.product.metadata
                (firstArg as PairConsumer).invoke(id, metadata)
                return Unit
            }
            11 -> {
                (firstArg as ValueConsumer).invoke(secondArg)
                return Unit
            }
            12 -> {
                val summary = (secondArg as ProductDetails).summary
                (firstArg as ValueConsumer).invoke(summary)
                return Unit
            }
            13 -> {
                val bookmark = secondArg as BookmarkItem
                val id = bookmark.id
                val progress = bookmark.progress
                val title = bookmark.title
                (firstArg as TripleConsumer).invoke(id, title, progress)
                return Unit
            }
            14 -> {
                (firstArg as ValueConsumer).invoke(secondArg)
                return Unit
            }
            15 -> {
                (firstArg as MutableState<Any?>).value = false
                (secondArg as MutableState<Any?>).value = ""
                return Unit
            }
            16 -> {
                val entry = (firstArg as Bookmark2).entry
                val mediaIdText = entry.mediaId
                val mediaId = MediaId(mediaIdText)
                // A missing position is sent as 0, so the media starts from the beginning.
                val position = entry.details.position ?: 0L
                (secondArg as PairConsumer).invoke(mediaId, position)
                return Unit
            }
            17 -> {
                val entry = (secondArg as Bookmark2).entry
                (firstArg as ValueConsumer).invoke(entry)
                return Unit
            }
            18 -> {
                val holder = firstArg as CategoryHolder
                // Builds a pager with page size 25 over the given list, logging through the
                // holder's logger.
                return PagingLoader(ObjectHolder(17, holder, secondArg as List<*>), 25, holder.logger as AppLogger)
            }
            19 -> {
                (firstArg as NetworkStatusMonitor).context.unregisterReceiver(secondArg as BroadcastReceiver)
                return Unit
            }
            20 -> {
                (firstArg as CreateReviewViewModel).submitReview()
                (secondArg as DismissAction).invoke()
                return Unit
            }
            21 -> {
                val task = ScrollTask(secondArg as ScrollState, null)
                (firstArg as CoroutineScope).launch(block = task)
                return Unit
            }
            22 -> {
                val model = firstArg as EditBirthYearViewModel
                val task = BirthYearSaveCoroutine(model, null)
                // The save runs in the view model's scope, so dismissing right after does not
                // cancel it.
                model.scope.launch(block = task)
                (secondArg as DismissAction).invoke()
                return Unit
            }
            23 -> {
                (firstArg as ResultSupplier).invoke()
                val flowType = VisitorBookAccessFlowType.START_FREE_TRIAL
                ReviewSheetNavigation.navigateToSheet(
                    secondArg as NavHostController,
                    "Visitor - paywall - Email Information",
                    "Paywall - visitor - Reader",
                    flowType
                )
                return Unit
            }
            24 -> {
                (firstArg as ValueConsumer).invoke(secondArg)
                return Unit
            }
            25 -> {
                val value = (firstArg as SizeHolder).value
                // Nothing is reported while the size is null; otherwise it is narrowed to Int, so
                // values above Int.MAX_VALUE overflow.
                if (value != null) {
                    val status = DownloadStatus.DOWNLOADED
                    (secondArg as TripleConsumer).invoke(value.toInt(), null, status)
                }
                return Unit
            }
            26 -> {
                val type = HomeCardType.CATEGORIES
                (firstArg as HomeCardViewModel).trackTypeEvent(type)
                (secondArg as ResultSupplier).invoke()
                return Unit
            }
            27 -> {
                val profileId = ((firstArg as State<*>).value as ProfileViewState).profileId
                // A null profile id skips the callback entirely instead of sending a default.
                if (profileId != null) {
                    (secondArg as ValueConsumer).invoke(profileId.toLong())
                }
                return Unit
            }
            28 -> {
                // Same as kind 27 with slots swapped, matching the secondary constructor's
                // ordering for kind 28.
                val profileId = ((secondArg as State<*>).value as ProfileViewState).profileId
                if (profileId != null) {
                    (firstArg as ValueConsumer).invoke(profileId.toLong())
                }
                return Unit
            }
            else -> {
                val item = (secondArg as CharactersCardState).item
                (firstArg as ValueConsumer).invoke(item.key)
                return Unit
            }
        }
    }
}
