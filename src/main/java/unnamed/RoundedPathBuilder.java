/*
 * Rounds the sharp corners of a shape by an animated radius. The constructor registers the radius
 * animation with its owner and listens to it, so each radius change invalidates the drawable.
 * roundCorners makes two passes: the first counts how many output points are needed, and the
 * second fills a cached ShapeData of exactly that size. In the second pass each sharp corner is
 * replaced by two points joined by a near-circular cubic arc, and every other point is copied
 * through.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedPathBuilder implements PathListener, PathContentOwner
{
    /**
     * Reused between calls and reallocated only when the needed point count changes, so the
     * returned path is overwritten by the next call of the same size.
     */
    public ShapeData cachedPath;
    public final AnimatablePoint cornerRadius;
    public final InvalidatingDrawable drawable;
    
    public RoundedPathBuilder(final InvalidatingDrawable drawable, final AnimatableOwner animatableOwner, final AnimatableSource animatableSource) {
        this.drawable = drawable;
        this.cornerRadius = animatableSource.radius.createAnimation();
        animatableOwner.addAnimation(this.cornerRadius);
        this.cornerRadius.addUpdateListener(this);
    }
    
    // Modulo whose result takes the sign of the divisor.
    public static int floorMod(final int value, final int modulus) {
        // Worked example: floorMod(-1, 4) gives quotient 0; the signs differ and 0*4 != -1, so the
        // quotient becomes -1 and the result is -1 - (-4) = 3. Index -1 therefore wraps to the
        // last curve.
        final int quotient = value / modulus;
        return value - ((value ^ modulus) < 0 && quotient * modulus != value ? quotient - 1 : quotient) * modulus;
    }
    
    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }
    
    @Override
    public final void setContents(final List list, final List list2) {
    }
    
    public final void addListener(final PathDrawable pathDrawable) {
        this.cornerRadius.addUpdateListener(pathDrawable);
    }
    
    public final ShapeData roundCorners(final ShapeData shapeData) {
        final ArrayList curves = shapeData.curves;
        // Paths with two or fewer curves have no corner worth rounding and come back unchanged.
        if (curves.size() <= 2) {
            return shapeData;
        }
        final float floatValue = (Float)this.cornerRadius.getValue();
        // With a zero radius the caller gets its own input back, not the cached copy.
        if (floatValue == 0.0f) {
            return shapeData;
        }
        final ArrayList inputCurves = shapeData.curves;
        final boolean closed = shapeData.closed;
        int pointCount = 0;
        // First pass. A corner is sharp when the previous outgoing control point and this curve's
        // incoming control point both sit on the vertex and the corner is not an open-path
        // endpoint. Sharp corners need two output points, others need one; a closed square with
        // four sharp corners gives 8.
        for (int index = inputCurves.size() - 1; index >= 0; --index) {
            final CurvePoint curvePoint = (CurvePoint)inputCurves.get(index);
            final CurvePoint curvePoint2 = (CurvePoint)inputCurves.get(floorMod(index - 1, inputCurves.size()));
            PointF pointF;
            // On an open path, curve 0 starts from the initial point; the wrapped index would
            // wrongly use the last curve's vertex.
            if (index == 0 && !closed) {
                pointF = shapeData.initialPoint;
            }
            else {
                pointF = curvePoint2.vertex;
            }
            PointF pointF2;
            if (index == 0 && !closed) {
                pointF2 = pointF;
            }
            else {
                pointF2 = curvePoint2.controlPoint2;
            }
            final PointF controlPoint = curvePoint.controlPoint1;
            int edge = 0;
            if (!shapeData.closed && (index == 0 || index == inputCurves.size() - 1)) {
                edge = 1;
            }
            if (pointF2.equals(pointF) && controlPoint.equals(pointF) && edge == 0) {
                pointCount += 2;
            }
            else {
                ++pointCount;
            }
        }
        final ShapeData cachedPath = this.cachedPath;
        // Reallocating only on a size change avoids creating new objects on every frame while the
        // radius is animating.
        if (cachedPath == null || cachedPath.curves.size() != pointCount) {
            final ArrayList<CurvePoint> list = new ArrayList<CurvePoint>(pointCount);
            for (int i = 0; i < pointCount; ++i) {
                list.add(new CurvePoint());
            }
            this.cachedPath = new ShapeData(new PointF(0.0f, 0.0f), false, list);
        }
        final ShapeData cachedPath2 = this.cachedPath;
        // Closed and initial point are set again on every call, because the cached path may still
        // hold values from an earlier input.
        cachedPath2.closed = closed;
        cachedPath2.setInitialPoint(shapeData.initialPoint.x, shapeData.initialPoint.y);
        final ArrayList outputCurves = cachedPath2.curves;
        final boolean closed2 = shapeData.closed;
        int outIndex = 0;
        // Second pass. It classifies each corner with the same test as the first pass, so outIndex
        // advances exactly pointCount times in total.
        for (int j = 0; j < curves.size(); ++j) {
            final CurvePoint curvePoint3 = (CurvePoint)curves.get(j);
            final CurvePoint curvePoint4 = (CurvePoint)curves.get(floorMod(j - 1, curves.size()));
            final CurvePoint curvePoint5 = (CurvePoint)curves.get(floorMod(j - 2, curves.size()));
            PointF corner;
            if (j == 0 && !closed2) {
                corner = shapeData.initialPoint;
            }
            else {
                corner = curvePoint4.vertex;
            }
            PointF outControl;
            if (j == 0 && !closed2) {
                outControl = corner;
            }
            else {
                outControl = curvePoint4.controlPoint2;
            }
            final PointF inControl = curvePoint3.controlPoint1;
            final PointF beforeCorner = curvePoint5.vertex;
            int edge;
            if (!shapeData.closed && (j == 0 || j == curves.size() - 1)) {
                edge = 1;
            }
            else {
                edge = 0;
            }
            if (outControl.equals(corner) && inControl.equals(corner) && edge == 0) {
                final float x = corner.x;
                final float dx1 = x - beforeCorner.x;
                final float y = corner.y;
                final float dy1 = y - beforeCorner.y;
                final PointF nextVertex = curvePoint3.vertex;
                final float dx2 = nextVertex.x - x;
                final float dy2 = nextVertex.y - y;
                final float dist1 = (float)Math.hypot(dx1, dy1);
                final float dist2 = (float)Math.hypot(dx2, dy2);
                // Each cut is the radius as a fraction of the adjacent edge, capped at 0.5 so two
                // rounded corners on one edge cannot cross. Example: radius 10 on a 40-long edge
                // gives 0.25; on an 8-long edge 1.25 is capped to 0.5.
                final float min = Math.min(floatValue / dist1, 0.5f);
                final float min2 = Math.min(floatValue / dist2, 0.5f);
                final float startX = CommonUtilsLite.interpolate(beforeCorner.x, x, min, x);
                final float startY = CommonUtilsLite.interpolate(beforeCorner.y, y, min, y);
                final float endX = CommonUtilsLite.interpolate(nextVertex.x, x, min2, x);
                final float endY = CommonUtilsLite.interpolate(nextVertex.y, y, min2, y);
                // Cubic Bézier approximation factor for a circular arc.
                final float startControlX = startX - (startX - x) * 0.5519f;
                final float startControlY = startY - (startY - y) * 0.5519f;
                final float endControlX = endX - (endX - x) * 0.5519f;
                final float endControlY = endY - (endY - y) * 0.5519f;
                // The previous output point (the last one when outIndex is 0) is moved to the arc
                // start, so the straight segment ends where the arc begins.
                final CurvePoint curvePoint6 = (CurvePoint)outputCurves.get(floorMod(outIndex - 1, outputCurves.size()));
                final CurvePoint curvePoint7 = (CurvePoint)outputCurves.get(outIndex);
                curvePoint6.controlPoint2.set(startX, startY);
                curvePoint6.vertex.set(startX, startY);
                // On curve 0 the path's initial point moves to the arc start as well, so the shape
                // begins on the rounded edge.
                if (j == 0) {
                    cachedPath2.setInitialPoint(startX, startY);
                }
                curvePoint7.controlPoint1.set(startControlX, startControlY);
                // The next output point's incoming control is set to the arc end, so the following
                // segment leaves the arc in a straight line.
                final CurvePoint curvePoint8 = (CurvePoint)outputCurves.get(outIndex + 1);
                curvePoint7.controlPoint2.set(endControlX, endControlY);
                curvePoint7.vertex.set(endX, endY);
                curvePoint8.controlPoint1.set(endX, endY);
                outIndex += 2;
            }
            else {
                // Corners that are not sharp are copied unchanged: the previous output point takes
                // the corner's vertex and outgoing control, and the current one takes the incoming
                // control.
                final CurvePoint curvePoint9 = (CurvePoint)outputCurves.get(floorMod(outIndex - 1, outputCurves.size()));
                final CurvePoint curvePoint10 = (CurvePoint)outputCurves.get(outIndex);
                curvePoint9.controlPoint2.set(curvePoint4.controlPoint2.x, curvePoint4.controlPoint2.y);
                curvePoint9.vertex.set(curvePoint4.vertex.x, curvePoint4.vertex.y);
                curvePoint10.controlPoint1.set(inControl.x, inControl.y);
                ++outIndex;
            }
        }
        return cachedPath2;
    }
}
