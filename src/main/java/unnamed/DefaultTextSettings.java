/*
 * Holds the fallback values, MEDIUM for size and LIGHT for weight, as static constants that the
 * getters return unchanged.
 */
package unnamed;

public abstract class DefaultTextSettings {
    public static final BookmarkCallback defaultSize = BookmarkCallback.MEDIUM;
    public static final ReaderTheme defaultWeight = ReaderTheme.LIGHT;

    public static BookmarkCallback getDefaultSize() {
        return defaultSize;
    }

    public static ReaderTheme getDefaultWeight() {
        return defaultWeight;
    }
}
