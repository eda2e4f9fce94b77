/*
 * Static one-line forwarders to Android framework calls on window insets builders, render nodes,
 * vibration effects, views and foreground services, each passing its arguments straight through to
 * the platform method of the same purpose.
 */
package unnamed;

import android.app.Notification;
import android.app.Service;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.os.VibrationEffect;
import android.view.View;
import android.view.WindowInsets;

public abstract class AndroidApiHelper {
    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static RenderNode createComposeRenderNode() {
        // The string is the render node's debug name, so nodes from this method and from the
        // edge-effect factory can be told apart when inspecting rendering.
        return new RenderNode("Compose");
    }

    public static VibrationEffect createTickEffect() {
        return VibrationEffect.createPredefined(2);
    }

    public static void setTransitionVisibility(int i, View view) {
        // The argument order is reversed relative to the platform call: the visibility value comes
        // first here and the view second.
        view.setTransitionVisibility(i);
    }

    public static void startForeground(Service service, int i, Notification notification) {
        // Uses the three-argument startForeground, adding a fixed foreground service type value to
        // the id and notification the caller gives.
        service.startForeground(i, notification, 2);
    }

    public static void offsetLeftAndRight(RenderNode renderNode, int i) {
        // Shifts the node horizontally by i pixels relative to its current position; a negative i
        // moves it left.
        renderNode.offsetLeftAndRight(i);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static RenderNode createEdgeEffectRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static VibrationEffect createClickEffect() {
        return VibrationEffect.createPredefined(0);
    }

    public static void offsetTopAndBottom(RenderNode renderNode, int i) {
        renderNode.offsetTopAndBottom(i);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
