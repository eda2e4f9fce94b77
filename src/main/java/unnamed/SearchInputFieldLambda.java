/*
 * Compose body that draws an outlined text field's container using the theme's small shape and the
 * stored enabled flag, interaction source and colors. It skips its group when the inputs are
 * unchanged and the composer allows skipping.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SearchInputFieldLambda implements Function2 {
    public final boolean enabled;
    public final MutableInteractionSource interactionSource;
    public final TextFieldColors colors;
    public SearchInputFieldLambda(boolean enabled, MutableInteractionSource interactionSource, TextFieldColors textFieldColors) {
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.colors = textFieldColors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end calls are both guarded by the same check, so they are emitted
            // only together.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(70343052, intValue, -1, "com.mirarel.nextory.search.common.SearchInputField.<anonymous>.<anonymous> (SearchInputField.kt:93)");
            }
            OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
            // The shape is read from the current MaterialTheme on each run, so a theme change
            // reaches the container.
            CornerBasedShape small = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable).getSmall();
            // The false argument is isError, so this container is never drawn in the error state;
            // the interaction source lets it follow focus and press states.
            defaults.Container_4EFweAY(this.enabled, false, this.interactionSource, null, this.colors,
                    small, 0.0f, 0.0f, composer, 100663728, 200);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

}
