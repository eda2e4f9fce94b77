/*
 * Reads a work request's input Data back into a Bookmark, key by key.
 */
package unnamed

import androidx.work.Data
import java.time.Instant

object DateFormatter {
    /**
     * Rebuilds the bookmark from the keys BookmarkSyncRepository.enqueueBookmarkSync writes; a null value
     * there is absent from the map.
     */
    fun bookmarkFromInputData(data: Data): Bookmark {
        // The raw map gives null for a missing key, which getLong, needing a default, cannot; the
        // two nullable Longs are read from it.
        val values = data.keyValueMap
        // Missing numbers fall back to 0: no PARAM_BOOKMARKED_AT yields the epoch instant.
        return Bookmark(
            formatId = data.getLong("PARAM_FORMAT_ID", 0L),
            profileId = data.getLong("PARAM_PROFILE_ID", 0L),
            spineId = data.getString("PARAM_SPINE_ID").orEmpty(),
            path = data.getString("PARAM_PATH"),
            position = data.getDouble("PARAM_PROGRESS", 0.0),
            elapsedTimeInSpine = values["PARAM_ELAPSED_TIME_IN_SPINE"] as Long?,
            blurb = data.getString("PARAM_BLURB"),
            id = data.getLong("PARAM_BOOKMARK_DB_ID", 0L),
            bookmarkId = values["PARAM_BOOKMARK_ID"] as Long?,
            bookmarkedAt = Instant.ofEpochMilli(data.getLong("PARAM_BOOKMARKED_AT", 0L)),
            note = data.getString("PARAM_NOTE"),
        )
    }
}
