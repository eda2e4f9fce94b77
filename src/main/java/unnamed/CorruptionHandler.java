/*
 * Single-method callback that receives a DataStore CorruptionException and returns an Object
 * result.
 */
package unnamed;

import androidx.datastore.core.CorruptionException;

public interface CorruptionHandler {
    Object handleCorruption(CorruptionException exception);
}
