package unnamed

import com.mirarel.nextory.epub.ui.ListenViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

suspend fun CoroutineScope.listenStateCollector(
    listenViewModel: ListenViewModel,
) {
    (listenViewModel.connection.isPlaying as StateFlow<*>).collect(EventCollector(listenViewModel, 20))
}
