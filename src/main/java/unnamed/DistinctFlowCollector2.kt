/*
 * Folds each upstream value into a running accumulator with the given operation and emits every
 * intermediate result downstream, like a running reduce.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> DistinctFlowCollector2(
    downstream: FlowCollector<T>,
    upstream: Flow<T>,
    operation: suspend (T, T) -> T
) {
                // Starts with the sentinel so the first value passes through unchanged
                var accumulator: Any? = FlowSymbols.NULL
                // Example with addition: upstream 1, 2, 3 emits 1, 3, 6.
                upstream.collect { value ->
                    @Suppress("UNCHECKED_CAST")
                    accumulator = if (accumulator === FlowSymbols.NULL) value else operation(accumulator as T, value)
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(accumulator as T)
                }
            }
