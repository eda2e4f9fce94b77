package unnamed;

/**
 * Creates a {@link ConverterProviderResult} backed by a {@link TimeoutCodecConverter}.
 */
public final class ObjectPoolFactory implements ProviderFactory2 {

    /**
     * The {@link TimeoutCodecConverter} to use.
     */
    public final TimeoutCodecConverter pool;

    public ObjectPoolFactory() {
        // One pool per factory. Every result that map returns shares it.
        pool = new TimeoutCodecConverter(7);
    }

    @Override
    public final ProviderResult map(final ProviderArgs result) {
        // The argument is not read.
        return new ConverterProviderResult(pool, 1);
    }
}
