/*
 * Sets a StaticLayout builder's text direction from the heuristic that the TextView reports
 * through a reflective call.
 */
package unnamed;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class FirstStrongLtrTextDirectionStrategy extends TextDirectionStrategy {
    @Override
    public void applyTextDirection(StaticLayout.Builder layoutBuilder, TextView textView) {
        // The method is named by string, and FIRSTSTRONG_LTR is passed as the third argument. The
        // result is cast, so a return value that is not a TextDirectionHeuristic throws
        // ClassCastException.
        TextDirectionHeuristic heuristic = (TextDirectionHeuristic) ReflectionHelper.invokeMethod("getTextDirectionHeuristic", textView, TextDirectionHeuristics.FIRSTSTRONG_LTR);
        layoutBuilder.setTextDirection(heuristic);
    }
}
