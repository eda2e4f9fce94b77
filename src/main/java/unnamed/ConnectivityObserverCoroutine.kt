package unnamed

import com.mirarel.nextory.audio.core.playback.AudioPlaybackService
import kotlinx.coroutines.flow.distinctUntilChangedBy

suspend fun ConnectivityObserverCoroutine(service: AudioPlaybackService) {
    val connectivity = service.networkStateMonitor

    // Emissions that keep the same key as the previous one are dropped, so the collector sees only
    // changes.
    val flow = connectivity.observeConnectivity().distinctUntilChangedBy(LambdaDispatcher2(8))
    // Each change rebuilds the car browse roots for the online or offline set.
    flow.collect { state ->
        service.isFilterEnabled = state.isConnected()
        PlaybackRootsLoader(service, service.getProfileId())
    }
}
