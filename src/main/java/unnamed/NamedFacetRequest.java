/*
 * Value object pairing a query string with a list of facets. Equality, hashing and printing are
 * all based on both fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NamedFacetRequest extends EmptyBase3 {

    public final String query;
    public final ArrayList facets;

    /**
     * Both arguments must be non-null. The list is stored as passed, so later changes by the
     * caller show through getFacets and change equality and hashCode.
     */
    public NamedFacetRequest(final String query, final ArrayList facets) {
        super();
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(facets, "facets");
        this.query = query;
        this.facets = facets;
    }

    public final String getQuery() {
        return query;
    }

    public final List getFacets() {
        return facets;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof NamedFacetRequest) {
                final NamedFacetRequest that = (NamedFacetRequest) other;
                if (Intrinsics.areEqual(query, that.query) && Intrinsics.areEqual(facets, that.facets)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A query hashing to 5 with facets hashing to 2 gives 5 * 31 + 2 = 157.
        return query.hashCode() * 31 + facets.hashCode();
    }

    @Override
    public final String toString() {
        // The printed form starts with "Query", not the class name.
        return "Query(query=" + query + ", facets=" + facets + ")";
    }
}
