/*
 * Constraint block for ConstraintLayout's constrainAs that places the top of the constrained item
 * by window height class. The top goes to the parent's top in a compact-height window, otherwise
 * just below the given reference. The block returns Unit as the Kotlin lambda contract requires.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HeightSizeConstraint implements Function1 {

    public final WindowSizeClass windowSizeClass;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference anchor;

    public HeightSizeConstraint(final WindowSizeClass windowSizeClass, final androidx.constraintlayout.compose.ConstrainedLayoutReference anchor) {
        this.windowSizeClass = windowSizeClass;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(final Object obj) {
        final ConstrainAsScope constrain = (ConstrainAsScope) obj;
        Intrinsics.checkNotNullParameter(constrain, "$this$constrainAs");
        final HorizontalAnchor anchor;
        // Only the compact height class selects the parent top, and medium or expanded heights
        // both fall to the else branch and use the anchor's bottom.
        if (WindowHeightSizeClass.equals_impl0(windowSizeClass.getHeightSizeClass_Pt018CI(), WindowHeightSizeClass.Companion.getCompact_Pt018CI())) {
            anchor = constrain.parent.top;
        } else {
            anchor = this.anchor.bottom;
        }
        CommonUtils2.linkTo(constrain.top, anchor, 0.0f, 6);
        return Unit.INSTANCE;
    }
}
