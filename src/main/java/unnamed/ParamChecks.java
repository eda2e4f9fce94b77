package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Argument checks of compiled composable lambdas (ThreeDotsMenuContent). */
public final class ParamChecks {
    /** Checks the receiver and the argument are non-null and returns the change flags. */
    public static int checkedFlags(Number flags, Object receiver, String receiverName, Object arg, String argName) {
        int value = flags.intValue();
        Intrinsics.checkNotNullParameter(receiver, receiverName);
        Intrinsics.checkNotNullParameter(arg, argName);
        return value;
    }
}
