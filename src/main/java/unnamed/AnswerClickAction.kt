/*
 * Bundles many unrelated one-argument actions into one class: the constructor stores three
 * captured values and a case number, and invoke casts the argument and the captured values to the
 * types that case needs before running it. The cases include an account row update over a SQL
 * connection, click handlers for quiz answers, tabs, hearts, inbox messages and filters, lazy list
 * and staggered grid builders, text field change handlers, a top app bar decay step and a
 * lifecycle observer registration. The captured values are untyped, so whoever builds an instance
 * must put values of the right types in the right slots for its id. A mismatch fails only when
 * invoke runs, as a ClassCastException.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import android.net.Uri
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.room.support.AutoClosingRoomOpenHelper
import com.blueshift.util.InAppUtils
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.mirarel.nextory.bookcard.reviews.AllReviewsViewModel
import com.mirarel.nextory.common.compose.material3.list.scrollstate.ScrollStateViewModel
import com.mirarel.nextory.features.common.inappmessaging.InAppViewModel
import com.mirarel.nextory.library.options.OptionsViewModel
import com.mirarel.nextory.login.partners.PartnersLoginViewModel
import com.mirarel.nextory.productslist.ProductsListViewModel
import com.mirarel.nextory.profile.inbox.InboxViewModel
import com.mirarel.nextory.search.SearchScreenViewModel
import com.mirarel.nextory.sortandfilters.ActiveFiltersViewModel
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.TasksKt
import com.google.android.material.tabs.TabItem

/**
 * Single-argument callback whose behaviour is selected by [id];
 * [first], [second] and [third] hold the captured values.
 */
class AnswerClickAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val id: Int,
) : UnaryCallback {

    /**
     * Reorders its arguments so the answer lands in first, the callback in second and the question
     * state in third, which is the layout case 1 casts from.
     */
    constructor(callback: UnaryCallback, questionState: QuestionState, answer: String) :
        this(answer, callback, questionState, 1)

    /**
     * Puts the title in first, the items in second and the callback in third, matching the casts
     * in case 4.
     */
    constructor(items: List<*>, title: String, callback: UnaryCallback) :
        this(title, items, callback, 4)

    /**
     * Slot roles differ per id, so a value's meaning depends on the branch. Any id outside 0 to 27
     * falls to the else branch, which also receives the argument as a nullable Throwable.
     */
    override fun invoke(arg: Any?): Any? = when (id) {
        0 -> {
            // Case 0: the argument is a connection. The WHERE clause touches every row with a
            // non-null login token, so all such rows get the same three values.
            val connection = arg as SqlConnection
            val statement = connection.prepare("\n            UPDATE ACCOUNT_ENTITY \n            SET FIRST_NAME = ?, LAST_NAME = ?, PHONE_NUMBER = ?\n            WHERE LOGIN_TOKEN IS NOT NULL\n    ")
            val firstName = first as String?
            val lastName = second as String?
            val phoneNumber = third as String?
            try {
                // A null is bound as SQL NULL rather than skipped, so a null value clears the
                // column. Parameter indexes start at 1 and follow the placeholder order in the
                // statement.
                if (firstName == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, firstName)
                }
                if (lastName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, lastName)
                }
                if (phoneNumber == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, phoneNumber)
                }
                statement.step()
            } catch (th: Throwable) {
                // Closes before rethrowing, so a failed bind or step does not leave the statement
                // open. The success path closes it after the try block.
                statement.close()
                throw th
            }
            statement.close()
            Unit
        }
        1 -> {
            // Case 1 ignores its argument and reports the question's id together with the captured
            // answer text.
            val questionId = (third as QuestionState).id
            val answer = first as String
            (second as UnaryCallback).invoke(QuestionAnswerClicked(questionId, answer))
            Unit
        }
        2 -> {
            // Case 2 adds three single items (header, spacer, title) and then one row per feedback
            // option. The option rows pass a null key, so only their position identifies them.
            val scope = arg as LazyListScope
            val windowSizeClass = second as WindowSizeClass
            scope.item(content = composableLambdaInstance(-1154784588, true, FeedbackHeaderContent(windowSizeClass)))
            scope.item(content = FeedbackComposableSingletons.spacerContent)
            scope.item(content = composableLambdaInstance(-810105364, true, FeedbackTitleContent(windowSizeClass)))
            val options = (first as FeedbackState).options
            val size = options.size
            val contentType = IndexedListLambda(6, FeedbackOptionContentType, options)
            val onOptionClick = third as UnaryCallback
            scope.items(size, null, contentType, composableLambdaInstance(-632812321, true, FeedbackOptionContent(options, onOptionClick, windowSizeClass)))
            Unit
        }
        3 -> {
            // Case 3: the argument is the product id. Variant ids are read from the state at click
            // time, not when the callback was built. The interaction is tracked before the heart
            // callback runs.
            val productId = arg as Int
            val variantIds = ((third as State<*>).value as SearchState).variantIds
            val userInteractedWithProduct = UserInteractedWithProduct(productId, variantIds, "All reviews", null, null, null, 0, 0, InteractionAction.TapOnHeart)
            (first as AllReviewsViewModel).analytics.track(userInteractedWithProduct)
            (second as HeartClickCallback).invoke(productId)
            Unit
        }
        4 -> {
            // Case 4 gives each row a key and a content type derived per index from the list, and
            // passes the same title to every row.
            val scope = arg as LazyListScope
            val keyLambda = IndexedKeyLambda(4)
            val list = second as List<*>
            val size = list.size
            val key = IndexedListLambda(9, keyLambda, list)
            val contentType = IndexedListLambda(10, StringListContentType, list)
            val title = first as String
            val callback = third as UnaryCallback
            scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, ListItemContent(list, title, callback, 0)))
            Unit
        }
        5 -> {
            // Case 5 reports the tab id first. launch returns at once, so the scroll to the top
            // runs after the callback, inside the captured scope.
            val tab = arg as TabItem
            (first as UnaryCallback).invoke(tab.id)
            val listState = third as LazyListState
            (second as CoroutineScope).launch(block = ScrollToTopTask(listState, null))
            Unit
        }
        6 -> {
            val scope = arg as LazyListScope
            // Case 6 reads itemCount once, when the list is built. It passes no key or content
            // type, so the list falls back to its defaults.
            val pagedItems = first as PagedItems
            val count = pagedItems.itemCount
            val windowSizeClass = second as WindowSizeClass
            val onItemClick = third as UnaryCallback
            scope.items(count, itemContent = composableLambdaInstance(-1833325129, true, PagedListContent(pagedItems, windowSizeClass, onItemClick)))
            Unit
        }
        // Cases 7, 15, 16 and 17 and the else branch pass the captured values and the argument
        // straight on, and return that call's result instead of Unit.
        7 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.l(first as String, second as String?, third as Array<Any?>?, arg as RoomDatabaseHandle)
        8 -> {
            // Case 8 sends one row per list element, each with both captured callbacks, and the
            // rows have no key.
            val scope = arg as LazyListScope
            val list2 = first as List<*>
            val size = list2.size
            val contentType = IndexedListLambda(16, RowItemContentType, list2)
            val binaryCallback = second as BinaryCallback
            val callback = third as UnaryCallback
            scope.items(size, null, contentType, composableLambdaInstance(-632812321, true, ListItemContent(list2, binaryCallback, callback, 1)))
            Unit
        }
        9 -> {
            // Case 9 clamps only from above and then truncates toward zero. For example, with end
            // 120f a value of 135.7f gives 120 and 47.9f gives 47. No lower clamp is applied. The
            // second callback always gets true before the third gets the position.
            val floatValue = arg as Float
            val end = (first as ProgressRange).end
            val position = (if (floatValue > end) end else floatValue).toInt()
            (second as UnaryCallback).invoke(true)
            (third as UnaryCallback).invoke(position)
            Unit
        }
        10 -> {
            val scope = arg as LazyListScope
            // Case 10 builds one row per SelectableOption entry, in declaration order. The
            // selected value may be null and is passed through as is.
            val entries = SelectableOption.entries
            val keyLambda = EntryLambda(27)
            val contentTypeLambda = EntryLambda(28)
            val size = entries.size
            val key = IndexedListLambda(23, keyLambda, entries)
            val contentType = IndexedListLambda(24, contentTypeLambda, entries)
            val windowSizeClass = second as WindowSizeClass
            val onSelect = third as UnaryCallback
            val selected = first as SelectableOption?
            scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, OptionRowContent(entries, selected, windowSizeClass, onSelect, 0)))
            Unit
        }
        11 -> {
            // Case 11 always runs the first callback. It marks the URL as clicked and launches the
            // opening task only when the URL is not a dismiss URL.
            val url = arg as Uri
            (first as NoArgCallback).invoke()
            if (!InAppUtils.isDismissUrl(url.toString())) {
                val inAppViewModel = second as InAppViewModel
                inAppViewModel.urlClicked = true
                inAppViewModel.coroutineScope.launch(block = OpenInAppUrlTask(inAppViewModel, url, null))
            }
            Unit
        }
        12 -> {
            // Case 12: a non-null link takes precedence. Navigation runs right after the launch
            // without waiting for it, and this path does not call markAsRead. Without a link,
            // Banner only marks read, Html marks read and then opens with true, and any other type
            // launches an open task before marking read.
            val message = arg as InboxMessage
            val inboxViewModel = first as InboxViewModel
            val messageId = message.id
            val deepLink = message.link
            if (deepLink != null) {
                inboxViewModel.coroutineScope.launch(block = OpenDeepLinkTask(inboxViewModel, messageId, deepLink, null))
                (second as NavigationCallback).invoke()
            } else {
                val messageType = message.messageType
                if (messageType == MessageType.Banner) {
                    inboxViewModel.markAsRead(messageId)
                } else if (messageType == MessageType.Html) {
                    inboxViewModel.markAsRead(messageId)
                    (third as MessageOpenCallback).invoke(messageId, true)
                } else {
                    inboxViewModel.viewModelScope.launch(block = OpenMessageTask(inboxViewModel, messageId, null))
                    inboxViewModel.markAsRead(messageId)
                }
            }
            Unit
        }
        13 -> {
            val scope = arg as LazyListScope
            // Case 13 keys and types each message row by index, and every row gets both captured
            // actions.
            val messages = (first as ViewState2).messages
            val keyLambda = MessageKeyLambda(6)
            val size = messages.size
            val key = IndexedListLambda(28, keyLambda, messages)
            val contentType = IndexedListLambda(29, MessageContentType, messages)
            val primaryAction = second as UnaryCallback
            val secondaryAction = third as UnaryCallback
            scope.items(size, key, contentType, composableLambdaInstance(-632812321, true, MessageRowContent(messages, primaryAction, secondaryAction, 0)))
            Unit
        }
        14 -> {
            val textFieldValue = arg as TextFieldValue
            // Case 14: a null limit accepts everything. Otherwise an edit that makes the text too
            // long is dropped whole, so the field keeps its previous value and the callback is not
            // called. For example, with a limit of 10, ten characters are accepted and eleven are
            // ignored. Length counts UTF-16 chars.
            val maxLength = first as Int?
            if (maxLength == null || textFieldValue.text.length <= maxLength) {
                @Suppress("UNCHECKED_CAST")
                (third as MutableState<TextFieldValue>).value = textFieldValue
                (second as UnaryCallback).invoke(textFieldValue.text)
            }
            Unit
        }
        15 -> LifecycleEffectKt.e(first as LifecycleOwner, second as LifecycleStartStopEffectScope, third as UnaryCallback, arg as DisposableEffectScope)
        16 -> LifecycleEffectKt.s(first as LifecycleOwner, second as LifecycleResumePauseEffectScope, third as UnaryCallback, arg as DisposableEffectScope)
        17 -> Navigator.b(first as Navigator<*>, second as NavOptions?, third as Navigator.Extras?, arg as NavBackStackEntry)
        18 -> {
            // Case 18 records the save-to-lists action before reading the current product id from
            // state and invoking the callback with the index.
            val index = arg as Int
            (first as OptionsViewModel).trackAction(DownloadActionType.SaveToLists)
            val productId = ((third as State<*>).value as OptionsViewState).productId
            (second as SaveToListsCallback).invoke(index, productId)
            Unit
        }
        19 -> {
            val scope = arg as LazyListScope
            // Case 19 emits a header for each group, then one row per partner in it, then a
            // divider. The last group also gets a divider.
            for (authorSelectionItem in (first as PartnersState).groups) {
                scope.item(content = composableLambdaInstance(-356790822, true, GroupHeaderContent(authorSelectionItem, 5)))
                for (partner in authorSelectionItem.items) {
                    val partnersLoginViewModel = second as PartnersLoginViewModel
                    val onPartnerClick = third as UnaryCallback
                    scope.item(content = composableLambdaInstance(1280565892, true, PartnerRowContent(3, onPartnerClick, partner, partnersLoginViewModel)))
                }
                scope.item(content = PartnersComposableSingletons.dividerContent)
            }
            Unit
        }
        20 -> {
            val scope = arg as LazyListScope
            // Case 20 passes the same padding to every row and leaves the rows unkeyed.
            val list3 = (first as PaddedListState).items
            val size = list3.size
            val contentType = IndexedItemLambda(10, PaddedItemContentType, list3)
            val callback = second as UnaryCallback
            val contentPadding = third as PaddingValues
            scope.items(size, null, contentType, composableLambdaInstance(-632812321, true, ListItemContent(list3, callback, contentPadding)))
            Unit
        }
        21 -> {
            val filterOption = arg as FilterOption
            // Case 21 always toggles the clicked option. The extra group pass runs only when the
            // option's own selected flag is true and the filters are loaded. The group is the
            // first one whose facet attribute name matches. If there is no match, only the clicked
            // option changes.
            val activeFiltersViewModel = first as ActiveFiltersViewModel
            val attributeName = filterOption.attributeName
            activeFiltersViewModel.toggleFilter(filterOption.id, filterOption.name, attributeName)
            val filters = ((third as State<*>).value as ProductsListState).filters
            // Toggling a selected option also toggles the other selected options of its group.
            if (filterOption.selected && filters is LoadedFilters) {
                val filterGroup = filters.groups.firstOrNull { it.facet.attributeName == attributeName }
                if (filterGroup != null) {
                    for (other in filterGroup.options) {
                        if (other.selected) {
                            activeFiltersViewModel.toggleFilter(other.id, other.name, other.attributeName)
                        }
                    }
                }
            }
            // Read after all toggles, so the applied set reflects every change made above.
            val activeFilters = activeFiltersViewModel.activeFilters.value as ActiveFilters
            (second as ProductsListViewModel).applyFilters(activeFilters)
            Unit
        }
        22 -> {
            // Case 22 attaches an observer built from the scroll-state view model and the state.
            // It returns a disposable holding both the owner and the observer, for the enclosing
            // effect to dispose.
            val observer = LifecycleObserverLambda(4, second as ScrollStateViewModel, third as State<*>)
            val lifecycleOwner = first as LifecycleOwner
            lifecycleOwner.lifecycle.addObserver(observer)
            ObserverDisposable(2, lifecycleOwner, observer)
        }
        23 -> {
            // Case 23 runs for each decay frame. Delta is the change in animated value since the
            // previous frame, which is kept in first. The material3 TopAppBarState clamps
            // heightOffset to its limit and zero, so consumed is the change that actually took
            // place.
            val animateDecay = arg as AnimationScope<*, *>
            val floatValue = (animateDecay.value as Number).toFloat()
            val lastValue = first as MutableFloat
            val delta = floatValue - lastValue.value
            val topAppBarState = second as TopAppBarState
            val heightOffset = topAppBarState.heightOffset
            topAppBarState.heightOffset = heightOffset + delta
            // For example, offset -100 with delta 20 gives -80 and consumed 20, so the difference
            // is 0 and the animation goes on. Offset -10 with delta 20 is clamped to 0, so
            // consumed is 10, the difference is 10, and the animation is cancelled.
            val consumed = abs(heightOffset - topAppBarState.heightOffset)
            // Stores this frame's value for the next delta, and copies the velocity into third so
            // it stays readable after the animation ends or is cancelled.
            lastValue.value = (animateDecay.value as Number).toFloat()
            (third as MutableFloat).value = (animateDecay.velocity as Number).toFloat()
            if (abs(delta - consumed) > 0.5f) {
                animateDecay.cancelAnimation()
            }
            Unit
        }
        24 -> {
            val text = arg as String
            // Case 24 places the cursor at the length of the captured string, not of the new text.
            // For example, with "abc" captured and "hello" arriving, the cursor sits at 3.
            val textFieldValue = TextFieldValue(text, TextRange((first as String).length))
            @Suppress("UNCHECKED_CAST")
            (third as MutableState<TextFieldValue>).value = textFieldValue
            (second as UnaryCallback).invoke(text)
            Unit
        }
        25 -> {
            // Case 25 uses the same group toggling as case 21, but takes the filters from search
            // results only when results are loaded. Instead of applying the filters it tracks a
            // filters-applied event with the search results source.
            val filterOption = arg as FilterOption
            val activeFiltersViewModel2 = first as ActiveFiltersViewModel
            val attributeName2 = filterOption.attributeName
            activeFiltersViewModel2.toggleFilter(filterOption.id, filterOption.name, attributeName2)
            val data = ((third as State<*>).value as ResultsState).data
            val loadedResults = data as? LoadedResults
            if (loadedResults != null) {
                val filters2 = loadedResults.results.filters
                // Toggling a selected option also toggles the other selected options of its group.
                if (filterOption.selected && filters2 is LoadedFilters) {
                    val filterGroup = filters2.groups.firstOrNull { it.facet.attributeName == attributeName2 }
                    if (filterGroup != null) {
                        for (other in filterGroup.options) {
                            if (other.selected) {
                                activeFiltersViewModel2.toggleFilter(other.id, other.name, other.attributeName)
                            }
                        }
                    }
                }
            }
            val activeFilters = activeFiltersViewModel2.activeFilters.value as ActiveFilters
            val searchScreenViewModel = second as SearchScreenViewModel
            val event = AnalyticsEvents.filtersApplied(activeFilters, null, null, null, "Search results books", false)
            searchScreenViewModel.analytics.track(event)
            Unit
        }
        26 -> {
            // Case 26 shows placeholders while refresh is loading, and also when loading has
            // finished with zero items. It uses 8 placeholders on an expanded window size class
            // and 3 otherwise. Real items are keyed through the paged items.
            val scope = arg as LazyStaggeredGridScope
            val pagedItems = first as PagedItems
            val loading = pagedItems.loadState.refresh is LoadingState
            val windowSizeClass = second as WindowSizeClass
            if (!loading && pagedItems.itemCount != 0) {
                val count = pagedItems.itemCount
                val key = PagedKeyLambda(pagedItems, 7)
                val onItemClick = third as BinaryCallback
                scope.items(count, key = key, itemContent = composableLambdaInstance(-1820435633, true, PagedGridItemContent(pagedItems, windowSizeClass, onItemClick, 3)))
            } else {
                val placeholderCount = if (WindowSizeUtils.isExpanded(windowSizeClass)) 8 else 3
                for (i in 0 until placeholderCount) {
                    scope.item(content = composableLambdaInstance(-1575552281, true, PlaceholderContent(6, windowSizeClass, pagedItems)))
                }
            }
            Unit
        }
        27 -> {
            // Case 27 derives a content type per row from the list and leaves the rows unkeyed.
            val scope = arg as LazyListScope
            val list4 = (first as SectionListState).items
            val size = list4.size
            val contentType = ContentTypeLambda(list4, 6)
            val windowSizeClass = second as WindowSizeClass
            val binaryCallback = third as BinaryCallback
            scope.items(size, null, contentType, composableLambdaInstance(-1091073711, true, ListItemContent(list4, windowSizeClass, binaryCallback, 4)))
            Unit
        }
        else -> TasksKt.a(first as CancellationTokenSource?, second as Deferred<*>, third as TaskCompletionSource<*>, arg as Throwable?)
    }
}
