/*
 * Routes each value emitted by a flow to one handler, picked by the kind fixed at construction,
 * and casts target to whatever that branch expects. A target or value of the wrong type fails at
 * the cast. Most branches do one of three things: invoke a callback target, write the value into a
 * holder the target owns, or rebuild an immutable UI state and publish it through a compareAndSet
 * retry loop. Kind 11 hands the value to handleWorkInfos. There is no branch for 13, so it falls
 * into the sub-category selection branch, as does any other unlisted kind.
 */
package unnamed

import com.mirarel.nextory.library.models.LibraryList
import androidx.work.WorkInfo
import androidx.paging.LoadState

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.view.animation.PathInterpolator
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ProduceStateScope
import com.mirarel.nextory.analytics.ReviewAndRateSource
import com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel
import com.mirarel.nextory.bookcard.formats.FormatsViewModel
import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import com.mirarel.nextory.epub.ui.ListenViewModel
import com.mirarel.nextory.epub.ui.ReaderFragment
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.epub.ui.page.CommonPageViewModel
import com.mirarel.nextory.library.libraryproducts.LibraryProductsViewModel
import com.mirarel.nextory.library.offline.OfflineLibraryViewModel
import com.mirarel.nextory.onboarding.components.categoryselection.subcategory.SubCategorySelectionViewModel
import com.mirarel.nextory.profile.downloadsettings.DownloadSettingsViewModel
import com.mirarel.nextory.profile.edit.kid.EditKidProfileViewModel
import com.mirarel.nextory.readingdiary.ReadingDiaryViewModel
import com.mirarel.nextory.database.person.ShortAuthorEntity
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Collector whose handling of each emitted value is chosen by [kind]. */
class EventCollector(val target: Any, val kind: Int) : FlowCollector<Any?> {

    /**
     * Handles every WorkInfo in the list in order; only SUCCEEDED and FAILED reach the worker,
     * and any other state is ignored. A missing result message is passed on as null.
     */
    suspend fun handleWorkInfos(workInfos: List<*>) {
        val worker = target as DownloadWorkerManager
        workInfos.forEach { element ->
            val info = element as WorkInfo
            val outputData = info.outputData
            val message = outputData.getString("PARAM_RESULT_MESSAGE")

            when (info.state) {
                WorkInfo.State.SUCCEEDED -> {
                    worker.handleSuccess(message)
                }
                WorkInfo.State.FAILED -> {
                    worker.handleFailure(message)
                }
                else -> {}
            }
        }
    }

