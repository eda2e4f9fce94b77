/*
 * Maps Android View visibility to ViewVisibility and treats a fully transparent view marked
 * VISIBLE as INVISIBLE. visibilityOf applies that alpha rule and otherwise defers to
 * visibilityOfCode for the raw visibility code.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityKt {


    public static ViewVisibility visibilityOf(final View v) {
        Intrinsics.checkNotNullParameter(v, "<this>");
        ViewVisibility actualVisibility;
        // 0 is View.VISIBLE. For example, alpha 0.0 with VISIBLE yields INVISIBLE, while alpha 0.0
        // with GONE still yields GONE.
        if (v.getAlpha() == 0.0f && v.getVisibility() == 0) {
            actualVisibility = ViewVisibility.INVISIBLE;
        } else {
            actualVisibility = visibilityOfCode(v.getVisibility());
        }

        return actualVisibility;
    }

    public static ViewVisibility visibilityOfCode(final int code) {
        ViewVisibility visibility;
        switch (code) {
            case View.GONE:
                visibility = ViewVisibility.GONE;
                break;
            case View.INVISIBLE:
                visibility = ViewVisibility.INVISIBLE;
                break;
            case View.VISIBLE:
                visibility = ViewVisibility.VISIBLE;
                break;
            // Any code other than the three View constants throws IllegalArgumentException with
            // the code in its message.
            default:
                throw new IllegalArgumentException(MiscUtils.concatIntString(code, "Unknown visibility "));
        }
        return visibility;
    }
}
