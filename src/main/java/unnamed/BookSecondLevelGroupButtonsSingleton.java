/*
 * Renders the book's second-level group buttons once, as a Compose lambda singleton, with fixed
 * sample arguments: all four button flags true, an empty downloaded list, a 20 dp size, a
 * placeholder product, no drawer, the save-for-later action and a compact window size. Its five
 * callbacks are CallbackLambda instances built with 12 and remembered in slots of one replace
 * group, so each recomposition passes the same objects again.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BookSecondLevelGroupButtonsSingleton implements Function2
{
    public static final BookSecondLevelGroupButtonsSingleton INSTANCE;
    
    static {
        INSTANCE = new BookSecondLevelGroupButtonsSingleton();
    }
    
    @Override
    public final Object invoke(final Object u, final Object u2) {
        final Composer $composer = (Composer)u;
        final int $changed = ((Number)u2).intValue();
        // When the low two bits of $changed equal 2 and the composer may skip, the previous output
        // is kept and nothing below runs.
        if (($changed & 0x3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        }
        else {
            // Trace calls run only while a trace is recording, and this start must stay paired
            // with the end call below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2002622749, $changed, -1, "com.mirarel.nextory.bookcard.components.ComposableSingletons$BookSecondLevelGroupButtonsKt.lambda$-2002622749.<anonymous> (BookSecondLevelGroupButtons.kt:192)");
            }
            final ButtonState buttonState = new ButtonState(true, true, true, true);
            final Downloaded downloaded = new Downloaded(EmptyListObject.INSTANCE);
            final float size = androidx.compose.ui.unit.Dp.constructor_impl(20);
            final ProfileProduct product = new ProfileProduct(true, true, true, -1, PendingAction.Await, "https://books.example/");
            final DrawerState drawerState = DrawerState.None;
            final ActionKind actionKind = ActionKind.SaveForLater;
            final WindowSizeClass windowSizeClass = WindowSizeClasses.compactSizeClass();
            // All five remembered callbacks live in this one replace group, which must close
            // before the buttons are emitted.
            $composer.startReplaceGroup(1849434622);
            Object rememberedValue$iv = $composer.rememberedValue();
            final Composer.Companion companion = Composer.Companion;
            // On first composition the slot holds the Empty marker, so a callback is created and
            // stored. Later passes reuse the stored one, which keeps its identity stable.
            if (rememberedValue$iv == companion.getEmpty()) {
                rememberedValue$iv = new CallbackLambda(12);
                $composer.updateRememberedValue(rememberedValue$iv);
            }
            final Function0 callback = (Function0)rememberedValue$iv;
            // The same create-once pattern repeats for each remaining callback, each read from the
            // next slot through ComposerUtils.nextRememberedValue with the group key.
            Object rememberedValue$iv2 = ComposerUtils.nextRememberedValue($composer, 1849434622);
            if (rememberedValue$iv2 == companion.getEmpty()) {
                rememberedValue$iv2 = new CallbackLambda(12);
                $composer.updateRememberedValue(rememberedValue$iv2);
            }
            final Function0 callback2 = (Function0)rememberedValue$iv2;
            Object rememberedValue$iv3 = ComposerUtils.nextRememberedValue($composer, 1849434622);
            if (rememberedValue$iv3 == companion.getEmpty()) {
                rememberedValue$iv3 = new CallbackLambda(12);
                $composer.updateRememberedValue(rememberedValue$iv3);
            }
            final Function0 callback3 = (Function0)rememberedValue$iv3;
            Object rememberedValue$iv4 = ComposerUtils.nextRememberedValue($composer, 1849434622);
            if (rememberedValue$iv4 == companion.getEmpty()) {
                rememberedValue$iv4 = new CallbackLambda(12);
                $composer.updateRememberedValue(rememberedValue$iv4);
            }
            final Function0 callback4 = (Function0)rememberedValue$iv4;
            Object rememberedValue$iv5 = ComposerUtils.nextRememberedValue($composer, 1849434622);
            if (rememberedValue$iv5 == companion.getEmpty()) {
                rememberedValue$iv5 = new CallbackLambda(12);
                $composer.updateRememberedValue(rememberedValue$iv5);
            }
            final Function0 callback5 = (Function0)rememberedValue$iv5;
            $composer.endReplaceGroup();
            // The three trailing integers are packed flags for the callee that match these fixed
            // arguments, so they need updating if an argument here changes.
            BookSecondLevelGroupButtonsKt.BookSecondLevelGroupButtons(buttonState, true, downloaded, size, product, drawerState, actionKind, windowSizeClass, callback, callback2, callback3, callback4, callback5, null, null, $composer, 907742256, 438, 24576);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
