/*
 * Passes one stored SMIL entity to a SmilProcessor and suspends until processing returns.
 */
package unnamed

import com.mirarel.nextory.database.epub.SmilEntity

class SmilEntityProcessor(
    private val processor: SmilProcessor,
    private val entity: SmilEntity
) {

    suspend fun run() {
        processor.process(entity)
    }


}
