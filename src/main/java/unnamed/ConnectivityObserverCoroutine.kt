package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlinx.coroutines.flow.distinctUntilChangedBy

suspend fun ConnectivityObserverCoroutine(service: AudioPlaybackService) {
    val connectivity = service.networkStateMonitor

    // Emissions that keep the same key as the previous one are dropped, so the collector sees only
    // changes.
    val flow = connectivity.observeConnectivity().distinctUntilChangedBy(LambdaDispatcher2(8))
    val lambda = ListStateLambda(service, 1)

    flow.collect(lambda)
}
