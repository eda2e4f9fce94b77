package unnamed

import com.mirarel.nextory.library.models.LibraryList

/** The library's ongoing list entry (LibraryViewModel.libraryItems): nothing yet, then the stored list. */
sealed interface LibraryScreenState

data object InitialLibraryScreenState : LibraryScreenState

data class OngoingListLoaded(val list: LibraryList) : LibraryScreenState