    /**
     * Runs inside the collecting coroutine, so a handler that suspends, such as a snackbar or a
     * channel send, delays collection of the next value.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0, 1 and 8 ignore the emitted value and only invoke the target.
            0 -> (target as NavigationAction).invoke()
            1 -> (target as NavigationActionRef).invoke()
            2 -> {
                val context = target as Context
                // Any non-null Int triggers a single vibration without its value being read, and
                // null skips it; a non-Int value fails the cast.
                if (value as Int? != null) {
                    // API 29 and up use the predefined click effect, API 26 to 28 a 50 ms one-shot
                    // at default amplitude, and older devices the plain 50 ms vibrate.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        (context.getSystemService("vibrator") as Vibrator).vibrate(android.os.VibrationEffect.createPredefined(android.os.VibrationEffect.EFFECT_CLICK))
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        (context.getSystemService("vibrator") as Vibrator).vibrate(android.os.VibrationEffect.createOneShot(50L, android.os.VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        (context.getSystemService("vibrator") as Vibrator).vibrate(50L)
                    }
                }
            }

            // The callback accepts Int?, but the cast is to non-null Int, so a null value fails
            // here instead of reaching it.
            3 -> {
                (target as Function1<Int?, Unit>).invoke(value as Int)
            }

            // The value is ignored; the current page info is republished with totalPages replaced
            // by the parent ReaderFragment's page count.
            4 -> {
                val pv = target as AbstractReaderPageFragment<*>
                val page = pv.commonPageViewModel.pageInfoFlow.value
                // Before any page info exists nothing is published; requireParentFragment throws
                // if the fragment has no parent.
                if (page != null) {
                    pv.publishProgress(page.copy(totalPages = (pv.requireParentFragment() as ReaderFragment).pageManager.size))
                }
            }

            5 -> {
                val list = value as List<Bookmark>
                val vm = target as CommonPageViewModel
                // The list is stored first, and the current page's bookmark state is then computed
                // against the same list; with no page yet, only the list is stored.
                vm.updateBookmarks(list)
                val page = vm.pageInfoFlow.value
                if (page != null) {
                    vm.updateBookmarkState(page, list)
                }
            }

            6 -> {
                (target as () -> Any?).invoke()
            }

            7 -> {
                val product = value as Product
                val flow = (target as CreateReviewViewModel).uiState
                // compareAndSet fails if another writer changed the state since the read, and the
                // copy is then rebuilt from the newer value, so neither update is lost.
                while (true) {
                    val old = flow.value
                    val current = old as ReviewUiState
                    val format: Item2? = product.preferredFormat
                    // With no preferred format the key is empty; authors are joined with ", ", so
                    // two authors named A and B give "A, B".
                    val copy = current.copy(
                        productTitle = product.title,
                        formatTypeString = product.preferredFormatName.orEmpty(),
                        formatTypeStringKey = format?.type?.name.orEmpty(),
                        authors = product.authors.joinToString(", ") { (it as ShortAuthorEntity).name }
                    )
                    if (flow.compareAndSet(old, copy)) break
                }
            }

            8 -> {
                (target as NavigationActionRef).invoke()
            }

            // The Long is wrapped in DownloadedContent and replaces the whole settings state, with
            // no merge.
            9 -> {
                (target as DownloadSettingsViewModel).downloadSettingsState.value =
                    DownloadedContent(value as Long)
            }

            10 -> {
                val progress = value as Float
                val story = target as Download
                // Marks the download as active; the start time stays the one DownloadTask set.
                story.status = DownloadStatus.DOWNLOADING
                // Progress is stored exactly as received, with no clamping or check that it only
                // grows.
                story.progress = progress
            }

            11 -> {
                handleWorkInfos(value as List<*>)
            }

            // A null profile is ignored; otherwise profileId is kept from the current state and
            // every other field comes from the profile.
            12 -> {
                val profile = value as Profile?
                if (profile != null) {
                    val flow = (target as EditKidProfileViewModel).editableUiState
                    while (true) {
                        val old = flow.value
                        val current = old as KidProfileState
                        val copy = KidProfileState(current.profileId, profile.name, profile.imageUrl, profile.avatarThumbUrl, profile.initials, profile.color, profile.birthYear)
                        if (flow.compareAndSet(old, copy)) break
                    }
                }
            }

            // Triple order matters: first is the active subscription types, second the product
            // formats, third the library formats.
            14 -> {
                val payload = value as Triple<*, *, *>
                val flow = (target as FormatsViewModel).uiState
                while (true) {
                    val old = flow.value
                    val current = old as FormatsViewState
                    val copy = current.copy(
                        activeSubscriptionTypes = payload.first,
                        productFormats = payload.second,
                        libraryFormats = payload.third
                    )
                    if (flow.compareAndSet(old, copy)) break
                }
            }

            // The event is wrapped in UpdateEventReducer and handed to the view model's
            // collectUpdates.
            15 -> {
                (target as InAppUpdateViewModel).collectUpdates(UpdateEventReducer(value as UpdateEvent, 25))
            }

            16 -> {
                (target as () -> Any?).invoke()
            }

            17 -> {
                // Only a finished load scrolls the list back to the top; Loading and Error states
                // keep the current position.
                if (value is LoadState.NotLoading) {
                    (target as LazyListState).scrollToItem(0, 0)
                }
            }

            18 -> {
                // Values that are not SuccessResult2 leave the state untouched.
                if (value is SuccessResult2<*>) {
                    val vm = target as LibraryProductsViewModel
                    val flow = vm.uiState
                    while (true) {
                        val old = flow.value
                        val item = (value as SuccessResult2<LibraryList?>).data
                        val route = vm.route
                        // Null data yields LoadedState3 with the route's screen name, otherwise
                        // ContentUiState with the item and the view model's products; the old
                        // state is read only for compareAndSet.
                        val next = if (item == null) {
                            LoadedState3(route.screenName)
                        } else {
                            ContentUiState(item, vm.products, route.screenName)
                        }
                        if (flow.compareAndSet(old, next)) break
                    }
                }
            }

            // Feeds the value straight into the produceState scope, so it becomes that state's new
            // value.
            19 -> {
                (target as ProduceStateScope<Any?>).value = value
            }

            20 -> {
                val playing = value as Boolean
                val vm = target as ListenViewModel
                // Playing always clears paused. When playback stops with autoPlay on and not
                // paused, it moves on if there is a next item and otherwise emits ListenEnded;
                // with autoPlay off or already paused nothing happens.
                if (playing) {
                    val flow = vm.playbackState
                    while (true) {
                        val old = flow.value
                        val current = old as ListenUiState
                        val copy = current.copy(
                            paused = false
                        )
                        if (flow.compareAndSet(old, copy)) break
                    }
                } else if (vm.autoPlay.value as Boolean) {
                    val flow = vm.playbackState
                    val current = flow.value as ListenUiState
                    if (!current.paused) {
                        val current2 = flow.value as ListenUiState
                        if (current2.hasNext) {
                            // ListenEventEmitter runs in viewModelScope only after seekTo calls
                            // back.
                            vm.seekTo(4000L) { vm.viewModelScope.launch { ListenEventEmitter(vm)() } }
                        } else {
                            vm.events.emit(ListenEnded)
                        }
                    }
                }
            }

            21 -> {
                val navEvent = value as HomeNavigationEvent
                val actionIndex = navEvent.actionIndex
                val nav = target as MainNavigator
                val state = navEvent.state
                // Routing uses the enum ordinal: 1 opens review and rate with the BookCompletion
                // source, 3 opens the book card, and any other ordinal does nothing, so reordering
                // the enum changes routing.
                when (state.ordinal) {
                    1 -> {
                        nav.navController.navigateToReviewAndRate(
                            id = actionIndex,
                            source = ReviewAndRateSource.BookCompletion
                        )
                    }
                    3 -> {
                        nav.navController.navigate(BookCardGraphRoute(actionIndex))
                    }
                    else -> {
                    }
                }
            }

            // showSnackbar suspends until the snackbar is dismissed or its action is taken, so
            // collection pauses until then.
            22 -> {
                val message = value as SnackbarMessage
                (target as SnackbarHostState).showSnackbar(message.body, message.actionLabel, duration = message.duration)
            }

            // An empty list maps to Empty, any other list to Items holding that list.
            23 -> {
                val list = value as List<*>
                (target as OfflineLibraryViewModel).mutableState.value =
                    if (list.isEmpty()) OfflineLibraryUiState.Empty else OfflineLibraryUiState.Items(list)
            }

            // send suspends while the channel is full, and throws if the channel is closed.
            24 -> {
                (target as kotlinx.coroutines.channels.SendChannel<Any?>).send(value as SuspendActions)
            }

            // The reader text state replaces the previous one outright.
            25 -> {
                (target as ReaderViewModel).contentState.value = value as ReaderTextState
            }

            26 -> {
                val data = value as AccountInfo
                val vm = target as ReadingDiaryViewModel
                while (true) {
                    // The flow is read again on each retry, inside the loop.
                    val flow = vm.uiState
                    val old = flow.value
                    val current = old as ReadingDiaryState2
                    val copy = current.copy(
                        profilePreview = data
                    )
                    if (flow.compareAndSet(old, copy)) break
                }
            }

            27 -> {
                val status = value as SaveToListState
                // Only the done status fires the callback; any other saving status is ignored.
                if (status.savingStatus == LoadingStatusDone) {
                    (target as () -> Unit).invoke()
                }
            }

            else -> {
                // Kind 13 and any unlisted kind end up here, where the value must be a list of
                // selected ids.
                val ids = value as List<*>
                val vm = target as SubCategorySelectionViewModel
                val state = vm.selectionState.value as? SubCategorySelectionState.Content
                // While the selection is not in the Content state, such as during loading, the id
                // list is dropped.
                if (state != null) {
                    val itemsList = state.subCategories
                    val updated = ArrayList<SubCategoryItem>(itemsList.size)
                    val includesId: Iterator<SubCategoryItem> = itemsList.iterator()
                    while (includesId.hasNext()) {
                        val item = includesId.next()
                        // For example, ids [2] over items with ids 1, 2, 3 marks only item 2
                        // selected; the original item order is kept.
                        val selected = ids.contains(item.id)
                        updated.add(SubCategoryItem(item.title, item.id, item.parentId, selected))
                    }
                    // Written directly rather than through compareAndSet, so a change made between
                    // the read above and this write is overwritten.
                    vm.mutableSelectionState.value = SubCategorySelectionState.Content(updated)
                }
            }
        }
    }
}
