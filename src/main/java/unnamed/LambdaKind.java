/*
 * Six shared two-argument function objects whose behaviour is chosen by kind. Kinds 0 and 1 look a
 * property signature up in one of two maps on the container, kind 2 always answers false, kind 3
 * saves a scroll state's saved value through Q30.c, kind 4 returns 1 and the last kind returns 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.layout.LayoutInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LambdaKind extends Lambda implements Function2 {
    public static final LambdaKind CONSTANT_FROM_C = new LambdaKind(2, 0);
    public static final LambdaKind CONSTANT_FROM_B = new LambdaKind(2, 1);
    public static final LambdaKind ALWAYS_FALSE = new LambdaKind(2, 2);
    public static final LambdaKind LIST_SAVER = new LambdaKind(2, 3);
    public static final LambdaKind ANONYMOUS_ONE = new LambdaKind(2, 4);
    public static final LambdaKind NO_OP_LAYOUT = new LambdaKind(2, 5);
    public final int kind;

    public LambdaKind(int i, int i2) {
        // The first argument is the arity passed to Lambda; every shared instance uses 2.
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                K container = (K) obj;
                r42 signature = (r42) obj2;
                Intrinsics.checkNotNullParameter(container, "$this$loadConstantFromProperty");
                Intrinsics.checkNotNullParameter(signature, "it");
                return container.c.get(signature);
            case 1:
                K container2 = (K) obj;
                r42 signature2 = (r42) obj2;
                Intrinsics.checkNotNullParameter(container2, "$this$loadConstantFromProperty");
                Intrinsics.checkNotNullParameter(signature2, "it");
                return container2.b.get(signature2);
            case 2:
                Store first = (Store) obj;
                Store second = (Store) obj2;
                // Both arguments are cast but never null-checked or read, so the result is false
                // for any pair of stores.
                return Boolean.FALSE;
            case 3:
                SaverScope scope = (SaverScope) obj;
                LazyScrollState state = (LazyScrollState) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$listSaver");
                Intrinsics.checkNotNullParameter(state, "it");
                return Q30.c(Integer.valueOf(state.getSavedValue()));
            case 4:
                Intrinsics.checkNotNullParameter(obj, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(obj2, "<anonymous parameter 1>");
                // The arguments only need to be non-null; their values never affect the result.
                return 1;
            // Any kind other than 0 to 4 lands here, so it casts its arguments to layout types and
            // returns 0.
            default:
                LayoutInfo layout = (LayoutInfo) obj;
                LayoutInput input = (LayoutInput) obj2;
                Intrinsics.checkNotNullParameter(layout, "layout");
                Intrinsics.checkNotNullParameter(input, "$noName_1");
                return 0;
        }
    }
}
