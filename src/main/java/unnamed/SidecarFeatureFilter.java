/*
 * A shared one-argument predicate over SidecarDisplayFeature, with an Object bridge so it can be
 * passed as a Function1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SidecarFeatureFilter extends Lambda implements Function1 {

    public static final SidecarFeatureFilter INSTANCE = new SidecarFeatureFilter(1);

    public final Boolean invoke(SidecarDisplayFeature sidecarDisplayFeature) {
        Intrinsics.checkNotNullParameter(sidecarDisplayFeature, "$this$require");
        // Returns false only for a type 1 feature whose rectangle has both a nonzero width and a
        // nonzero height; a type 1 feature with a 0x100 rectangle gives true.
        return sidecarDisplayFeature.getType() != 1 || sidecarDisplayFeature.getRect().width() == 0
                || sidecarDisplayFeature.getRect().height() == 0;
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((SidecarDisplayFeature) obj);
    }

    public SidecarFeatureFilter(int arity) {
        super(arity);
    }
}
