/*
 * Single-method callback that is handed a HashSet owned by the caller.
 */
package unnamed;

import java.util.HashSet;

public interface HashSetConsumer {
    void collectInto(HashSet hashSet);
}
