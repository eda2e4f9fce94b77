/*
 * Decoration content for the search input's outlined text field: given the inner text field
 * composable, it lays out Material 3's outlined decoration box around it with the captured value,
 * enabled state, icons, prefix, colors and padding. The box is single-line with no visual
 * transformation, and its container is a remembered composable lambda built from the same enabled
 * flag, interaction source and colors.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SearchInputFieldContent implements Function3 {
    public final PaddingValues $contentPadding;
    public final TextFieldColors $colors;
    public final boolean $enabled;
    public final MutableInteractionSource $interactionSource;
    public final Function2 $leadingIcon;
    public final Function2 $prefix;
    public final Function2 $trailingIcon;
    public final String $value;

    public SearchInputFieldContent(String value, boolean enabled, MutableInteractionSource interactionSource, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, TextFieldColors colors, PaddingValues contentPadding) {
        this.$value = value;
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$prefix = prefix;
        this.$colors = colors;
        this.$contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Function2 innerTextField = (Function2) o;
        Composer composer = (Composer) o1;
        int flags = ((Number) o2).intValue();
        // A null inner text field is rejected before anything is composed.
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        // Compose change flags: recompute the bits for the inner text field when not yet known
        if ((flags & 6) == 0) {
            // A changed instance sets 4 and an unchanged one 2, so the skip test below always sees
            // known bits for this argument.
            flags |= composer.changedInstance(innerTextField) ? 4 : 2;
        }
        // When those bits report no change and the composer allows skipping, the whole box is
        // skipped and the previous output kept.
        if ((flags & 19) != 18 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1847221823, flags, -1, "com.mirarel.nextory.search.common.SearchInputField.<anonymous> (SearchInputField.kt:80)");
            }
            OutlinedTextFieldDefaults outlinedTextFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
            String value = this.$value;
            boolean enabled = this.$enabled;
            VisualTransformation none = VisualTransformation.Companion.getNone();
            MutableInteractionSource interactionSource = this.$interactionSource;
            Function2 leadingIcon = this.$leadingIcon;
            Function2 trailingIcon = this.$trailingIcon;
            Function2 prefix = this.$prefix;
            TextFieldColors colors = this.$colors;
            PaddingValues contentPadding = this.$contentPadding;
            // Remembering under a fixed key keeps one container lambda across recompositions
            // instead of allocating a new one each time.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(70343052, true, new SearchInputFieldLambda(enabled, interactionSource, colors), composer, 54);
            // The inner text field's change bits are shifted up three places and masked so they
            // land in the slot of the box's second parameter; the other packed masks are
            // constants.
            outlinedTextFieldDefaults.DecorationBox(value, innerTextField, enabled, true, none, interactionSource, false, null, leadingIcon, trailingIcon, prefix, null, null, null, colors, contentPadding, rememberComposableLambda, composer, ((flags << 3) & 112) | 0x1b6c00, 14155776, 14464);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
