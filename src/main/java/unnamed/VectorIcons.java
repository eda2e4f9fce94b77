/*
 * Holds one shared vector icon in a mutable static field, null until assigned.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class VectorIcons {
    public static ImageVector cachedIcon;
}
