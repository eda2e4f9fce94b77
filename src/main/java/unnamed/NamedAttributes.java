/*
 * Contract for objects that expose a name and a map of attributes.
 */
package unnamed;

import java.util.Map;

public interface NamedAttributes {
    Map getAttributes();

    String getName();
}
