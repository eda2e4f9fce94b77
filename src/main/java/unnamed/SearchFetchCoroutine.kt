/*
 * Refreshes the library repository for the search screen, suspending until the refresh returns.
 */
package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel

suspend fun searchFetch(viewModel: SearchScreenViewModel) {
    viewModel.libraryRepository.refresh()
}
