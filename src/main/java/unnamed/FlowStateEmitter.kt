/*
 * Emits a ReaderItem built from id, text and isChecked into the store's state, which must be a
 * MutableStateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class FlowStateEmitter(
    private val store: ReaderItemStore,
    private val text: String,
    private val id: Int?,
    private val isChecked: Boolean,
) {
    suspend fun setState() {
        (store.state as MutableStateFlow<ReaderItem>).emit(ReaderItem(id, text, isChecked))
    }
}
