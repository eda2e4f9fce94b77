/*
 * Turns each incoming channel event into a handler and sends it into the producer scope's channel.
 */
package unnamed;

import kotlinx.coroutines.channels.ProducerScope;

public final class ChannelEventForwarder implements EventListener3 {
	public final ProducerScope producerScope;
	public final InstallContext source;

	public ChannelEventForwarder(ProducerScope producerScope, InstallContext source) {
		this.producerScope = producerScope;
		this.source = source;
	}

	@Override
	public final void onEvent(ChannelEvent event) {
		// Type 11 sends a handler built from the stored source and drops the event; every other
		// type is wrapped as is.
		if (event.getType() == 11) {
			ChannelHelpers.send(this.producerScope, new PassthroughHandler(this.source));
		} else {
			ChannelHelpers.send(this.producerScope, new EventHandler(event));
		}
	}
}
