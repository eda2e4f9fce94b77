package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

// kind 0 handles a sheet on the left edge, any other value a sheet on the right edge.
public final class SideSheetDragCallback extends DateFormatter {
    /**
     * Selects the edge: 0 drives a sheet anchored on the left, every other value a sheet anchored
     * on the right.
     */
    public final int kind;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int i) {
        this.kind = i;
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final int getExpandedOffset() {
        switch (this.kind) {
            case 0:
                // Left sheet: F plus the margin G, e.g. F=0, G=16 gives 16.
                return Math.max(0, this.behavior.F + this.behavior.G);
            default:
                // Right sheet: E minus width D minus margin G, e.g. E=1080, D=300, G=16 gives 764.
                return Math.max(0, this.behavior.E - this.behavior.D - this.behavior.G);
        }
    }

    @Override
    public final int getHiddenOffset() {
        switch (this.kind) {
            case 0:
                // Left sheet moves a whole width plus margin past the left edge, e.g. D=300, G=16
                // gives -316.
                return (-this.behavior.D) - this.behavior.G;
            default:
                return this.behavior.E;
        }
    }

    @Override
    public final int getMinimumMargin() {
        switch (this.kind) {
            case 0:
                return this.behavior.G;
            default:
                return this.behavior.E;
        }
    }

    @Override
    public final int getMaximumMargin() {
        switch (this.kind) {
            case 0:
                return -this.behavior.D;
            default:
                return getExpandedOffset();
        }
    }

    @Override
    public final int computeViewEdge(View view) {
        switch (this.kind) {
            case 0:
                return view.getRight() + this.behavior.G;
            default:
                return view.getLeft() - this.behavior.G;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.kind) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getDirection() {
        switch (this.kind) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isReleasedTowardEnd(float f) {
        switch (this.kind) {
            case 0:
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    @Override
    public final boolean shouldSettleToHidden(View view) {
        switch (this.kind) {
            case 0:
                // For D=300, G=16, expanded 16 and hidden -316 give midpoint 166; a right edge
                // below 166 hides.
                return view.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                return view.getLeft() > (getExpandedOffset() + this.behavior.E) / 2;
        }
    }

    @Override
    public final boolean isFlingDominant(float f, float f2) {
        switch (this.kind) {
            case 0:
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500;
            default:
                return Math.abs(f) > Math.abs(f2) && Math.abs(f) > 500;
        }
    }

    @Override
    public final boolean isSettlingCloserToHidden(View view, float f) {
        switch (this.kind) {
            case 0:
                // Projects the position forward by C times the velocity; anything beyond half a
                // pixel counts.
                return Math.abs(f * this.behavior.C + (float) view.getLeft()) > 0.5f;
            default:
                return Math.abs(f * this.behavior.C + (float) view.getRight()) > 0.5f;
        }
    }

    @Override
    public final void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        switch (this.kind) {
            case 0:
                marginLayoutParams.leftMargin = i;
                return;
            default:
                marginLayoutParams.rightMargin = i;
                return;
        }
    }

    @Override
    public final void setMarginForOffset(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int i2) {
        switch (this.kind) {
            case 0:
                if (i <= this.behavior.E) {
                    marginLayoutParams.leftMargin = i2;
                    return;
                }
                return;
            default:
                if (i <= this.behavior.E) {
                    marginLayoutParams.rightMargin = this.behavior.E - i;
                    return;
                }
                return;
        }
    }

    @Override
    public final int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.kind) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float computeFraction(int i) {
        switch (this.kind) {
            case 0: {
                float hidden = getHiddenOffset();
                return (i - hidden) / (getExpandedOffset() - hidden);
            }
            default: {
                float edge = this.behavior.E;
                // Right sheet measures from E, so offset E gives 0 and the expanded offset gives
                // 1.
                return (edge - i) / (edge - getExpandedOffset());
            }
        }
    }

    @Override
    public final int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.kind) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }
}
