/*
 * Deletes the bookmarks through the manager one at a time, in list order.
 */
package unnamed

class ForEachItemCoroutine(
    private val bookmarks: List<Bookmark>,
    private val manager: BookmarkManager,
) : suspend () -> Unit {

    override suspend fun invoke() {
        for (bookmark in bookmarks) {
            manager.deleteBookmark(bookmark)
        }
    }
}
