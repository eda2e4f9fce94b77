/*
 * Builds constraint blocks for a ConstraintLayout constrainAs scope, with the block chosen by
 * kind. Kind 0 links top, bottom, start and end of the scope to the matching anchors of its ref.
 * Kind 1 links start, end and top only, so the bottom is left unconstrained. Any other kind casts
 * its argument to ImageRequest and returns null. The three static instances cover kinds 0, 1 and
 * 2, and kind 2 falls to the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConstraintAligner implements Function1 {
    public static final ConstraintAligner HORIZONTAL_FIRST = new ConstraintAligner(0);
    public static final ConstraintAligner VERTICAL_FIRST = new ConstraintAligner(1);
    public static final ConstraintAligner DEFAULT_ORDER = new ConstraintAligner(2);
    /**
     * Selects the branch in invoke; only 0 and 1 have their own cases.
     */
    public final int kind;

    public ConstraintAligner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ConstrainScope constrainAs = (ConstrainScope) obj;
                // Throws Kotlin's null-parameter exception if the receiver scope is null.
                Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference ref = constrainAs.ref;
                VerticalAnchor verticalAnchor = ref.top;
                // Top and bottom go through MiscUtils and start and end through CommonUtils2, each
                // with a margin of 0.0f and the flag value 6.
                MiscUtils.drawWithDefaultPadding(constrainAs.top, verticalAnchor, 0.0f, 6);
                VerticalAnchor verticalAnchor2 = ref.bottom;
                MiscUtils.drawWithDefaultPadding(constrainAs.bottom, verticalAnchor2, 0.0f, 6);
                HorizontalAnchor horizontalAnchor = ref.start;
                CommonUtils2.applyDefaultPadding(constrainAs.start, horizontalAnchor, 0.0f, 6);
                HorizontalAnchor horizontalAnchor2 = ref.end;
                CommonUtils2.applyDefaultPadding(constrainAs.end, horizontalAnchor2, 0.0f, 6);
                return Unit.INSTANCE;
            }
            case 1: {
                ConstrainScope constrainAs2 = (ConstrainScope) obj;
                Intrinsics.checkNotNullParameter(constrainAs2, "$this$constrainAs");
                androidx.constraintlayout.compose.ConstrainedLayoutReference ref2 = constrainAs2.ref;
                HorizontalAnchor horizontalAnchor3 = ref2.start;
                CommonUtils2.applyDefaultPadding(constrainAs2.start, horizontalAnchor3, 0.0f, 6);
                HorizontalAnchor horizontalAnchor4 = ref2.end;
                CommonUtils2.applyDefaultPadding(constrainAs2.end, horizontalAnchor4, 0.0f, 6);
                // Unlike kind 0, no bottom link is made here, so the item's bottom edge is not
                // pinned.
                VerticalAnchor verticalAnchor3 = ref2.top;
                MiscUtils.drawWithDefaultPadding(constrainAs2.top, verticalAnchor3, 0.0f, 6);
                return Unit.INSTANCE;
            }
            default: {
                // The cast throws ClassCastException for any argument that is not an ImageRequest,
                // and this branch returns null rather than Unit.
                ImageRequest newRequest = (ImageRequest) obj;
                return null;
            }
        }
    }
}
