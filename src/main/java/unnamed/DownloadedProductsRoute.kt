package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the downloaded products screen. */
@Serializable
@SerialName("com.mirarel.nextory.library.downloaded.navigation.DownloadedProductsRoute")
data object DownloadedProductsRoute
