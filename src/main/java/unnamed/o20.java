/*
 * Base stream tracer whose lifecycle hooks all do nothing, so subclasses override only the events
 * they need. It also defines a static option key for delayed name resolution.
 */
package unnamed;

public abstract class o20 extends TracerBase
{
    public static final OptionKey NAME_RESOLUTION_DELAYED_KEY;

    static {
        NAME_RESOLUTION_DELAYED_KEY = new OptionKey("io.grpc.ClientStreamTracer.NAME_RESOLUTION_DELAYED", 0);
    }

    public void onStreamStart() {
    }

    public void onStreamEnd() {
    }

    public void onStreamUpdate(final HeaderMap headers) {
    }

    public void onStreamFinish() {
    }

    public void onStreamEvent(final StreamAttributes attributes, final HeaderMap headers) {
    }

    public abstract static class Factory
    {
        /**
         * Throws unless a subclass overrides it, so a concrete factory must supply its own tracer.
         */
        public o20 newStreamTracer(final StreamDetails details, final HeaderMap headers) {
            throw new UnsupportedOperationException("Not implemented");
        }
    }
}
