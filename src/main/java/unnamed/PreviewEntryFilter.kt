package unnamed

/**
 * The preview cut of PageListManager.buildPreviewEntries: keeps a page entry (spineId, page,
 * SpineInfo) unless it belongs to [lastSpine], the last spine that starts inside the preview, and
 * starts at or past the manager's preview limit (book percent). [pageCount] is the page count of
 * that spine; [kind] is only the call site's case number.
 */
class PreviewEntryFilter(
    private val lastSpine: SpineItem,
    private val pageCount: Int,
    private val manager: PageListManager,
    val kind: Int,
) : (Any?) -> Boolean {
    override fun invoke(entry: Any?): Boolean {
        val page = entry as Triple<*, *, *>
        if (page.first != lastSpine.spineId) return true
        return lastSpine.progressPercentage((page.second as Int) - 1, pageCount, false) < manager.previewLimit
    }
}
