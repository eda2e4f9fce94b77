/*
 * Builds a polymorphic adapter factory for SelectionEntry with one label,
 * SELECTION_ENTRY_RESPONSE's JSON name paired with SelectionEntryResponse, then rebuilds it around
 * a FallbackAdapter that wraps the first factory and FallbackSelectionEntry.INSTANCE.
 */
package unnamed;

import com.mirarel.nextory.network.homecard.SelectionEntryResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SelectionEntryAdapterFactory {
    public final PolymorphicAdapterFactory buildAdapter() {
        List<String> labels = Collections.EMPTY_LIST;
        String typeKey = SelectionEntryType.SELECTION_ENTRY_RESPONSE.getJsonName();
        if (typeKey == null) {
            throw new NullPointerException("label == null");
        }
        // The label list starts empty, so this check always passes here, and the label and subtype
        // lists each end with one entry at matching positions.
        if (!labels.contains(typeKey)) {
            List causeSubtypeMap = new ArrayList(labels.size() + 1);
            causeSubtypeMap.addAll(labels);
            causeSubtypeMap.add(typeKey);
            List causeSubtypeMap2 = new ArrayList(labels.size() + 1);
            causeSubtypeMap2.addAll(labels);
            causeSubtypeMap2.add(SelectionEntryResponse.class);
            PolymorphicAdapterFactory a = new PolymorphicAdapterFactory(SelectionEntry.class, causeSubtypeMap, causeSubtypeMap2, null);
            FallbackAdapter b = new FallbackAdapter(a, FallbackSelectionEntry.INSTANCE);
            // The result copies the first factory's a, b and c and adds the fallback as its fourth
            // argument.
            return new PolymorphicAdapterFactory(a.a, a.b, a.c, b);
        }
        throw new IllegalArgumentException("Labels must be unique.");
    }
}
