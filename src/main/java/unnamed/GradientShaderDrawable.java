/*
 * Draws a stroked shape painted with a linear or radial gradient. Its start point, end point and
 * colour stops are keyframe animations. The constructor creates each animation, registers this
 * drawable as its update listener and adds it to the clip owner. On each draw, a key built from
 * the three animation progresses picks a cached shader for the current gradient type. On a miss a
 * new shader is built and cached, then the stroke is handed to the base class.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientShaderDrawable extends BaseShaderDrawable {

    public final GradientType gradientType;
    public final PointAnimatable startPoint;
    public final PointAnimatable endPoint;
    public final ColorStopsHolder colorStops;
    public final int cacheKeyScale;
    public final boolean hidden;
    /**
     * There is one cache per gradient type, keyed by computeHash, so progress values that round to
     * the same steps share one shader.
     */
    public final LongKeyMap linearShaderCache = new LongKeyMap();
    public final LongKeyMap radialShaderCache = new LongKeyMap();

    public final RectF bounds = new RectF();

    public GradientShaderDrawable(TaskOwner task, AnimatableOwner clip, GradientArgs targets) {
        super(task, clip,
                targets.lineCap.toPaintCap(), targets.lineJoin.toPaintJoin(), targets.miterLimit,
                targets.opacity, targets.width,
                targets.lineDashPattern, targets.dashOffset);

        this.gradientType = targets.gradientType;
        this.hidden = targets.hidden;
        // This sets the number of key steps per unit of progress. For example, a duration of 640
        // gives 20, and any duration below 32 gives 0, which makes every key 17.
        this.cacheKeyScale = (int) (task.composition.getDuration() / 32f);

        KeyframeAnimation colorStopsAnimation = targets.colors.createAnimation();
        this.colorStops = (ColorStopsHolder) colorStopsAnimation;
        colorStopsAnimation.addUpdateListener(this);
        clip.addAnimation(colorStopsAnimation);

        KeyframeAnimation startPointAnimation = targets.startPoint.createAnimation();
        this.startPoint = (PointAnimatable) startPointAnimation;
        startPointAnimation.addUpdateListener(this);
        clip.addAnimation(startPointAnimation);

        KeyframeAnimation endPointAnimation = targets.endPoint.createAnimation();
        this.endPoint = (PointAnimatable) endPointAnimation;
        endPointAnimation.addUpdateListener(this);
        clip.addAnimation(endPointAnimation);
    }

    // Cache key for the shader, built from the scaled progress of each input animation.
    public final int computeHash() {
        // Example: with scale 20 and progresses 0.5, 0.25 and 0, the steps are 10, 5 and 0. Zero
        // steps are left out, so the hash is 17*31*10*31*5 = 816850.
        int startPointProgress = Math.round(this.startPoint.progress * this.cacheKeyScale);
        int endPointProgress = Math.round(this.endPoint.progress * this.cacheKeyScale);
        int colorStopsProgress = Math.round(this.colorStops.progress * this.cacheKeyScale);
        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorStopsProgress != 0) {
            hash = hash * 31 * colorStopsProgress;
        }
        return hash;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha, DrawOptions args) {
        // A hidden gradient draws nothing, not even the base stroke.
        if (this.hidden) return;

        getBounds(bounds, matrix, false);

        Shader shader;
        if (this.gradientType == GradientType.LINEAR) {
            long hash = computeHash();
            shader = (LinearGradient)this.linearShaderCache.get(hash);
            // On a miss the current animated values are read, the gradient is built and then
            // stored, so later frames with the same key reuse it.
            if (shader == null) {
                PointF startPoint = (PointF) this.startPoint.getValue();
                PointF endPoint = (PointF) this.endPoint.getValue();
                PiecewiseLinearTable colorStops = (PiecewiseLinearTable) this.colorStops.getValue();

                int[] colors = colorStops.colors;
                float[] positions = colorStops.positions;

                // CLAMP repeats the end colours beyond the start and end points.
                shader = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
                this.linearShaderCache.put(hash, shader);
            }

        } else {
            long hash = computeHash();
            shader = (RadialGradient)this.radialShaderCache.get(hash);
            if (shader == null) {
                PointF startPoint = (PointF) this.startPoint.getValue();
                PointF endPoint = (PointF) this.endPoint.getValue();
                PiecewiseLinearTable colorStops = (PiecewiseLinearTable) this.colorStops.getValue();

                int[] colors = colorStops.colors;
                float[] positions = colorStops.positions;

                float x = startPoint.x;
                float y = startPoint.y;

                // The radius is the distance from the start point to the end point, kept above
                // zero because RadialGradient rejects a radius of zero or less. For example, start
                // (0,0) and end (3,4) give 5.
                float r = Math.max((float) Math.hypot(endPoint.x - x, endPoint.y - y), Float.MIN_VALUE);

                shader = new RadialGradient(x, y, r, colors, positions, Shader.TileMode.CLAMP);
                this.radialShaderCache.put(hash, shader);
            }

        }

        // The shader is set on the inherited paint before the base draw so the stroke is filled
        // with the gradient.
        paint.setShader(shader);
        super.draw(canvas, matrix, parentAlpha, args);
    }
}
