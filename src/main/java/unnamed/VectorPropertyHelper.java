/*
 * Static helpers for resolving a vector property value: resolve delegates to identity, which
 * returns the given value unchanged and ignores the config and property.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorConfig;
import androidx.compose.ui.graphics.vector.VectorProperty;

public abstract class VectorPropertyHelper {
    public static Object identity(VectorConfig vectorConfig, VectorProperty vectorProperty, Object obj) {
        return obj;
    }

    public static Object resolve(VectorConfig vectorConfig, VectorProperty vectorProperty, Object obj) {
        return identity(vectorConfig, vectorProperty, obj);
    }
}
