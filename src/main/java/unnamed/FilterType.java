/*
 * Defines three format filters and two sets of them. It also tests whether a list of filters has
 * read-and-listen as its only enabled format.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class FilterType {

    public static final FormatFilter AUDIOBOOK = new FormatFilter("audiobook");

    public static final FormatFilter EBOOK = new FormatFilter("ebook");

    public static final FormatFilter READ_AND_LISTEN = new FormatFilter("read_and_listen");

    /**
     * Static initializers run in text order, so these sets are built after the three filters above
     * exist.
     */
    public static final Set BASIC_FORMATS = ArraysKt.toSet(new FormatFilter[]{AUDIOBOOK, EBOOK});

    public static final Set ALL_FORMATS = ArraysKt.toSet(new FormatFilter[]{AUDIOBOOK, EBOOK, READ_AND_LISTEN});

    public static final boolean matchesAudiobookFormats(List list) {
        ArrayList enabledFilters = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((FormatFilter) next).enabled) {
                enabledFilters.add(next);
            }
        }

        Collection enabledNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabledFilters, 10));
        Iterator enabledFiltersIterator = enabledFilters.iterator();
        while (enabledFiltersIterator.hasNext()) {
            enabledNames.add(((FormatFilter) enabledFiltersIterator.next()).name);
        }

        // Both count and name matter here. The result is true only for exactly one enabled filter
        // whose name equals READ_AND_LISTEN's name. An empty list, two enabled filters, or a
        // duplicated enabled read-and-listen entry all give false.
        return enabledNames.equals(CollectionsKt.listOf(READ_AND_LISTEN.name));
    }
}
