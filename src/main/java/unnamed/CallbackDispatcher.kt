/*
 * Packs thirty unrelated single-argument callbacks into one function object. The constructor
 * captures a target and a selector, and each invoke casts both the target and the argument to the
 * types the chosen branch expects, then runs that branch. Branches cover text for collections and
 * maps that contain themselves, sign-in handling, Compose state and layout updates, reader setting
 * copies, future and channel completion, a category section flow cache and a hand-written Room
 * query. Nothing is kept between calls except what the targets themselves hold, so a target of the
 * wrong type for its selector fails with ClassCastException only when invoked.
 */
package unnamed

import android.os.Bundle
import android.view.MotionEvent
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.viewModelScope
import androidx.navigation.internal.NavDestinationImpl
import androidx.room.AmbiguousColumnResolver
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.OAuthCredential
import com.mirarel.nextory.bookcard.reviews.create.CreateReviewViewModel
import com.mirarel.nextory.categories.CategoriesViewModel
import com.mirarel.nextory.database.NextoryTypeConverters
import com.mirarel.nextory.database.bookmark.BookmarkDao
import com.mirarel.nextory.database.home.HomeEntryEntity
import com.mirarel.nextory.database.person.ShortPublisherEntity
import com.mirarel.nextory.database.product.CurrentProfileFormatReadingProgressView
import com.mirarel.nextory.database.product.FormatEntity
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.features.common.inappmessaging.InAppViewModel
import com.mirarel.nextory.login.signin.SignInViewModel
import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.player.player.AudioPlayerViewModel
import java.time.LocalDate
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.channels.BroadcastKt
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.guava.ListenableFutureKt
import okio.ForwardingFileSystem
import okio.Path

/**
 * Dispatcher for a set of interchangeable anonymous `(T) -> R` callbacks.
 */
