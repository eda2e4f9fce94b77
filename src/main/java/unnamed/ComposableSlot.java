/*
 * Serves two Compose content lambdas, chosen by kind. Kind 0 draws one profile entry in a lazy
 * grid item: it remembers a click handler built from the callback in action and the ProfileItem in
 * target, rebuilds it only when either changes, then calls profileButton. Any other kind draws an
 * async image by its current load state. Loading uses target as custom content and success uses
 * action. Empty, error or a null slot falls back to DefaultImageContent.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ComposableSlot implements ComposableContent {

    /**
     * Picks the branch in invoke: 0 for the profile grid item, any other value for image content.
     */
    public final int kind;
    /**
     * For kind 0, target and action hold the ProfileItem and its click callback. For other kinds
     * they hold the loading and success content, and either may be null.
     */
    public final Object target;
    public final BaseFunction action;

    public ComposableSlot(Object object, BaseFunction object2, int n) {
        this.kind = n;
        this.target = object;
        this.action = object2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0: {
                LazyGridItemScope lazyGridItemScope = (LazyGridItemScope) object;
                Composer composer = (Composer) object2;
                int n = ((Number) object3).intValue();
                Intrinsics.checkNotNullParameter(lazyGridItemScope, "$this$item");
                // When the masked changed flags show the inputs unchanged and the composer allows
                // skipping, the body is not run again and the group's previous output is kept.
                if ((n & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1003320948, n, -1, "com.mirarel.nextory.profile.components.ProfilesList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfilesList.kt:117)");
                    }
                    // The replace group ties the remembered handler to this call site, so it is
                    // found again on the next recomposition.
                    composer.startReplaceGroup(-1633490746);
                    Function1 callback = (Function1) this.action;
                    boolean changed = composer.changed(callback);
                    ProfileItem profileItem = (ProfileItem) this.target;
                    // The non-short-circuit | makes both change checks run, because each check
                    // also records the current value in the composer for the next comparison.
                    boolean bl = changed | composer.changedInstance(profileItem);
                    Object object4 = composer.rememberedValue();
                    // A new ClickHandler is made on first composition, when the slot is empty, or
                    // when the callback or item has changed. Otherwise the remembered one is
                    // reused, so profileButton gets a stable lambda.
                    if (bl || object4 == Composer.Companion.getEmpty()) {
                        object4 = new ClickHandler(11, callback, profileItem);
                        composer.updateRememberedValue(object4);
                    }
                    Function0 composableLambda = (Function0) object4;
                    composer.endReplaceGroup();
                    ProfilesListKt.profileButton(profileItem, composableLambda, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
        AsyncImageScope asyncImageScope = (AsyncImageScope) object;
        Composer composer = (Composer) object2;
        int n = ((Number) object3).intValue();
        // If the caller left the scope's bits (mask 6) undetermined, the code asks the composer
        // whether the scope changed and sets 4 for changed or 2 for same.
        if ((n & 6) == 0) {
            n |= (composer.changed(asyncImageScope) ? 4 : 2);
        }
        // A masked value of 18 includes the same bit 2 set above. With skipping allowed, the image
        // content is then skipped.
        if ((n & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1106738291, n, -1, "coil3.compose.contentOf.<anonymous> (SubcomposeAsyncImage.kt:299)");
            }
            // Reads the painter's state flow as Compose state, so a change in the load state
            // recomposes this content.
            AsyncImageState asyncImageState = (AsyncImageState) SnapshotStateKt.collectAsState(asyncImageScope.painter.state, null, composer, 0, 1).getValue();
            if (asyncImageState instanceof AsyncImageLoading) {
                Function4 loadingContent = (Function4) this.target;
                // A null loading slot falls back to the default image content.
                if (loadingContent == null) {
                    composer.startReplaceGroup(1623695669);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1576407562);
                    // Only the scope's bits (n & 0xE) are passed on to the child.
                    ImageContentKt.DefaultImageContent(asyncImageScope, null, null, null, null, null, 0.0f, false, composer, n & 0xE);
                } else {
                    composer.startReplaceGroup(1576397282);
                    loadingContent.invoke(asyncImageScope, asyncImageState, composer, n & 0xE);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1624022037);
                }
            } else if (asyncImageState instanceof AsyncImageEmpty) {
                composer.startReplaceGroup(1623788917);
                composer.endReplaceGroup();
                composer.startReplaceGroup(1576407562);
                ImageContentKt.DefaultImageContent(asyncImageScope, null, null, null, null, null, 0.0f, false, composer, n & 0xE);
            } else if (!(asyncImageState instanceof AsyncImageSuccess)) {
                if (!(asyncImageState instanceof AsyncImageError)) {
                    // A state outside the four known kinds throws, as an exhaustive when does.
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1576407562);
                ImageContentKt.DefaultImageContent(asyncImageScope, null, null, null, null, null, 0.0f, false, composer, n & 0xE);
            } else {
                // A success state uses action as its content, and a null action falls back to the
                // default.
                Function4 successContent = (Function4) this.action;
                if (successContent == null) {
                    composer.startReplaceGroup(1623876213);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1576407562);
                    ImageContentKt.DefaultImageContent(asyncImageScope, null, null, null, null, null, 0.0f, false, composer, n & 0xE);
                } else {
                    composer.startReplaceGroup(1576403106);
                    successContent.invoke(asyncImageScope, asyncImageState, composer, n & 0xE);
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1624022037);
                }
            }
            // Every branch above leaves exactly one replace group open: the default path opens one
            // and the custom path opens another after closing its own. This call closes that
            // group.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
