/*
 * Draws one of two small header slots, chosen by kind. Kind 0 shows a notify icon when $upcoming
 * is true, and otherwise a small primary button that runs $callback. Any other kind shows a back
 * button only when $upcoming is true, and draws nothing otherwise. Because $callback is cast to
 * Function0 for kind 0 and to Function1 for the other kinds, the caller must pass an Action3 that
 * implements the matching function type.
 */
package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HeaderSlot implements Function2 {
    public final int kind;
    /**
     * Cast to Function0 for kind 0 and to Function1 for other kinds, so its runtime type must
     * match the kind.
     */
    public final Action3 $callback;
    /**
     * For kind 0 it switches between the icon and the button; for other kinds it decides whether
     * the back button appears at all.
     */
    public final boolean $upcoming;

    public HeaderSlot(boolean upcoming, Action3 callback, int kind) {
        this.kind = kind;
        this.$upcoming = upcoming;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of $changed equal 2 and the
                // composer allows skipping; for example, 6 & 3 = 2 skips, while 5 & 3 = 1 always
                // recomposes.
                if (($changed & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Tracing starts only if it is active, and the matching traceEventEnd after
                    // the body is guarded the same way, so start and end stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1417175780, $changed, -1, "com.mirarel.nextory.bookcard.components.UpcomingFrame.<anonymous>.<anonymous> (BookCardHeader.kt:235)");
                    }
                    if (this.$upcoming) {
                        // Each branch uses its own replace group key, so the composer treats the
                        // icon and the button as different groups when $upcoming flips.
                        $composer.startReplaceGroup(444910371);
                        ComposeJvm.Icon_ww6aTOc_3(ToolbarRowLayout.notifyIconPainter($composer, true), null, null, ((AppColors) AppTheme.colors($composer, 0)).iconTint, $composer, 48, 4);
                        $composer.endReplaceGroup();
                    } else {
                        $composer.startReplaceGroup(445209552);
                        String stringResource = StringResources_androidKt.stringResource(R.string.upcoming_notify_me_button_title, $composer, 0);
                        ButtonColors buttonColors = ToolbarRowLayout.notifyButtonColors($composer);
                        Painter painter = ToolbarRowLayout.notifyIconPainter($composer, false);
                        ButtonPrimarySmallKt.buttonPrimarySmall((Function0) this.$callback, null, stringResource, painter, false, null, buttonColors, null, null, false, 0, $composer, 0, 48, 1970);
                        $composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                int $changed2 = ((Number) obj2).intValue();
                if (($changed2 & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1984086640, $changed2, -1, "com.mirarel.nextory.onboarding.components.notifications.Content.<anonymous>.<anonymous> (NotificationsPage.kt:222)");
                    }
                    if (this.$upcoming) {
                        $composer2.startReplaceGroup(5004770);
                        Function1 callback = (Function1) this.$callback;
                        // The wrapper is rebuilt only when the callback instance changed or
                        // nothing has been remembered yet, so onBack stays the same object across
                        // recompositions with the same callback.
                        boolean callbackChanged = $composer2.changed(callback);
                        Object rememberedValue2 = $composer2.rememberedValue();
                        if (callbackChanged || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = new AlignCallback(callback, 17);
                            $composer2.updateRememberedValue(rememberedValue2);
                        }
                        Function0 onBack = (Function0) rememberedValue2;
                        $composer2.endReplaceGroup();
                        // The back button is emitted after the replace group has ended, so only
                        // the remembered wrapper lives inside that group.
                        TopAppBarKt.backButton(onBack, null, 0L, $composer2, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
