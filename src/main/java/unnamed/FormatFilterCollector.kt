/*
 * Passes each non-null item on to the delegate; a null item throws IllegalArgumentException naming
 * the format and product ids, ending the collection.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FormatFilterCollector(
    private val delegate: FlowCollector<Item2>,
    private val formatId: Long,
    private val productId: Long,
) : FlowCollector<Item2?> {
    override suspend fun emit(card: Item2?) {
        val card2 = card ?: throw IllegalArgumentException("Format with id $formatId was not found for productId $productId")
        delegate.emit(card2)
    }
}
