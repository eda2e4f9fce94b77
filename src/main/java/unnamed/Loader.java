/*
 * Contract pairing a load step that may throw IOException with a release step.
 */
package unnamed;

import java.io.IOException;

public interface Loader {
    void load() throws IOException;

    void release();
}
