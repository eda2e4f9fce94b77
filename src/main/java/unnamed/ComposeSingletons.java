/*
 * Exposes seven Compose lambdas as static fields, each created once when the class loads,
 * untracked, and keyed by its own integer. Six take their bodies from BookInfoEmptyIcon and one
 * from ComposableLambdaSingletons2.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeSingletons {
    public static final ComposeSingletons INSTANCE = new ComposeSingletons();

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-1615414042, false, BookInfoEmptyIcon.lambda1Body);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-143135449, false, BookInfoEmptyIcon.lambda2Body);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(171186077, false, BookInfoEmptyIcon.lambda3Body);

    /**
     * Unlike its neighbours, this body comes from ComposableLambdaSingletons2, but its key stays
     * distinct from the other six.
     */
    public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(1986673566, false, ComposableLambdaSingletons2.lambda4Body);

    public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1834304802, false, BookInfoEmptyIcon.lambda5Body);

    public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-18817313, false, BookInfoEmptyIcon.lambda6Body);

    public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-923756739, false, BookInfoEmptyIcon.lambda7Body);
}
