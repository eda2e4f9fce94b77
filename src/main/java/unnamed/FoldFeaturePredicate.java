/*
 * Shared predicate on sidecar display features. It returns TRUE for feature types 1 and 2 and
 * FALSE for every other type. invoke casts its argument and delegates, so a non-feature argument
 * throws ClassCastException.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FoldFeaturePredicate extends Lambda implements Function1 {
    public static final FoldFeaturePredicate INSTANCE = new FoldFeaturePredicate(1);

    public FoldFeaturePredicate(int arity) {
        super(arity);
    }

    // Type 1 is a fold, type 2 a hinge.
    public final Boolean isFoldOrHinge(SidecarDisplayFeature feature) {
        Intrinsics.checkNotNullParameter(feature, "$this$require");
        Boolean result;
        // Any type other than 1 falls through to the check for 2. For example, type 3 yields
        // FALSE.
        if(feature.getType() != 1) {
            result = feature.getType() == 2 ? Boolean.TRUE : Boolean.FALSE;
        }
        else {
            result = Boolean.TRUE;
        }

        return result;
    }

    @Override
    public final Object invoke(Object object) {
        return this.isFoldOrHinge(((SidecarDisplayFeature)object));
    }
}
