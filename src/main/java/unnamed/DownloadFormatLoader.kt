/*
 * Loads the download and format pair for a book and format id, then converts both stored parts to
 * their model types.
 */
package unnamed

class DownloadFormatLoader(
    private val repository: FormatSyncManager,
    private val bookId: Long,
    private val formatId: Long
) {
    suspend fun load(): DownloadWithFormat? {
        val download =
            repository.repository.dao.getDownloadWithFormatForProfile(
                bookId,
                formatId
            )
        // Returns null when the DAO finds no matching row.
        return download?.let { DownloadWithFormat(toDownload(it.download), toDownloadFormat(it.format)) }
    }
}
