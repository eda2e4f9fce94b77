/*
 * Builds an animated star or polygon outline as an android.graphics.Path. The constructor turns
 * each shape property into an animation, registers it with the layer and listens to it. Any value
 * change clears the cache flag and invalidates the drawable. getPath rebuilds the outline only
 * when the cache flag is clear, then applies any collected simultaneous trim paths. accept must
 * run first for those trims to be gathered.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public final class PolystarContent implements ValueCallbackOwner, PathContentOwner, Item {
    public final Path path;
    public final Path tempPath;
    public final PathMeasure pathMeasure;
    public final float[] posTan;
    public final InvalidatingDrawable drawable;
    /**
     * When true, path already holds the current shape and getPath returns it unchanged;
     * onValueChanged sets it back to false.
     */
    public boolean pathDirty;
    public final PathCollector pathGroup;
    public final PolystarType polyType;
    public final boolean hidden;
    public final boolean reversed;
    public final AnimatableFloat points;
    public final AnimatablePoint position;
    public final AnimatableFloat rotation;
    public final AnimatableFloat outerRadius;
    public final AnimatableFloat outerRoundedness;
    public final AnimatableFloat innerRadius;
    public final AnimatableFloat innerRoundedness;

    public PolystarContent(InvalidatingDrawable drawable, AnimatableOwner layer, PolystarShape polystarShape) {
        path = new Path();
        tempPath = new Path();
        pathMeasure = new PathMeasure();
        posTan = new float[2];
        pathGroup = new PathCollector();
        this.drawable = drawable;
        polyType = polystarShape.type;
        hidden = polystarShape.hidden;
        reversed = polystarShape.reversed;
        points = polystarShape.points.createAnimation();
        position = polystarShape.position.createAnimation();
        rotation = polystarShape.rotation.createAnimation();
        outerRadius = polystarShape.outerRadius.createAnimation();
        outerRoundedness = polystarShape.outerRoundedness.createAnimation();
        // Inner radius and inner roundedness exist only for STAR; for any other type they stay
        // null and are neither registered nor listened to.
        if (polyType == PolystarType.STAR) {
            innerRadius = polystarShape.innerRadius.createAnimation();
            innerRoundedness = polystarShape.innerRoundedness.createAnimation();
        } else {
            innerRadius = null;
            innerRoundedness = null;
        }
        layer.addAnimation(points);
        layer.addAnimation(position);
        layer.addAnimation(rotation);
        layer.addAnimation(outerRadius);
        layer.addAnimation(outerRoundedness);
        if (polyType == PolystarType.STAR) {
            layer.addAnimation(innerRadius);
            layer.addAnimation(innerRoundedness);
        }
        points.addListener(this);
        position.addListener(this);
        rotation.addListener(this);
        outerRadius.addListener(this);
        outerRoundedness.addListener(this);
        if (polyType == PolystarType.STAR) {
            innerRadius.addListener(this);
            innerRoundedness.addListener(this);
        }
    }

    @Override
    public void onValueChanged() {
        // Clearing the flag forces the next getPath call to rebuild.
        pathDirty = false;
        drawable.invalidateSelf();
    }

    @Override
    public void accept(List contentBefore, List contentAfter) {
        int size = contentBefore.size();
        for (int i = 0; i < size; i++) {
            Item content = (Item) contentBefore.get(i);
            if (content instanceof TrimPathContent trimPathContent) {
                if (trimPathContent.mode == MergeMode.SIMULTANEOUSLY) {
                    this.pathGroup.trimPaths.add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
        }
    }

    @Override
    public Path getPath() {
        if (pathDirty) {
            return path;
        }
        path.reset();
        // A hidden shape is cached as an empty path.
        if (hidden) {
            pathDirty = true;
            return path;
        }
        // Ordinal 0 draws alternating outer and inner vertices and reads innerRadius; ordinal 1
        // draws a regular polygon on the outer radius only.
        int i = polyType.ordinal();
        if (i == 0) {
            float floatValue = ((Float) points.getValue()).floatValue();
            AnimatableFloat animatableFloat2 = rotation;
            // Subtracting 90 degrees places the first vertex straight above the centre in
            // Android's y-down coordinates.
            double radians = Math.toRadians((animatableFloat2 != null ? ((Float) animatableFloat2.getValue()).floatValue() : 0.0f) - 90.0d);
            double d = floatValue;
            // f is the full angle per point and f2 half of it. For example, 5 points gives 72
            // degrees per point and 36 degrees between an outer and an inner vertex. A reversed
            // shape walks the angles the other way.
            float f = (float) (6.283185307179586d / d);
            if (reversed) {
                f *= -1.0f;
            }
            float f2 = f / 2.0f;
            // f3 is the fractional part of the point count. For 5.5 points, f3 is 0.5 and the
            // start angle is advanced by 0.5 of a half-step.
            float f3 = floatValue - ((int) floatValue);
            if (f3 != 0.0f) {
                radians += (1.0f - f3) * f2;
            }
            float floatValue2 = ((Float) outerRadius.getValue()).floatValue();
            float floatValue3 = ((Float) innerRadius.getValue()).floatValue();
            AnimatableFloat animatableFloat3 = innerRoundedness;
            // Roundedness is stored as a percentage, so 100 becomes 1.0.
            float floatValue4 = animatableFloat3 != null ? ((Float) animatableFloat3.getValue()).floatValue() / 100.0f : 0.0f;
            AnimatableFloat animatableFloat4 = outerRoundedness;
            float floatValue5 = animatableFloat4 != null ? ((Float) animatableFloat4.getValue()).floatValue() / 100.0f : 0.0f;
            float f4 = 0.0f;
            float f5 = 0.0f;
            // radius of the partial last point, 0 when the point count is whole
            float partialRadius;
            if (f3 != 0.0f) {
                // With a fractional count, the path starts at partialRadius, computed from the
                // outer radius, inner radius and fraction, and advances by only the fractional
                // half-step.
                partialRadius = CommonUtils2.scaleAndOffset(floatValue2, floatValue3, f3, floatValue3);
                double d2 = partialRadius;
                float cos = (float) (Math.cos(radians) * d2);
                float sin = (float) (Math.sin(radians) * d2);
                path.moveTo(cos, sin);
                radians += (f * f3) / 2.0f;
                f5 = cos;
                f4 = sin;
            } else {
                double d3 = floatValue2;
                double cos2 = Math.cos(radians) * d3;
                double sin2 = Math.sin(radians);
                float cos3 = (float) cos2;
                float sin3 = (float) (sin2 * d3);
                path.moveTo(cos3, sin3);
                radians += f2;
                f5 = cos3;
                f4 = sin3;
                partialRadius = 0.0f;
            }
            // Two vertices per point, rounded up: 5.5 points gives 12 loop steps.
            double ceil = Math.ceil(d) * 2.0d;
            boolean z = false;
            int i2 = 0;
            while (true) {
                double d4 = i2;
                if (!(d4 < ceil)) {
                    break;
                }
                // z starts false, so the first vertex after the start uses the inner radius and
                // the radii then alternate.
                float f6 = z ? floatValue2 : floatValue3;
                // With a partial point, the second-to-last step advances by the fractional angle
                // and the last vertex sits at partialRadius, so the extra partial point closes
                // back toward the start.
                float angleStep = partialRadius != 0.0f && d4 == ceil - 2.0d ? (f * f3) / 2.0f : f2;
                if (partialRadius != 0.0f && d4 == ceil - 1.0d) {
                    f6 = partialRadius;
                }
                double d5 = f6;
                float cos4 = (float) (Math.cos(radians) * d5);
                float sin4 = (float) (d5 * Math.sin(radians));
                // With no roundedness on either radius, the edges are straight lines.
                if (floatValue4 == 0.0f && floatValue5 == 0.0f) {
                    path.lineTo(cos4, sin4);
                } else {
                    // Each control direction is the vertex angle minus 90 degrees, so it is
                    // perpendicular to the radius at that vertex.
                    double atan2 = (float) (Math.atan2(f4, f5) - 1.5707963267948966d);
                    float cos5 = (float) Math.cos(atan2);
                    float sin5 = (float) Math.sin(atan2);
                    double atan22 = (float) (Math.atan2(sin4, cos4) - 1.5707963267948966d);
                    float cos6 = (float) Math.cos(atan22);
                    float sin6 = (float) Math.sin(atan22);
                    // Handle length is the radius times its roundedness fraction times the fixed
                    // factor 0.47829; outgoing and incoming handles use opposite radii depending
                    // on z.
                    float f7 = ((z ? floatValue3 : floatValue2) * (z ? floatValue4 : floatValue5)) * 0.47829f;
                    float f8 = cos5 * f7;
                    float f9 = f7 * sin5;
                    float f10 = ((z ? floatValue2 : floatValue3) * (z ? floatValue5 : floatValue4)) * 0.47829f;
                    float f11 = cos6 * f10;
                    float f12 = f10 * sin6;
                    // For a partial point, the first outgoing handle and the last incoming handle
                    // are shortened by the fraction, keeping the partial tip proportionally
                    // smaller.
                    if (f3 != 0.0f) {
                        if (i2 == 0) {
                            f8 *= f3;
                            f9 *= f3;
                        } else if (d4 == ceil - 1.0d) {
                            f11 *= f3;
                            f12 *= f3;
                        }
                    }
                    path.cubicTo(f5 - f8, f4 - f9, cos4 + f11, sin4 + f12, cos4, sin4);
                }
                radians += angleStep;
                z = !z;
                i2++;
                f5 = cos4;
                f4 = sin4;
            }
            // Vertices are computed around the origin, then the whole path is moved to the
            // animated position.
            PointF pointF = (PointF) position.getValue();
            path.offset(pointF.x, pointF.y);
            path.close();
        } else if (i == 1) {
            // The polygon point count is floored, so 5.7 becomes 5.
            int floor = (int) Math.floor(((Float) points.getValue()).floatValue());
            AnimatableFloat animatableFloat6 = rotation;
            double radians2 = Math.toRadians((animatableFloat6 != null ? ((Float) animatableFloat6.getValue()).floatValue() : 0.0f) - 90.0d);
            double d6 = floor;
            float floatValue6 = ((Float) outerRoundedness.getValue()).floatValue() / 100.0f;
            float floatValue7 = ((Float) outerRadius.getValue()).floatValue();
            double d7 = floatValue7;
            float cos7 = (float) (Math.cos(radians2) * d7);
            float sin7 = (float) (Math.sin(radians2) * d7);
            path.moveTo(cos7, sin7);
            double d8 = (float) (6.283185307179586d / d6);
            double ceil2 = Math.ceil(d6);
            double d9 = radians2 + d8;
            int i3 = 0;
            double d10 = cos7;
            double d11 = sin7;
            while (true) {
                double d12 = i3;
                if (!(d12 < ceil2)) {
                    break;
                }
                float cos8 = (float) (Math.cos(d9) * d7);
                float sin8 = (float) (Math.sin(d9) * d7);
                // Rounded corners use cubic curves with handle length outerRadius × roundedness ×
                // 0.25 along the perpendicular directions.
                if (floatValue6 != 0.0f) {
                    double atan23 = (float) (Math.atan2(d11, d10) - 1.5707963267948966d);
                    float cos9 = (float) Math.cos(atan23);
                    float sin9 = (float) Math.sin(atan23);
                    double atan24 = (float) (Math.atan2(sin8, cos8) - 1.5707963267948966d);
                    float cos10 = (float) Math.cos(atan24);
                    float sin10 = (float) Math.sin(atan24);
                    float f13 = floatValue7 * floatValue6 * 0.25f;
                    float f14 = cos9 * f13;
                    float f15 = f13 * sin9;
                    float f16 = cos10 * f13;
                    float f17 = f13 * sin10;
                    // The final curve is built alone in tempPath and measured, and the main path
                    // ends at 0.9999 of its length instead of exactly at the start vertex; close()
                    // then joins the remaining gap.
                    if (d12 == ceil2 - 1.0d) {
                        Path path2 = tempPath;
                        path2.reset();
                        float f18 = (float) d10;
                        float f19 = (float) d11;
                        path2.moveTo(f18, f19);
                        float f20 = f18 - f14;
                        float f21 = f19 - f15;
                        float f22 = cos8 + f16;
                        float f23 = sin8 + f17;
                        path2.cubicTo(f20, f21, f22, f23, cos8, sin8);
                        PathMeasure pathMeasure = this.pathMeasure;
                        pathMeasure.setPath(path2, false);
                        float length = pathMeasure.getLength() * 0.9999f;
                        float[] fArr = posTan;
                        pathMeasure.getPosTan(length, fArr, null);
                        path.cubicTo(f20, f21, f22, f23, fArr[0], fArr[1]);
                    } else {
                        float f24 = (float) d10;
                        float f25 = (float) d11;
                        path.cubicTo(f24 - f14, f25 - f15, cos8 + f16, sin8 + f17, cos8, sin8);
                    }
                } else if (d12 != ceil2 - 1.0d) {
                    path.lineTo(cos8, sin8);
                }
                d9 += d8;
                i3++;
                d10 = cos8;
                d11 = sin8;
            }
            PointF pointF2 = (PointF) position.getValue();
            path.offset(pointF2.x, pointF2.y);
            path.close();
        }
        path.close();
        // Trim paths are applied after closing, and only then is the cache marked valid.
        pathGroup.applyTo(this.path);
        pathDirty = true;
        return this.path;
    }
}
