/*
 * Holds one LastOpenedFormatEntity and passes it to repository.saveLastOpened only when invoked.
 */
package unnamed

import com.mirarel.nextory.database.product.LastOpenedFormatEntity

class SaveLastOpenedContinuation(
    private val repository: RoomTypeConverters,
    private val lastOpened: LastOpenedFormatEntity
) {

    suspend operator fun invoke() {
        repository.saveLastOpened(lastOpened)
    }
}
