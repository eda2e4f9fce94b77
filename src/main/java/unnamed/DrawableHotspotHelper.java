/*
 * Passes a new hotspot position to the view through drawableHotspotChanged.
 */
package unnamed;

import android.view.View;

public abstract class DrawableHotspotHelper {
    public static void setHotspot(View view, float f, float f2) {
        view.drawableHotspotChanged(f, f2);
    }
}
