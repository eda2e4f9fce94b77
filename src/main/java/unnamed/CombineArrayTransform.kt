/*
 * Calls transform on the leading elements of arr, with the argument count picked by size, then
 * emits the result to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.combineArrayTransform(
    arr: Array<Any?>,
    transform: Any,
    size: Int,
) {
    // size is not the argument count: 0 passes arr[0..1], 1 passes arr[0..2], 2 passes arr[0..3],
    // and any other value passes arr[0..7], so arr must be at least that long.
    return when (size) {
        0 -> emit((transform as suspend (Any?, Any?) -> Any?)(arr[0], arr[1]))
        1 -> emit((transform as suspend (Any?, Any?, Any?) -> Any?)(arr[0], arr[1], arr[2]))
        2 -> emit((transform as suspend (Any?, Any?, Any?, Any?) -> Any?)(arr[0], arr[1], arr[2], arr[3]))
        else -> emit(
            (transform as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(
                arr[0], arr[1], arr[2], arr[3], arr[4], arr[5], arr[6], arr[7]
            )
        )
    }
}
