/*
 * Draws one small tinted icon inside a composable slot, with kind choosing the icon: 0 the listen
 * icon, 1 the read icon, and any other value the toolbar back icon. Each branch takes the composer
 * and the changed flags as its two arguments, skips redrawing when allowed, wraps the drawing in
 * optional trace events and returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;

public final class FooterIcons implements Function2 {

    public final int kind;
    /**
     * Color value passed as a long and applied as the tint to every icon kind.
     */
    public final long tint;

    public FooterIcons(long j, int i) {
        this.kind = i;
        this.tint = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the flags equal 2 and the composer permits skipping,
                // the previous output is kept by jumping to the group end instead of redrawing.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // traceEventStart and traceEventEnd are each guarded by the same check, so a
                    // trace is only opened and closed while tracing is running.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1262991708, intValue, -1, "com.mirarel.nextory.common.compose.material3.list.BookFooter.<anonymous>.<anonymous>.<anonymous> (BookFooter.kt:95)");
                    }
                    // A null content description leaves this icon without an accessibility label.
                    ComposeJvm.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_listen_16, composer, 0), null, null, this.tint, composer, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1501530899, intValue2, -1, "com.mirarel.nextory.common.compose.material3.list.BookFooter.<anonymous>.<anonymous>.<anonymous> (BookFooter.kt:104)");
                    }
                    // Same as kind 0 except for the read icon resource.
                    ComposeJvm.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_read_16, composer2, 0), null, null, this.tint, composer2, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(687326377, intValue3, -1, "com.mirarel.nextory.common.compose.material3.BackButton.<anonymous> (TopAppBar.kt:133)");
                    }
                    // Unlike the footer icons, the back icon gets a localized content description
                    // from accessibility_navigation_up, and its flag argument is 0 rather than 48.
                    ComposeJvm.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_toolbar_back, composer3, 0), StringResources_androidKt.stringResource(R.string.accessibility_navigation_up, composer3, 0), null, this.tint, composer3, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
