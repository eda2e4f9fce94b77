/*
 * Abstract view helper inside a ConstraintLayout that can push its own visibility and elevation
 * onto the views it references. Two flags are read once from the layout attributes; when the view
 * attaches, each flag decides whether visibility is copied and elevation added to each referenced
 * sibling. Changing this view's visibility or elevation afterwards hands the parent layout to d.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class L04 extends Gd0 {
    public boolean r;
    public boolean x;

    public L04(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract void j(M04 layout, int i, int i2);

    @Override
    public final void e(ConstraintLayout constraintLayout) {
        d(constraintLayout);
    }

    @Override
    public void g(AttributeSet attributeSet) {
        super.g(attributeSet);
        if (attributeSet != null) {
            // Only attribute indexes 6 and 22 are acted on; any other index is ignored, and a null
            // attribute set leaves both flags false.
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, DT2.b);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == 6) {
                    this.r = true;
                } else if (index == 22) {
                    this.x = true;
                }
            }
            // The TypedArray is recycled only after all indexes are read, returning it to the
            // framework's pool.
            obtainStyledAttributes.recycle();
        }
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.r || this.x) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // Iterates the first b ids in a, looking each one up in the parent's a map; ids
                // with no view there are skipped.
                for (int i = 0; i < this.b; i++) {
                    View view = (View) constraintLayout.a.get(this.a[i]);
                    if (view != null) {
                        if (this.r) {
                            view.setVisibility(visibility);
                        }
                        if (this.x && elevation > 0.0f) {
                            // Elevation is added to the sibling's current translationZ rather than
                            // assigned, and only when it is positive.
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override // android.view.View
    public void setElevation(float f) {
        super.setElevation(f);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            d((ConstraintLayout) parent);
        }
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        super.setVisibility(i);
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            d((ConstraintLayout) parent);
        }
    }
}
