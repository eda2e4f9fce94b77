/*
 * Returns SortAndFilterType's cached serializer, read from its static delegate and cast to
 * KSerializer3.
 */
package unnamed;

import com.mirarel.nextory.sortandfilters.SortAndFilterType;

public final class SortAndFilterSerializers {
    public final KSerializer3 serializer() {
        return (KSerializer3) SortAndFilterType.access$get$cachedSerializer$delegate$cp().getValue();
    }

}
