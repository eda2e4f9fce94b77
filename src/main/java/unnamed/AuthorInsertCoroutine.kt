/*
 * A suspend function object that, when invoked, inserts the held author entity through the
 * repository.
 */
package unnamed

import com.mirarel.nextory.database.product.ProductAuthorEntity

class AuthorInsertCoroutine(
    val repository: AuthorRepository,
    val author: ProductAuthorEntity
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.insert(author)
    }
}
