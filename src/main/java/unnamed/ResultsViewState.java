/*
 * Immutable state for a search results view: the query, flows of books, magazines and autocomplete
 * entries, and optional series header details and filters. Equality and hashing cover all six
 * fields, so two states with the same query but different flow objects compare unequal unless
 * those flows are themselves equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

public final class ResultsViewState {
    public final String query;
    public final Flow booksFlow;
    public final SeriesBucket seriesHeaderDetails;
    public final Flow magazinesFlow;
    public final ProductsListItems filters;
    public final Flow autocompleteFlow;

    public ResultsViewState(String query, Flow booksFlow, SeriesBucket seriesHeaderDetails, Flow magazinesFlow, ProductsListItems filters, Flow autocompleteFlow) {
        // query and the three flows must be non-null or construction throws; seriesHeaderDetails
        // and filters may be null.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(booksFlow, "booksFlow");
        Intrinsics.checkNotNullParameter(magazinesFlow, "magazinesFlow");
        Intrinsics.checkNotNullParameter(autocompleteFlow, "autocompleteFlow");
        this.query = query;
        this.booksFlow = booksFlow;
        this.seriesHeaderDetails = seriesHeaderDetails;
        this.magazinesFlow = magazinesFlow;
        this.filters = filters;
        this.autocompleteFlow = autocompleteFlow;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultsViewState)) {
            return false;
        }
        ResultsViewState other = (ResultsViewState) obj;
        return Intrinsics.areEqual(this.query, other.query) && Intrinsics.areEqual(this.booksFlow, other.booksFlow) && Intrinsics.areEqual(this.seriesHeaderDetails, other.seriesHeaderDetails) && Intrinsics.areEqual(this.magazinesFlow, other.magazinesFlow) && Intrinsics.areEqual(this.filters, other.filters) && Intrinsics.areEqual(this.autocompleteFlow, other.autocompleteFlow);
    }

    public final int hashCode() {
        // Fields are combined in declaration order, multiplying by 31 at each step: ((((query*31 +
        // books)*31 + series)*31 + magazines)*31 + filters)*31 + autocomplete.
        int hash = (this.booksFlow.hashCode() + (this.query.hashCode() * 31)) * 31;
        // The series term is the bucket's value field, or zero when there is no bucket.
        SeriesBucket seriesBucket = this.seriesHeaderDetails;
        // filters may be null, in which case its term is zero.
        return this.autocompleteFlow.hashCode() + (((this.filters == null ? 0 : this.filters.hashCode()) + ((this.magazinesFlow.hashCode() + ((hash + (seriesBucket == null ? 0 : seriesBucket.value)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ResultsViewState(query=" + this.query + ", booksFlow=" + this.booksFlow + ", seriesHeaderDetails=" + this.seriesHeaderDetails + ", magazinesFlow=" + this.magazinesFlow + ", filters=" + this.filters + ", autocompleteFlow=" + this.autocompleteFlow + ")";
    }
}
