/*
 * Transition step that holds a drawable source and a positive duration. execute builds a
 * TimedDrawable from the source's icon, its scale and that duration.
 */
package unnamed;

public final class TimedDrawableStep implements DrawableTransition {
    public final int durationMillis;
    public final AppIconSource drawableSource;
    public final TransitionTarget parent;

    public TimedDrawableStep(TransitionTarget transitionTarget, AppIconSource appIconSource, int i) {
        this.parent = transitionTarget;
        this.drawableSource = appIconSource;
        this.durationMillis = i;
        // Any duration of zero or below, for example 0, throws IllegalArgumentException before the
        // object can be used.
        if (i > 0) {
            return;
        }
        throw new IllegalArgumentException("durationMillis must be > 0.".toString());
    }

    @Override
    public final void execute() {
        this.parent.getClass();
        AppIconSource appIconSource = this.drawableSource;
        // The last argument is false only for a DrawableAsset whose placeholderCached is set;
        // every other source passes true.
        new TimedDrawable(appIconSource.getIcon(), appIconSource.getInfo().scale, this.durationMillis, !(appIconSource instanceof DrawableAsset) || !((DrawableAsset) appIconSource).placeholderCached);
        boolean z = appIconSource instanceof DrawableAsset;
        if (z) {
            return;
        }
        boolean z2 = appIconSource instanceof ResourceAsset;
    }
}
