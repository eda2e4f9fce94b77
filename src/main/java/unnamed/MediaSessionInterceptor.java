/*
 * Picks through the delegate. Only when a channel was chosen does it rebuild the outcome, wrapping
 * its tracer factory with the channel's tracer source; an outcome without a channel is returned
 * unchanged.
 */
package unnamed;

/**
 * Wraps another picker and attaches the tracer source stored in the picked channel's attributes.
 */
public final class MediaSessionInterceptor extends Balancer.Picker
{
    public final Balancer.Picker delegate;

    public MediaSessionInterceptor(Balancer.Picker decoderFactory)
    {
        this.delegate = decoderFactory;
    }

    @Override
    public final PickOutcome pick(PickArgs mediaItem)
    {
        PickOutcome result = delegate.pick(mediaItem);
        Balancer.Channel channel = result.channel;

        if (channel != null)
        {
            AttributeSet provider = channel.getAttributes();

            TracerSource providerCallback = (TracerSource) provider.data.get(TracerKeys.TRACER_SOURCE);

            WrappedTracerFactory callbackPair = new WrappedTracerFactory(providerCallback, result.tracerFactory);

            // withChannel keeps the same channel but puts the wrapped tracer factory in place of
            // the original one.
            result = PickOutcome.withChannel(channel, callbackPair);
        }

        return result;
    }
}
