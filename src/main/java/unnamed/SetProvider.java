/*
 * Single-method contract for anything that can supply a Set.
 */
package unnamed;

import java.util.Set;

public interface SetProvider {
    Set getSet();
}
