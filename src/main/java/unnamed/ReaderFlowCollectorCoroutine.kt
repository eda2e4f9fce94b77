/*
 * Wraps a flow so that each value goes to the view model with the LoadFlag before it is emitted
 * again unchanged.
 */
package unnamed

import com.mirarel.nextory.epub.ui.ReaderViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> readerFlow(source: Flow<T>, scope: LoadFlag, viewModel: ReaderViewModel): Flow<T> = flow {
    source.collect { value ->
        viewModel.onReaderEvent(value, scope)
        emit(value)
    }
}
