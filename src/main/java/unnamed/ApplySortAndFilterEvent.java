/*
 * Builds an analytics event for a sort-and-filter choice on a list. The constructor clears masked
 * inputs, maps the sort key to an option label and stores every attribute in a map that
 * getAttributes returns and getName pairs with a fixed event name. equals and hashCode compare the
 * stored inputs but not that map, which is derived from them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.models.filters.SortField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public final class ApplySortAndFilterEvent implements NamedAttributes {
    public final String listType;
    public final String listId;
    public final String listRefId;
    public final String screen;
    public final boolean didReset;
    public final SortField.Key sortKey;
    public final Boolean completedFilterValue;
    public final List formatFilters;
    public final List languageFilters;
    public final List categoryFilters;
    public final List authorFilters;
    public final List seriesFilters;
    /**
     * Attribute map built once in the constructor with fixed keys; values are strings, except list
     * type and ref id, which go in as passed.
     */
    public final Object params;

    // Set bits in defaultsMask replace sortKey, completedFilterValue and the filter lists with their defaults
    public ApplySortAndFilterEvent(String listType, String listId, String listRefId, String screen, boolean didReset, SortField.Key sortKey, Boolean completedFilterValue, ArrayList formatFilters, ArrayList languageFilters, ArrayList categoryFilters, ArrayList authorFilters, ArrayList seriesFilters, int defaultsMask) {
        // Bits 32 through 2048 each clear one input and lower bits are ignored; for example a mask
        // of 160 (32 + 128) nulls the sort key and empties the format filters while the other
        // inputs pass through. The one empty list fills every cleared slot.
        List emptyList = java.util.Collections.emptyList();
        // Only screen is checked; listType and listRefId may be null and enter the map unchanged,
        // while a null listId becomes an empty string.
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.listType = listType;
        this.listId = listId;
        this.listRefId = listRefId;
        this.screen = screen;
        this.didReset = didReset;
        this.sortKey = (defaultsMask & 32) != 0 ? null : sortKey;
        this.completedFilterValue = (defaultsMask & 64) != 0 ? null : completedFilterValue;
        this.formatFilters = (defaultsMask & 128) != 0 ? emptyList : formatFilters;
        this.languageFilters = (defaultsMask & 256) != 0 ? emptyList : languageFilters;
        this.categoryFilters = (defaultsMask & 512) != 0 ? emptyList : categoryFilters;
        this.authorFilters = (defaultsMask & 1024) != 0 ? emptyList : authorFilters;
        this.seriesFilters = (defaultsMask & 2048) == 0 ? seriesFilters : emptyList;
        String sortOption;
        // The key's ordinal plus one picks the label, so the order of SortField.Key's constants
        // decides the mapping: ordinal 0 gives "popular" and ordinal 6 gives "default". A null key
        // gives -1 and an empty label; a key past the seventh constant throws.
        switch (this.sortKey == null ? -1 : this.sortKey.ordinal() + 1) {
            case -1:
                sortOption = "";
                break;
            case 1:
                sortOption = "popular";
                break;
            case 2:
                sortOption = "highest_rated";
                break;
            case 3:
                sortOption = "last_published";
                break;
            case 4:
                sortOption = "title_az";
                break;
            case 5:
                sortOption = "author_az";
                break;
            case 6:
                sortOption = "volume_number";
                break;
            case 7:
                sortOption = "default";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Filter lists are joined with commas, so ["en", "sv"] becomes "en,sv" and an empty list
        // becomes ""; elements must be CharSequences and an unmasked null list fails here. The
        // completed flag becomes "true", "false" or "".
        this.params = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("nx_sort_filter_did_reset", String.valueOf(didReset)), new kotlin.Pair("nx_sort_option", sortOption), new kotlin.Pair("nx_filter_format", String.join(",", this.formatFilters)), new kotlin.Pair("nx_filter_language", String.join(",", this.languageFilters)), new kotlin.Pair("nx_filter_category", String.join(",", this.categoryFilters)), new kotlin.Pair("nx_filter_author", String.join(",", this.authorFilters)), new kotlin.Pair("nx_filter_series", String.join(",", this.seriesFilters)), new kotlin.Pair("nx_filter_completed", this.completedFilterValue == null ? "" : this.completedFilterValue.toString()), new kotlin.Pair("nx_list_id", listId == null ? "" : listId), new kotlin.Pair("nx_list_type", listType), new kotlin.Pair("nx_list_ref_id", listRefId), new kotlin.Pair("nx_screen", screen));
    }

    @Override
    public final String getName() {
        return "nx_exp_apply_sort_filter";
    }

    @Override
    public final Map getAttributes() {
        // Returns the map built in the constructor, so repeated calls see the same instance.
        return (Map) this.params;
    }

    /**
     * Compares every constructor input in turn, lists by element and order, and leaves out params
     * because it follows from those inputs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplySortAndFilterEvent)) {
            return false;
        }
        ApplySortAndFilterEvent applySortAndFilterEvent = (ApplySortAndFilterEvent) obj;
        return Intrinsics.areEqual(this.listType, applySortAndFilterEvent.listType) && Intrinsics.areEqual(this.listId, applySortAndFilterEvent.listId) && Intrinsics.areEqual(this.listRefId, applySortAndFilterEvent.listRefId) && Intrinsics.areEqual(this.screen, applySortAndFilterEvent.screen) && this.didReset == applySortAndFilterEvent.didReset && this.sortKey == applySortAndFilterEvent.sortKey && Intrinsics.areEqual(this.completedFilterValue, applySortAndFilterEvent.completedFilterValue) && this.formatFilters.equals(applySortAndFilterEvent.formatFilters) && this.languageFilters.equals(applySortAndFilterEvent.languageFilters) && this.categoryFilters.equals(applySortAndFilterEvent.categoryFilters) && this.authorFilters.equals(applySortAndFilterEvent.authorFilters) && this.seriesFilters.equals(applySortAndFilterEvent.seriesFilters);
    }

    /**
     * Folds the same fields as equals with the usual multiply-by-31 step, so equal events hash
     * alike; nulls count as 0 and didReset adds 1231 or 1237 as Boolean.hashCode does, with screen
     * mixed in through MiscUtils.hashMix.
     */
    @Override
    public final int hashCode() {
        String type = this.listType;
        int hashCode = (type == null ? 0 : type.hashCode()) * 31;
        String str = this.listId;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.listRefId;
        int combined = (MiscUtils.hashMix((hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.screen) + (this.didReset ? 1231 : 1237)) * 31;
        SortField.Key key = this.sortKey;
        int hashCode3 = (combined + (key == null ? 0 : key.hashCode())) * 31;
        Boolean bool = this.completedFilterValue;
        return this.seriesFilters.hashCode() + (((((hashCode3 + (bool != null ? bool.hashCode() : 0)) * 31 + this.formatFilters.hashCode()) * 31 + this.languageFilters.hashCode()) * 31 + this.categoryFilters.hashCode()) * 31 + this.authorFilters.hashCode()) * 31;
    }

    /**
     * Lists every field except params under the label ApplySortAndFilter; the series filters and
     * closing parenthesis go through BooleanHash.appendListWithPrefix, which returns the finished
     * string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApplySortAndFilter(listType=");
        sb.append(this.listType);
        sb.append(", listId=");
        sb.append(this.listId);
        sb.append(", listRefId=");
        sb.append(this.listRefId);
        sb.append(", screen=");
        sb.append(this.screen);
        sb.append(", didReset=");
        sb.append(this.didReset);
        sb.append(", sortKey=");
        sb.append(this.sortKey);
        sb.append(", completedFilterValue=");
        sb.append(this.completedFilterValue);
        sb.append(", formatFilters=");
        sb.append(this.formatFilters);
        sb.append(", languageFilters=");
        sb.append(this.languageFilters);
        sb.append(", categoryFilters=");
        sb.append(this.categoryFilters);
        sb.append(", authorFilters=");
        sb.append(this.authorFilters);
        sb.append(", seriesFilters=");
        return BooleanHash.appendListWithPrefix(")", this.seriesFilters, sb);
    }
}
