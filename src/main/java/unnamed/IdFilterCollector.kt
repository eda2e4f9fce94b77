package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

// Single generic collector class for three different operations:
// kind=0: finds the item whose id equals `targetId` (null if none) and forwards it to the delegate
// kind=1: checks if the event equals `targetId` (Int), forwards if match
// kind=2: hands `targetId` and the value to the delegate, then yields
class IdFilterCollector(
    val delegate: Any?,
    val targetId: Int,
    val kind: Int
) : FlowCollector<Any?> {
    /**
     * The kind value picks the cast applied to both value and delegate, so a mismatched pairing
     * fails with ClassCastException on the first emit.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // first item with a matching id, or null
                val match = (value as ItemListState).items.firstOrNull { it.id == targetId }
                (delegate as FlowCollector<Any?>).emit(match)
            }
            1 -> {
                // matches target -> forward
                value as Number
                // Comparison uses toInt(), so a fractional or out-of-range Long value is truncated
                // before matching.
                if (value.toInt() == targetId) {
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                (delegate as ThrowableUtils)
                    .runGuarded(targetId, value)
                // Yields after each value so other coroutines can run between emissions.
                yield()
            }
        }
    }
}
