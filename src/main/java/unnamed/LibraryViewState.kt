package unnamed

/** The library screen's top state (LibraryViewModel.uiState): the tab and list a deep link selected. */
data class LibraryViewState(val selectedTabIndex: Int, val selectedTab: String? = null, val selectedListId: String? = null)
