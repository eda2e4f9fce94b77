/*
 * Converts library lists and their filters between three forms: domain LibraryList models,
 * database entities joined as LibraryListWithFilters, and network responses. Each list and filter
 * type is mapped case by case to the same-named constant, and an unlisted constant throws
 * NoWhenBranchMatchedException. Series data is flattened to two nullable columns on the entity and
 * rebuilt only when both are present. Filter selection is kept only in the database form, since
 * response options get a null selection. selectedFilterSummaries condenses stored selections into
 * a map keyed by filter name.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import com.mirarel.nextory.library.models.LibraryFilter;
import com.mirarel.nextory.library.models.LibraryFilterOption;
import com.mirarel.nextory.library.models.LibrarySeriesInfo;

import com.mirarel.nextory.library.models.LibraryList;

import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.mirarel.nextory.database.library.LibraryFilterEntity;
import com.mirarel.nextory.database.library.LibraryFilterOptionEntity;
import com.mirarel.nextory.database.library.LibraryListEntity;
import com.mirarel.nextory.models.library.LibraryListType;
import com.mirarel.nextory.network.library.LibraryFilterOptionResponse;
import com.mirarel.nextory.network.library.LibraryFilterResponse;
import com.mirarel.nextory.network.library.LibraryListResponse;
import com.mirarel.nextory.network.library.LibrarySeriesResponse;
import com.mirarel.nextory.network.library.SeriesEntryResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

public abstract class LibraryMappers {
    /**
     * Builds an option row whose id joins list id, filter name and option name with colons, and
     * whose group key joins only the first two. Throws if listId, filterName or the option's name
     * is null. The Boolean is stored as given, null included.
     */
    public static final LibraryFilterOptionEntity toFilterOptionEntity(LibraryFilterOption libraryFilterOption, String listId, String filterName, Boolean bool) {
        Intrinsics.checkNotNullParameter(listId, "listId");
        Intrinsics.checkNotNullParameter(filterName, "filterName");
        String name = libraryFilterOption.name;
        Intrinsics.checkNotNullParameter(name, "name");
        // Example: list "L1", filter "genre", option "crime" gives id "L1:genre:crime" and group
        // key "L1:genre", so the same option name under another filter or list gets a different
        // id.
        return new LibraryFilterOptionEntity(listId + ":" + filterName + ":" + name, listId, filterName, listId + ":" + filterName, libraryFilterOption.name, bool, libraryFilterOption.displayName);
    }

    /**
     * Flattens a domain list into a row, storing the caller's index as its position and the given
     * timestamp; filters are not part of the row.
     */
    public static final LibraryListEntity toLibraryListEntity(LibraryList libraryItem, long timestamp, int index) {
        LibraryListType libraryListType2;
        Intrinsics.checkNotNullParameter(libraryItem, "<this>");
        // Every list type has its own case; a constant added later without a case ends in the
        // throw below.
        switch (libraryItem.type) {
            case ONGOING:
                libraryListType2 = LibraryListType.ONGOING;
                break;
            case WANT_TO_READ:
                libraryListType2 = LibraryListType.WANT_TO_READ;
                break;
            case PURCHASED:
                libraryListType2 = LibraryListType.PURCHASED;
                break;
            case COMPLETED:
                libraryListType2 = LibraryListType.COMPLETED;
                break;
            case CUSTOM:
                libraryListType2 = LibraryListType.CUSTOM;
                break;
            case NEW_ISSUES:
                libraryListType2 = LibraryListType.NEW_ISSUES;
                break;
            case BRAND_SUBSCRIPTION:
                libraryListType2 = LibraryListType.BRAND_SUBSCRIPTION;
                break;
            case DOWNLOADED:
                libraryListType2 = LibraryListType.DOWNLOADED;
                break;
            case OFFLINE:
                libraryListType2 = LibraryListType.OFFLINE;
                break;
            case UNKNOWN:
                libraryListType2 = LibraryListType.UNKNOWN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        LibrarySeriesInfo seriesInfo = libraryItem.seriesEntry;
        // With no series entry, both the series id and series title columns are null.
        return new LibraryListEntity(libraryItem.id, index, libraryItem.name, timestamp, libraryItem.isAvailableOffline, libraryItem.editable, libraryItem.deletable, libraryItem.isContentFrozen, libraryListType2, libraryItem.bookCount, libraryItem.createdDate, libraryItem.coverImages, libraryItem.lastEditionDate, seriesInfo != null ? Integer.valueOf(seriesInfo.id) : null, seriesInfo != null ? seriesInfo.title : null);
    }

    /**
     * Rebuilds a domain list from a stored row and its filter rows, turning each option row back
     * into a LibraryFilterOption with its stored selection.
     */
    public static final LibraryList toLibraryListModel(LibraryListWithFilters libraryListWithFilters) {
        Intrinsics.checkNotNullParameter(libraryListWithFilters, "<this>");
        Iterable iterable = libraryListWithFilters.filters;
        // The list is sized from the filter collection, or 10 if it is not a Collection; an empty
        // filter list yields an empty result.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FilterWithOptions filterWithOptions : (Iterable<FilterWithOptions>) iterable) {
            Iterable options = filterWithOptions.getOptions();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (LibraryFilterOptionEntity libraryFilterOptionEntity : (Iterable<LibraryFilterOptionEntity>) options) {
                arrayList2.add(new LibraryFilterOption(libraryFilterOptionEntity.getName(), libraryFilterOptionEntity.getDisplayName(), libraryFilterOptionEntity.isSelected()));
            }
            LibraryFilterEntity filterEntity = filterWithOptions.getFilter();
            String name = filterEntity.getName();
            LibraryFilterType filterType;
            // Stored filter types map one to one onto LibraryFilterType, with the same throw for
            // an unlisted value.
            switch (filterEntity.getType()) {
                case BOOLEAN:
                    filterType = LibraryFilterType.BOOLEAN;
                    break;
                case STRING:
                    filterType = LibraryFilterType.STRING;
                    break;
                case INTEGER:
                    filterType = LibraryFilterType.INTEGER;
                    break;
                case UNKNOWN:
                    filterType = LibraryFilterType.UNKNOWN;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            arrayList.add(new LibraryFilter(name, filterEntity.getDisplayName(), filterType, arrayList2));
        }
        LibraryListEntity libraryList = libraryListWithFilters.libraryList;
        String id = libraryList.getId();
        LibraryListType libraryListType;
        switch (libraryList.getType()) {
            case ONGOING:
                libraryListType = LibraryListType.ONGOING;
                break;
            case WANT_TO_READ:
                libraryListType = LibraryListType.WANT_TO_READ;
                break;
            case PURCHASED:
                libraryListType = LibraryListType.PURCHASED;
                break;
            case COMPLETED:
                libraryListType = LibraryListType.COMPLETED;
                break;
            case CUSTOM:
                libraryListType = LibraryListType.CUSTOM;
                break;
            case NEW_ISSUES:
                libraryListType = LibraryListType.NEW_ISSUES;
                break;
            case BRAND_SUBSCRIPTION:
                libraryListType = LibraryListType.BRAND_SUBSCRIPTION;
                break;
            case DOWNLOADED:
                libraryListType = LibraryListType.DOWNLOADED;
                break;
            case OFFLINE:
                libraryListType = LibraryListType.OFFLINE;
                break;
            case UNKNOWN:
                libraryListType = LibraryListType.UNKNOWN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        LibrarySeriesInfo librarySeriesInfo = null;
        // Series info is rebuilt only when both columns are non-null, so a row with an id but no
        // title gets no series; the null checks below cannot fail after this test.
        LibraryListEntity seriesSource = (libraryList.getSeriesId() != null && libraryList.getSeriesTitle() != null) ? libraryList : null;
        if (seriesSource != null) {
            Integer seriesId = seriesSource.getSeriesId();
            Intrinsics.checkNotNull(seriesId);
            String seriesTitle = seriesSource.getSeriesTitle();
            Intrinsics.checkNotNull(seriesTitle);
            librarySeriesInfo = new LibrarySeriesInfo(seriesId.intValue(), seriesTitle);
        }
        return new LibraryList(id, libraryList.getName(), libraryList.isAvailableOffline(), libraryList.getEditable(), libraryList.getDeletable(), libraryList.isContentFrozen(), libraryListType, libraryList.getBookCount(), libraryList.getCreatedDate(), libraryList.getCoverImages(), libraryList.getLastEditionDate(), librarySeriesInfo, arrayList);
    }

    /**
     * Builds a domain list straight from a network response. The type string is matched against
     * each LibraryListType value, a missing series entry or series gives null series info, and
     * null filters give an empty list. A null type string throws.
     */
    public static final LibraryList fromResponse(LibraryListResponse libraryListResponse) {
        LibraryListType libraryListType;
        List arrayList;
        Intrinsics.checkNotNullParameter(libraryListResponse, "<this>");
        LibraryListType.Companion.getClass();
        String type = libraryListResponse.getType();
        Intrinsics.checkNotNullParameter(type, "value");
        LibraryListType[] libraryListTypeArrValues = LibraryListType.values();
        int length = libraryListTypeArrValues.length;
        int i = 0;
        // Linear search over all type values in declaration order; the first whose value equals
        // the string wins.
        while (true) {
            if (i >= length) {
                libraryListType = null;
                break;
            }
            libraryListType = libraryListTypeArrValues[i];
            if (Intrinsics.areEqual(libraryListType.getValue(), type)) {
                break;
            }
            i++;
        }
        // An unmatched string falls back to UNKNOWN rather than failing, so new server types still
        // load.
        if (libraryListType == null) {
            libraryListType = LibraryListType.UNKNOWN;
        }
        SeriesEntryResponse seriesEntry = libraryListResponse.getSeriesEntry();
        LibrarySeriesResponse series = seriesEntry != null ? seriesEntry.getSeries() : null;
        LibrarySeriesInfo librarySeriesInfo = series != null ? new LibrarySeriesInfo(series.getId(), series.getTitle()) : null;
        Iterable filters = libraryListResponse.getFilters();
        if (filters != null) {
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(filters, 10));
            for (LibraryFilterResponse libraryFilterResponse : (Iterable<LibraryFilterResponse>) filters) {
                String name = libraryFilterResponse.getName();
                LibraryFilterType type2;
                switch (libraryFilterResponse.getType()) {
                    case BOOLEAN:
                        type2 = LibraryFilterType.BOOLEAN;
                        break;
                    case STRING:
                        type2 = LibraryFilterType.STRING;
                        break;
                    case INTEGER:
                        type2 = LibraryFilterType.INTEGER;
                        break;
                    case UNKNOWN:
                        type2 = LibraryFilterType.UNKNOWN;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Iterable filterOptions = libraryFilterResponse.getFilterOptions();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(filterOptions, 10));
                for (LibraryFilterOptionResponse libraryFilterOptionResponse : (Iterable<LibraryFilterOptionResponse>) filterOptions) {
                    // Response options carry no selection, so each one starts with a null selected
                    // flag.
                    arrayList2.add(new LibraryFilterOption(libraryFilterOptionResponse.getName(), libraryFilterOptionResponse.getDisplayName(), null));
                }
                arrayList.add(new LibraryFilter(name, libraryFilterResponse.getDisplayName(), type2, arrayList2));
            }
        } else {
            arrayList = EmptyList.INSTANCE;
        }
        return new LibraryList(libraryListResponse.getId(), libraryListResponse.getName(), libraryListResponse.isAvailableOffline(), libraryListResponse.getEditable(), libraryListResponse.getDeletable(), libraryListResponse.isContentFrozen(), libraryListType, libraryListResponse.getBookCount(), libraryListResponse.getCreatedDate(), libraryListResponse.getCoverImages(), libraryListResponse.getLastEditionDate(), librarySeriesInfo, arrayList);
    }

    /**
     * Returns a map from filter name to the comma-joined names of its selected options, leaving
     * out filters with none selected.
     */
    public static final Map selectedFilterSummaries(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        ArrayList arrayList = new ArrayList();
        for (FilterWithOptions filterWithOptions : (List<FilterWithOptions>) list) {
            Iterable options = filterWithOptions.getOptions();
            ArrayList arrayList2 = new ArrayList();
            for (Object next : options) {
                // Only an explicit Boolean.TRUE counts, so options with null or false selection
                // are skipped.
                if (Intrinsics.areEqual(((LibraryFilterOptionEntity) next).isSelected(), Boolean.TRUE)) {
                    arrayList2.add(next);
                }
            }
            Pair pair = null;
            List list2 = arrayList2.isEmpty() ? null : arrayList2;
            if (list2 != null) {
                LibraryFilterEntity filterEntity = filterWithOptions.getFilter();
                // Example: options "a" (TRUE), "b" (null), "c" (TRUE) join to "a,c"; no prefix or
                // suffix is added and the limit of -1 means nothing is truncated.
                String joined = kotlin.collections.CollectionsKt.joinToString((Iterable<Object>) list2, ",", "", "", -1, "...", option -> ((LibraryFilterOptionEntity) option).getName());
                pair = new Pair(filterEntity.getName(), joined);
            }
            if (pair != null) {
                arrayList.add(pair);
            }
        }
        // Pairs keep input order; if two filters share a name, the later pair overwrites the
        // earlier.
        return MapsKt.toMap(arrayList);
    }
}
