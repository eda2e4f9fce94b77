/*
 * Immutable holder for a single page number. equals and hashCode depend only on that number, and
 * the hash is the number itself, so page 3 hashes to 3. toString renders the same page as
 * "PagingParams(pageNumber=3)".
 */
package unnamed;

public final class PagingParams {

    public final int pageNumber;

    public PagingParams(
            final int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PagingParams)) return false;
        PagingParams pagingParams = (PagingParams) obj;
        if (pageNumber != pagingParams.pageNumber) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return pageNumber;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PagingParams(")
                .append("pageNumber=")
                .append(pageNumber)
                .append(")").toString();
    }

}
