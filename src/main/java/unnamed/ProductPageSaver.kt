/*
 * Saves the single magazine issues product page entity it was built with through the repository's
 * savePage.
 */
package unnamed

import com.mirarel.nextory.database.magazinebrand.MagazineIssuesProductPageEntity

class ProductPageSaver(
    val repository: ProductPageRepository,
    val entity: MagazineIssuesProductPageEntity
) {
    suspend operator fun invoke() {
        repository.savePage(entity)
    }
}
