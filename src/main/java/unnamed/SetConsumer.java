/*
 * Single-method callback interface that is handed a HashSet.
 */
package unnamed;

import java.util.HashSet;

public interface SetConsumer {
    void consume(HashSet set);
}
