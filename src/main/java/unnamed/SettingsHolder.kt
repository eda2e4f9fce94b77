package unnamed

import java.time.Instant

/** One row of the reader's bookmark list; ReverseValueComparator sorts the rows newest first by [sortKey]. */
class SettingsHolder(@JvmField val bookmark: Bookmark) {
    @JvmField val sortKey: Instant = bookmark.bookmarkedAt
}
