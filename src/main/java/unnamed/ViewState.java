/*
 * Immutable value of 24 fields describing a list screen: its identity, loading flags, header
 * details, item flows, and filter and sort settings. copy builds a new state from an old one. It
 * keeps the six identity fields, then takes each later field from its argument, or from the old
 * state when that field's bit in mask is set. equals, hashCode and toString each cover all 24
 * fields, so a field added to one of them must be added to all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.filters.SortField;
import com.mirarel.nextory.models.product.L3Source;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class ViewState {
    public final String type;
    public final L3Source l3Source;
    public final int listId;
    /**
     * Nullable, unlike listId. equals compares it with Intrinsics.areEqual, and hashCode counts
     * null as 0.
     */
    public final Integer listRefId;
    public final String listAnalyticsType;
    public final String screenName;
    public final boolean isLoadingFacets;
    public final boolean isLoadingDetails;
    public final String title;
    public final SeriesCount nestedSeriesDetails;
    public final SeriesHeader metaInfo;
    public final CounterDetails counterDetails;
    /**
     * Must be non-null. copy carries the old flow over only when bit 4096 is set.
     */
    public final Flow data;
    public final Flow popularSeries;
    public final boolean hasActiveFiltersInFiltersScreen;
    public final ProductsListItems filters;
    public final List filterTypes;
    public final boolean showFilters;
    public final boolean showSortAndFiltersButton;
    public final boolean hasDisabledGlobalFormatsFilters;
    public final boolean hasDisabledGlobalLanguageFilters;
    public final List sortKeys;
    public final SortField.Key defaultSortKey;
    /**
     * A boxed Boolean, so it can be null as well as true or false. copy keeps the old value only
     * with bit 8388608.
     */
    public final Boolean showUpcoming;

    /**
     * type, l3Source, screenName, data, popularSeries, filterTypes and sortKeys are checked with
     * Intrinsics.checkNotNullParameter before any field is set; every other reference may be null.
     */
    public ViewState(String type, L3Source l3Source, int listId, Integer listRefId, String listAnalyticsType, String screenName, boolean isLoadingFacets, boolean isLoadingDetails, String title, SeriesCount nestedSeriesDetails, SeriesHeader metaInfo, CounterDetails counterDetails, Flow data, Flow popularSeries, boolean hasActiveFiltersInFiltersScreen, ProductsListItems filters, List filterTypes, boolean showFilters, boolean showSortAndFiltersButton, boolean hasDisabledGlobalFormatsFilters, boolean hasDisabledGlobalLanguageFilters, List sortKeys, SortField.Key defaultSortKey, Boolean showUpcoming) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(l3Source, "l3Source");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(popularSeries, "popularSeries");
        Intrinsics.checkNotNullParameter(filterTypes, "filterTypes");
        Intrinsics.checkNotNullParameter(sortKeys, "sortKeys");
        this.type = type;
        this.l3Source = l3Source;
        this.listId = listId;
        this.listRefId = listRefId;
        this.listAnalyticsType = listAnalyticsType;
        this.screenName = screenName;
        this.isLoadingFacets = isLoadingFacets;
        this.isLoadingDetails = isLoadingDetails;
        this.title = title;
        this.nestedSeriesDetails = nestedSeriesDetails;
        this.metaInfo = metaInfo;
        this.counterDetails = counterDetails;
        this.data = data;
        this.popularSeries = popularSeries;
        this.hasActiveFiltersInFiltersScreen = hasActiveFiltersInFiltersScreen;
        this.filters = filters;
        this.filterTypes = filterTypes;
        this.showFilters = showFilters;
        this.showSortAndFiltersButton = showSortAndFiltersButton;
        this.hasDisabledGlobalFormatsFilters = hasDisabledGlobalFormatsFilters;
        this.hasDisabledGlobalLanguageFilters = hasDisabledGlobalLanguageFilters;
        this.sortKeys = sortKeys;
        this.defaultSortKey = defaultSortKey;
        this.showUpcoming = showUpcoming;
    }

    /**
     * type, l3Source, listId, listRefId, listAnalyticsType and screenName always come from state,
     * whatever mask holds. For title through showUpcoming, each bit doubles from 256 up to
     * 8388608; a set bit keeps the old value and ignores the argument. Bits 1 to 32 are never
     * read. Example: mask 4352 (256 + 4096) keeps the old title and data, takes every other later
     * field from the arguments, and clears both loading flags.
     */
    public static ViewState copy(ViewState state, String title, SeriesCount nestedSeriesDetails, SeriesHeader metaInfo, CounterDetails counterDetails, Flow data, Flow popularSeries, boolean hasActiveFiltersInFiltersScreen, ProductsListItems filters, List filterTypes, boolean showFilters, boolean showSortAndFiltersButton, boolean hasDisabledGlobalFormatsFilters, boolean hasDisabledGlobalLanguageFilters, List sortKeys, SortField.Key defaultSortKey, Boolean showUpcoming, int mask) {
        String type = state.type;
        L3Source l3Source = state.l3Source;
        int listId = state.listId;
        Integer listRefId = state.listRefId;
        String listAnalyticsType = state.listAnalyticsType;
        String screenName = state.screenName;
        // The loading flags are cleared unless their mask bits keep the current values
        boolean isLoadingFacets = (mask & 64) != 0 ? state.isLoadingFacets : false;
        boolean isLoadingDetails = (mask & 128) != 0 ? state.isLoadingDetails : false;
        if ((mask & 256) != 0) {
            title = state.title;
        }
        if ((mask & 512) != 0) {
            nestedSeriesDetails = state.nestedSeriesDetails;
        }
        if ((mask & 1024) != 0) {
            metaInfo = state.metaInfo;
        }
        if ((mask & 2048) != 0) {
            counterDetails = state.counterDetails;
        }
        if ((mask & 4096) != 0) {
            data = state.data;
        }
        if ((mask & 8192) != 0) {
            popularSeries = state.popularSeries;
        }
        if ((mask & 16384) != 0) {
            hasActiveFiltersInFiltersScreen = state.hasActiveFiltersInFiltersScreen;
        }
        if ((32768 & mask) != 0) {
            filters = state.filters;
        }
        if ((65536 & mask) != 0) {
            filterTypes = state.filterTypes;
        }
        if ((131072 & mask) != 0) {
            showFilters = state.showFilters;
        }
        if ((262144 & mask) != 0) {
            showSortAndFiltersButton = state.showSortAndFiltersButton;
        }
        if ((524288 & mask) != 0) {
            hasDisabledGlobalFormatsFilters = state.hasDisabledGlobalFormatsFilters;
        }
        if ((1048576 & mask) != 0) {
            hasDisabledGlobalLanguageFilters = state.hasDisabledGlobalLanguageFilters;
        }
        if ((2097152 & mask) != 0) {
            sortKeys = state.sortKeys;
        }
        if ((4194304 & mask) != 0) {
            defaultSortKey = state.defaultSortKey;
        }
        if ((mask & 8388608) != 0) {
            showUpcoming = state.showUpcoming;
        }
        // The checks run on the merged values. A null argument for data, popularSeries,
        // filterTypes or sortKeys is therefore accepted, provided the matching mask bit takes the
        // old value instead.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(l3Source, "l3Source");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        // title is checked here even though the constructor does not check it. copy therefore
        // throws whenever the resulting title is null, including when bit 256 carries over a null
        // title.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(popularSeries, "popularSeries");
        Intrinsics.checkNotNullParameter(filterTypes, "filterTypes");
        Intrinsics.checkNotNullParameter(sortKeys, "sortKeys");
        return new ViewState(type, l3Source, listId, listRefId, listAnalyticsType, screenName, isLoadingFacets, isLoadingDetails, title, nestedSeriesDetails, metaInfo, counterDetails, data, popularSeries, hasActiveFiltersInFiltersScreen, filters, filterTypes, showFilters, showSortAndFiltersButton, hasDisabledGlobalFormatsFilters, hasDisabledGlobalLanguageFilters, sortKeys, defaultSortKey, showUpcoming);
    }

    /**
     * Checks every field in declaration order and returns false at the first difference.
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the data and
     * popularSeries flows match only as far as their own equals says.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ViewState)) {
            return false;
        }
        ViewState other = (ViewState) object;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        // l3Source and defaultSortKey are compared by identity, not with Intrinsics.areEqual.
        if (this.l3Source != other.l3Source) {
            return false;
        }
        if (this.listId != other.listId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listRefId, other.listRefId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listAnalyticsType, other.listAnalyticsType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screenName, other.screenName)) {
            return false;
        }
        if (this.isLoadingFacets != other.isLoadingFacets) {
            return false;
        }
        if (this.isLoadingDetails != other.isLoadingDetails) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nestedSeriesDetails, other.nestedSeriesDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metaInfo, other.metaInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.counterDetails, other.counterDetails)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.popularSeries, other.popularSeries)) {
            return false;
        }
        if (this.hasActiveFiltersInFiltersScreen != other.hasActiveFiltersInFiltersScreen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filters, other.filters)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterTypes, other.filterTypes)) {
            return false;
        }
        if (this.showFilters != other.showFilters) {
            return false;
        }
        if (this.showSortAndFiltersButton != other.showSortAndFiltersButton) {
            return false;
        }
        if (this.hasDisabledGlobalFormatsFilters != other.hasDisabledGlobalFormatsFilters) {
            return false;
        }
        if (this.hasDisabledGlobalLanguageFilters != other.hasDisabledGlobalLanguageFilters) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortKeys, other.sortKeys)) {
            return false;
        }
        if (this.defaultSortKey != other.defaultSortKey) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showUpcoming, other.showUpcoming)) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field that equals compares, in declaration order, using the multiplier 31.
     * Booleans add 1231 for true and 1237 for false, and nullable references add 0 when null.
     * Integer overflow wraps silently, so negative results are normal.
     */
    @Override
    public final int hashCode() {
        // Seeds the hash with type, l3Source and listId. For example, with type hash 1, l3Source
        // hash 2 and listId 3, the result is ((1*31 + 2)*31 + 3)*31 = 1026*31 = 31806.
        int result = ((this.l3Source.hashCode() + this.type.hashCode() * 31) * 31 + this.listId) * 31;
        result = (result + (this.listRefId == null ? 0 : this.listRefId.hashCode())) * 31;
        result = (result + (this.listAnalyticsType == null ? 0 : this.listAnalyticsType.hashCode())) * 31;
        result = HashCodes.mixString(result, 31, this.screenName);
        result = (result + (this.isLoadingFacets ? 1231 : 1237)) * 31;
        result = (result + (this.isLoadingDetails ? 1231 : 1237)) * 31;
        result = HashCodes.mixString(result, 31, this.title);
        result = (result + (this.nestedSeriesDetails == null ? 0 : this.nestedSeriesDetails.hashCode())) * 31;
        result = (result + (this.metaInfo == null ? 0 : this.metaInfo.hashCode())) * 31;
        result = (result + (this.counterDetails == null ? 0 : this.counterDetails.hashCode())) * 31;
        // data and popularSeries are dereferenced without a null check because the constructor
        // guarantees they are non-null; filters may be null and adds 0 when it is.
        result = (this.data.hashCode() + result) * 31;
        result = ((this.popularSeries.hashCode() + result) * 31 + (this.hasActiveFiltersInFiltersScreen ? 1231 : 1237)) * 31;
        result = HashHelper.combine(((this.filters == null ? 0 : this.filters.hashCode()) + result) * 31, 31, this.filterTypes);
        result = (result + (this.showFilters ? 1231 : 1237)) * 31;
        result = (result + (this.showSortAndFiltersButton ? 1231 : 1237)) * 31;
        result = (result + (this.hasDisabledGlobalFormatsFilters ? 1231 : 1237)) * 31;
        result = (result + (this.hasDisabledGlobalLanguageFilters ? 1231 : 1237)) * 31;
        result = HashHelper.combine(result, 31, this.sortKeys);
        result = (result + (this.defaultSortKey == null ? 0 : this.defaultSortKey.hashCode())) * 31;
        // The last field is added without a further multiply by 31; a null showUpcoming adds 0.
        return result + (this.showUpcoming != null ? this.showUpcoming.hashCode() : 0);
    }

    /**
     * Lists every field as name=value in declaration order. Null references print as null, and the
     * flows print through their own toString.
     */
    @Override
    public final String toString() {
        return "ViewState(type=" + this.type + ", l3Source=" + this.l3Source + ", listId=" + this.listId + ", listRefId=" + this.listRefId + ", listAnalyticsType=" + this.listAnalyticsType + ", screenName=" + this.screenName + ", isLoadingFacets=" + this.isLoadingFacets + ", isLoadingDetails=" + this.isLoadingDetails + ", title=" + this.title + ", nestedSeriesDetails=" + this.nestedSeriesDetails + ", metaInfo=" + this.metaInfo + ", counterDetails=" + this.counterDetails + ", data=" + this.data + ", popularSeries=" + this.popularSeries + ", hasActiveFiltersInFiltersScreen=" + this.hasActiveFiltersInFiltersScreen + ", filters=" + this.filters + ", filterTypes=" + this.filterTypes + ", showFilters=" + this.showFilters + ", showSortAndFiltersButton=" + this.showSortAndFiltersButton + ", hasDisabledGlobalFormatsFilters=" + this.hasDisabledGlobalFormatsFilters + ", hasDisabledGlobalLanguageFilters=" + this.hasDisabledGlobalLanguageFilters + ", sortKeys=" + this.sortKeys + ", defaultSortKey=" + this.defaultSortKey + ", showUpcoming=" + this.showUpcoming + ")";
    }
}
