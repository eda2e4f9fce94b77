/*
 * Stream tracer factory that ignores the tracer info and headers and returns the same delegate for
 * every stream.
 */
package unnamed;

public final class FixedAnimationFactory extends StreamTracerBase.Factory {
    public final ThrottledByteCounter delegate;

    public FixedAnimationFactory(ThrottledByteCounter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final StreamTracerBase newStreamTracer(TracerInfo info, TracerHeaders headers) {
        return delegate;
    }
}
