/*
 * Composable content for one profile-list item that offers the kids profile type: it shows the
 * upsell button text with a shared icon, aligns it by the item's index, and runs the captured
 * onSelect callback through a remembered click handler.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProfileTypeButtonContent implements Function2 {
    public final int $index;
    public final Function0 $onSelect;

    public ProfileTypeButtonContent(int index, Function0 onSelect) {
        this.$index = index;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        Function0 onClick;
        // The body is skipped when the change bits report nothing new and the composer allows
        // skipping; otherwise it composes, with tracing around it.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1722823317, i, -1, "com.mirarel.nextory.profile.select.profileList.<anonymous>.<anonymous> (SelectProfileScreen.kt:438)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.kids_upsell_profile_type_button, composer, 0);
            // Even indexes align to the center end and odd ones to the center start, e.g. index 2
            // gives CenterEnd and index 3 CenterStart.
            Alignment alignment = this.$index % 2 == 0 ? Alignment.Companion.getCenterEnd() : Alignment.Companion.getCenterStart();
            ComposableLambda iconContent = ProfileStrings.profileItemContent;
            // The click handler is rebuilt only when onSelect changed or nothing is remembered
            // yet, so recompositions with the same callback reuse one instance; the replace group
            // wraps just this remember step.
            composer.startReplaceGroup(5004770);
            boolean changed = composer.changed(this.$onSelect);
            Function0 onSelect = this.$onSelect;
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                Object obj = new ClickHandler(onSelect, 26);
                composer.updateRememberedValue(obj);
                onClick = (Function0) obj;
            } else {
                onClick = (Function0) rememberedValue;
            }
            composer.endReplaceGroup();
            SelectProfileScreenKt.ProfileItem("", stringResource, alignment, iconContent, onClick, composer, 3078);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
