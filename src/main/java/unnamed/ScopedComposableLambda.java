/*
 * Composable content lambda whose behaviour is chosen by kind. Kind 0 draws an app bar's share
 * button and, when hasSecondary is set, a more button, both as text buttons tinted with the
 * theme's additional content color. Any other kind draws the up-next header's top part from an
 * UpNextLoadedState payload. Both branches skip when the composer allows it and their arguments
 * are unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScopedComposableLambda implements Function3
{
    public final int kind;
    public final Object payload;
    public final boolean hasSecondary;
    public final Action3 secondaryContent;

    public ScopedComposableLambda(Object viewModel, boolean isFavorite, Action3 onFavoriteClick, int playbackSpeed)
    {
        // The fourth argument selects the branch in invoke; the first becomes payload, whose
        // required type depends on that branch.
        this.kind = playbackSpeed;
        this.payload = viewModel;
        this.hasSecondary = isFavorite;
        this.secondaryContent = onFavoriteClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3)
    {
        // Every kind value other than 0 falls to the default branch.
        switch (this.kind)
        {
            case 0:
                RowScope $this$Button = (RowScope) p1;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) p3).intValue();
                // Both branches check the receiver scope against null first and throw before
                // drawing anything.
                CommonHelpers.checkNotNullParameter($this$Button, "<this>");
                // The body is skipped only when bit 0x10 is set, bit 0x1 is clear and the composer
                // permits skipping; for example 16 can skip, while 17 always runs.
                if ((($changed & 0x11) == 16) && $composer.getSkipping())
                {
                    $composer.skipToGroupEnd();
                } else
                {
                    if (ComposerKt.isTraceInProgress())
                    {
                        ComposerKt.traceEventStart(816166807, $changed, -1, "com.mirarel.nextory.player.player.components.AudioPlayerAppBar.<anonymous> (AudioPlayerAppBar.kt:38)");
                    }
                    // One ButtonDefaults instance supplies the colors for both buttons, each
                    // computed the same way from the theme's content color.
                    final androidx.compose.material3.ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
                    ShareButtonKt.ShareButton((Function0) this.payload, null, buttonDefaults.textButtonColors_ro_MJ88(0, ((AppColors) ThemeDefaults.getAdditionalColorScheme($composer, 0)).contentColor, 0, 0, $composer, (androidx.compose.material3.ButtonDefaults.$stable << 0xC), 13), $composer, 0, 2);
                    // The second button appears only when hasSecondary is set; secondaryContent is
                    // then cast to Function0.
                    if (this.hasSecondary)
                    {
                        MoreButtonKt.MoreButton((Function0) this.secondaryContent, null, buttonDefaults.textButtonColors_ro_MJ88(0, ((AppColors) ThemeDefaults.getAdditionalColorScheme($composer, 0)).contentColor, 0, 0, $composer, (androidx.compose.material3.ButtonDefaults.$stable << 0xC), 13), $composer, 0, 2);
                    }
                    if (ComposerKt.isTraceInProgress())
                    {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Returning here ends this branch, so control never falls through to the default
                // case.
                return Unit.INSTANCE;
            default:
                // In this branch payload must be an UpNextLoadedState and secondaryContent a
                // Function2, or the casts throw.
                LazyGridItemScope $this$header = (LazyGridItemScope) p1;
                Composer $composer2 = (Composer) p2;
                int $changed2 = ((Number) p3).intValue();
                CommonHelpers.checkNotNullParameter($this$header, "$this$header");
                // Same skip test as the kind 0 branch.
                if ((($changed2 & 0x11) == 16) && $composer2.getSkipping())
                {
                    $composer2.skipToGroupEnd();
                } else
                {
                    if (ComposerKt.isTraceInProgress())
                    {
                        ComposerKt.traceEventStart(1704154047, $changed2, -1, "com.mirarel.nextory.features.common.upnext.SuccessScreen.<anonymous>.<anonymous>.<anonymous> (UpNextScreen.kt:273)");
                    }
                    // Here hasSecondary is passed straight through as a flag instead of choosing
                    // what to draw.
                    UpNextComposables.TopPart(
                            ((UpNextLoadedState) this.payload).primary,
                            this.hasSecondary,
                            ((UpNextLoadedState) this.payload).details,
                            ((UpNextLoadedState) this.payload).extras,
                            (Function2) this.secondaryContent,
                            $composer2, 0
                    );
                    if (ComposerKt.isTraceInProgress())
                    {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
