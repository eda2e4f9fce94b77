/*
 * Analytics event for a user search with a fixed event name. Its attributes are a map built once
 * in the constructor from the typed phrase, the searched phrase, the search method alias, the
 * result count and the screen. equals, hashCode and toString compare and print those five fields,
 * not the map.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SearchEvent implements NamedAttributes {

    public final String screen;

    public final String phraseSearched;

    public final String phraseTyped;

    public final SearchMethod searchMethod;

    public final int resultCount;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchEvent)) {
            return false;
        }
        SearchEvent searchEvent = (SearchEvent) other;
        // Intrinsics.areEqual compares the strings with equals and accepts nulls. The search
        // method is compared by reference.
        return Intrinsics.areEqual(this.phraseTyped, searchEvent.phraseTyped) && Intrinsics.areEqual(this.phraseSearched, searchEvent.phraseSearched) && this.searchMethod == searchEvent.searchMethod && this.resultCount == searchEvent.resultCount && Intrinsics.areEqual(this.screen, searchEvent.screen);
    }

    @Override
    public String getName() {
        return "nx_exp_user_searched";
    }

    @Override
    public int hashCode() {
        // Combines the same five fields in the same order as equals, with multiplier 31, so equal
        // events give equal hashes.
        return (((((((this.phraseTyped.hashCode() * 31) + this.phraseSearched.hashCode()) * 31) + this.searchMethod.hashCode()) * 31) + this.resultCount) * 31) + this.screen.hashCode();
    }

    @Override
    public Map<String, Object> getAttributes() {
        // Returns the map that the constructor built; no new map is created per call.
        return (Map<String, Object>) this.params;
    }

    @Override
    public String toString() {
        return "SearchEvent(phraseTyped=" + this.phraseTyped + ", phraseSearched=" + this.phraseSearched + ", searchMethod=" + this.searchMethod + ", resultCount=" + this.resultCount + ", screen=" + this.screen + ")";
    }

    public final Object params;

    /**
     * phraseTyped, phraseSearched and searchMethod are checked for null before any field is
     * assigned; screen is not checked.
     */
    public SearchEvent(String phraseTyped, String phraseSearched, SearchMethod searchMethod, int resultCount, String screen) {
        Intrinsics.checkNotNullParameter(phraseTyped, "phraseTyped");
        Intrinsics.checkNotNullParameter(phraseSearched, "phraseSearched");
        Intrinsics.checkNotNullParameter(searchMethod, "searchMethod");
        this.phraseTyped = phraseTyped;
        this.phraseSearched = phraseSearched;
        this.searchMethod = searchMethod;
        this.resultCount = resultCount;
        this.screen = screen;
        // The map stores the method's alias string rather than the method object, and the boxed
        // count. For example, typed "har", searched "harry" and 12 results give nx_phrase_typed
        // "har", nx_phrase_searched "harry" and nx_results_count 12.
        this.params = MapsKt.mapOf(
                new Pair("nx_phrase_typed", phraseTyped),
                new Pair("nx_phrase_searched", phraseSearched),
                new Pair("nx_search_method", searchMethod.getAlias()),
                new Pair("nx_results_count", Integer.valueOf(resultCount)),
                new Pair("nx_screen", screen));
    }
}
