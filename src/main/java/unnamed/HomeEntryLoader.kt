/*
 * Builds a ProductsPagingLoader from the collaborators held by HomeEntryLoader2, with fixed flags
 * true and false, and calls loadAllPages with the existing entry's id and position.
 */
package unnamed

import com.mirarel.nextory.database.home.HomeEntryEntity

suspend fun HomeEntryLoader(
    position: Int,
    profileRepository: HomeEntryLoader2,
    listKey: String,
    existingEntry: HomeEntryEntity
) {
    val loader = ProductsPagingLoader(
        position,
        true,
        false,
        profileRepository.productApi,
        listKey,
        profileRepository.productSyncer,
        profileRepository.profileDao,
        profileRepository.homeEntryListPageDao,
        profileRepository.transactionRunner
    )
    loader.loadAllPages(existingEntry.id, position);
}
