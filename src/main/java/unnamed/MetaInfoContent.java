/*
 * Draws a product's meta info inside a FlowRow: a star icon, then the rating and review count when
 * a count is present, then a dot and "#volume" when the volume is positive. Each text is
 * vertically centred and separated by fixed spacers, and all use the caption style and the theme's
 * onBackground colour.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.intl.Locale;

import com.mirarel.nextory.R;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class MetaInfoContent implements Function3 {
    public final Integer $count;
    public final float $rating;
    public final Integer $volume;

    public MetaInfoContent(Integer count, float rating, Integer volume) {
        this.$count = count;
        this.$rating = rating;
        this.$volume = volume;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((FlowRowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public final Unit invoke(FlowRowScope flowRowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // With no caller-supplied state for the scope, it is compared with the last one: 4 means
        // changed, 2 means the same.
        if ((i & 6) == 0) {
            i |= composer.changed(flowRowScope) ? 4 : 2;
        }
        // Example: flags 18 (scope the same, bit 0 clear) with a skipping composer skip the whole
        // body; any other value redraws.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1683270183, i, -1, "com.mirarel.nextory.common.compose.material3.list.MetaInfo.<anonymous> (ProductCard.kt:123)");
            }
            Modifier iconModifier = ComposeJvm.size_3ABfNKs(Modifier.Companion, Dimens2.iconSize);
            // The star has no content description, and its tint is the star colour from the app
            // colours of the current composition.
            ComposeJvm.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(R.drawable.ic_star, composer, 0), (String) null, iconModifier, ((AppColors) AppColorsProvider.current(composer, 6)).starColor, composer, 432, 0);
            // The group wraps the optional count block so that composition slots stay aligned when
            // count switches between null and a value.
            composer.startReplaceGroup(1580033519);
            final Integer num = this.$count;
            // The rating is shown only alongside a count, so a null count hides the rating as
            // well.
            if (num != null) {
                float spacing = Dimens2.ratingSpacing;
                SpacerKt.Spacer(ComposeJvm.width_3ABfNKs(Modifier.Companion, spacing), composer, 6);
                Modifier modifierAlign = flowRowScope.align(Modifier.Companion, Alignment.Companion.getCenterVertically());
                // Formats with one decimal and grouping in the current locale, e.g. 3.87 gives
                // "3.9" in English and "3,9" in German.
                String str = String.format(Locale.Companion.getCurrent().getPlatformLocale(), "%,.1f", Arrays.copyOf(new Object[]{Float.valueOf(this.$rating)}, 1));
                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                AppTypography.applyTheme(materialTheme);
                ComposeJvm.Text__4IGK_g(str, modifierAlign, ComposeJvm.getOnBackground_0d7_KjU(materialTheme.getColorScheme(composer, MaterialTheme.$stable | 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles2.caption, composer, 0, 0, 65528);
                SpacerKt.Spacer(ComposeJvm.width_3ABfNKs(Modifier.Companion, spacing), composer, 6);
                Modifier modifierAlign2 = flowRowScope.align(Modifier.Companion, Alignment.Companion.getCenterVertically());
                // The count text comes from formatCount and is wrapped in parentheses.
                String str2 = StringConcat.concat("(", AppNotificationsActions.formatCount(num), ")");
                ComposeJvm.Text__4IGK_g(str2, modifierAlign2, ComposeJvm.getOnBackground_0d7_KjU(materialTheme.getColorScheme(composer, MaterialTheme.$stable | 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles2.caption, composer, 0, 0, 65528);
            }
            composer.endReplaceGroup();
            final Integer num2 = this.$volume;
            // A null, zero or negative volume hides the dot and the volume label.
            if (num2 != null && num2.intValue() > 0) {
                float spacing2 = Dimens2.volumeSpacing;
                SpacerKt.Spacer(ComposeJvm.width_3ABfNKs(Modifier.Companion, spacing2), composer, 6);
                Modifier modifierAlign3 = flowRowScope.align(Modifier.Companion, Alignment.Companion.getCenterVertically());
                MaterialTheme materialTheme2 = MaterialTheme.INSTANCE;
                AppTypography.applyTheme(materialTheme2);
                TextStyle textStyle = TextStyles2.caption;
                ComposeJvm.Text__4IGK_g("·", modifierAlign3, ComposeJvm.getOnBackground_0d7_KjU(materialTheme2.getColorScheme(composer, MaterialTheme.$stable | 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65528);
                SpacerKt.Spacer(ComposeJvm.width_3ABfNKs(Modifier.Companion, spacing2), composer, 6);
                // Example: a volume of 3 shows "#3".
                ComposeJvm.Text__4IGK_g("#" + num2, flowRowScope.align(Modifier.Companion, Alignment.Companion.getCenterVertically()), ComposeJvm.getOnBackground_0d7_KjU(materialTheme2.getColorScheme(composer, MaterialTheme.$stable | 0)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
