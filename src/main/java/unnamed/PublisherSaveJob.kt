/*
 * A suspend function object that, when invoked, saves its held publisher entity through the
 * repository and returns nothing.
 */
package unnamed

import com.mirarel.nextory.database.person.ShortPublisherEntity

class PublisherSaveJob(
    private val repository: PublisherRepository,
    private val publisherEntity: ShortPublisherEntity,
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.savePublisher(publisherEntity)
    }
}
