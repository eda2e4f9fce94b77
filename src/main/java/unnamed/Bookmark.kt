package unnamed

import java.time.Instant

/**
 * A bookmark as the app handles it: the place in a format (spine item, path, position, time into
 * the spine item) for a profile. BookmarkSyncRepository stores it as a BookmarkEntity field by
 * field; a new bookmark has no ids yet and is stamped with the time it was made.
 */
data class Bookmark(
    val formatId: Long,
    val profileId: Long,
    val spineId: String,
    val path: String?,
    val position: Double?,
    val elapsedTimeInSpine: Long?,
    val blurb: String? = null,
    val id: Long = 0,
    val bookmarkId: Long? = null,
    val bookmarkedAt: Instant = Instant.now(),
    val note: String? = null,
)
