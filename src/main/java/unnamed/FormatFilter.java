/*
 * Immutable value pairing a filter name with an enabled flag, compared, hashed and printed by both
 * fields. The one-argument constructor starts a filter enabled. withEnabled builds a new instance
 * with the same name and the given flag, leaving the original unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FormatFilter {

    public final String name;
    public final boolean enabled;

    public FormatFilter(String str) {
        this.name = str;
        this.enabled = true;
    }

    public static FormatFilter withEnabled(FormatFilter formatFilter, boolean enabled) {
        String str = formatFilter.name;
        // The name is checked for null before copying, so a filter built with a null name fails
        // here rather than at construction.
        Intrinsics.checkNotNullParameter(str, "name");
        return new FormatFilter(str, enabled);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormatFilter)) {
            return false;
        }
        FormatFilter formatFilter = (FormatFilter) obj;
        String str = formatFilter.name;
        if (!Intrinsics.areEqual(this.name, str)) {
            return false;
        }
        // Two filters with the same name but different flags are not equal.
        return this.enabled == formatFilter.enabled;
    }

    @Override
    public final int hashCode() {
        // The name hash is multiplied by 31 and combined with 1231 or 1237 for true or false, so
        // equal filters hash alike. For example, a name hash of 1 with enabled true gives 31 +
        // 1231 = 1262.
        return (this.name.hashCode() * 31) + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String str = this.name;
        boolean enabled = this.enabled;
        StringBuilder sb = new StringBuilder("FormatFilter(name=");
        sb.append(str);
        sb.append(", enabled=");
        return ComposeHelpers.appendBooleanAndString(sb, enabled, ")");
    }

    public FormatFilter(String str, boolean enabled) {
        this.name = str;
        this.enabled = enabled;
    }
}
