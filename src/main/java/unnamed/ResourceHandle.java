/*
 * Marker interface for Closeable resources that adds nothing beyond close.
 */
package unnamed;

import java.io.Closeable;

public interface ResourceHandle extends Closeable {
}
