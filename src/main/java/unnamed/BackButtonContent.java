/*
 * Draws an icon button tagged "back_button" that runs the stored click callback, with its inner
 * icon content built from the stored container color. The Compose runtime calls invoke with a
 * Composer and a changed-flags integer, and the body either emits the button or skips the whole
 * group.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BackButtonContent implements Function2 {
    public final long containerColor;
    public final Function0 onClick;
    public BackButtonContent(long containerColor, Function0 onClick) {
        this.onClick = onClick;
        this.containerColor = containerColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits equal 2 when no input changed, so the body is skipped only then and
        // only if the composer allows skipping. For example, changed = 2 with skipping on jumps to
        // the group end, while changed = 0 or 1 always redraws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1042534757, changed, -1, "com.mirarel.nextory.bookaccess.subscription.EditSubscriptionScreen.<anonymous>.<anonymous> (EditSubscriptionScreen.kt:86)");
            }
            // The test tag lets UI tests locate this button by the fixed "back_button" string.
            Modifier withTestTag = TestTagKt.testTag(Modifier.Companion, "back_button");
            // The inner content is remembered under a fixed key, so recompositions reuse one
            // lambda instance that captures the container color.
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1375786050, true, new ComposeLambdaSwitch2(containerColor, 2), composer, 54);
            IconButtonKt.IconButton(onClick, withTestTag, false, null, null, rememberComposableLambda, composer, 196608, 28);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {

            // Skipping must still advance the composer past this group, or the slot table would
            // fall out of step.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
