/*
 * Captures every argument of ProfileNamePageComponents.ProfileNamePage, including its three int
 * masks, and replays that call when invoked. invoke takes the Composer and an Integer, recomputes
 * the two changed-flag words, and passes all stored fields in their original order, returning
 * Unit.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CompositeScreenLambda implements Function2 {

    public final String label;
    public final boolean selected;
    public final String subtitle;
    public final WindowSizeClass windowSizeClass;
    public final Function1 topBar;
    public final Function0 navIcon;
    public final Function0 actions;
    public final Modifier.Companion modifier;

    public final ComposableLambda content;
    public final String tag;

    public final boolean expanded;

    /**
     * The three int masks are passed to ProfileNamePage after the composer, in this order.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public CompositeScreenLambda(String label, boolean selected, String subtitle, WindowSizeClass windowSizeClass, Function1 topBar, Function0 navIcon, Function0 actions, Modifier.Companion modifier, ComposableLambda content, String tag, boolean expanded, int changedFlags, int changedFlags1, int defaultFlags) {
        this.label = label;
        this.selected = selected;
        this.subtitle = subtitle;
        this.windowSizeClass = windowSizeClass;
        this.topBar = topBar;
        this.navIcon = navIcon;
        this.actions = actions;
        this.modifier = modifier;
        this.content = content;
        this.tag = tag;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object receiver, Object arg2) {
        Composer composer;
        composer = (Composer) receiver;
        ((Integer) arg2).getClass();

        int changedFlags;
        // Only the first word gets bit 0 set before RecomposeScopeImplKt.updateChangedFlags; the
        // second goes to it as stored, and defaultFlags is passed without it.
        changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        int changedFlags1;
        changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);

        boolean expanded;
        expanded = this.expanded;

        int defaultFlags;
        defaultFlags = this.defaultFlags;

        // Returns Unit after the call because Function2 must yield an Object.
        ProfileNamePageComponents.ProfileNamePage(this.label, this.selected, this.subtitle, this.windowSizeClass, this.topBar, this.navIcon, this.actions, this.modifier, this.content, this.tag, expanded, composer, changedFlags, changedFlags1, defaultFlags);
        return Unit.INSTANCE;
    }
}
