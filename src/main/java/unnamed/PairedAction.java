/*
 * Pairs an ImageView2 with an AppIconSource; apply distinguishes DrawableAsset and ResourceAsset
 * sources and does nothing for any other source.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class PairedAction implements Action2 {

    public final ImageView2 drawable;
    public final AppIconSource target;

    public PairedAction(ImageView2 drawable, AppIconSource target) {
        this.drawable = drawable;
        this.target = target;
    }

    @Override
    public final void apply() {
        // Each branch calls getClass on its fields, which throws NullPointerException when that
        // field is null.
        if (target instanceof DrawableAsset) {
            Drawable image = ((DrawableAsset) target).drawable;
            drawable.getClass();
        } else if (target instanceof ResourceAsset) {
            target.getClass();
            drawable.getClass();
        }
    }

}
