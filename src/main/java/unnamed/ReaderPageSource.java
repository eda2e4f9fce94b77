package unnamed;

/**
 * Base of the reader page's event wrappers (EmptyWrapper wraps null; ZoomGestureContinuation
 * reads its events as this type): holds the wrapped value.
 */
public abstract class ReaderPageSource {
    public final Object value;

    public ReaderPageSource(Object value) {
        this.value = value;
    }
}
