/*
 * Contract for computing an Activity's current window bounds as a Rect, with a shared Companion
 * instance exposed on the interface.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsProvider {
    WindowBoundsProviderCompanion Companion = WindowBoundsProviderCompanion.$$INSTANCE;

    Rect currentWindowBounds(Activity activity);
}
