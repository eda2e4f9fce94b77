/*
 * Composable body, shared as one instance, that renders BookSecondLevelGroupButtons with fixed
 * sample data. Every group button is visible, a Downloading value of 33.0 is shown, buttons are 20
 * dp, the book state has availability Await, the action is SaveForLater and spacing is 5 dp. The
 * five click callbacks are ActionLambda(12) objects kept in the composition's remembered slots, so
 * recompositions reuse them instead of allocating new ones.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BookSecondLevelGroupButtonsLambda implements Function2 {
    public static final BookSecondLevelGroupButtonsLambda instance = new BookSecondLevelGroupButtonsLambda();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int bits = ((Number) o1).intValue();
        // The body is skipped only when the low two bits of the changed word are exactly 2 and the
        // composer allows skipping. For example, bits value 2 can skip, while 3 or 0 always runs
        // the body.
        if ((bits & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing is paired: traceEventStart here and traceEventEnd after the call, and both
            // run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-871519191, bits, -1,
                        "com.mirarel.nextory.bookcard.components.ComposableSingletons$BookSecondLevelGroupButtonsKt.lambda$-871519191.<anonymous> (BookSecondLevelGroupButtons.kt:253)");
            }
            GroupButtonsVisibility visibility = new GroupButtonsVisibility(true, true, true, true);
            Downloading downloading = new Downloading(33.0F);
            float buttonSize = androidx.compose.ui.unit.Dp.constructor_impl(20);
            BookCardState bookState = new BookCardState(false, false, false, -1, AvailabilityStatus.Await, "https://bookstore.example/");
            BookLabel label = BookLabel.None;
            ActionKind actionKind = ActionKind.SaveForLater;
            WindowSizeClass windowSizeClass = PreviewSizes.windowSizeClass();
            Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.spacedBy_0680j_4(androidx.compose.ui.unit.Dp.constructor_impl(5));
            // The Empty sentinel means nothing is stored yet at this slot, so a new
            // ActionLambda(12) is created and saved. Later recompositions get the stored object
            // back, which keeps each callback identical between frames.
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (remembered == companion.getEmpty()) {
                remembered = new ActionLambda(12);
                composer.updateRememberedValue(remembered);
            }
            Function0 first = (Function0) remembered;
            // Remembered values come back by position in the slot table, so the number and order
            // of these lookups must be the same in every composition.
            Object remembered1 = ComposerUtils.nextRememberedValue(composer, 1849434622);
            if (remembered1 == companion.getEmpty()) {
                remembered1 = new ActionLambda(12);
                composer.updateRememberedValue(remembered1);
            }
            Function0 second = (Function0) remembered1;
            Object remembered2 = ComposerUtils.nextRememberedValue(composer, 1849434622);
            if (remembered2 == companion.getEmpty()) {
                remembered2 = new ActionLambda(12);
                composer.updateRememberedValue(remembered2);
            }
            Function0 third = (Function0) remembered2;
            Object remembered3 = ComposerUtils.nextRememberedValue(composer, 1849434622);
            if (remembered3 == companion.getEmpty()) {
                remembered3 = new ActionLambda(12);
                composer.updateRememberedValue(remembered3);
            }
            Function0 fourth = (Function0) remembered3;
            Object remembered4 = ComposerUtils.nextRememberedValue(composer, 1849434622);
            if (remembered4 == companion.getEmpty()) {
                remembered4 = new ActionLambda(12);
                composer.updateRememberedValue(remembered4);
            }
            Function0 fifth = (Function0) remembered4;
            // Closes the group opened by startReplaceGroup above; the two calls must stay
            // balanced.
            composer.endReplaceGroup();
            // The three trailing integers are fixed changed and default flag words for
            // BookSecondLevelGroupButtons. The null fills the parameter between the fifth callback
            // and spacing.
            BookSecondLevelGroupButtonsKt.BookSecondLevelGroupButtons(visibility, true, downloading, buttonSize, bookState, label, actionKind,
                    windowSizeClass, first, second, third, fourth, fifth, null, spacing, composer, 907742256, 25014, 8192);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
