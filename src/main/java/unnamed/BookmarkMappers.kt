package unnamed

import com.mirarel.nextory.database.bookmark.BookmarkEntity

/** The stored bookmark as the app's Bookmark, field for field. */
fun BookmarkEntity.asExternalModel(): Bookmark =
    Bookmark(
        formatId = formatId,
        profileId = profileId,
        spineId = spineId,
        path = path,
        position = position,
        elapsedTimeInSpine = elapsedTimeInSpine,
        blurb = blurb,
        id = id,
        bookmarkId = bookmarkId,
        bookmarkedAt = bookmarkedAt,
        note = note,
    )
