/*
 * Measures the Android View attached to a constraint-solver widget and writes its size and
 * baseline into a MeasureResult for the solver. For each axis it turns the widget's DimensionMode
 * into a MeasureSpec based on the stored parent specs. It then does one of three things: reuses
 * the widget's current size, leaves the measurement to the solver, or measures the view. A
 * measured size is clamped to the widget's minimum and maximum and may be recomputed from its
 * dimension ratio. If that changes the size, the view is measured again with exact specs. measure
 * reads the padding and parent-spec fields, so they need to be filled before each pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintWidgetMeasurer implements ConstraintMeasurer {
    public int startPadding;
    public int endPadding;
    public int topPadding;
    public int bottomPadding;
    /**
     * These are the parent's MeasureSpecs, not plain sizes; they are passed as the spec argument
     * of ViewGroup.getChildMeasureSpec.
     */
    public int parentWidth;
    public int parentHeight;
    /**
     * Bits of owner.x gate the cached-size shortcut (bit 256) and turn off the ratio adjustment
     * (bit 1).
     */
    public final ConstraintLayout owner;
    public final ConstraintLayout container;

    public ConstraintWidgetMeasurer(ConstraintLayout owner, ConstraintLayout container) {
        this.owner = owner;
        this.container = container;
    }

    /**
     * Returns true when the last spec equals the new one. It also returns true when the new spec
     * is EXACTLY (1073741824), the old one was AT_MOST or UNSPECIFIED, and the widget's current
     * size already equals the new exact size. Example: old AT_MOST 500, new EXACTLY 300 and width
     * 300 gives true, so no new measurement is needed.
     */
    public static boolean isSpecCompatible(int i, int i2, int i3) {
        if (i == i2) {
            return true;
        }
        int mode = View.MeasureSpec.getMode(i);
        int mode2 = View.MeasureSpec.getMode(i2);
        int size = View.MeasureSpec.getSize(i2);
        return mode2 == 1073741824 && (mode == Integer.MIN_VALUE || mode == 0) && i3 == size;
    }

    @Override // unnamed.ConstraintMeasurer
    public final void prepareChildren() {
        ConstraintLayout constraintLayout = this.container;
        int childCount = constraintLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            constraintLayout.getChildAt(i);
        }
        int size = constraintLayout.b.size();
        if (size > 0) {
            for (int i2 = 0; i2 < size; i2++) {
                ((ConstraintHelperBase) constraintLayout.b.get(i2)).getClass();
            }
        }
    }

    @Override // unnamed.ConstraintMeasurer
    public final void measure(LayoutWidget widget, MeasureResult result) {
        // A null widget leaves result untouched.
        if (widget == null) {
            return;
        }
        // 8 is View.GONE: a gone widget reports zero width, height and baseline without measuring
        // its view.
        if (widget.visibility == 8) {
            result.measuredWidth = 0;
            result.measuredHeight = 0;
            result.measuredBaseline = 0;
            return;
        }
        // A widget with no parent is skipped, so result keeps whatever it already held.
        if (widget.parent == null) {
            return;
        }
        SharedLayoutValues sharedValues = ConstraintLayout.H;
        ConstraintLayout owner = this.owner;
        DimensionMode horizontalBehaviour = result.horizontalBehaviour;
        DimensionMode verticalBehaviour = result.verticalBehaviour;
        int horizontalDimension = result.horizontalDimension;
        int verticalDimension = result.verticalDimension;
        int heightPadding = this.startPadding + this.endPadding;
        int widthPadding = this.topPadding;
        View view = (View) widget.companionView;
        WidgetMargins rightAnchor = widget.rightAnchor;
        WidgetMargins leftAnchor = widget.leftAnchor;
        int widthSpec;
        switch (horizontalBehaviour) {
            case FIXED:
                widthSpec = View.MeasureSpec.makeMeasureSpec(horizontalDimension, 1073741824);
                break;
            case WRAP_CONTENT:
                widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidth, widthPadding, -2);
                break;
            // MATCH_PARENT asks for child size -1 and takes the left and right anchor margins off
            // the available space, in addition to the padding.
            case MATCH_PARENT: {
                int margins = leftAnchor != null ? leftAnchor.margin : 0;
                widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidth, widthPadding + (rightAnchor != null ? margins + rightAnchor.margin : margins), -1);
                break;
            }
            // Match-constraint starts as a wrap-content spec. When measureStrategy is 1 or 2, the
            // widget's solved width is used as an exact spec instead. It is not used when the
            // strategy is not 2, the match mode is 1, the view's height no longer matches, and the
            // width is not yet resolved.
            case MATCH_CONSTRAINT: {
                widthSpec = ViewGroup.getChildMeasureSpec(this.parentWidth, widthPadding, -2);
                boolean percentMode = widget.horizontalMatchMode == 1;
                int strategy = result.measureStrategy;
                if (strategy != 1 && strategy != 2) {
                    break;
                }
                boolean heightUnchanged = view.getMeasuredHeight() == widget.getHeight();
                if (result.measureStrategy != 2 && percentMode && !heightUnchanged && !widget.isHorizontallyResolved()) {
                    break;
                }
                widthSpec = View.MeasureSpec.makeMeasureSpec(widget.getWidth(), 1073741824);
                break;
            }
            // Any other mode gives spec 0, which is UNSPECIFIED with size 0.
            default:
                widthSpec = 0;
                break;
        }
        int heightSpec;
        switch (verticalBehaviour) {
            case FIXED:
                heightSpec = View.MeasureSpec.makeMeasureSpec(verticalDimension, 1073741824);
                break;
            case WRAP_CONTENT:
                heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeight, heightPadding, -2);
                break;
            case MATCH_PARENT: {
                int margins = leftAnchor != null ? widget.topAnchor.margin : 0;
                heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeight, heightPadding + (rightAnchor != null ? margins + widget.bottomAnchor.margin : margins), -1);
                break;
            }
            case MATCH_CONSTRAINT: {
                heightSpec = ViewGroup.getChildMeasureSpec(this.parentHeight, heightPadding, -2);
                boolean percentMode = widget.verticalMatchMode == 1;
                int strategy = result.measureStrategy;
                if (strategy != 1 && strategy != 2) {
                    break;
                }
                boolean widthUnchanged = view.getMeasuredWidth() == widget.getWidth();
                if (result.measureStrategy != 2 && percentMode && !widthUnchanged && !widget.isVerticallyResolved()) {
                    break;
                }
                heightSpec = View.MeasureSpec.makeMeasureSpec(widget.getHeight(), 1073741824);
                break;
            }
            default:
                heightSpec = 0;
                break;
        }
        LayoutWidget parent = (WidgetContainer) widget.parent;
        // Shortcut: when owner bit 256 is set, the earlier result is reused without calling
        // measure. This needs all of the following: the view's measured size equals the widget's
        // size and is smaller than the parent's, the baseline is unchanged, no measure was
        // requested, and both new specs are compatible with the last ones.
        if (parent != null && FlagUtil.isSet(owner.x, 256) && view.getMeasuredWidth() == widget.getWidth() && view.getMeasuredWidth() < parent.getWidth() && view.getMeasuredHeight() == widget.getHeight() && view.getMeasuredHeight() < parent.getHeight() && view.getBaseline() == widget.baselineDistance && !widget.isMeasureRequested() && isSpecCompatible(widget.lastHorizontalSpec, widthSpec, widget.getWidth()) && isSpecCompatible(widget.lastVerticalSpec, heightSpec, widget.getHeight())) {
            result.measuredWidth = widget.getWidth();
            result.measuredHeight = widget.getHeight();
            result.measuredBaseline = widget.baselineDistance;
            return;
        }
        DimensionMode matchConstraint = DimensionMode.MATCH_CONSTRAINT;
        boolean horizontalMatchConstraint = horizontalBehaviour == matchConstraint;
        boolean verticalMatchConstraint = verticalBehaviour == matchConstraint;
        DimensionMode matchParent = DimensionMode.MATCH_PARENT;
        boolean verticalFixed = verticalBehaviour == matchParent || verticalBehaviour == DimensionMode.FIXED;
        boolean horizontalFixed = horizontalBehaviour == matchParent || horizontalBehaviour == DimensionMode.FIXED;
        // A ratio applies only to a match-constraint axis with a positive dimensionRatio.
        boolean horizontalUsesRatio = horizontalMatchConstraint && widget.dimensionRatio > 0.0f;
        boolean verticalUsesRatio = verticalMatchConstraint && widget.dimensionRatio > 0.0f;
        if (view == null) {
            return;
        }
        ConstraintLayoutParams layoutParams = (ConstraintLayoutParams) view.getLayoutParams();
        int strategy = result.measureStrategy;
        boolean needsSolverPass;
        int width;
        int baseline;
        int height;
        // When both axes are match-constraint with match mode 0 and the strategy is neither 1 nor
        // 2, the view is not measured. Width, height and baseline stay 0 and the solver decides
        // the size.
        if (strategy != 1 && strategy != 2 && horizontalMatchConstraint && widget.horizontalMatchMode == 0 && verticalMatchConstraint && widget.verticalMatchMode == 0) {
            needsSolverPass = false;
            width = 0;
            baseline = 0;
            height = 0;
        } else {
            // A MeasuringView also receives the widget, so it can measure using the widget's data.
            if ((view instanceof MeasuringView) && (widget instanceof MeasurableWidget)) {
                MeasurableWidget measurableWidget = (MeasurableWidget) widget;
                ((MeasuringView) view).measureWidget(measurableWidget, widthSpec, heightSpec);
            } else {
                view.measure(widthSpec, heightSpec);
            }
            // Recording the specs and clearing the request lets the next pass take the shortcut
            // through isSpecCompatible.
            widget.lastHorizontalSpec = widthSpec;
            widget.lastVerticalSpec = heightSpec;
            widget.measureRequested = false;
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            baseline = view.getBaseline();
            // Limits apply only when positive. Example: measured 80 with minWidth 100 gives 100,
            // and a maxWidth of 90 then brings it down to 90.
            int minWidth = widget.minWidth;
            if (minWidth > 0) {
                width = Math.max(minWidth, measuredWidth);
            } else {
                width = measuredWidth;
            }
            int maxWidth = widget.maxWidth;
            if (maxWidth > 0) {
                width = Math.min(maxWidth, width);
            }
            int minHeight = widget.minHeight;
            if (minHeight > 0) {
                height = Math.max(minHeight, measuredHeight);
            } else {
                height = measuredHeight;
            }
            int maxHeight = widget.maxHeight;
            if (maxHeight > 0) {
                height = Math.min(maxHeight, height);
            }
            // Unless owner bit 1 is set, a ratio axis follows the other fixed axis. Example:
            // height 200 and ratio 1.5 give (int)(300 + 0.5) = 300 for the width, while a ratio
            // height is width / ratio, rounded.
            if (!FlagUtil.isSet(owner.x, 1)) {
                if (horizontalUsesRatio && verticalFixed) {
                    width = (int) ((height * widget.dimensionRatio) + 0.5f);
                } else if (verticalUsesRatio && horizontalFixed) {
                    height = (int) ((width / widget.dimensionRatio) + 0.5f);
                }
            }
            // If clamping or the ratio changed a size, the view is measured again with EXACTLY for
            // just that axis, and the final size and baseline are read back from it.
            if (measuredWidth == width && measuredHeight == height) {
                needsSolverPass = false;
            } else {
                if (measuredWidth != width) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(width, 1073741824);
                }
                if (measuredHeight != height) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(height, 1073741824);
                }
                view.measure(widthSpec, heightSpec);
                widget.lastHorizontalSpec = widthSpec;
                widget.lastVerticalSpec = heightSpec;
                needsSolverPass = false;
                widget.measureRequested = false;
                width = view.getMeasuredWidth();
                height = view.getMeasuredHeight();
                baseline = view.getBaseline();
            }
        }
        boolean hasBaseline;
        // A baseline of -1 means the view has none, unless its layout params ask for one.
        if (baseline != -1) {
            hasBaseline = true;
        } else {
            hasBaseline = false;
        }
        // The solver has to run again when the size differs from the dimensions it asked for, or
        // when a known baseline moved.
        result.measuredNeedsSolverPass = width != result.horizontalDimension || height != result.verticalDimension ? true : needsSolverPass;
        if (layoutParams.needsBaseline) {
            hasBaseline = true;
        }
        if (hasBaseline && baseline != -1 && widget.baselineDistance != baseline) {
            result.measuredNeedsSolverPass = true;
        }
        result.measuredWidth = width;
        result.measuredHeight = height;
        result.measuredHasBaseline = hasBaseline;
        result.measuredBaseline = baseline;
    }
}
