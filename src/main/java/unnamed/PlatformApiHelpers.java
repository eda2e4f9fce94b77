/*
 * Thin static wrappers around Android platform calls: TrackChangeEvent builder setters for media
 * metrics, RenderEffect creation and assignment to a RenderNode, scroll-capture target
 * construction, surface transaction scheduling, and a LogSessionId check. Each method makes one
 * platform call with its arguments, so API-level and null requirements are those of the wrapped
 * method.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.metrics.LogSessionId;
import android.media.metrics.TrackChangeEvent;
import android.view.AttachedSurfaceControl;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.SurfaceControl;
import android.view.View;

public abstract class PlatformApiHelpers
{
    public static void setLanguageRegion(final TrackChangeEvent.Builder builder, final String languageRegion) {
        builder.setLanguageRegion(languageRegion);
    }

    /**
     * An offset of zero on both axes leaves the content in place.
     */
    public static RenderEffect createOffsetEffect() {
        return RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    /**
     * CLAMP edge mode repeats edge pixels when the blur samples beyond the input bounds.
     * renderEffect is the input the blur is applied to.
     */
    public static RenderEffect createBlurEffect(final float radiusX, final float radiusY, final RenderEffect renderEffect) {
        return RenderEffect.createBlurEffect(radiusX, radiusY, renderEffect, Shader.TileMode.CLAMP);
    }

    /**
     * rect is the capture area, point the position hint, and the callback serves the capture
     * requests.
     */
    public static ScrollCaptureTarget newScrollCaptureTarget(final View view, final Rect rect, final Point point, final ScrollCaptureCallback scrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, scrollCaptureCallback);
    }

    public static void setRenderEffect(final RenderNode renderNode, final RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void setTrackStateUnknown(final TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }

    public static void setVideoFrameRate(final TrackChangeEvent.Builder builder, final float videoFrameRate) {
        builder.setVideoFrameRate(videoFrameRate);
    }

    public static void setLanguage(final TrackChangeEvent.Builder builder, final String language) {
        builder.setLanguage(language);
    }

    /**
     * The transaction is applied together with the next frame drawn for this surface, not
     * immediately.
     */
    public static void applyTransactionOnDraw(final AttachedSurfaceControl attachedSurfaceControl, final SurfaceControl.Transaction transaction) {
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }

    /**
     * Compares with equals against the platform's NONE constant, so any instance equal to it also
     * counts.
     */
    public static boolean isNoneSessionId(final LogSessionId logSessionId) {
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
