/*
 * Immutable request naming a source, an optional target, a force-refresh flag and a prefetch flag.
 */
package unnamed;

public final class LoadRequest2 {
    /**
     * Shared default with no source and no forced refresh.
     */
    public static final LoadRequest2 EMPTY = new LoadRequest2(null, false);
    public final LoadSource source;
    public final LoadTarget target;
    public final boolean forceRefresh;
    public final boolean prefetch;

    public LoadRequest2(LoadSource source, LoadTarget target, boolean forceRefresh, boolean prefetch) {
        this.source = source;
        this.target = target;
        this.forceRefresh = forceRefresh;
        this.prefetch = prefetch;
    }

    /**
     * Shorthand that leaves target null and prefetch false.
     */
    public LoadRequest2(LoadSource source, boolean forceRefresh) {
        this(source, null, forceRefresh, false);
    }
}
