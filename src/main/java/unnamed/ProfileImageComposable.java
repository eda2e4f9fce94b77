/*
 * Composable body that draws a fixed drawable resource as a circular avatar at the shared avatar
 * size, with no content description. It is a singleton function of the composer and the change
 * flags, so the same instance serves every composition and can be skipped when its inputs are
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProfileImageComposable implements Function2 {
    public static final ProfileImageComposable INSTANCE = new ProfileImageComposable();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed equal 2, no input changed; if the composer also allows
        // skipping, the whole group is skipped and nothing is emitted again.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end markers wrap the body only while composition tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(814903843, changed, -1, "com.mirarel.nextory.profile.select.ComposableSingletons$SelectProfileScreenKt.lambda$814903843.<anonymous> (SelectProfileScreen.kt:442)");
            }
            // The size is applied before the circle clip, so the clip cuts a circle out of the
            // avatar-sized box.
            Modifier modifier = ClipKt.clip(ComposeJvm.size_3ABfNKs(Modifier.Companion, Dimens2.INSTANCE.getAvatarSize()), RoundedCornerShapeKt.getCircleShape());
            // A null content description leaves the image unannounced by accessibility services.
            ImageKt.Image(PainterResources_androidKt.painterResource(2131231221, composer, 0), null, modifier, null, null, 0.0f, null, composer, 48, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
