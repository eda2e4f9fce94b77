/*
 * Returns PersonType's serializer, read from the cached delegate held on that class.
 */
package unnamed;

import com.mirarel.nextory.models.person.PersonType;

public final class PersonTypeCompanion {
    public final Uy1 serializer() {
        return (Uy1) PersonType.access$get$cachedSerializer$delegate$cp().getValue();
    }
}
