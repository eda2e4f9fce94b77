/*
 * Holds singleton ComposableLambda instances that are created once when the class loads. Each one
 * wraps a block taken from xa0, ya0 or ComposableLambda2 under a fixed integer key, with the
 * boolean tracked argument set to false. Callers read these static fields instead of building a
 * new lambda wrapper each time. Compose uses the integer key to identify the lambda's group, so
 * changing a key changes the identity Compose sees for that group.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas3 {
    /**
     * The only instance. All the state lives in the static fields.
     */
    public static final ComposableLambdas3 INSTANCE = new ComposableLambdas3();
    /**
     * The second argument is the tracked flag, and it is false for every field in this class.
     */
    public static final ComposableLambda composableB = ComposableLambdaKt.composableLambdaInstance(-894123096, false, xa0.f);
    public static final ComposableLambda composableC = ComposableLambdaKt.composableLambdaInstance(627254605, false, xa0.x);
    public static final ComposableLambda composableD = ComposableLambdaKt.composableLambdaInstance(212607616, false, xa0.r);
    public static final ComposableLambda composableE = ComposableLambdaKt.composableLambdaInstance(-1078573374, false, xa0.b);
    public static final ComposableLambda composableF = ComposableLambdaKt.composableLambdaInstance(124910260, false, xa0.g);
    public static final ComposableLambda composableG = ComposableLambdaKt.composableLambdaInstance(-407790055, false, xa0.e);
    public static final ComposableLambda composableH = ComposableLambdaKt.composableLambdaInstance(-2108668444, false, xa0.d);
    /**
     * Fields I, L, N and R take their blocks from ComposableLambda2, while the others take theirs
     * from xa0 or ya0.
     */
    public static final ComposableLambda composableI = ComposableLambdaKt.composableLambdaInstance(-1702729626, false, ComposableLambda2.V);
    public static final ComposableLambda composableJ = ComposableLambdaKt.composableLambdaInstance(1840524948, false, ya0.g);
    public static final ComposableLambda composableK = ComposableLambdaKt.composableLambdaInstance(-1112951050, false, xa0.c);
    public static final ComposableLambda composableL = ComposableLambdaKt.composableLambdaInstance(-1186537228, false, ComposableLambda2.T);
    public static final ComposableLambda composableM = ComposableLambdaKt.composableLambdaInstance(203532968, false, ya0.r);
    public static final ComposableLambda composableN = ComposableLambdaKt.composableLambdaInstance(-1313498278, false, ComposableLambda2.U);
    public static final ComposableLambda composableO = ComposableLambdaKt.composableLambdaInstance(1824977730, false, ya0.f);
    public static final ComposableLambda composableP = ComposableLambdaKt.composableLambdaInstance(-558203550, false, ya0.c);
    public static final ComposableLambda composableQ = ComposableLambdaKt.composableLambdaInstance(-501790437, false, ya0.b);
    public static final ComposableLambda composableR = ComposableLambdaKt.composableLambdaInstance(-213572843, false, ComposableLambda2.W);
    public static final ComposableLambda composableS = ComposableLambdaKt.composableLambdaInstance(1142629838, false, ya0.e);
    public static final ComposableLambda composableT = ComposableLambdaKt.composableLambdaInstance(-946284811, false, ya0.d);
    public static final ComposableLambda composableU = ComposableLambdaKt.composableLambdaInstance(204381283, false, ya0.x);
}
