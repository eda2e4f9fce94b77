/*
 * Single visibility value created with a true flag. It compares as 0 with itself and returns null
 * (no ordering) against internal visibility. It ranks above private and private-to-this with 1,
 * and below any other visibility with -1. It has its own display name and normalizes to protected
 * visibility.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectedAndPackageVisibility extends LabeledFlag {
    public static final ProtectedAndPackageVisibility PROTECTED_AND_PACKAGE = new ProtectedAndPackageVisibility("protected_and_package", true);

    @Override
    public final Integer compareVisibility(LabeledFlag labeledFlag) {
        Intrinsics.checkNotNullParameter(labeledFlag, "visibility");
        // The equality check runs first, so comparing this value with itself never reaches the
        // rank checks.
        if (equals(labeledFlag)) {
            return 0;
        }
        if (labeledFlag == InternalVisibility.INSTANCE) {
            return null;
        }
        RankMap ranks = VisibilityOrder.RANKS;
        boolean bl = labeledFlag == PrivateVisibility.INSTANCE || labeledFlag == PrivateToThisVisibility.INSTANCE;
        return bl ? 1 : -1;
    }

    @Override
    public final String getDisplayName() {
        return "protected/*protected and package*/";
    }

    @Override
    public final LabeledFlag getNormalized() {
        return ProtectedVisibility.INSTANCE;
    }

    public ProtectedAndPackageVisibility(String string2, boolean bl) {
        super(string2, bl);
    }
}
