/*
 * Immutable snapshot of a search screen: the query, history, trending and editorial lists, a
 * SearchState, format and language filter lists, filter types and three flags. copy builds a new
 * snapshot in which a bitmask picks, for each property, either the original's value or the passed
 * one. equals, hashCode and toString cover all eleven properties in declaration order. The lists
 * are stored as given, so the snapshot shares them with whoever passed them in.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SearchScreenViewState {
    public final String query;
    public final List historyEntries;
    public final List trendingEntries;
    public final List editorialEntries;
    public final SearchState searchState;
    public final List globalFormatFilters;
    public final List globalLanguageFilters;
    public final boolean hasActiveFiltersInFiltersScreen;
    public final List filterTypes;
    public final boolean isFiltering;
    public final boolean isSortAndFilterOnBoarded;

    public SearchScreenViewState(String query, List historyEntries, List trendingEntries, List editorialEntries, SearchState searchState, List globalFormatFilters, List globalLanguageFilters, boolean hasActiveFiltersInFiltersScreen, List filterTypes, boolean isFiltering, boolean isSortAndFilterOnBoarded) {
        // Only the six list parameters are checked here. query and searchState are not checked,
        // but hashCode calls methods on both, so a null in either makes hashCode throw.
        Intrinsics.checkNotNullParameter(historyEntries, "historyEntries");
        Intrinsics.checkNotNullParameter(trendingEntries, "trendingEntries");
        Intrinsics.checkNotNullParameter(editorialEntries, "editorialEntries");
        Intrinsics.checkNotNullParameter(globalFormatFilters, "globalFormatFilters");
        Intrinsics.checkNotNullParameter(globalLanguageFilters, "globalLanguageFilters");
        Intrinsics.checkNotNullParameter(filterTypes, "filterTypes");
        this.query = query;
        this.historyEntries = historyEntries;
        this.trendingEntries = trendingEntries;
        this.editorialEntries = editorialEntries;
        this.searchState = searchState;
        this.globalFormatFilters = globalFormatFilters;
        this.globalLanguageFilters = globalLanguageFilters;
        this.hasActiveFiltersInFiltersScreen = hasActiveFiltersInFiltersScreen;
        this.filterTypes = filterTypes;
        this.isFiltering = isFiltering;
        this.isSortAndFilterOnBoarded = isSortAndFilterOnBoarded;
    }

    // Each set bit in mask keeps the original's value for that property.
    public static SearchScreenViewState copy(SearchScreenViewState original, String query, List historyEntries, List trendingEntries, ArrayList editorialEntries, SearchState searchState, List globalFormatFilters, List globalLanguageFilters, boolean hasActiveFiltersInFiltersScreen, List filterTypes, boolean isFiltering, boolean isSortAndFilterOnBoarded, int mask) {
        // Bit values by property: query 1, historyEntries 2, trendingEntries 4, editorialEntries
        // 8, searchState 16, globalFormatFilters 32, globalLanguageFilters 64,
        // hasActiveFiltersInFiltersScreen 128, filterTypes 256, isFiltering 512,
        // isSortAndFilterOnBoarded 1024. For example, mask 2047 returns a copy equal to the
        // original, and mask 2046 takes only query from the arguments.
        String query2 = (mask & 1) != 0 ? original.query : query;
        List historyEntries2 = (mask & 2) != 0 ? original.historyEntries : historyEntries;
        List trendingEntries2 = (mask & 4) != 0 ? original.trendingEntries : trendingEntries;
        List editorialEntries2 = (mask & 8) != 0 ? original.editorialEntries : editorialEntries;
        SearchState searchState2 = (mask & 16) != 0 ? original.searchState : searchState;
        List globalFormatFilters2 = (mask & 32) != 0 ? original.globalFormatFilters : globalFormatFilters;
        List globalLanguageFilters2 = (mask & 64) != 0 ? original.globalLanguageFilters : globalLanguageFilters;
        boolean hasActiveFiltersInFiltersScreen2 = (mask & 128) != 0 ? original.hasActiveFiltersInFiltersScreen : hasActiveFiltersInFiltersScreen;
        List filterTypes2 = (mask & 256) != 0 ? original.filterTypes : filterTypes;
        boolean isFiltering2 = (mask & 512) != 0 ? original.isFiltering : isFiltering;
        boolean isSortAndFilterOnBoarded2 = (mask & 1024) != 0 ? original.isSortAndFilterOnBoarded : isSortAndFilterOnBoarded;
        // This throws NullPointerException for a null original even when the mask is 0 and no
        // field was read from it.
        original.getClass();
        // The checks run on the chosen values, so a null argument passes when its bit selects the
        // original's value. searchState is never checked.
        Intrinsics.checkNotNullParameter(query2, "query");
        Intrinsics.checkNotNullParameter(historyEntries2, "historyEntries");
        Intrinsics.checkNotNullParameter(trendingEntries2, "trendingEntries");
        Intrinsics.checkNotNullParameter(editorialEntries2, "editorialEntries");
        Intrinsics.checkNotNullParameter(globalFormatFilters2, "globalFormatFilters");
        Intrinsics.checkNotNullParameter(globalLanguageFilters2, "globalLanguageFilters");
        Intrinsics.checkNotNullParameter(filterTypes2, "filterTypes");
        return new SearchScreenViewState(query2, historyEntries2, trendingEntries2, editorialEntries2, searchState2, globalFormatFilters2, globalLanguageFilters2, hasActiveFiltersInFiltersScreen2, filterTypes2, isFiltering2, isSortAndFilterOnBoarded2);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchScreenViewState)) {
            return false;
        }
        SearchScreenViewState searchScreenViewState = (SearchScreenViewState) other;
        // Intrinsics.areEqual is a null-safe equals, so a null query or searchState compares
        // without throwing.
        if (!Intrinsics.areEqual(this.query, searchScreenViewState.query)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.historyEntries, searchScreenViewState.historyEntries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trendingEntries, searchScreenViewState.trendingEntries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editorialEntries, searchScreenViewState.editorialEntries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchState, searchScreenViewState.searchState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.globalFormatFilters, searchScreenViewState.globalFormatFilters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.globalLanguageFilters, searchScreenViewState.globalLanguageFilters)) {
            return false;
        }
        // The three flags are compared with == and every other property with areEqual, and each
        // mismatch returns at once.
        if (this.hasActiveFiltersInFiltersScreen != searchScreenViewState.hasActiveFiltersInFiltersScreen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterTypes, searchScreenViewState.filterTypes)) {
            return false;
        }
        if (this.isFiltering != searchScreenViewState.isFiltering) {
            return false;
        }
        return this.isSortAndFilterOnBoarded == searchScreenViewState.isSortAndFilterOnBoarded;
    }

    @Override
    public final int hashCode() {
        // The chain starts from query and folds in each list with HashHelper.accumulate, in
        // declaration order. Because every property that equals compares is included, equal
        // snapshots hash the same.
        int hash = HashHelper.accumulate(HashHelper.accumulate(HashHelper.accumulate(this.query.hashCode() * 31, 31, this.historyEntries), 31, this.trendingEntries), 31, this.editorialEntries);
        // Booleans contribute 1231 for true and 1237 for false, the same values as
        // Boolean.hashCode. Each flag is added before the next multiply by 31, so its position
        // changes the result.
        return (HashHelper.accumulate((HashHelper.accumulate(HashHelper.accumulate((this.searchState.hashCode() + hash) * 31, 31, this.globalFormatFilters), 31, this.globalLanguageFilters) + (this.hasActiveFiltersInFiltersScreen ? 1231 : 1237)) * 31, 31, this.filterTypes) + (this.isFiltering ? 1231 : 1237)) * 31 + (this.isSortAndFilterOnBoarded ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Each list is printed through its own toString, so a long list gives a long string.
        StringBuilder sb = new StringBuilder("SearchScreenViewState(query=");
        sb.append(this.query);
        sb.append(", historyEntries=");
        sb.append(this.historyEntries);
        sb.append(", trendingEntries=");
        sb.append(this.trendingEntries);
        sb.append(", editorialEntries=");
        sb.append(this.editorialEntries);
        sb.append(", searchState=");
        sb.append(this.searchState);
        sb.append(", globalFormatFilters=");
        sb.append(this.globalFormatFilters);
        sb.append(", globalLanguageFilters=");
        sb.append(this.globalLanguageFilters);
        sb.append(", hasActiveFiltersInFiltersScreen=");
        sb.append(this.hasActiveFiltersInFiltersScreen);
        sb.append(", filterTypes=");
        sb.append(this.filterTypes);
        sb.append(", isFiltering=");
        sb.append(this.isFiltering);
        sb.append(", isSortAndFilterOnBoarded=");
        return sb.append(this.isSortAndFilterOnBoarded).append(")").toString();
    }
}
