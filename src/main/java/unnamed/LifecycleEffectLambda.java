/*
 * Adapts a lifecycle-effect call to a Function2 of a composer and an Integer. Kind 0 forwards the
 * captured owner, content, changed and defaultBits to LifecycleEffectKt.o, and any other kind
 * forwards them to LifecycleEffectKt.n.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LifecycleEffectLambda implements Function2 {
    public final int kind;
    public final LifecycleOwner owner;
    public final Function1 content;
    public final int changed;
    public final int defaultBits;

    public LifecycleEffectLambda(final LifecycleOwner owner, final Function1 content, final int changed, final int defaultBits, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.content = content;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                // The second argument is cast to Integer, so passing any other Number type throws
                // ClassCastException.
                return LifecycleEffectKt.n(this.owner, this.content, this.changed, this.defaultBits, (Composer)o, (Integer)o2);
            }
            case 0: {
                return LifecycleEffectKt.o(this.owner, this.content, this.changed, this.defaultBits, (Composer)o, (Integer)o2);
            }
        }
    }
}
