/*
 * Predicate over sidecar display features, shared through the ORIGIN instance, that is true when
 * the feature's bounds start at the left or top edge.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FoldFeatureFilter extends Lambda implements Function1 {
    public static final FoldFeatureFilter ORIGIN = new FoldFeatureFilter(1);

    public final Boolean isAtLeftOrTopEdge(SidecarDisplayFeature feature) {
        Intrinsics.checkNotNullParameter(feature, "$this$require");
        // Either coordinate at zero suffices: a rect at left 0, top 540 gives true; one at left
        // 400, top 200 gives false.
        return Boolean.valueOf(feature.getRect().left == 0 || feature.getRect().top == 0);
    }

    @Override
    public final Object invoke(Object obj) {
        return isAtLeftOrTopEdge((SidecarDisplayFeature) obj);
    }

    public FoldFeatureFilter(int i) {
        super(i);
    }
}
