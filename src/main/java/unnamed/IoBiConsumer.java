/*
 * Callback that takes two untyped values and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoBiConsumer {
    void accept(Object t, Object u) throws IOException;
}
