/*
 * Null-check predicate: kind 0 accepts map entries with a non-null key, and any other kind accepts
 * non-null strings; arguments of another type throw ClassCastException.
 */
package unnamed;

import java.util.Map;

public final class PredicateFilter implements ObjectPredicate {
    public final int kind;

    public PredicateFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((Map.Entry) obj).getKey() != null;
            default:
                return ((String) obj) != null;
        }
    }
}
