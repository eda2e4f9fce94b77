/*
 * Turns a deep link string into one RedirectionEvent on redirectionEventFlow: it emits
 * RouteStarted, requires a synced profile, picks the first Timestamp2 entry whose path matches the
 * URI, and maps that entry to a destination in one exhaustive when. Most destinations come from
 * route helper functions or fixed events, while the audio player and category routes parse the URI
 * here. A null destination and an unmatched path both record DeepLinkResult.NotFound and emit
 * RouteNotFound. A found destination records Opened first, except for audio player links.
 */
package unnamed

import android.net.Uri
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.models.product.L3Source
import com.mirarel.nextory.models.product.ProductType

/**
 * Central deep link router. Parses a URI, resolves the target, and emits a [RedirectionEvent].
 *
 * Handles: books, authors, narrators, series, categories, read/listen links,
 * audio player, and UI navigation (Discover, Search, Library, Settings, push consent, refer).
 */
internal suspend fun DeepLinkHandler2.routeUri(uri: String) {
    // RouteStarted goes out before any lookup, so every call, including ones ending in NoProfile
    // or RouteNotFound, begins with it.
    redirectionEventFlow.emit(RedirectionEvent.RouteStarted)

    // Resolve the current profile
    val profile = ResultUnwrapper.unwrap(bookRepository.syncProfiles())
    // Without a profile the router stops here and records no deep link result, unlike the
    // not-found paths below.
    if (profile == null) {
        redirectionEventFlow.emit(RedirectionEvent.NoProfile)
        return
    }
    // This integer form of the profile id is passed to both category routes as currentProfileId.
    val contentLang = profile.profileId.toInt()

    // Match URI path to a route enum
    val route = Timestamp2.entries.firstOrNull { route ->
        StringUtils.matchesPath(uri, route.path, false)
    }
    // Entries are tried in declaration order and the first match wins, so an earlier entry with a
    // broader path would hide later ones.
    if (route == null) {
        emitDeepLinkEvent(uri, DeepLinkResult.NotFound)
        redirectionEventFlow.emit(RedirectionEvent.RouteNotFound)
        return
    }

    // Route to the appropriate destination based on DeepLinkRoute enum
    // This is an exhaustive when statement

    val dest = when (route) {

        // ── Audio ──
        Timestamp2.AudioPlayer -> {
            // Any exception while reading the query, such as checkNotNull failing on a missing
            // mediaId or toLong failing on profileId=abc, makes params null.
            val params = try {
                val parsedUri = Uri.parse(uri)
                // Absent boolean flags default to false, and an absent profileId gives null rather
                // than an error.
                AudioPlayerLinkParams(
                    MediaId(checkNotNull(parsedUri.getQueryParameter("mediaId"))),
                    parsedUri.getBooleanQueryParameter("auto_play", false),
                    parsedUri.getBooleanQueryParameter("previewMode", false),
                    parsedUri.getBooleanQueryParameter("hideAutoPauseMsg", false),
                    parsedUri.getQueryParameter("profileId")?.toLong()
                )
            } catch (e: Exception) {
                null
            }
            // An unparseable link falls back to the same event as a missing profile
            params?.let {
                RedirectionEvent.AudioPlayerRoute(
                    it.mediaId.productId,
                    it.mediaId.formatId,
                    it.previewMode,
                    it.autoPlay,
                    it.hideAutoPauseMsg,
                    it.profileId
                )
            } ?: RedirectionEvent.NoProfile
        }

        // ── Platform ──
        Timestamp2.Book -> routeToAudiobook(uri)
        Timestamp2.Author -> routeToBook(uri)
        Timestamp2.Narrator -> routeToSeries(uri)
        Timestamp2.Series -> routeToPodcast(uri)

        // ── UI ───
        Timestamp2.PushConsent -> RedirectionEvent.PushConsentRoute
        Timestamp2.Refer -> RedirectionEvent.ReferRoute
        // Read and Listen share one handler, which receives the matched route to tell them apart.
        Timestamp2.Listen,
        Timestamp2.Read,

        -> routeWithTimestamp(uri, route)

        Timestamp2.CategoryBooks -> {
            val categoryId = BookSettingsMapper.parseCategoryId(uri)
            // A category id that cannot be parsed leaves dest null, which ends as RouteNotFound
            // below.
            categoryId?.let {
                routeProduct(
                    uri = uri,
                    productId = it,
                    expectedProductType = ProductType.BOOK,
                    l3Source =  L3Source.Category,
                    l4Source = "List of books in category",
                    currentProfileId = contentLang
                )
            }
        }

        // Same flow as the book category, differing only in product type, L3 source and L4 label.
        Timestamp2.CategoryMagazines -> {
            val magagineCategoryId = BookSettingsMapper.parseCategoryId(uri)
            magagineCategoryId?.let {
                routeProduct(
                    uri = uri,
                    productId = it,
                    expectedProductType = ProductType.MAGAZINE,
                    l3Source = L3Source.MagazinesCategory,
                    l4Source = "List of magazine brands",
                    currentProfileId =  contentLang
                )
            }
        }

        // ── Simple navigation ──
        Timestamp2.Discover -> RedirectionEvent.DiscoverRoute
        Timestamp2.Search -> RedirectionEvent.SearchRoute
        Timestamp2.Library -> RedirectionEvent.LibraryRoute
        Timestamp2.Settings -> RedirectionEvent.SettingsRoute
    }

    if (dest != null) {
        // Audio player links still emit their destination but record no Opened result.
        if (route != Timestamp2.AudioPlayer) {
            emitDeepLinkEvent(uri, DeepLinkResult.Opened)
        }
        redirectionEventFlow.emit(dest)
    } else {
        // A matched path with no destination is reported the same way as an unmatched path.
        emitDeepLinkEvent(uri, DeepLinkResult.NotFound)
        redirectionEventFlow.emit(RedirectionEvent.RouteNotFound)
    }
}
