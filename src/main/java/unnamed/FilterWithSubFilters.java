/*
 * Value type pairing a NavItem filter with its sub-filter list; equality, hashing and text are
 * built from both fields.
 */
package unnamed;

import java.util.List;

public final class FilterWithSubFilters {
    public final NavItem filter;
    public final Object subFilters;

    public FilterWithSubFilters(NavItem filter, List subFilters) {
        this.filter = filter;
        this.subFilters = subFilters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterWithSubFilters)) {
            return false;
        }
        FilterWithSubFilters filterWithSubFilters = (FilterWithSubFilters) obj;
        // Both fields are compared with equals, so a null filter or subFilters throws
        // NullPointerException here and in hashCode.
        return this.filter.equals(filterWithSubFilters.filter) && this.subFilters.equals(filterWithSubFilters.subFilters);
    }

    @Override
    public final int hashCode() {
        // Equals filter.hashCode() * 31 plus subFilters.hashCode(), over the same two fields as
        // equals, so equal objects hash alike.
        return this.subFilters.hashCode() + (this.filter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Filter(filter=");
        sb.append(this.filter);
        sb.append(", subFilters=");
        return MiscUtils.appendObjectAndString(sb, this.subFilters, ")");
    }
}
