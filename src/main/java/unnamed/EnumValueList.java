/*
 * Read-only List view that maps each stored Integer to a VerbosityLevel on every get, with no
 * caching; numbers that forNumber does not recognize yield SESSION_VERBOSITY_NONE.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class EnumValueList extends AbstractList {
    public final List values;
    public final IntEnumConverter converter;

    public EnumValueList(List list, IntEnumConverter converter) {
        this.values = list;
        this.converter = converter;
    }

    @Override
    public final Object get(int i) {
        // Throws if the element is null or not an Integer, and the next line throws if the
        // converter is not a FlowBuilders.
        int length = ((Integer) this.values.get(i)).intValue();
        ((FlowBuilders) this.converter).getClass();
        VerbosityLevel level = VerbosityLevel.forNumber(length);
        return level == null ? VerbosityLevel.SESSION_VERBOSITY_NONE : level;
    }

    @Override
    public final int size() {
        return this.values.size();
    }
}