class CallbackDispatcher(
    val target: Any?,
    val selector: Int
) : (Any?) -> Any? {
    /**
     * Selectors 0 to 28 pick their own branch, and any other value, negatives included, falls
     * through to the navigation branch at the end, so the selector range is never checked.
     */
    override fun invoke(p1: Any?): Any? = when (selector) {
        // The identity check stops a collection that contains itself from recursing forever
        // through toString; a list holding itself renders that element as (this Collection).
        0 -> if (p1 === (target as BaseCollection<*>)) "(this Collection)" else p1.toString()
        // Each entry renders as key=value, with either side replaced by (this Map) when it is the
        // map itself; an entry from a to the map gives a=(this Map).
        1 -> ((p1 as Map.Entry<Any?, Any?>).let { entry ->
            val map = target as BaseMap<*, *>
            (if (entry.key === map) "(this Map)" else entry.key.toString()) + '=' +
                (if (entry.value !== map) entry.value.toString() else "(this Map)")
        })
        // Identity, not equals, is used here, so only the very same AttributeName instance as the
        // target matches.
        2 -> ((p1 as AttributeFilter).attributeName === target as AttributeName)
        3 -> AmbiguousColumnResolver.c(target as ResolverResultHolder, p1 as List<*>)
        4 -> {
            val result = p1 as AuthResult
            // Only OAuth credentials lead to any work; every other sign-in result ends with Unit
            // and launches nothing.
            val isOAuth = result.credential is OAuthCredential
            val holder = target as SignInViewModelHolder
            if (isOAuth) {
                val token = (result.credential as OAuthCredential).u0()
                // A null token skips the launch, and a null view model in the holder also skips it
                // through the safe call.
                if (token != null) {
                    val viewModel = holder.viewModel as SignInViewModel?
                    viewModel?.launch(OAuthTokenSignInBlock(viewModel, token, null))
                }
            } else {
                holder.viewModel
            }
            Unit
        }
        5 -> {
            // The scope is only cast and never used; the result wraps the captured view model with
            // a fixed number, as branches 19 and 24 also do.
            p1 as DisposableEffectScope
            ViewModelDisposableResult(target as AudioPlayerViewModel, 0)
        }
        6 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f(target as Locale, p1 as DatabaseHandle)
        7 -> {
            // The index is passed on with a fixed label; branch 26 does the same with a different
            // label.
            val index = p1 as Int
            (target as IndexLabelCallback).invoke(index, "All reviews")
            Unit
        }
        8 -> {
            // Writing floatValue makes every composition that reads this state see the new value.
            val value = p1 as Float
            (target as MutableFloatState).floatValue = value
            Unit
        }
        9 -> {
            val scope = p1 as GraphicsLayerScope
            // Negating the offset draws the layer the same distance the other way; y = 40 gives
            // translationY = -40.
            scope.translationY = -(target as LayerOffset).y
            Unit
        }
        // Copies the settings with the target as the layout option; the other arguments are zero,
        // false or null plus a fixed trailing number that copy receives as is, as in branch 11 for
        // the style option.
        10 -> BookSettingsCopier.copy(p1 as BookSettings, 0.0f, null, 0, false, target as ReaderLayoutOption, null, 95)
        11 -> BookSettingsCopier.copy(p1 as BookSettings, 0.0f, null, 0, false, null, target as ReaderStyleOption, 63)
        12 -> {
            val ids = p1 as IdPair
            val first = ids.first
            val second = ids.second
            (target as BookmarkDao).observeBookmarks(first, second).distinctUntilChanged()
        }
        13 -> BroadcastKt.a(target as ReceiveChannel<*>, p1 as Throwable?)
        14 -> {
            val item = p1 as CategoryItem
            val model = target as CategoriesViewModel
            // The flow map lives in the view model, so a section flow built once is reused by
            // every later call for the same category id.
            val flows = model.sectionFlows
            val id = item.id
            var flow = flows.get(id) as StateFlow<*>?
            // Build and cache the section flow for this category on first use
            if (flow == null) {
                val path = ProductListPath.Category
                val repository = model.repository
                // Each update signal runs a refresh action and then a load; transformLatest
                // cancels a load still running when a newer signal arrives, and flowOn moves this
                // upstream work onto the repository dispatcher.
                val source = repository.updates.observe()
                    .onEach(RefreshProductListAction(id, repository, path, null))
                    .transformLatest(LoadProductListTransform(id, repository, path, null))
                    .flowOn(repository.dispatcher)
                // Eagerly starts collecting in viewModelScope at once and keeps going until that
                // scope is cancelled; LoadingState is the value seen before the first load emits.
                flow = MappedFlow(source, 26).stateIn(model.viewModelScope, SharingStarted.Eagerly, LoadingState)
                flows.put(id, flow)
            }
            val items = item.items
            val visible = item.visible
            val sectionId = item.id
            val name = item.name
            val enabled = item.enabled
            // The two fixed booleans are the same for every section; only the item's fields and
            // the cached flow differ.
            CategorySectionState(sectionId, name, false, true, enabled, items as List<*>, visible, flow)
        }
        15 -> {
            val visible = p1 as Boolean
            val fragment = target as ReaderFragment
            // Visibility changes are dropped while the fragment is not resumed, so a call during a
            // pause leaves uiVisible as it was.
            if (fragment.isResumed) {
                fragment.readerViewModel().uiVisible.value = visible
            }
            Unit
        }
        16 -> {
            val event = p1 as MotionEvent
            val model: ReaderViewModel = (target as BaseReaderFragment).readerViewModel()
            // Every motion event is wrapped before being stored as the latest touch value of the
            // reader view model.
            model.touchEvent.value = TouchEventWrapper(event)
            Unit
        }
        // Sets the selection from the target and a new one-shot event holding true, passing null
        // and a fixed trailing number to copy for the rest.
        17 -> ReaderScreenState.copy(p1 as ReaderScreenState, null, OneShotEvent(true), target as ReaderSelection, 1)
        18 -> {
            // place can only be called with a PlacementScope receiver, which the with block
            // supplies; the child is put at the top-left corner.
            with(p1 as Placeable.PlacementScope) {
                (target as Placeable).place(0, 0)
            }
            Unit
        }
        19 -> {
            p1 as DisposableEffectScope
            ViewModelDisposableResult(target as CreateReviewViewModel, 1)
        }
        // Hands each path from a recursive listing to the forwarding file system's hook, tagged
        // with the operation name.
        20 -> (target as ForwardingFileSystem).onPathResult(p1 as Path, "listRecursively")
        21 -> FutureKt.a(target as CompletableFuture<*>, p1 as Throwable?)
        22 -> {
            val dao = target as HomeEntryDaoImpl
            val connection = p1 as SQLiteConnection
            // The query keeps the active profile's entries and those listed products marked
            // updated, keeps only HLS formats, and orders by entry update time and position, then
            // by list item update time and position; the finally block below closes the statement.
            val statement = connection.prepare("\n        SELECT E.*, F.*\n        FROM HOME_ENTRY_ENTITY E\n        INNER JOIN HOME_ENTRY_PAGE_ENTITY EP \n            ON EP.PROFILE_ID = (SELECT PE._ID FROM PROFILE_ENTITY PE WHERE IS_ACTIVE = 1) \n            AND EP.ENTRY_ID = E._id\n        INNER JOIN HOME_ENTRY_LIST_PAGE_ENTITY ELPE \n            ON ELPE.PROFILE_ID = (SELECT PE._ID FROM PROFILE_ENTITY PE WHERE IS_ACTIVE = 1) \n            AND ELPE.ENTRY_ID = E._id AND ELPE.UPDATED = 1\n        INNER JOIN PRODUCT_ENTITY P ON P._id = ELPE.PRODUCT_ID\n        INNER JOIN FORMAT_ENTITY F ON F.PRODUCT_ID = P._id\n        WHERE F.TYPE = 'HLS'\n        ORDER BY EP.UPDATED DESC, EP.POSITION, ELPE.UPDATED DESC, ELPE.POSITION\n    ")
            val map: MutableMap<HomeEntryEntity, MutableList<HomeFormatItem>>
            try {
                // Both _ID and _id are looked up, the first read as the entry id and the second as
                // the format id; which joined column each one resolves to depends on how
                // getColumnIndexOrThrow matches names over the E.*, F.* result.
                val entryIdIndex = getColumnIndexOrThrow(statement, "_ID")
                val titleIndex = getColumnIndexOrThrow(statement, "TITLE")
                val formatIdIndex = getColumnIndexOrThrow(statement, "_id")
                val typeIndex = getColumnIndexOrThrow(statement, "TYPE")
                val imageUrlIndex = getColumnIndexOrThrow(statement, "IMAGE_URL")
                val publicationDateIndex = getColumnIndexOrThrow(statement, "PUBLICATION_DATE")
                val publisherIdIndex = getColumnIndexOrThrow(statement, "PUBLISHER_ID")
                val coverRatioIndex = getColumnIndexOrThrow(statement, "COVER_RATIO")
                val coverColorIndex = getColumnIndexOrThrow(statement, "COVER_COLOR")
                val durationIndex = getColumnIndexOrThrow(statement, "DURATION")
                val pagesIndex = getColumnIndexOrThrow(statement, "PAGES")
                val productIdIndex = getColumnIndexOrThrow(statement, "PRODUCT_ID")
                val formatStateIndex = getColumnIndexOrThrow(statement, "FORMAT_STATE")
                val isFreeIndex = getColumnIndexOrThrow(statement, "IS_FREE")
                val isPurchasedIndex = getColumnIndexOrThrow(statement, "IS_PURCHASED")
                val isTimeLimitedIndex = getColumnIndexOrThrow(statement, "IS_TIME_LIMITED")
                val publisherPriceIndex = getColumnIndexOrThrow(statement, "PUBLISHER_PRICE")
                val publisherPricePerPageIndex = getColumnIndexOrThrow(statement, "PUBLISHER_PRICE_PER_PAGE")
                val isPreviewEnabledIndex = getColumnIndexOrThrow(statement, "IS_PREVIEW_ENABLED")
                val readAndListenIndex = getColumnIndexOrThrow(statement, "READ_AND_LISTEN")
                // These maps hold only keys at first; the fetch calls fill in the related row for
                // each key once the first pass is done.
                val products = LongKeyMap<ProductRelation>(null)
                val publishers = LongKeyMap<ShortPublisherEntity>(null)
                val readingProgress = LongKeyMap<CurrentProfileFormatReadingProgressView>(null)
                // First pass collects the keys of the related rows, which are then loaded in bulk
                while (statement.step()) {
                    products.put(statement.getLong(productIdIndex), null)
                    publishers.put(statement.getLong(publisherIdIndex), null)
                    readingProgress.put(statement.getLong(formatIdIndex), null)
                }
                // reset rewinds the statement so the second loop reads the same rows again from
                // the start.
                statement.reset()
                dao.fetchProducts(connection, products)
                dao.fetchPublishers(connection, publishers)
                dao.fetchReadingProgress(connection, readingProgress)
                // LinkedHashMap keeps entries in the order they first appear, which follows the
                // query's ORDER BY.
                map = LinkedHashMap()
                while (statement.step()) {
                    val entryId = statement.getLong(entryIdIndex).toInt()
                    val title = statement.getText(titleIndex)
                    val entry = HomeEntryEntity(entryId, title)
                    val list: MutableList<HomeFormatItem>
                    // Rows that build an equal HomeEntryEntity share one list, so several format
                    // rows for one entry become one key with several items.
                    if (map.containsKey(entry)) {
                        list = MapAccess.requireValue(entry, map) as MutableList<HomeFormatItem>
                    } else {
                        list = ArrayList()
                        map.put(entry, list)
                    }
                    // A row whose format columns are all null keeps its entry in the map with no
                    // item added, so an entry can map to an empty list.
                    if (statement.isNull(formatIdIndex) && statement.isNull(typeIndex) &&
                        statement.isNull(imageUrlIndex) && statement.isNull(publicationDateIndex) &&
                        statement.isNull(publisherIdIndex) && statement.isNull(coverRatioIndex) &&
                        statement.isNull(coverColorIndex) && statement.isNull(durationIndex) &&
                        statement.isNull(pagesIndex) && statement.isNull(productIdIndex) &&
                        statement.isNull(formatStateIndex) && statement.isNull(isFreeIndex) &&
                        statement.isNull(isPurchasedIndex) && statement.isNull(isTimeLimitedIndex) &&
                        statement.isNull(publisherPriceIndex) && statement.isNull(publisherPricePerPageIndex) &&
                        statement.isNull(isPreviewEnabledIndex) && statement.isNull(readAndListenIndex)
                    ) {
                        continue
                    }
                    val formatId = statement.getLong(formatIdIndex).toInt()
                    val type = HomeEntryDaoImpl.toFormatType(statement.getText(typeIndex))
                    val imageUrl = statement.getText(imageUrlIndex)
                    val publicationDateText = if (statement.isNull(publicationDateIndex)) null else statement.getText(publicationDateIndex)
                    val publicationDate: LocalDate? = (dao.typeConverters.value as NextoryTypeConverters).toLocalDate(publicationDateText)
                    // A null date from the converter fails the whole read, since the format needs
                    // a non-null date.
                    if (publicationDate == null) {
                        throw IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.")
                    }
                    val publisherId = statement.getLong(publisherIdIndex).toInt()
                    // The cover ratio is read as a double and narrowed to float.
                    val coverRatio = statement.getDouble(coverRatioIndex).toFloat()
                    val coverColor = if (statement.isNull(coverColorIndex)) null else statement.getText(coverColorIndex)
                    val duration = statement.getLong(durationIndex).toInt()
                    val pages = statement.getLong(pagesIndex).toInt()
                    val productId = statement.getLong(productIdIndex).toInt()
                    val state = HomeEntryDaoImpl.toFormatState(statement.getText(formatStateIndex))
                    // Integer columns become booleans by comparing with zero, so 1 or any other
                    // non-zero value means true.
                    val isFree = statement.getLong(isFreeIndex).toInt() != 0
                    val isPurchased = statement.getLong(isPurchasedIndex).toInt() != 0
                    val isTimeLimited = statement.getLong(isTimeLimitedIndex).toInt() != 0
                    val publisherPrice = if (statement.isNull(publisherPriceIndex)) null else statement.getDouble(publisherPriceIndex)
                    val publisherPricePerPage = if (statement.isNull(publisherPricePerPageIndex)) null else statement.getDouble(publisherPricePerPageIndex)
                    val isPreviewEnabled = statement.getLong(isPreviewEnabledIndex).toInt() != 0
                    val readAndListen = statement.getLong(readAndListenIndex).toInt() != 0
                    val format = FormatEntity(
                        formatId, type, imageUrl, publicationDate, publisherId, coverRatio, coverColor, duration,
                        pages, productId, state, isFree, isPurchased, isTimeLimited, publisherPrice,
                        publisherPricePerPage, isPreviewEnabled, readAndListen
                    )
                    // A format whose product or publisher was not loaded by the bulk fetch throws,
                    // while missing reading progress is allowed and passed on as null.
                    val product = products.get(statement.getLong(productIdIndex)) as ProductRelation?
                    if (product == null) {
                        throw IllegalStateException("Relationship item 'product' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PRODUCT_ID' and entityColumn named '_id'.")
                    }
                    val publisher = publishers.get(statement.getLong(publisherIdIndex)) as ShortPublisherEntity?
                    if (publisher == null) {
                        throw IllegalStateException("Relationship item 'publisher' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'PUBLISHER_ID' and entityColumn named '_id'.")
                    }
                    val progress = readingProgress.get(statement.getLong(formatIdIndex)) as CurrentProfileFormatReadingProgressView?
                    list.add(HomeFormatItem(format, product, publisher, progress))
                }
            } finally {
                // Closing in finally releases the statement even when a column lookup, the date
                // check or a relation check throws.
                statement.close()
            }
            map
        }
        23 -> {
            p1 as BlurRequest
            // The counter is read and then incremented, so the first call gives
            // 0:LegacyBlurTransformation and the next 1:LegacyBlurTransformation, a distinct key
            // each time.
            val index = (target as Counter).value++
            "$index:LegacyBlurTransformation"
        }
        24 -> {
            p1 as DisposableEffectScope
            ViewModelDisposableResult(target as InAppViewModel, 3)
        }
        // Replaces one field with the target item, passing null and a fixed trailing number to
        // copy for the rest.
        25 -> ContentState.copy(p1 as ContentState, null, null, target as ContentItem, 3)
        26 -> {
            val index = p1 as Int
            (target as IndexLabelCallback).invoke(index, "Book sub category")
            Unit
        }
        27 -> ListenableFutureKt.b(target as PendingFuture, p1 as Throwable?)
        // Returns the target's lookup result for the given index.
        28 -> (target as IndexLookup).lookup(p1 as Int)
        else -> NavDestinationImpl.a(target as Bundle, p1 as String)
    }
}
