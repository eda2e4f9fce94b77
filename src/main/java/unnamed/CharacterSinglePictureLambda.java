/*
 * Composable content lambda for a subcomposed async image slot. Given the image scope, its state
 * and the composer, it draws the default character picture with the captured modifier, and skips
 * drawing when Compose reports no change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class CharacterSinglePictureLambda implements Function4 {
    public final Modifier modifier;

    public CharacterSinglePictureLambda(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        RealSubcomposeAsyncImageScope SubcomposeAsyncImage = (RealSubcomposeAsyncImageScope) scopeArg;
        AsyncImageState it = (AsyncImageState) stateArg;
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(SubcomposeAsyncImage, "$this$SubcomposeAsyncImage");
        Intrinsics.checkNotNullParameter(it, "it");
        // When the changed flags have bit 128 set and bit 1 clear, and the composer allows
        // skipping, the group is skipped and its earlier output is reused.
        if ((i & 129) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start and end calls are each guarded by the same check, so events are only
            // recorded while a trace is running.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(492419163, i, -1, "com.mirarel.nextory.common.compose.material3.list.CharacterSinglePicture.<anonymous> (CharacterListItem.kt:200)");
            }
            // Modifier.Companion.then returns the given modifier, so the picture gets exactly the
            // captured modifier.
            CharacterListItems.DefaultPicture(Modifier.Companion.then(this.modifier), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
