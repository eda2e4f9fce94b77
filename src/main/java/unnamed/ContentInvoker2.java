/*
 * Captures every argument of one AudioControlButtons call so the composable can be run again later
 * as a Function2 of a Composer and an int. invoke ignores the int it is given, recomputes both
 * changed-flag words from the stored ones and replays the call with the stored values and the
 * supplied composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentInvoker2 implements Function2 {
    /**
     * Boxed Boolean rather than boolean, so checked may be null and is passed on as null.
     */
    public final Boolean checked;
    public final boolean enabled;
    public final boolean selected;
    public final boolean hovered;
    public final boolean focused;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function0 label;
    public final Function0 supportingText;
    public final Function0 prefix;
    public final Function0 placeholder;
    public final Modifier modifier;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Values are stored exactly as given with no null checks, so null lambdas reach
     * AudioControlButtons unchanged.
     */
    public ContentInvoker2(Boolean checked, boolean enabled, boolean selected, boolean hovered, boolean focused, Function0 leadingIcon, Function0 trailingIcon, Function0 label, Function0 supportingText, Function0 prefix, Function0 placeholder, Modifier modifier, int changedFlags, int changedFlags2) {
        this.checked = checked;
        this.enabled = enabled;
        this.selected = selected;
        this.hovered = hovered;
        this.focused = focused;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.supportingText = supportingText;
        this.prefix = prefix;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // Only the first word is ORed with 1 before updateChangedFlags, so stored 6 enters as 7;
        // the second word goes in as stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        Function0 resultSupplier = this.placeholder;
        Modifier modifier = this.modifier;
        ScrubBarComposable.AudioControlButtons(this.checked, this.enabled, this.selected, this.hovered, this.focused, this.leadingIcon, this.trailingIcon, this.label, this.supportingText, this.prefix, resultSupplier, modifier, composer2, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
