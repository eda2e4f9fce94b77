package unnamed

/**
 * When books may be downloaded: on wifi and mobile data, on wifi only, or never.
 */
enum class DownloadPolicy {
    WIFI_DATA,
    WIFI_ONLY,
    NEVER
}
