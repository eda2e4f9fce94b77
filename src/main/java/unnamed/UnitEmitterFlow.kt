/*
 * A cold flow that emits one Unit to each collector and then completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun UnitEmitterFlow(): Flow<Unit> = flow {
    emit(Unit)
}
