/*
 * Packs the arguments of one of two composable calls so that invoke(composer, changed) can replay
 * them later. The kind field is fixed by whichever constructor ran, and it selects the call: 0
 * re-invokes RecommendedProductComponent.RecommendedProduct, and any other value re-invokes
 * ActivationEmailBottomSheet. The two argument shapes share loosely typed fields, so invoke casts
 * each field back to the type its constructor stored.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeContentLambda implements Function2 {
    /**
     * Set to 0 by the Book constructor and to 1 by the WindowSizeClass constructor; invoke treats
     * every value other than 0 like 1.
     */
    public final int kind;
    /**
     * Typed as Object because it holds a Book for kind 0 and a WindowSizeClass for kind 1. The
     * other Object fields are reused the same way, so the casts in invoke must stay in step with
     * both constructors.
     */
    public final Object track;
    public final Object title;
    public final Function0 onClick;
    public final Object subtitle;
    public final boolean isPlaying;
    public final boolean isFavorite;
    public final boolean isEnabled;
    public final Object artwork;
    public final Object duration;
    public final Modifier modifier;
    public final int changed;

    public ComposeContentLambda(Book book, String title, String subtitle, String artwork, boolean isPlaying, boolean isFavorite, boolean isEnabled, Long duration, Function0 onClickListener, Modifier.Companion companion, int changed) {
        this.kind = 0;
        this.track = book;
        this.title = title;
        this.subtitle = subtitle;
        this.artwork = artwork;
        this.isPlaying = isPlaying;
        this.isFavorite = isFavorite;
        this.isEnabled = isEnabled;
        this.duration = duration;
        this.onClick = onClickListener;
        this.modifier = companion;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // ORs 1 into the captured changed mask and lets updateChangedFlags adjust it
                // before it is passed to the replayed call as its changed argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Book book = (Book) this.track;
                String artwork = (String) this.artwork;
                Function0 onClickListener = this.onClick;
                Modifier.Companion modifier = (Modifier.Companion) this.modifier;
                RecommendedProductComponent.INSTANCE.RecommendedProduct(book, (String) this.title, (String) this.subtitle, artwork, this.isPlaying, this.isFavorite, this.isEnabled, (Long) this.duration, onClickListener, modifier, composer, updateChangedFlags, 0, 0);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // In kind 1, duration holds the ContentSlot, and onClick, subtitle and artwork
                // hold the three Function0 callbacks, as the second constructor assigned them.
                ContentSlot contentSlot = (ContentSlot) this.duration;
                Modifier modifier = this.modifier;
                VisitorBookAccessBottomSheetKt.ActivationEmailBottomSheet((WindowSizeClass) this.track, (FunnelEvent) this.title, this.onClick, (Function0) this.subtitle, this.isPlaying, this.isFavorite, this.isEnabled, (Function0) this.artwork, contentSlot, modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeContentLambda(WindowSizeClass windowSizeClass, FunnelEvent funnelEvent, Function0 resultSupplier, Function0 secondResultSupplier, boolean isPlaying, boolean isFavorite, boolean isEnabled, Function0 thirdResultSupplier, ContentSlot contentSlot, Modifier modifier, int changed) {
        this.kind = 1;
        this.track = windowSizeClass;
        this.title = funnelEvent;
        this.onClick = resultSupplier;
        this.subtitle = secondResultSupplier;
        this.isPlaying = isPlaying;
        this.isFavorite = isFavorite;
        this.isEnabled = isEnabled;
        this.artwork = thirdResultSupplier;
        this.duration = contentSlot;
        this.modifier = modifier;
        this.changed = changed;
    }
}
