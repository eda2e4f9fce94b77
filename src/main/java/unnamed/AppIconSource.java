/*
 * Abstract source of an item's info object and its icon drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class AppIconSource {
    public abstract ItemCallback getInfo();

    public abstract Drawable getIcon();
}
