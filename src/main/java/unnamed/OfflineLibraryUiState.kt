package unnamed

/** State of the offline library screen; Initial until the downloaded products are read. */
sealed interface OfflineLibraryUiState {
    data object Initial : OfflineLibraryUiState
    data object Empty : OfflineLibraryUiState
    data class Items(val items: List<*>) : OfflineLibraryUiState
}
