package unnamed

import android.net.Uri

/** Where a media overlay is in the book: the resource [href] and the place in it. */
data class PageLocator(val href: Uri, val locations: Locations? = null) {
    data class Locations(val position: Int? = null, val cfi: String? = null)
}

/** A resource of the book as the media overlay names it. */
data class DocumentInfo(val fileUrl: String, val positionArgs: String?, val spineId: String?, val cfi: String?)

object EpubUtils {
    /** The path without its `#fragment`. */
    fun stripFragment(path: String): String = path.substringBefore('#')
}

/** The page a media overlay selected, with its decoded spine file and titles when known. */
data class ResourcePageInfo(
    val docInfo: DocumentInfo,
    val decodedFile: SpineItem?,
    val bookTitle: String?,
    val chapterTitle: String?,
) {
    /** A media overlay document carries the page's audio. */
    val hasAudioContent: Boolean get() = docInfo.fileUrl.isNotEmpty()
}

/** The reader's media overlay state: whether the book plays one, and the page it selected. */
data class MediaOverlayState(val isMediaOverlay: Boolean = false, val currentItem: ResourcePageInfo? = null)

/** What the page reported last and the reader keeps until it saves: the page's bookmark. */
data class PendingPageState(val bookmarks: Bookmark? = null)

/** The page's menu report: [event] is a [MenuOpenResult] once the page has one. */
data class MenuTrackerState(val event: Any? = null)

data class MenuOpenResult(val value: Boolean)
