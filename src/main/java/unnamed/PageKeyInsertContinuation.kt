/*
 * Passes a magazine-issues page-key entity to the given FilterSaver's insertPageKey and suspends
 * until that call returns.
 */
package unnamed

import com.mirarel.nextory.database.magazinebrand.MagazineIssuesPageKeyEntity

@Suppress("Unused")
private object UnnamedUtil {
    internal suspend fun pageKeyInsert(filterSaver: FilterSaver, entity: MagazineIssuesPageKeyEntity) {
        filterSaver.insertPageKey(entity)
    }
}
