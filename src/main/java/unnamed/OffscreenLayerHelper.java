/*
 * Static wrappers around Android platform calls. They create named RenderNodes for an offscreen
 * main layer and a shadow layer, switch a node's compositing layer on or off, create a
 * SurfaceControl transaction, and set or clear the notification delegate.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.view.SurfaceControl;

public abstract class OffscreenLayerHelper {

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static RenderNode createMainLayer() {
        return new RenderNode("OffscreenLayer.main");
    }

    public static RenderNode createShadowLayer() {
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static SurfaceControl.Transaction createSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static void disableCompositingLayer(RenderNode renderNode) {
        // Both this call and the enable call pass a null Paint along with the flag.
        renderNode.setUseCompositingLayer(false, null);
    }

    public static void enableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Names the Google Play services package as the notification delegate.
        // clearNotificationDelegate undoes this by passing null.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }
}
