/*
 * Subclass of PagingSourceBase that adds no members, with a shared instance exposed as INSTANCE.
 */
package unnamed;

public final class EmptyPagingSource extends PagingSourceBase {

    public static final EmptyPagingSource INSTANCE = new EmptyPagingSource();
}
