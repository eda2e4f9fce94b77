package unnamed

/**
 * Download state of a product whose formats [formatIds] are on the device.
 */
data class Downloaded(val formatIds: List<Long>) : MediaUrls

/**
 * Download state of a product with nothing on the device and nothing in progress.
 */
data object NotDownloaded : MediaUrls
