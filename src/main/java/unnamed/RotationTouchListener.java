/*
 * Turns drag gestures into yaw and pitch for a SphereRenderer, rotating the drag direction by an
 * angle from sensor updates. onTouch passes events to a GestureDetector, which calls onDown to
 * record the start point and onScroll to add to the rotation and rebuild the renderer's matrices.
 * A single tap is forwarded as a click on the renderer's view.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class RotationTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, SensorConsumer {
    public final GestureDetector gestureDetector;
    public final PointF lastPoint;
    /**
     * Marked volatile so a value written by the sensor callback is seen by touch handling if the
     * two run on different threads.
     */
    public volatile float angle;
    public final SphereRenderer renderer;
    public final PointF rotation;
    /**
     * Drag pixels are divided by this, so a 50-pixel drag moves the rotation by 2 degrees.
     */
    public final float sensitivity;

    public RotationTouchListener(Context context, SphereRenderer renderer) {
        this.lastPoint = new PointF();
        this.rotation = new PointF();
        this.renderer = renderer;
        this.sensitivity = 25.0f;
        this.gestureDetector = new GestureDetector(context, this);
        // Starts at pi until the first sensor update replaces it.
        this.angle = 3.1415927f;
    }

    @Override
    public final void onSensorValuesChanged(float[] fArr, float f) {
        // Stores the negated second argument and ignores the array.
        this.angle = -f;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Returning true is what lets the detector keep delivering scroll events for this gesture.
        this.lastPoint.set(motionEvent.getX(), motionEvent.getY());
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // The movement is measured from the last recorded point, not taken from the detector's
        // distance arguments.
        float x = (motionEvent2.getX() - this.lastPoint.x) / this.sensitivity;
        float y = (motionEvent2.getY() - this.lastPoint.y) / this.sensitivity;
        this.lastPoint.set(motionEvent2.getX(), motionEvent2.getY());
        double d = this.angle;
        float cos = (float) Math.cos(d);
        float sin = (float) Math.sin(d);
        PointF pointF = this.rotation;
        // Rotates the drag vector by angle: at pi, cos is -1 and sin is about 0, so a 25-pixel
        // drag to the right (x = 1) raises rotation.x by 1.
        pointF.x -= (cos * x) - (sin * y);
        // Pitch is clamped to the range -45 to 45, so 44 plus 3 becomes 45.
        pointF.y = Math.max(-45.0f, Math.min(45.0f, (cos * y) + (sin * x) + pointF.y));
        SphereRenderer sphereRenderer = this.renderer;
        PointF pointF2 = this.rotation;
        // Rebuild the renderer's pitch and yaw matrices while holding its lock
        synchronized (sphereRenderer) {
            // Saves the clamped pitch in touchPitch and rotates by its negative about the axis
            // (cos roll, sin roll, 0).
            float pitch = -(sphereRenderer.touchPitch = pointF2.y);
            float rollCos = (float) Math.cos(sphereRenderer.roll);
            float rollSin = (float) Math.sin(sphereRenderer.roll);
            Matrix.setRotateM(sphereRenderer.pitchMatrix, 0, pitch, rollCos, rollSin, 0.0f);
            // Yaw turns about the vertical y axis by the negated accumulated x rotation.
            Matrix.setRotateM(sphereRenderer.yawMatrix, 0, -pointF2.x, 0.0f, 1.0f, 0.0f);
        }
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return this.renderer.view.performClick();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Every touch event goes through the detector, and its result is returned to the view.
        return this.gestureDetector.onTouchEvent(motionEvent);
    }
}
