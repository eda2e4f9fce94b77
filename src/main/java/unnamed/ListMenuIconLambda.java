/*
 * Composable icon content that draws the vertical three-dot menu icon tinted with the theme's
 * onSurface color. It carries the content description "edit this list" for accessibility and the
 * test tag EditListThreeDotsMenuIcon so UI tests can find it. When the low two bits of the changed
 * bitmask equal 2 and the composer is skipping, the group is skipped and nothing is redrawn.
 */
package unnamed;

import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ListMenuIconLambda implements Function2 {

    /**
     * Holds no state, so one instance is shared.
     */
    public static final ListMenuIconLambda INSTANCE = new ListMenuIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-209212756, changed, -1, "com.mirarel.nextory.library.libraryproducts.ComposableSingletons$LibraryProductsScreenKt.lambda$-209212756.<anonymous> (LibraryProductsScreen.kt:415)");
            }
            Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_more_vertical, composer, 0);
            // Read from MaterialTheme on each run, so the tint follows the current color scheme.
            long onSurface_0d7_KjU = ComposeJvm.getOnSurface_0d7_KjU(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            ComposeJvm.Icon_ww6aTOc_3(painter, "edit this list", TestTagKt.testTag(Modifier.Companion, "EditListThreeDotsMenuIcon"), onSurface_0d7_KjU, composer, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
