/*
 * Writes a profile's theme collections and their product selections from a network response into
 * the database. It also builds flows of a library list's products, either paged from the network
 * through a remote mediator or read straight from the local database. The sync maps every theme to
 * a collection row and every product selection to a selection row tied to its theme, then replaces
 * the profile's stored rows.
 */
package unnamed

import com.mirarel.nextory.database.theme.ThemeCollectionDao
import com.mirarel.nextory.database.theme.ThemeCollectionEntity
import com.mirarel.nextory.database.theme.ThemeProductSelectionDao
import com.mirarel.nextory.database.theme.ThemeProductSelectionEntity
import com.mirarel.nextory.models.library.LibraryListType
import com.mirarel.nextory.network.themes.ThemeCollectionListResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn

internal suspend fun syncThemeCollections(
    profile: Profile,
    response: ThemeCollectionListResponse,
    themeDao: ThemeCollectionDao,
    themeProductSelectionDao: ThemeProductSelectionDao,
) {
    val profileId = profile.profileId

    // syncedAt is read once per theme, so rows from one sync can hold slightly different times; a
    // theme with any product selection is marked as having subcollections.
    val collections = response.themes.map { theme ->
        ThemeCollectionEntity(
            collectionId = theme.id,
            profileId = profileId,
            name = theme.name,
            shortDescription = theme.shortDescription,
            longDescription = theme.longDescription.orEmpty(),
            iconId = theme.iconId,
            syncedAt = System.currentTimeMillis(),
            hasSubcollections = theme.productSelections.isNotEmpty(),
            subcollectionTypeId = theme.isSubcollection,
            supportedSortOptions = SortFieldMapper.map(theme.sortFields).map { it.id },
        )
    }

    // A theme with no product selections adds no rows; each selection's collectionId links it back
    // to its theme.
    val products = response.themes.flatMap { theme ->
        theme.productSelections.map { product ->
            ThemeProductSelectionEntity(
                themeProductSelectionId = product.id,
                profileId = profileId,
                productId = product.productId,
                collectionId = theme.id,
                label = product.isDefault,
                supportedSortOptions = SortFieldMapper.map(product.sortFields).map { it.id },
                defaultSortOptionKey = SortKeyResolver.defaultKey(SortFieldMapper.map(product.sortFields)),
            )
        }
    }

    // Deleting both tables first means themes absent from the response do not survive the sync; an
    // empty response leaves the profile with no rows.
    themeDao.deleteAllForProfile(profileId)
    themeProductSelectionDao.deleteAllForProfile(profileId)

    themeDao.insertAll(collections)
    themeProductSelectionDao.insertAll(products)
}

// Paged products of a library list, refreshed through the remote mediator.
internal suspend fun FlowCollector<Any?>.emitPagedLibraryList(
    repository: LibraryRepository,
    listId: String,
    listType: LibraryListType,
    state: ListFilterState,
) {
    val store = repository.store
    val config = PagingSettings(12, true, 24, 50)
    val fetcher = LibraryListFetcher(listId, listType, store.api, store.filterDao)
    val mediator = LibraryListRemoteMediator(
        fetcher,
        store.transactor,
        store.listDao,
        store.pageKeyDao,
        store.pageDao,
        store.productCache,
        store.profileStore,
    )
    val sourceFactory = SourceFactory(StoreFunction(9, store, listId), null)
    val pages = PagedFlowBuilder(sourceFactory, config, mediator).flow
    // flowOn moves the upstream work of the whole chain onto the repository's dispatcher.
    emitAll(StatefulFlow(MappedFlow(pages, 2), repository, state, 6).flowOn(repository.dispatcher))
}

// Products of a library list read from the local database.
internal suspend fun FlowCollector<Any?>.emitLocalLibraryList(
    repository: LocalLibraryRepository,
    listId: String,
    listType: LibraryListType,
    state: ListFilterState,
) {
    val products = repository.store.productDao.observeProductsFromLibraryList(listId)
    // distinctUntilChanged drops a mapped result equal to the previous one, so unchanged database
    // re-emissions never reach the collector.
    val distinctProducts = MappedFlow(products, 20).distinctUntilChanged()
    emitAll(StatefulFlow(PairedFlow(21, distinctProducts, listType), repository, state, 8))
}
