/*
 * Value object wrapping one non-null list, which defaults to an empty list; toString renders it as
 * Partners(authProvidersGroups=...).
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash depend only on authProvidersGroups.
 */
public final class Partners {
    public final List authProvidersGroups;

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof Partners)) {
            return false;
        }
        Partners other = (Partners)o;
        // Comparison follows the List equals contract, so element order matters, and lists of
        // different classes with equal elements compare equal.
        if(!Intrinsics.areEqual(this.authProvidersGroups, other.authProvidersGroups)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.authProvidersGroups.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Partners(authProvidersGroups=");
        return BooleanHasher.appendListWithPrefix(")", this.authProvidersGroups, builder);
    }

    public Partners() {
        // The default uses Kotlin's EmptyList singleton, so it equals an instance built from any
        // empty list.
        this(EmptyList.INSTANCE);
    }

    public Partners(List authProvidersGroups) {
        // Rejecting null here is what lets hashCode dereference the list without a check.
        Intrinsics.checkNotNullParameter(authProvidersGroups, "authProvidersGroups");
        this.authProvidersGroups = authProvidersGroups;
    }
}
