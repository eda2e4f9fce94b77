/*
 * Emits Unit into bookProducer, suspending until the emit completes.
 */
package unnamed

import com.mirarel.nextory.bookcard.BookCardViewModel

suspend fun BookCardViewModel.emitReady() {
    val pendingEvents = bookProducer
    val response = Unit
    pendingEvents.emit(response)
}
