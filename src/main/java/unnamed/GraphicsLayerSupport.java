/*
 * Gives two fixed answers about a graphics layer: supported is always true and unsupported is
 * always false, whatever layer is passed.
 */
package unnamed;

import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;

public abstract class GraphicsLayerSupport {
    public static boolean isLayerSupported(GraphicsLayerImpl layerImpl) {
        return true;
    }

    public static boolean isLayerUnsupported(GraphicsLayerImpl layerImpl) {
        return false;
    }
}
