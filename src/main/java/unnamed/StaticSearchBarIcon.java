/*
 * Shared composable lambda that draws the search drawable as an Image sized to
 * Dimens2.smallIconSize, with the search-box string as its content description. INSTANCE is the
 * single instance; invoke takes the Composer and the changed bits and always returns Unit.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.mirarel.nextory.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StaticSearchBarIcon implements Function2 {
    public static final StaticSearchBarIcon INSTANCE = new StaticSearchBarIcon();

    public StaticSearchBarIcon() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // When the low two changed bits equal 2 (for example 6 & 3 = 2) and the composer allows
        // skipping, the body is skipped and the image from the last composition is kept.
        if ((iIntValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end share the same isTraceInProgress check, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-274226711, iIntValue, -1, "com.mirarel.nextory.search.common.ComposableSingletons$StaticSearchBarKt.lambda$-274226711.<anonymous> (StaticSearchBar.kt:23)");
            }
            Modifier modifier = ComposeJvm.size_3ABfNKs(Modifier.Companion, Dimens2.smallIconSize);
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_search_16, composer, 0), StringResources_androidKt.stringResource(R.string.search_search_box_content, composer, 0), modifier, null, null, 0.0f, null, composer, 0, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
