/*
 * Descriptor that exposes whether it is inner, its type parameters, its supertypes and two related
 * objects.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface KeyType extends Descriptor {
   boolean isInner();

   BuiltIns getModule();

   Declaration getBuiltIns();

   List getParameters();

   Collection getSupertypes();
}
