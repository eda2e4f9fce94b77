/*
 * Stores up to two objects, two ints and a kind code, and when invoked with a Composer and an int
 * it calls one of seven composables with those stored values. The constructors differ only in
 * argument order and in whether kind is passed in or fixed (6 for the WindowSizeClass form, 2 for
 * the RowItem array form). Each branch casts the stored objects to the types its target expects,
 * so a kind paired with the wrong argument types fails with ClassCastException.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.skydoves.balloon.compose.BalloonKt;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Restart lambda for several composables; kind selects which one is recomposed
public final class ComposableLambdaAdapter implements Function2 {
    public final int kind;
    /**
     * Depending on kind, this is either the changed-flags value passed on with its lowest bit set
     * (kinds 1, 2 and 4) or a leading int argument of the target (kinds 3, 5 and the default
     * branch).
     */
    public final int firstInt;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Plays the opposite role to firstInt: it is the trailing int argument for kinds 1, 2 and 4,
     * and the flag value for kinds 3, 5 and the default branch.
     */
    public final int secondInt;

    public ComposableLambdaAdapter(int firstInt, Object firstArg, Object secondArg, int secondInt, int kind) {
        this.kind = kind;
        this.firstInt = firstInt;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // Only kind 0 forwards both stored ints and the incoming int unchanged, and it
                    // returns the callee's result instead of Unit.
                    return BalloonKt.e((Modifier) this.firstArg, (Function2) this.secondArg, this.firstInt,
                            this.secondInt, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    // The stored flags are OR-ed with 1 and passed through updateChangedFlags
                    // before the call; the incoming int o1 is not read in this branch or in the
                    // ones below.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                    ContainerKt.Container((Modifier) this.firstArg, (ComposableLambda) this.secondArg, composer,
                            updateChangedFlags, this.secondInt);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                    ItemRowKt.ItemRow((RowItem[]) this.secondArg, (Modifier) this.firstArg, composer,
                            updateChangedFlags, this.secondInt);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                    IndexedListKt.IndexedList(this.firstInt, (List) this.firstArg, (Modifier.Companion) this.secondArg,
                            composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                    LabelButtonKt.LabelButton((String) this.firstArg, (Lambda0) this.secondArg, composer,
                            updateChangedFlags, this.secondInt);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                    IconLabelKt.IconLabel(this.firstInt, (String) this.firstArg, (Painter) this.secondArg, composer,
                            updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // The default branch serves kind 6 as well as any value not listed above.
            default:
                {
                    Composer composer = (Composer) o;
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                    AdaptiveScreenKt.AdaptiveScreen((WindowSizeClass) this.firstArg, this.firstInt,
                            (Lambda1) this.secondArg, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    public ComposableLambdaAdapter(WindowSizeClass firstArg, int firstInt, Lambda1 secondArg, int secondInt) {
        this.kind = 6;
        this.firstArg = firstArg;
        this.firstInt = firstInt;
        this.secondArg = secondArg;
        this.secondInt = secondInt;
    }

    /**
     * Used with any kind code; the stored Lambda3 is later cast to whatever type the selected
     * branch expects.
     */
    public ComposableLambdaAdapter(Object firstArg, Lambda3 secondArg, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public ComposableLambdaAdapter(RowItem[] secondArg, Modifier firstArg, int firstInt, int secondInt) {
        this.kind = 2;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }
}
