package unnamed

import com.mirarel.nextory.epub.ui.ListenViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

suspend fun CoroutineScope.listenStateCollector(
    listenViewModel: ListenViewModel,
) {
    (listenViewModel.player.state as StateFlow<*>).collect(SwitchFlowCollector(listenViewModel, 20))
}
