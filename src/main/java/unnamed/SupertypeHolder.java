/*
 * Keeps a type's whole supertype collection and a working supertype list, which starts as one
 * cyclic-supertypes error entry until it is reassigned.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SupertypeHolder {
    public final Collection allSupertypes;
    public List supertypes;

    public SupertypeHolder(Collection allSupertypes) {
        Intrinsics.checkNotNullParameter(allSupertypes, "allSupertypes");
        this.allSupertypes = allSupertypes;
        this.supertypes = AttributeNames.listOf(ErrorTypes.CYCLIC_SUPERTYPES_ERROR);
    }
}
