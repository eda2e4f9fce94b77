/*
 * Wraps one of three static Balloon calls as a no-argument Kotlin function, applied to the held
 * balloon and chosen by kind when invoked.
 */
package unnamed;

import com.skydoves.balloon.Balloon;
import kotlin.jvm.functions.Function0;

public final class BalloonAction implements Function0 {
    public final int kind;
    public final Balloon balloon;

    public BalloonAction(Balloon balloon, int kind) {
        this.kind = kind;
        this.balloon = balloon;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 pick their own calls; any other value, not only 2, takes the default
        // branch.
        switch (this.kind) {
            case 0:
                return Balloon.f(this.balloon);
            case 1:
                return Balloon.k(this.balloon);
            default:
                return Balloon.o(this.balloon);
        }
    }
}
