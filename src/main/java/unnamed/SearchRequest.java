/*
 * Immutable value holding a query string and four result lists: book matches, book suggestions,
 * magazine matches and magazine suggestions. The default is an empty query with empty lists.
 * equals, hashCode and toString each cover all five fields in declaration order. toString labels
 * the value AutoCompleteResult.
 */
package unnamed;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SearchRequest {
    public final String query;
    public final List bookMatches;
    public final List bookSuggestions;
    public final List magazineMatches;
    public final List magazineSuggestions;

    public SearchRequest() {
        // Every list in the default is Kotlin's EmptyList, so the default equals any instance
        // built from "" and four empty lists.
        this("", EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE);
    }


    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof SearchRequest)) {
            return false;
        }
        SearchRequest other = (SearchRequest)o;
        String otherQuery = other.query;
        // Fields are compared in declaration order, and the first mismatch returns false. The
        // lists follow the List equals contract, so element order matters.
        if(!Intrinsics.areEqual(this.query, otherQuery)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.bookMatches, other.bookMatches)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.bookSuggestions, other.bookSuggestions)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.magazineMatches, other.magazineMatches)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.magazineSuggestions, other.magazineSuggestions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The query hash is multiplied by 31. The result passes through three HashHelper.addHash
        // calls with factor 0x1F, one for each of the next three lists. The last list's hash is
        // then added without further multiplication.
        int result = this.query.hashCode() * 0x1F;
        return this.magazineSuggestions.hashCode() + HashHelper.addHash(HashHelper.addHash(HashHelper.addHash(result, 0x1F, this.bookMatches), 0x1F, this.bookSuggestions), 0x1F, this.magazineMatches);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AutoCompleteResult(query=");
        builder.append(this.query);
        builder.append(", bookMatches=");
        builder.append(this.bookMatches);
        builder.append(", bookSuggestions=");
        builder.append(this.bookSuggestions);
        builder.append(", magazineMatches=");
        builder.append(this.magazineMatches);
        builder.append(", magazineSuggestions=");
        return BooleanHasher.appendListWithPrefix(")", this.magazineSuggestions, builder);
    }

    public SearchRequest(String query, List bookMatches, List bookSuggestions, List magazineMatches, List magazineSuggestions) {
        // All five arguments must be non-null, and every check runs before any field is assigned.
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(bookMatches, "bookMatches");
        Intrinsics.checkNotNullParameter(bookSuggestions, "bookSuggestions");
        Intrinsics.checkNotNullParameter(magazineMatches, "magazineMatches");
        Intrinsics.checkNotNullParameter(magazineSuggestions, "magazineSuggestions");
        this.query = query;
        this.bookMatches = bookMatches;
        this.bookSuggestions = bookSuggestions;
        this.magazineMatches = magazineMatches;
        this.magazineSuggestions = magazineSuggestions;
    }
}
