/*
 * Holds the arguments for one of two call-out composables. When invoked with a Composer and a
 * changed-flag integer, it forwards them to CallOutComposables.CallOut or SecondaryCallOut. The
 * kind field, set by whichever constructor ran, picks the call and decides how the untyped
 * content, trailing and extra fields are cast back. Both paths pass the stored changed flags ORed
 * with 1 through updateChangedFlags and pass defaultFlags unchanged.
 */
package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableArgsWrapper implements Function2 {

    /**
     * invoke treats 0 as SecondaryCallOut and every other value as CallOut.
     */
    public final int kind;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final Painter painter;
    public final boolean enabled;
    /**
     * These three are typed Object because their real type depends on kind. A cast in invoke
     * throws ClassCastException if the stored value does not match.
     */
    public final Object content;
    public final Object trailing;
    public final Object extra;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    // Constructor used by CallOut
    public ComposableArgsWrapper(
            String title, String subtitle, Modifier modifier, boolean enabled,
            ComposableLambda content, Painter painter, Painter trailing,
            CardColors cardColors, Function0 onClick, int changedFlags,
            int defaultFlags) {
        // With kind 1, content holds the composable lambda, trailing a Painter and extra the
        // CardColors.
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.painter = painter;
        this.trailing = trailing;
        this.extra = cardColors;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // Constructor used by SecondaryCallOut
    public ComposableArgsWrapper(
            String title, String subtitle, Modifier modifier, Painter painter, String content,
            String trailing, Function0 onClick, boolean enabled, Function0 extra,
            int changedFlags, int defaultFlags) {
        // kind 0 is for SecondaryCallOut: content and trailing are Strings and extra is a
        // Function0.
        this.kind = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.painter = painter;
        this.content = content;
        this.trailing = trailing;
        this.onClick = onClick;
        this.enabled = enabled;
        this.extra = extra;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object newValue, Object changed) {
        switch (this.kind) {
            case 0:
                // The changed integer is only unboxed and null-checked; the flags actually passed
                // come from the captured changedFlags.
                Composer composer =
                        (Composer)newValue;
                ((Integer)changed).getClass();
                // The arguments follow SecondaryCallOut's order, in which onClick comes before
                // enabled, unlike the CallOut path.
                CallOutComposables.SecondaryCallOut(
                        title,
                        subtitle,
                        modifier,
                        painter,
                        (String)content,
                        (String)trailing,
                        onClick,
                        enabled,
                        (Function0)extra,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(
                                changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer callOutComposer =
                        (Composer)newValue;
                ((Integer)changed).getClass();
                // content was stored from a ComposableLambda and is cast to Function2 for this
                // call.
                CallOutComposables.CallOut(
                        title,
                        subtitle,
                        modifier,
                        enabled,
                        (Function2)content,
                        painter,
                        (Painter)trailing,
                        (CardColors)extra,
                        onClick,
                        callOutComposer,
                        RecomposeScopeImplKt.updateChangedFlags(
                                changedFlags | 1),
                        defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
