/*
 * Collects the shared flow into the sink through a mapping collector that wraps an event
 * collector.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

internal class FlowCollectLambda2(
	private val flow: MutableSharedFlow<Any?>,
	private val sink: MediaPlaybackFacade
) {
	suspend operator fun invoke() {
		flow.collect(
			FlowMappingCollector(FlowEventCollector(sink, 2), 6)
		)
	}
}
