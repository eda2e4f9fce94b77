/*
 * Delegates reads to a ReadableSource and keeps the most recent failure in lastException before
 * rethrowing it unchanged.
 */
package unnamed;

public final class CapturingReader extends DelegatingSource {
    public final int switchIndex;
    /**
     * Null until the first failed read; each later failure overwrites it, and nothing here clears
     * it.
     */
    public Exception lastException;

    public CapturingReader(ReadableSource source, int switchIndex) {
        super(source);
        this.switchIndex = switchIndex;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        // Both branches do the same thing, so switchIndex does not change behaviour.
        switch (switchIndex) {
            case 0:
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e) {
                    lastException = e;
                    throw e;
                }
            default:
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e) {
                    lastException = e;
                    throw e;
                }
        }
    }
}
