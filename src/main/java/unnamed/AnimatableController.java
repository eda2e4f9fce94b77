/*
 * Forwards the start2 and stop2 hooks inherited from SqlStatementRunner to a wrapped Animatable,
 * with kind, fixed at construction, choosing how each call is routed.
 */
package unnamed;

import android.graphics.drawable.Animatable;

public final class AnimatableController extends SqlStatementRunner {
    public final int kind;
    public final Animatable animatable;

    public AnimatableController(Animatable animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }

    @Override
    public final void start2() {
        switch (kind) {
            case 0:
                animatable.start();
                return;
            // Any kind other than 0 casts to AnimatableDrawable, so such an instance must wrap one
            // or both calls throw ClassCastException.
            default:
                ((AnimatableDrawable) animatable).start();
                return;
        }
    }

    @Override
    public final void stop2() {
        switch (kind) {
            case 0:
                animatable.stop();
                return;
            default:
                ((AnimatableDrawable) animatable).stop();
                return;
        }
    }
}
