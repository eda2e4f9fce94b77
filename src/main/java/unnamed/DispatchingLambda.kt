/*
 * Packs unrelated single-argument callbacks into one Function1, where caseIndex picks the body
 * that runs at invoke time. The captured value carries whatever that body needs, such as a view
 * model, DAO, serializer or Context, and p1 is cast to the argument type that body expects. Cases
 * 0 through 19 each cast and act, and every other index falls through to the file-size formatter.
 * The helper types below serve specific cases: IndexedFlowMapper wraps the DAO flows of cases 14
 * and 16, and SubCategoryList, ItemCollection and TripleTypeSerializer are the captured values of
 * cases 12, 15 and 18. A captured value or argument of the wrong type fails at its cast.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class, kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package unnamed

import com.mirarel.nextory.library.models.LibraryList

import android.content.Context

import androidx.compose.animation.core.AnimationScope
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow

import com.google.android.gms.tasks.CancellationTokenSource
import com.mirarel.nextory.database.category.CategoryDao
import com.mirarel.nextory.database.category.CategoryEntity
import com.mirarel.nextory.database.subscription.TimeLimitInfoEntity
import com.mirarel.nextory.database.theme.ThemeCollectionDao
import com.mirarel.nextory.database.theme.ThemeCollectionEntity
import com.mirarel.nextory.library.options.OptionsViewModel
import com.mirarel.nextory.library.savetolist.SaveToListViewModel
import com.mirarel.nextory.models.product.ProductType
import com.mirarel.nextory.onboarding.components.notifications.NotificationsPageViewModel

import kotlin.NoWhenBranchMatchedException
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.mirarel.nextory.database.subscription.RenewalInfo
import com.mirarel.nextory.database.subscription.TimeLimitInfoDao_Impl
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import android.text.format.Formatter
import kotlinx.serialization.KSerializer

// Shared lambda implementation; caseIndex selects which body runs on the captured value.
class DispatchingLambda(
    val captured: Any?,
    val caseIndex: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Side-effect cases return Unit, and the rest return a computed value (Boolean, key, flow,
        // entity or string), so a caller must know which case it holds to use the result.
        when (caseIndex) {
            0 -> {
                val event = p1 as NavRoute
                // Only NavRoute.Main is accepted. Any other route throws
                // NoWhenBranchMatchedException before the captured action runs.
                if (event != NavRoute.Main) throw NoWhenBranchMatchedException()
                val navController = captured as NavControllerAction
                navController.invoke()
                return Unit
            }
            1 -> {
                val viewModel = captured as NotificationsPageViewModel
                // The argument is ignored, and every call sends exactly one Toggle event.
                viewModel.onEvent(NotificationsPageEvent.Toggle)
                return Unit
            }
            2 -> {
                val builder = p1 as NavOptionsBuilder
                val navigator = captured as AppNavigator
                // Popping to the graph's id clears the back stack down to the graph root, and
                // saveState keeps the popped destinations' state. Together with restoreState
                // below, this brings that state back on return, and launchSingleTop prevents a
                // duplicate copy of the target on top.
                builder.popUpTo(navigator.navState.navController.graph.id) { saveState = true }
                builder.launchSingleTop = true
                builder.restoreState = true
                return Unit
            }
            3 -> {
                val event = p1 as DownloadActionType
                val viewModel = captured as OptionsViewModel
                val job = viewModel.syncJob
                // Only start a new sync when none is running.
                if (job == null || !job.isActive) {
                    // The action is dispatched whenever no sync is active, even if no profile
                    // product is set.
                    viewModel.dispatchAction(event)
                    val options = (viewModel._uiState.value as OptionsViewState).profileProduct
                    // Only the follow-up sync depends on the profile product, so a null product
                    // dispatches the action but launches nothing.
                    if (options != null) {
                        // The new job is stored in syncJob so the guard above sees it while it
                        // runs. It is bound to viewModelScope and is cancelled with the view
                        // model.
                        viewModel.syncJob = viewModel.viewModelScope.launch {
                            TapToCompleteSync(viewModel, options)
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val payload = p1 as Triple<*, *, *>
                val categoryId = payload.first as String
                val selectedIds = captured as ArrayList<*>
                // Only the triple's first element is compared, by equals, against the captured
                // list. For example, id "7" with captured ["3", "7"] gives true.
                return selectedIds.contains(categoryId)
            }
            5 -> {
                val focusState = p1 as FocusState
                // Focus loss does nothing: the keyboard is shown when focus is gained but is never
                // hidden here, and a null controller skips the call.
                if (focusState.isFocused) {
                    val keyboard = captured as SoftwareKeyboardController?
                    if (keyboard != null) {
                        keyboard.show()
                    }
                }
                return Unit
            }
            6 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("type", String.serializer().descriptor)
                val polymorphicClass = captured as PolymorphicSerializer<*>
                // The value element is a contextual placeholder whose name embeds the base class's
                // simple name; for example, base class Animal gives
                // kotlinx.serialization.Polymorphic<Animal>. Adding type first gives it index 0
                // and value index 1.
                builder.element("value", buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<" + polymorphicClass.baseClass.simpleName + ">",
                    SerialKind.CONTEXTUAL))
                // The descriptor's annotations are copied at runtime from the Java annotations on
                // the base class.
                builder.annotations = polymorphicClass.baseClass.java.annotations.asList()
                return Unit
            }
            7 -> {
                val statement = p1 as SQLiteStatement
                (captured as RoomSQLiteQuery).bindTo(statement)
                return Unit
            }
            8 -> {
                val viewModel = captured as SaveToListViewModel
                // Builds a fresh state that sets the third flag to false and keeps the other three
                // fields, then applies changes with true. The state is updated before applyChanges
                // runs.
                viewModel.uiStateFlowSource.update { list2 ->
                    SaveToListState(list2.loadingInitialStateStatus, list2.savingStatus, false, list2.isNotificationPermissionBottomSheetOpen)
                }
                viewModel.applyChanges(true)
                return Unit
            }
            9 -> {
                // Key made of the list id and whether that id is among the captured entries.
                val libraryItem = p1 as LibraryList
                val existingIds = captured as Set<*>
                val savedItem = libraryItem.id
                // Every captured entry is cast to SelectedItem, and the flag turns true as soon as
                // one entry's id equals the list's id.
                return savedItem + existingIds.any { (it as SelectedItem).id == savedItem }
            }
            10 -> {
                val animScope = p1 as AnimationScope<Float, *>
                val eased = (animScope.value as Number).toFloat()
                val player = captured as TopAppBarState
                // Runs for each animation frame, so the app bar's height offset tracks the
                // animated value, cast from Number to Float.
                player.heightOffset = eased
                return Unit
            }
            11 -> {
                val categoryItem = p1 as CategoryDetails
                val onClick = captured as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                // The five fields are passed in a fixed positional order that the captured
                // callback must match. The callback's result is discarded, and Unit is returned.
                onClick.invoke(
                    categoryItem.id,
                    categoryItem.title,
                    categoryItem.showFilters,
                    categoryItem.sortFields,
                    categoryItem.hasSubCategories
                )
                return Unit
            }
            12 -> {
                // "<key>-<index>" when the index points at an item, else the index itself.
                val listIndex = p1 as Int
                // getOrNull turns a negative or too-large index into null. For example, with items
                // keyed a, b and c, index 1 gives "b-1" and index 3 gives the Int 3. A null item
                // at a valid index also yields the bare index.
                val select = (captured as SubCategoryList).items.getOrNull(listIndex) as KeyedItem?
                if (select == null) return listIndex
                return "${select.key}-$listIndex"
            }
            13 -> {
                val tokenSource = captured as CancellationTokenSource
                // Cancelling signals any task created with this source's token. The argument is
                // ignored.
                tokenSource.cancel()
                return Unit
            }
            14 -> {
                val p = p1 as DisplayModeQuery
                val bookType = ProductType.BOOK.type
                val categoryDao = captured as CategoryDao
                // Looks up root categories of the book product type that match the request's
                // query, with true passed as the third argument. The resulting flow is then
                // wrapped so that an empty result reads as null.
                val categories: Flow<List<CategoryEntity>> = categoryDao.observeRootCategories(
                    bookType, p.query, true)
                return IndexedFlowMapper(categories, 19)
            }
            15 -> {
                val p = p1 as Int
                val collection = captured as ItemCollection
                // Unlike case 12, get throws IndexOutOfBoundsException for an index outside the
                // list instead of falling back.
                return (collection.entries.get(p) as CollectionEntry).id
            }
            16 -> {
                val themeDao = captured as ThemeCollectionDao
                val params = p1 as CollectionLoadRequest
                val themes: Flow<List<ThemeCollectionEntity>> = themeDao.observeThemes(params.collectionId)
                // Uses the same wrapping as case 14, so a collection with no themes emits null
                // rather than an empty list.
                return IndexedFlowMapper(themes, 22)
            }
            17 -> {
                // Time-limit info of the last active account, or null when there is none.
                val dbHelper = captured as TimeLimitInfoDao_Impl
                val ob = p1 as SQLiteConnection
                // The subquery picks the account flagged as last active. If no such account or no
                // matching time-limit row exists, step() returns false and null is returned.
                val prepared = ob.prepare("\n            SELECT * FROM TIME_LIMIT_INFO_ENTITY \n            WHERE _id = (SELECT _id FROM ACCOUNT_ENTITY WHERE IS_LAST_ACTIVE_ACCOUNT = 1)\n        ")
                val columnIndexOrThrow: Int
                val columnIndexOrThrow2: Int
                val columnIndexOrThrow3: Int
                val columnIndexOrThrow4: Int
                val columnIndexOrThrow5: Int
                val columnIndexOrThrow6: Int
                val columnIndexOrThrow7: Int
                val columnIndexOrThrow8: Int
                val columnIndexOrThrow9: Int
                val columnIndexOrThrow10: Int
                val columnIndexOrThrow11: Int
                val columnIndexOrThrow12: Int
                val columnIndexOrThrow13: Int
                val columnIndexOrThrow14: Int
                val columnIndexOrThrow15: Int
                val columnIndexOrThrow16: Int
                val columnIndexOrThrow17: Int
                val columnIndexOrThrow18: Int
                val columnIndexOrThrow19: Int
                val columnIndexOrThrow20: Int
                // Columns are looked up by name, so the reads below do not depend on the column
                // order of SELECT *. A missing column throws before any row is read.
                try {
                    columnIndexOrThrow = getColumnIndexOrThrow(prepared, "_id")
                    columnIndexOrThrow2 = getColumnIndexOrThrow(prepared, "USER_TYPE")
                    columnIndexOrThrow3 = getColumnIndexOrThrow(prepared, "HAS_TIME_LIMIT")
                    columnIndexOrThrow4 = getColumnIndexOrThrow(prepared, "TOTAL_REMAINING_SECS")
                    columnIndexOrThrow5 = getColumnIndexOrThrow(prepared, "TOTAL_ALLOWED_SEC")
                    columnIndexOrThrow6 = getColumnIndexOrThrow(prepared, "TOTAL_CONSUMED_SECS")
                    columnIndexOrThrow7 = getColumnIndexOrThrow(prepared, "LABEL")
                    columnIndexOrThrow8 = getColumnIndexOrThrow(prepared, "LAST_UPDATED")
                    columnIndexOrThrow9 = getColumnIndexOrThrow(prepared, "ALLOW_READING")
                    columnIndexOrThrow10 = getColumnIndexOrThrow(prepared, "TOTAL_CONSUMPTION_SECONDS")
                    columnIndexOrThrow11 = getColumnIndexOrThrow(prepared, "IS_FREE_TRIAL")
                    columnIndexOrThrow12 = getColumnIndexOrThrow(prepared, "LAST_SYNC_DATE")
                    columnIndexOrThrow13 = getColumnIndexOrThrow(prepared, "SUBSCRIPTION_ID")
                    columnIndexOrThrow14 = getColumnIndexOrThrow(prepared, "RENEWAL_DATE")
                    columnIndexOrThrow15 = getColumnIndexOrThrow(prepared, "RENEWAL_AMOUNT")
                    columnIndexOrThrow16 = getColumnIndexOrThrow(prepared, "SUBSCRIPTION_NAME")
                    columnIndexOrThrow17 = getColumnIndexOrThrow(prepared, "REFILL_DATE")
                    columnIndexOrThrow18 = getColumnIndexOrThrow(prepared, "START_DATE")
                    columnIndexOrThrow19 = getColumnIndexOrThrow(prepared, "STOP_DATE")
                    columnIndexOrThrow20 = getColumnIndexOrThrow(prepared, "CANCEL_DATE")
                    val columnIndexOrThrow21 = getColumnIndexOrThrow(prepared, "PERIOD")
                    return if (prepared.step()) {
                        val long = prepared.getLong(columnIndexOrThrow)
                        val empty = dbHelper.userTypeFromText(prepared.getText(columnIndexOrThrow2))
                        // Integer flags become Booleans by a nonzero test: 1 or 2 gives true and 0
                        // gives false. The same rule applies to ALLOW_READING and IS_FREE_TRIAL.
                        val z = prepared.getLong(columnIndexOrThrow3).toInt() != 0
                        val long2 = prepared.getLong(columnIndexOrThrow4)
                        val long3 = prepared.getLong(columnIndexOrThrow5)
                        val long4 = prepared.getLong(columnIndexOrThrow6)
                        val text: String? = if (prepared.isNull(columnIndexOrThrow7)) null else prepared.getText(columnIndexOrThrow7)
                        val text2: String? = if (prepared.isNull(columnIndexOrThrow8)) null else prepared.getText(columnIndexOrThrow8)
                        // LAST_UPDATED text, which may be null, goes through the DAO's date
                        // converter. The RENEWAL, REFILL, START, STOP and CANCEL dates below are
                        // converted the same way.
                        val instant = dbHelper.dateConverter().toLocalDateTime(text2)
                        val z2 = prepared.getLong(columnIndexOrThrow9).toInt() != 0
                        val long5 = prepared.getLong(columnIndexOrThrow10)
                        val z3 = prepared.getLong(columnIndexOrThrow11).toInt() != 0
                        val long6 = prepared.getLong(columnIndexOrThrow12)
                        // The embedded subscription is null only when all of its columns are null.
                        val nullable: RenewalInfo? = if (!(prepared.isNull(columnIndexOrThrow13) &&
                                        prepared.isNull(columnIndexOrThrow14) &&
                                        prepared.isNull(columnIndexOrThrow15) &&
                                        prepared.isNull(columnIndexOrThrow16) &&
                                        prepared.isNull(columnIndexOrThrow17) &&
                                        prepared.isNull(columnIndexOrThrow18) &&
                                        prepared.isNull(columnIndexOrThrow19) &&
                                        prepared.isNull(columnIndexOrThrow20) &&
                                        prepared.isNull(columnIndexOrThrow21)) 
                        ) {
                            val long7 = prepared.getLong(columnIndexOrThrow13)
                            val text3: String? = if (prepared.isNull(columnIndexOrThrow14)) null else prepared.getText(columnIndexOrThrow14)
                            val instant2 = dbHelper.dateConverter().toLocalDateTime(text3)
                            val valueOf: Double? = if (prepared.isNull(columnIndexOrThrow15)) null else prepared.getDouble(columnIndexOrThrow15)
                            val text4 = prepared.getText(columnIndexOrThrow16)
                            val text5: String? = if (prepared.isNull(columnIndexOrThrow17)) null else prepared.getText(columnIndexOrThrow17)
                            val instant3 = dbHelper.dateConverter().toLocalDateTime(text5)
                            val text6: String? = if (prepared.isNull(columnIndexOrThrow18)) null else prepared.getText(columnIndexOrThrow18)
                            val instant4 = dbHelper.dateConverter().toLocalDateTime(text6)
                            val text7: String? = if (prepared.isNull(columnIndexOrThrow19)) null else prepared.getText(columnIndexOrThrow19)
                            val instant5 = dbHelper.dateConverter().toLocalDateTime(text7)
                            val text8: String? = if (prepared.isNull(columnIndexOrThrow20)) null else prepared.getText(columnIndexOrThrow20)
                            val instant6 = dbHelper.dateConverter().toLocalDateTime(text8)
                            // PERIOD is read as a Long and narrowed to Int, or stays null when the
                            // column is null.
                            val integer: Int? = if (prepared.isNull(columnIndexOrThrow21)) null else prepared.getLong(columnIndexOrThrow21).toInt()
                            RenewalInfo(long7, instant2, valueOf, text4, instant3, instant4, instant5, instant6, integer)
                        } else null
                        // Constructor arguments follow the column order above, with the embedded
                        // subscription last.
                        TimeLimitInfoEntity(long, empty, z, long2, long3, long4, text, instant, z2, long5, z3, long6, nullable)
                    } else null
                } finally {
                    // Runs on every path, including a failed column lookup or a null result, so
                    // the statement is always closed.
                    prepared.close()
                }
            }
            18 -> {
                val p0 = p1 as ClassSerialDescriptorBuilder
                val triple = captured as TripleTypeSerializer
                // Element names and order follow Triple's properties, which gives indices 0, 1 and
                // 2.
                p0.element("first", triple.firstSerializer.descriptor)
                p0.element("second", triple.secondSerializer.descriptor)
                p0.element("third", triple.thirdSerializer.descriptor)
                return Unit
            }
            19 -> {
                // Renders a type projection: "*", or the type with its variance prefix.
                val entry = p1 as KTypeProjection
                val variance = entry.variance
                return if (variance == null) {
                    "*"
                } else {
                    val type = entry.type
                    // A RenderableType renders itself with convertPrimitiveToWrapper set to true,
                    // and any other type falls back to toString.
                    val name: String = (type as? RenderableType)?.render(true) ?: type.toString()
                    // For example, variance IN with name T gives "in T", OUT gives "out T", and
                    // INVARIANT gives plain T.
                    when (variance) {
                        KVariance.INVARIANT -> name
                        KVariance.IN -> "in ".plus(name)
                        KVariance.OUT -> "out ".plus(name)
                    }
                }
            }
            else -> {
                // Any caseIndex outside 0..19, negatives included, lands here. p1 is a byte count
                // formatted for display using the captured Context; for example, 1536 reads
                // roughly as 1.5 kB.
                return Formatter.formatFileSize(
                    captured as Context,
                    p1 as Long,
                )
            }
        }
    }
}

/** A type that renders its own name (case 19). */
interface RenderableType { fun render(convertPrimitiveToWrapper: Boolean): String }

/** The three element serializers of a Triple's descriptor (case 18). */
class TripleTypeSerializer(val firstSerializer: KSerializer<*>, val secondSerializer: KSerializer<*>, val thirdSerializer: KSerializer<*>)

/** A store reader's flow (DispatchingLambda 14, 16): an empty list reads as no stored value (null), so the store fetches. */
class IndexedFlowMapper(private val upstream: Flow<List<*>>, val mode: Int) : Flow<List<*>?> {
    /**
     * Each upstream list produces exactly one emission, in order. A non-empty list passes through
     * unchanged.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<List<*>?>) = upstream.collect { collector.emit(it.ifEmpty { null }) }
}

/** Rows of a list keyed "<key>-<index>" by DispatchingLambda 12. */
class SubCategoryList(val items: List<Any?>)

/** Entries keyed by their id (DispatchingLambda 15). */
class ItemCollection(val entries: List<CollectionEntry>)

class CollectionEntry(val id: Any)
