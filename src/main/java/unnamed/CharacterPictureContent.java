/*
 * Composable lambda body for an async image slot. It checks the image state only for null and
 * draws a character placeholder from the stored modifier. It skips when its inputs are unchanged
 * and wraps the drawing in trace events while tracing is on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class CharacterPictureContent implements Function4 {

    public final Modifier modifier;

    public CharacterPictureContent(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object scopeArg, Object stateArg, Object composerArg, Object changedArg) {
        RealSubcomposeAsyncImageScope realSubcomposeAsyncImageScope = (RealSubcomposeAsyncImageScope) scopeArg;
        AsyncImageState2 imageState = (AsyncImageState2) stateArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(realSubcomposeAsyncImageScope, "$this$SubcomposeAsyncImage");
        Intrinsics.checkNotNullParameter(imageState, "it");
        // Skipping happens only when the changed flags, masked with 129, equal exactly 128 and the
        // composer allows skipping. For example, flags 128 skip, while 129 or 0 redraw.
        if ((intValue & 129) == 128 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1125661359, intValue, -1, "com.mirarel.nextory.common.compose.material3.list.CharacterSinglePicture.<anonymous> (CharacterListItem.kt:199)");
            }
            // Modifier.Companion.then(modifier) starts a new chain from the stored modifier; the
            // trailing 0 passes no changed flags to the placeholder.
            CharacterListItems.characterPlaceholder(Modifier.Companion.then(modifier), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
