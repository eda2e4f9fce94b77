package unnamed

/** The library's downloaded products entry (LibraryViewModel.downloadedProductCount): loading, then the count. */
sealed interface DownloadedProductState

data object DownloadedProductsLoading : DownloadedProductState

/** [count] products of the active profile are downloaded. */
data class DownloadedProductsCount(val count: Int) : DownloadedProductState
