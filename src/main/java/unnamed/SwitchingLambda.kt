/*
 * Dispatches each invoke call on switchingId to one of its branches: Room work on a
 * SQLiteConnection passed as param1 (inserts, updates and two filter queries), navigation after
 * login or profile naming, deep-link resolution, notification-permission updates, Compose effect
 * and graphics-layer setup, and profile actions. Each branch casts param1, capture0 and capture1
 * to the types it needs, so a mismatched value throws ClassCastException at that cast. Branches
 * that act only by side effect return Unit. Database branches return what the adapter call
 * returns.
 */
package unnamed

import android.content.Intent
import android.net.Uri

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.room.util.getColumnIndexOrThrow
import androidx.collection.ArrayMap

import com.mirarel.nextory.app.MainActivity
import com.mirarel.nextory.database.account.AccountDao_Impl
import com.mirarel.nextory.database.account.AccountInfoEntity
import com.mirarel.nextory.database.epub.TocElementDao_Impl as ChapterRepository
import com.mirarel.nextory.database.library.LibraryFilterDao_Impl as LibraryFilterReader
import com.mirarel.nextory.database.library.LibraryFilterDao_Impl as LibraryFilterDaoHolder
import com.mirarel.nextory.database.library.LibraryListDao_Impl
import com.mirarel.nextory.database.library.LibraryListProductPageDao_Impl as LibraryListEntriesDao
import com.mirarel.nextory.database.library.LibraryListProductPageKeyDao_Impl
import com.mirarel.nextory.database.product.ProductDao_Impl as ProductBatchDao
import com.mirarel.nextory.database.product.ProductPageDao_Impl as ProductListDaoHolder
import com.mirarel.nextory.database.product.ProductPageDao_Impl as BookRepository
import com.mirarel.nextory.database.product.ProductPageKeyDao_Impl as ProductPageKeyWriter
import com.mirarel.nextory.database.profile.LastActiveProfileDao_Impl as LastActiveProfileWriter
import com.mirarel.nextory.database.profile.ProfileDao_Impl as ProfileSaveOwner
import com.mirarel.nextory.database.library.LibraryFilterEntity
import com.mirarel.nextory.database.library.LibraryFilterOptionEntity
import com.mirarel.nextory.database.library.LibraryListProductPageKeyEntity
import com.mirarel.nextory.database.product.ProductDao
import com.mirarel.nextory.database.product.ProductPageKeyEntity
import com.mirarel.nextory.database.product.ProfileProductDao
import com.mirarel.nextory.database.profile.LastActiveProfileEntity
import com.mirarel.nextory.database.profile.ProfileEntity
import com.mirarel.nextory.home.HomeViewModel
import com.mirarel.nextory.login.LoggedOutFragment
import com.mirarel.nextory.profile.ProfilesViewModel

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import androidx.sqlite.SQLiteConnection

/**
 * Shared implementation of several one-argument callbacks; [switchingId] selects which one runs,
 * [capture0] and [capture1] hold the values each callback captured.
 */
class SwitchingLambda(val switchingId: Int, val capture0: Any?, val capture1: Any?) : Function1<Any?, Any?> {

    /**
     * Fixes switchingId to 10, so invoke takes the profile-name branch, reading capture0 as a
     * State holding UserState and capture1 as the NavHostController.
     */
    constructor(builder: NavGraphBuilder, capture0: State<*>, capture1: NavHostController) : this(10, capture0, capture1)

