package unnamed

import android.net.Uri
import com.mirarel.nextory.audio.common.MediaId

// The deep-link pieces DeepLinkHandler2 and routeUri (DeepLinkRouteCoroutine) use, written from
// their calls (the link paths and the shape of the route events).

/** The link kinds routeUri matches, by the first segment of the link's path. */
enum class Timestamp2(val path: String) {
    AudioPlayer("player"), Book("book"), Author("author"), Narrator("narrator"), Series("series"),
    PushConsent("push-consent"), Refer("refer"), Listen("listen"), Read("read"),
    CategoryBooks("category"), CategoryMagazines("magazines"), Discover("discover"), Search("search"),
    Library("library"), Settings("settings"),
}

object StringUtils {
    /** Whether the first path segment of [uri] is [path] (ignoring case unless [caseSensitive]). */
    fun matchesPath(uri: String, path: String, caseSensitive: Boolean): Boolean =
        Uri.parse(uri).pathSegments.firstOrNull()?.equals(path, !caseSensitive) == true
}

object BookSettingsMapper {
    /** The category id a category link ends with. */
    fun parseCategoryId(uri: String): Int? = uri.parseIntId()
}

/** The id a link ends with (".../name-123" or ".../123"), before any query; null when none. */
internal fun String.parseLongId(): Long? = Regex("(\\d+)/?$").find(substringBefore('?'))?.groupValues?.get(1)?.toLongOrNull()

internal fun String.parseIntId(): Int? = parseLongId()?.toInt()

/** The query parameters of a player link. */
data class AudioPlayerLinkParams(val mediaId: MediaId, val autoPlay: Boolean, val previewMode: Boolean, val hideAutoPauseMsg: Boolean, val profileId: Long?)

/** A person's page (author or narrator link). */
data class PersonRoute(val id: Int, val type: Any?) : RedirectionEvent

/** A product's page (book link). */
data class RouteToAudiobookContinuation(val id: Int, val source: Any?) : RedirectionEvent

/** A narrator's page. */
data class RouteToSeriesContinuation(val id: Int, val category: Any?) : RedirectionEvent

/** A series' page (series link), with the series' title. */
data class SeriesLinkRoute(val id: Int, val title: String) : RedirectionEvent

/** A format opened to read or listen (read/listen links). */
data class RouteWithTimestampContinuation(val id: Long, val type: Timestamp2, val timestamp: Long?) : RedirectionEvent

/** The linked item is not available for the current profile. */
data class ProfileUnavailableResult(val deepLinkUrl: String) : RedirectionEvent

/** The linked item is hidden by the profile's format filters. */
data class FormatFiltersUnavailableResult(val deepLinkUrl: String) : RedirectionEvent
