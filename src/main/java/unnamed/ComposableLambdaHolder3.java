/*
 * Holds thirteen ComposableLambda wrappers, each built once during class initialization from a
 * block in ComposableLambdaSingletons2 and a fixed integer key. Because the fields are static and
 * final, every caller that reads one of them gets the same wrapper object rather than a new one.
 * All thirteen keys differ from one another, so each wrapper is paired with its own key.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdaHolder3 {
    /**
     * INSTANCE is never read inside the class; the wrappers are reached through the static fields
     * alone.
     */
    public static final ComposableLambdaHolder3 INSTANCE = new ComposableLambdaHolder3();
    /**
     * Every wrapper here passes false as the second argument; the third argument is the block that
     * the wrapper invokes.
     */
    public static final ComposableLambda lambdaOne = ComposableLambdaKt.composableLambdaInstance(-1899788354, false, ComposableLambdaSingletons2.profileNicknameLambda);
    public static final ComposableLambda lambdaTwo = ComposableLambdaKt.composableLambdaInstance(1669417727, false, ComposableLambdaSingletons2.profileNicknameFieldLambda);
    public static final ComposableLambda lambdaThree = ComposableLambdaKt.composableLambdaInstance(-1277284490, false, ComposableLambdaSingletons2.profileSectionLambdaC);
    public static final ComposableLambda lambdaFour = ComposableLambdaKt.composableLambdaInstance(1781782122, false, ComposableLambdaSingletons2.profileNameFieldLambdaB);
    public static final ComposableLambda lambdaFive = ComposableLambdaKt.composableLambdaInstance(-1959462445, false, ComposableLambdaSingletons2.profileSectionLambdaF);
    public static final ComposableLambda lambdaSix = ComposableLambdaKt.composableLambdaInstance(-57424144, false, ComposableLambdaSingletons2.profileNameLambdaA);
    public static final ComposableLambda lambdaSeven = ComposableLambdaKt.composableLambdaInstance(-983763047, false, ComposableLambdaSingletons2.profileSectionLambdaG);
    public static final ComposableLambda lambdaEight = ComposableLambdaKt.composableLambdaInstance(505474643, false, ComposableLambdaSingletons2.profileSectionLambdaI);
    public static final ComposableLambda lambdaNine = ComposableLambdaKt.composableLambdaInstance(1853739722, false, ComposableLambdaSingletons2.profileNameLambdaC);
    public static final ComposableLambda lambdaTen = ComposableLambdaKt.composableLambdaInstance(1825602317, false, ComposableLambdaSingletons2.profileSectionLambdaH);
    public static final ComposableLambda lambdaEleven = ComposableLambdaKt.composableLambdaInstance(-1409815996, false, ComposableLambdaSingletons2.profileSectionLambdaE);
    public static final ComposableLambda lambdaTwelve = ComposableLambdaKt.composableLambdaInstance(-809597375, false, ComposableLambdaSingletons2.profileNameLambdaB);
    /**
     * lambdaThirteen wraps profileErrorTitleLambda, the only error-titled block in this set, and
     * it keeps the same pattern of a unique key, false, and a block from
     * ComposableLambdaSingletons2.
     */
    public static final ComposableLambda lambdaThirteen = ComposableLambdaKt.composableLambdaInstance(-1178781078, false, ComposableLambdaSingletons2.profileErrorTitleLambda);
}
