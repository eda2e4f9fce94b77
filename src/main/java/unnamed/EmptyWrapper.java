/*
 * ReaderPageSource wrapper with one shared EMPTY instance that wraps null.
 */
package unnamed;

public final class EmptyWrapper extends ReaderPageSource {
    public static final EmptyWrapper EMPTY = new EmptyWrapper(null);

    public EmptyWrapper(Object obj) {
        super(obj);
    }
}