    /**
     * Each branch returns directly. Any switchingId outside 0 to 28, negatives included, falls
     * through to the final else branch.
     */
    override fun invoke(param1: Any?): Any? {
         return when(switchingId){
                    // Runs the account DAO's update handler for the captured AccountInfoEntity on
                    // the given connection, then returns Unit rather than the handler's result.
                    0-> {
                        val _connection = param1 as SQLiteConnection
                        capture0 as AccountDao_Impl
                        capture1 as AccountInfoEntity
                        capture0.infoUpdateHandler.handle(_connection, capture1)
                        return Unit
                    }
                    1-> {
                        // HandlerContext's cancel handler: the delayed block leaves the handler's queue
                        return (capture0 as android.os.Handler).removeCallbacks(capture1 as Runnable)
                    }
                    // Inserts the captured LastActiveProfileEntity and returns the row id produced
                    // by insertAndReturnId.
                    2-> {
                        val _connection = param1 as SQLiteConnection
                        return (capture0 as LastActiveProfileWriter).insertAdapter.insertAndReturnId(_connection, capture1 as LastActiveProfileEntity)
                    }
                    // Loads every filter of one library list together with its options. capture0
                    // is the list id, and capture1 is the DAO that owns the relation fetch and the
                    // type converter.
                    3-> {
                        val _tmpLibraryListId = capture0 as String
                        capture1 as LibraryFilterReader
                        val _connection = param1 as SQLiteConnection
                        // The single ? is bound to capture0 before any column lookup.
                        // getColumnIndexOrThrow fails if the result lacks a named column.
                        val _stmt = _connection.prepare("SELECT * FROM LIBRARY_FILTER_ENTITY WHERE LIBRARY_LIST_ID = ?")
                        return try {
                            _stmt.bindText(1, _tmpLibraryListId)
                            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
                            val _columnIndexOfLibraryListId = getColumnIndexOrThrow(_stmt, "LIBRARY_LIST_ID")
                            val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "NAME")
                            val _columnIndexOfDisplayName = getColumnIndexOrThrow(_stmt, "DISPLAY_NAME")
                            val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "TYPE")
                            // Keyed by filter _id. Each value list is filled later by
                            // fetchRelationshipLibraryFilterOptionEntity, so every key must exist
                            // before that call.
                            val _collectionOptions = ArrayMap<String, MutableList<LibraryFilterOptionEntity>>()
                            // The first pass only collects distinct ids. For example, rows with
                            // ids a, b, a leave two keys, each with an empty list.
                            while (_stmt.step()) {
                                val _tmpKey = _stmt.getText(_columnIndexOfId)
                                if (!_collectionOptions.containsKey(_tmpKey)) {
                                    _collectionOptions.put(_tmpKey, ArrayList())
                                }
                            }
                            // Rewinds the statement so the second pass reads the same rows again.
                            // Without the reset, the next step() would return false and the result
                            // would be empty.
                            _stmt.reset()
                            // Fills all option lists in one batch keyed by the collected ids,
                            // rather than one query per filter.
                            capture1.fetchRelationshipLibraryFilterOptionEntity(_connection, _collectionOptions)
                            val _result = ArrayList<FilterWithOptions>()
                            // The second pass builds one FilterWithOptions per row, in the order
                            // the query returns them.
                            while (_stmt.step()) {
                                val _tmpId: String
                                _tmpId = _stmt.getText(_columnIndexOfId)
                                val _tmpLibraryListId_1: String
                                _tmpLibraryListId_1 = _stmt.getText(_columnIndexOfLibraryListId)
                                val _tmpName: String
                                _tmpName = _stmt.getText(_columnIndexOfName)
                                val _tmpDisplayName: String
                                _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                                // The TYPE text is turned into a LibraryFilterType by the DAO's
                                // converter.
                                val _tmpType = capture1.stringToLibraryFilterType(_stmt.getText(_columnIndexOfType))
                                val _entity = LibraryFilterEntity(_tmpId, _tmpLibraryListId_1, _tmpName, _tmpDisplayName, _tmpType)
                                // getValue throws for a missing key. The first pass inserted every
                                // id this pass can read, so each row finds its list, which may be
                                // empty.
                                val _options = _collectionOptions.getValue(_stmt.getText(_columnIndexOfId))
                                _result.add(FilterWithOptions(_entity, _options))
                            }
                            _result
                        } finally {
                            // Closes the statement on success and on exceptions alike.
                            _stmt.close()
                        }
                    }
                    // Relation-fetch callback. param1 is the id-to-options map, filled in place
                    // using the connection held in capture1. Returns Unit.
                    4-> {
                        val _tmpMap = param1 as ArrayMap<String, MutableList<LibraryFilterOptionEntity>>
                        (capture0 as LibraryFilterReader).fetchRelationshipLibraryFilterOptionEntity(capture1 as SQLiteConnection, _tmpMap)
                        return Unit
                    }
                    // Returns the options of one filter, matched by list id (capture0) and filter
                    // name (capture1), in query order.
                    5-> {
                        val _tmpLibraryListId = capture0 as String
                        val _tmpLibraryFilterName = capture1 as String
                        val _connection = param1 as SQLiteConnection
                        val _stmt = _connection.prepare("\n        SELECT * FROM LIBRARY_FILTER_OPTION_ENTITY \n        WHERE LIBRARY_LIST_ID = ? AND LIBRARY_FILTER_NAME = ?\n    ")
                        return try {
                            _stmt.bindText(1, _tmpLibraryListId)
                            _stmt.bindText(2, _tmpLibraryFilterName)
                            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
                            val _columnIndexOfLibraryListId = getColumnIndexOrThrow(_stmt, "LIBRARY_LIST_ID")
                            val _columnIndexOfLibraryFilterName = getColumnIndexOrThrow(_stmt, "LIBRARY_FILTER_NAME")
                            val _columnIndexOfParentFilterId = getColumnIndexOrThrow(_stmt, "PARENT_FILTER_ID")
                            val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "NAME")
                            val _columnIndexOfDisplayName = getColumnIndexOrThrow(_stmt, "DISPLAY_NAME")
                            val _columnIndexOfIsSelected = getColumnIndexOrThrow(_stmt, "IS_SELECTED")
                            val _result = ArrayList<LibraryFilterOptionEntity>()
                            while (_stmt.step()) {
                                val _item: LibraryFilterOptionEntity
                                val _tmpId: String
                                _tmpId = _stmt.getText(_columnIndexOfId)
                                val _tmpLibraryListId_1: String
                                _tmpLibraryListId_1 = _stmt.getText(_columnIndexOfLibraryListId)
                                val _tmpLibraryFilterName_1: String
                                _tmpLibraryFilterName_1 = _stmt.getText(_columnIndexOfLibraryFilterName)
                                val _tmpParentFilterId: String
                                _tmpParentFilterId = _stmt.getText(_columnIndexOfParentFilterId)
                                val _tmpName: String
                                _tmpName = _stmt.getText(_columnIndexOfName)
                                val _tmpDisplayName: String
                                _tmpDisplayName = _stmt.getText(_columnIndexOfDisplayName)
                                // IS_SELECTED is nullable. SQL NULL gives null, 0 gives false, and
                                // any other value, for example 2, gives true.
                                val _tmpIsSelected: Boolean?
                                val _tmp: Int?
                                if (_stmt.isNull(_columnIndexOfIsSelected)) {
                                    _tmp = null
                                } else {
                                    _tmp = _stmt.getLong(_columnIndexOfIsSelected).toInt()
                                }
                                _tmpIsSelected = _tmp?.let { it != 0 }
                                _item = LibraryFilterOptionEntity(_tmpId, _tmpLibraryListId_1, _tmpLibraryFilterName_1, _tmpParentFilterId, _tmpName, _tmpIsSelected, _tmpDisplayName)
                                _result.add(_item)
                            }
                            _result
                        } finally {
                            _stmt.close()
                        }
                    }
                    // Inserts the captured list in one call and returns the list of row ids. The
                    // List<Nothing> cast only checks that capture1 is a List, since generic types
                    // are erased at runtime.
                    6-> {
                        val _connection = param1 as SQLiteConnection
                        return (capture0 as LibraryListDao_Impl).insertAdapter.insertAndReturnIdsList(_connection, capture1 as List<Nothing>)
                    }
                    7-> {
                        val _connection = param1 as SQLiteConnection
                        // Same batch insert, through the list insert adapter of the DAO imported
                        // as LibraryListEntriesDao. Returns the row ids.
                        return (capture0 as LibraryListEntriesDao).listInsertAdapter.insertAndReturnIdsList(_connection, capture1 as List<Nothing>)
                    }
                    8-> {
                        val _connection = param1 as SQLiteConnection
                        // Inserts a single page-key entity and returns its row id.
                        return (capture0 as LibraryListProductPageKeyDao_Impl).insertAdapter.insertAndReturnId(_connection, capture1 as LibraryListProductPageKeyEntity)
                    }
                    // Handles a login result passed as a LazyHolder. LoginSuccess and
                    // ProfileCreatedAndSelected each have a path. Any other value throws
                    // NoWhenBranchMatchedException without side effects.
                    9-> {
                        val result = param1 as LazyHolder
                        if (result is LoginSuccess) {
                            val results = listOf(Pair("create_profile_login_link_result", result.loginLinkUrl))
                            val navController = capture0 as NavHostController
                            // Pops up to and including ProfileRoute, so the link is written to the
                            // entry left on top, not to the profile screen being removed.
                            navController.popBackStack(ProfileRoute.INSTANCE, true, false)
                            val currentBackStackEntry = navController.currentBackStackEntry
                            // If the back stack is empty after the pop, the link is dropped and
                            // nothing is set.
                            if (currentBackStackEntry != null) {
                                for (entry in results) {
                                    // The screen now on top can read the link from its
                                    // SavedStateHandle under the key
                                    // create_profile_login_link_result.
                                    currentBackStackEntry.savedStateHandle.set(entry.first, entry.second)
                                }
                            }
                        } else if (result == ProfileCreatedAndSelected) {
                            (capture1 as LoggedOutFragment).onPrimaryAction()
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                        return Unit
                    }
                    10-> {
                        val profileName = param1 as String
                        // Routes a new profile name. If UserState already has an inferred market,
                        // navigation goes straight to the profile screen. Otherwise the user first
                        // picks a market, with the name carried in SelectMarketRoute.
                        val marketSelection = ((capture0 as State<*>).value as UserState).inferredUserMarket
                        val navController = capture1 as NavHostController
                        if (marketSelection != null) {
                            navController.navigateToProfile(marketSelection, profileName)
                        } else {
                            navController.navigate(SelectMarketRoute(profileName), null)
                        }
                        return Unit
                    }
                    11-> {
                        // Resolves the URI that opened MainActivity and hands it to openDeepLink.
                        // param1 is null when no dynamic link is pending.
                        val pendingDynamicLinkData = param1 as com.google.firebase.dynamiclinks.PendingDynamicLinkData?
                        var deeplink: DeepLinkSource? = null
                        val activity = capture0 as MainActivity
                        var uri: Uri?
                        if (pendingDynamicLinkData != null) {
                            // A dynamic link without a URL falls back to the URI from the captured
                            // Intent, the same as a null pending link.
                            val link = pendingDynamicLinkData.link?.toString()
                            uri = if (link != null) Uri.parse(link) else null
                            if (uri == null) {
                                uri = activity.uriFromIntent(capture1 as Intent)
                            }
                        } else {
                            uri = activity.uriFromIntent(capture1 as Intent)
                        }
                        if (uri != null) {
                            val host = uri.host
                            if (host == "open" || (host != null && host.startsWith("www", false))) {
                                // Example: host open with query action=autologin and autotoken=abc
                                // yields Autologin(uri, "abc"). A missing autotoken still yields
                                // Autologin, with a null token.
                                if (uri.getQueryParameter("action") == "autologin") {
                                    val token = uri.getQueryParameter("autotoken")
                                    deeplink = Autologin(uri, token)
                                    activity.openDeepLink(deeplink)
                                    // Returns early so the autologin link is not also sent as a
                                    // plain DeepLink.
                                    return Unit
                                }
                            }
                            // Any other URI becomes a plain DeepLink, including open or www hosts
                            // whose action is not autologin.
                            deeplink = DeepLink(uri)
                        }
                        // Reached with deeplink still null when neither source produced a URI, so
                        // openDeepLink then receives null.
                        activity.openDeepLink(deeplink)
                        return Unit
                    }
                    12-> {
                        val _connection = param1 as SQLiteConnection
                        // Batch insert of library filter entities through the insert adapter of
                        // the DAO imported as LibraryFilterDaoHolder. Returns their row ids.
                        return (capture0 as LibraryFilterDaoHolder).insertAdapter.insertAndReturnIdsList(_connection, capture1 as List<Nothing>)
                    }
                    13-> {
                        // Permission result callback. It recomputes the status and stores it in
                        // statusState before forwarding the Boolean to capture1, so the callback
                        // already sees the new status.
                        val pristine = param1 as Boolean
                        capture0 as NotificationPermissionState
                        val status = capture0.checkPermissionStatus()
                        capture0.statusState.value = status
                        (capture1 as Function1<Boolean, Any?>).invoke(pristine)
                        return Unit
                    }
                    14-> {
                        // Effect setup. Stores the captured ActivityResultLauncher on the
                        // permission state and returns a DisposableAction built over that same
                        // state.
                        capture0 as NotificationPermissionState
                        @Suppress("UNCHECKED_CAST")
                        capture0.launcher = capture1 as androidx.activity.result.ActivityResultLauncher<String>
                        return DisposableAction(capture0, 4)
                    }
                    15-> {
                        // Effect body delegated to NavHostEffects with the state, navigator and
                        // effect scope. Its return value is passed through unchanged.
                        return NavHostEffects.completeTransitions(capture0 as State<*>, capture1 as ComposeNavigator, param1 as DisposableEffectScope)
                    }
                    16-> {
                        // Likewise delegates setting the lifecycle owner on the controller,
                        // passing the effect scope and returning the result.
                        return NavHostEffects.setLifecycleOwner(capture0 as NavHostController, capture1 as LifecycleOwner, param1 as DisposableEffectScope)
                    }
                    17-> {
                        val uiState = capture1 as State<*>
                        // Starts a home load only when the current HomeUiState reports it is not
                        // loaded. Re-entering the effect after a completed load therefore does not
                        // fetch again.
                        val isLoaded = (uiState.value as HomeUiState).isLoaded
                        val homeViewModel = capture0 as HomeViewModel
                        if (!isLoaded) {
                            // loadHome runs in viewModelScope, so its lifetime follows the view
                            // model, not this effect.
                            homeViewModel.viewModelScope.launch { homeViewModel.loadHome() }
                        }
                        // The returned handler is built over the same view model and ui state.
                        return DisposableEffectHandler(1, homeViewModel, uiState)
                    }
                    18-> {
                        val lifecycle = capture0 as Lifecycle
                        val observer = capture1 as LifecycleEventObserver
                        // Registers the observer at effect setup and returns an object built from
                        // the lifecycle and the observer.
                        lifecycle.addObserver(observer)
                        return LifecycleObserverDisposable(lifecycle, observer)
                    }
                    19-> {
                        val _connection = param1 as SQLiteConnection
                        // Batch insert through the insert adapter of the DAO imported as
                        // ProductListDaoHolder. Returns the row ids.
                        return (capture0 as ProductListDaoHolder).insertAdapter.insertAndReturnIdsList(_connection, capture1 as List<Nothing>)
                    }
                    20-> {
                        // Graphics-layer block. One State drives both scale axes equally, and the
                        // other drives alpha. For example, values 0.5 and 1 draw at half size,
                        // fully opaque. Each value must be a Number, or the cast throws.
                        val scope = param1 as GraphicsLayerScope
                        val scale = capture0 as State<*>
                        scope.scaleX = (scale.value as Number).toFloat()
                        scope.scaleY = (scale.value as Number).toFloat()
                        scope.alpha = ((capture1 as State<*>).value as Number).toFloat()
                        return Unit
                    }
                    21-> {
                        val _connection = param1 as SQLiteConnection
                        // Batch insert of products through the DAO imported as ProductBatchDao.
                        // Returns the row ids.
                        return (capture0 as ProductBatchDao).insertAdapter.insertAndReturnIdsList(_connection, capture1 as List<Nothing>)
                    }
                    22-> {
                        val _connection = param1 as SQLiteConnection
                        // Batch insert through the list insert adapter of the DAO imported as
                        // BookRepository. Returns the row ids.
                        return (capture0 as BookRepository).listInsertAdapter.insertAndReturnIdsList(_connection, capture1 as List<Nothing>)
                    }
                    23-> {
                        val _connection = param1 as SQLiteConnection
                        // Inserts a single product page key and returns its row id.
                        return (capture0 as ProductPageKeyWriter).insertAdapter.insertAndReturnId(_connection, capture1 as ProductPageKeyEntity)
                    }
                    24-> {
                        // Builds a Flow for one product and profile. The product stream and the
                        // profile-product stream are each deduplicated, so combine emits again
                        // only when one of them actually changes. The merging itself is done by
                        // CombineTransform.
                        val key = param1 as ProductStoreParams
                        val productDao = capture0 as ProductDao
                        val productId = key.productId
                        return combine(
                            productDao.observeProduct(productId).distinctUntilChanged(),
                            (capture1 as ProfileProductDao).observeProfileProduct(key.profileId, productId).distinctUntilChanged(),
                            CombineTransform(3, 5, null)
                        )
                    }
                    25-> {
                        val _connection = param1 as SQLiteConnection
                        // Applies the update adapter to the captured ProfileEntity and returns the
                        // adapter's result.
                        return (capture0 as ProfileSaveOwner).updateAdapter.handle(_connection, capture1 as ProfileEntity)
                    }
                    26-> {
                        // Whatever the Boolean argument, passes the holder's item to the captured
                        // callback. The item is read at call time, not when the lambda was built.
                        param1 as Boolean
                        val item = (capture1 as ProfileHolder).item
                        (capture0 as Function1<Any?, Any?>).invoke(item)
                        return Unit
                    }
                    27-> {
                        val profile = param1 as Profile
                        // Choosing the profile that is already active only runs the captured
                        // no-argument callback. Any other profile starts ProfileSwitchCheck in the
                        // view model's scope.
                        if (profile.isActive) {
                            (capture0 as Function0<*>).invoke()
                        } else {
                            val viewModel = capture1 as ProfilesViewModel
                            viewModel.viewModelScope.launch { ProfileSwitchCheck(viewModel, profile)() }
                        }
                        return Unit
                    }
                    28-> {
                        val id = param1 as Long
                        // Forwards the chosen id with the kids flag of the open selection dialog.
                        // If ProfilesUiState holds no dialog, the callback is not called.
                        val profileSelectionDialog = ((capture0 as State<*>).value as ProfilesUiState).profileSelectionDialog
                        if (profileSelectionDialog != null) {
                            val isKids = profileSelectionDialog.isKids()
                            (capture1 as Function2<Long, Boolean?, Any?>).invoke(id, isKids)
                        }
                        return Unit
                    }
                    else-> {
                        val _connection = param1 as SQLiteConnection
                        // Fallback for every unmatched switchingId. Runs a batch insert through
                        // the insert adapter of the DAO imported as ChapterRepository and returns
                        // the row ids.
                        return (capture0 as ChapterRepository).insertAdapter.insertAndReturnIdsList(_connection, capture1 as List<Nothing>)
                    }
                }
    }
}
