/*
 * A Function2 that takes a Composer and an Integer and calls one of five text composables again
 * with the saved text and modifier. The flags field picks the target: 0 is BookmarkChapter, 1 is
 * sectionHeader, 2 is Subtitle, 3 is Title, and any other value is TextLabel. Every branch follows
 * the same steps: cast the first argument to Composer, null-check the boxed Integer through
 * getClass, then pass the adjusted change bits on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableUpdater implements Function2 {
    public final /* synthetic */ int flags;
    public final /* synthetic */ String text;
    public final /* synthetic */ Modifier modifier;
    /**
     * Change bits of the original call. They are stored unchanged, and the lowest bit is forced on
     * only when the target is invoked.
     */
    public final /* synthetic */ int changedFlags;

    public ComposableUpdater(String text, Modifier modifier, int changedFlags, int flags) {
        this.flags = flags;
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int updatedFlags;
        // Any value outside 0 to 3, including a negative one, falls through to TextLabel.
        switch (this.flags) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) o1).getClass();
                // OR-ing 1 sets bit 0 before normalisation, so a stored 6 becomes 7.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                BookmarkScreenKt.BookmarkChapter(text, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) o;
                ((Integer) o1).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FiltersSection.sectionHeader(text, this.modifier, composer2, updatedFlags);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) o;
                ((Integer) o1).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                LibraryListItemComponents.Subtitle(text, this.modifier, composer3, updatedFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) o;
                ((Integer) o1).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                LibraryListItemComponents.Title(text, this.modifier, composer4, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) o;
                ((Integer) o1).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                TextLabelComposables.TextLabel(text, this.modifier, composer5, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
