/*
 * A help event carrying a non-null search query; two events are equal exactly when their queries
 * are equal, and the hash and text form come from the query alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnUserHelpSelected implements HelpEvent {
    public OnUserHelpSelected(String query) {
        // Rejects a null query with an exception, so equals and hashCode can rely on it.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnUserHelpSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.query, ((OnUserHelpSelected) obj).query)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.query.hashCode();
    }

    public final String query;

    @Override
    public final String toString() {
        return CommonUtils2.appendTwoAndGet(new StringBuilder("OnUserHelpSelected(query="), this.query, ")");
    }
}
