/*
 * Compose content lambda that draws one icon from a drawable resource with a content description.
 * The three variants do the same drawing and differ only in the trace key and label recorded while
 * tracing is on. Compose calls invoke with the current Composer and a changed-flags int, and the
 * lambda either skips its group or emits the icon.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IconContentLambda implements Function2 {
    public final String contentDescription;
    public final int iconRes;
    public final int variant;

    /**
     * Parameter order is icon resource, description, variant, which differs from the field order.
     */
    public IconContentLambda(int i, String str, int n) {
        this.variant = n;
        this.iconRes = i;
        this.contentDescription = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Painter painterResource;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The low two bits of changed equal to 2 mean nothing relevant changed; only when
                // the composer also allows skipping is the group left as it is, otherwise the icon
                // is emitted again.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tracing calls are only made when a trace is active, and each start is paired
                    // with the end call below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1819803172, changed, -1, "com.mirarel.nextory.epub.ui.menu.MenuButton.<anonymous> (BottomMenu.kt:556)");
                    }
                    int i = this.iconRes;
                    // Loads the painter through the composer so the resource lookup takes part in
                    // recomposition.
                    painterResource = PainterResources_androidKt.painterResource(i, composer, 0);
                    // The description goes through unchanged, so a null one gives an icon with no
                    // accessibility label; modifier and tint are left at their defaults.
                    ComposeJvm.Icon_ww6aTOc_3(painterResource, this.contentDescription, null, 0L, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Same drawing as variant 0, with its own trace key.
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1637220095, changed, -1, "com.mirarel.nextory.epub.ui.settings.fixed.ZoomItem.<anonymous> (FixedSettingsDialogScreen.kt:135)");
                    }
                    int i = this.iconRes;
                    painterResource = PainterResources_androidKt.painterResource(i, composer, 0);
                    ComposeJvm.Icon_ww6aTOc_3(painterResource, this.contentDescription, null, 0L, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Covers variant 2 and any other value, with a third trace key.
            default: {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(366059536, changed, -1, "com.mirarel.nextory.epub.ui.settings.FontSizeItem.<anonymous> (SettingsDialogScreen.kt:287)");
                    }
                    int i = this.iconRes;
                    painterResource = PainterResources_androidKt.painterResource(i, composer, 0);
                    ComposeJvm.Icon_ww6aTOc_3(painterResource, this.contentDescription, null, 0L, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
