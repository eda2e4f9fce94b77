/*
 * Applies a suspend transform to the value read from dataStore. It rejects in-place mutation with
 * a hash check and writes the result back only when it differs.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

public class DataStoreUpdateSuspend(private val dataStore: DataStoreHolder, private val dispatcher: CoroutineContext, private val block: suspend (Any?) -> Any?) {
   suspend operator fun invoke(): Any? {
    val currentData = dataStore.readState(true)
    val result = withContext(this.dispatcher) { block(currentData.value) }
    val hashBefore = currentData.value?.hashCode() ?: 0
    if (hashBefore != currentData.storedHashCode) {
      throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }
    // Equal results skip writeData, so a block that returns its input causes no write.
    if (!(currentData.value == result)) {
      this.dataStore.writeData(result, true)
    }
    return result
  }

}
