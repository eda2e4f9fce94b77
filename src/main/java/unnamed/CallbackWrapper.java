/*
 * Function1 adapter whose `kind` picks the behaviour: kind 0 forwards an animated content scope to
 * `NavHostKt.z` along with `action`, and every other kind ignores its Boolean argument and calls
 * `action` with a fixed BookFormats value.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.compose.NavHostKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CallbackWrapper implements Function1 {
    public final int kind;
    public final Function1 action;

    public CallbackWrapper(Function1 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Returns whatever `NavHostKt.z` returns; this is the only branch that does not
                // return Unit.
                return NavHostKt.z(this.action, (AnimatedContentTransitionScope) obj);
            case 1:
                ((Boolean) obj).booleanValue();
                this.action.invoke(BookFormats.AUDIOBOOK);
                return Unit.INSTANCE;
            case 2:
                ((Boolean) obj).booleanValue();
                this.action.invoke(BookFormats.EBOOK);
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2 maps to READ_AND_LISTEN.
            default:
                ((Boolean) obj).booleanValue();
                this.action.invoke(BookFormats.READ_AND_LISTEN);
                return Unit.INSTANCE;
        }
    }
}
