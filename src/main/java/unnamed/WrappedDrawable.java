/*
 * Drawable that delegates drawing to a target chosen by mKind. Kind 0 treats the target as an
 * ActionBarContainer and draws the drawables it holds, while any other kind hands the canvas to a
 * CanvasDrawable. Alpha and color-filter calls are ignored and opacity is 0 for every kind, so
 * only draw and getOutline depend on the target.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class WrappedDrawable extends Drawable {
    /**
     * Selects the branch in draw and getOutline; the target must be an ActionBarContainer when
     * this is 0 and a CanvasDrawable otherwise, or the cast fails.
     */
    public final int mKind;
    public final Object mTarget;

    public WrappedDrawable(Object target, int kind) {
        this.mKind = kind;
        this.mTarget = target;
    }

    private void updateIndex(int level) {
    }

    private void updateLevel(int level) {
    }

    private void applyTintList(ColorFilter colorFilter) {
    }

    private void applyTint(ColorFilter colorFilter) {
    }

    @Override
    public final void draw(Canvas canvas) {
        switch (this.mKind) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) this.mTarget;
                // With g set only drawable f is painted; otherwise d is painted first and e over
                // it, and e only when r is also set.
                if (actionBarContainer.g) {
                    if (actionBarContainer.f != null) {
                        actionBarContainer.f.draw(canvas);
                        return;
                    }
                    return;
                }
                if (actionBarContainer.d != null) {
                    actionBarContainer.d.draw(canvas);
                }
                if (actionBarContainer.e != null && actionBarContainer.r) {
                    actionBarContainer.e.draw(canvas);
                    return;
                }
                return;
            default:
                ((CanvasDrawable) this.mTarget).draw(canvas);
                return;
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        switch (this.mKind) {
            default:
                return;
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        switch (this.mKind) {
            default:
                return;
        }
    }

    @Override
    public final int getOpacity() {
        switch (this.mKind) {
        }
        return 0;
    }

    @Override
    public void getOutline(Outline outline) {
        switch (this.mKind) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) this.mTarget;
                // The outline follows the same g switch as draw, taking it from f or d alone; e is
                // never consulted.
                if (actionBarContainer.g) {
                    if (actionBarContainer.f != null) {
                        actionBarContainer.f.getOutline(outline);
                        return;
                    }
                    return;
                } else {
                    if (actionBarContainer.d != null) {
                        actionBarContainer.d.getOutline(outline);
                        return;
                    }
                    return;
                }
            default:
                super.getOutline(outline);
                return;
        }
    }
}
