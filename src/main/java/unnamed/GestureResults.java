/*
 * Shared results for done and close gestures, with no points and zero value.
 */
package unnamed;

import android.graphics.PointF;

public abstract class GestureResults {

    public static final GestureResult done = new GestureResult(GestureType.Done, new PointF[0], 0f);
    public static final GestureResult close = new GestureResult(GestureType.Close, new PointF[0], 0f);
}
