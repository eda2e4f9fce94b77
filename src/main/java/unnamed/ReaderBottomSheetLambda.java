/*
 * Composable body for the reader screen. It shows a modal bottom sheet while showSheet is true and
 * a bookmark exists, and always renders a snackbar for the current message. Each callback handed
 * to child composables is remembered in the composer. A callback is rebuilt only when the state or
 * fragment it captures changes, so children see the same lambda instance across recompositions.
 * Replace groups open and close in pairs around each remembered value, so the composer's slot
 * layout stays stable whether or not the sheet is shown.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.mirarel.nextory.epub.ui.ReaderFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReaderBottomSheetLambda implements Function2 {
    public final MutableState showSheet;
    public final SheetState sheetState;
    public final ReaderFragment fragment;
    public final Modifier modifier;
    public final State bookmarkState;
    public final State contentState;
    public final State extraContentState;
    public final State snackbarState;

    public ReaderBottomSheetLambda(MutableState showSheet, SheetState sheetState, ReaderFragment fragment, Modifier modifier, State bookmarkState, State contentState, State extraContentState, State snackbarState) {
        this.showSheet = showSheet;
        this.sheetState = sheetState;
        this.fragment = fragment;
        this.modifier = modifier;
        this.bookmarkState = bookmarkState;
        this.contentState = contentState;
        this.extraContentState = extraContentState;
        this.snackbarState = snackbarState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // A value of 2 in the low two bits means no inputs changed. If the composer also allows
        // skipping, the whole body is skipped.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing calls run only while a trace is active, and a matching end call closes the
            // event at the bottom.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1477254649, changedFlags, -1, "com.mirarel.nextory.epub.ui.ReaderFragment.createBinding.<anonymous>.<anonymous>.<anonymous> (ReaderFragment.kt:671)");
            }
            // This group wraps the optional sheet, so showing or hiding it changes only this
            // group's contents.
            composer.startReplaceGroup(1992459939);
            MutableState mutableState = this.showSheet;
            // The sheet needs both conditions. A null bookmark keeps it hidden even when showSheet
            // is true.
            if (((Boolean) mutableState.getValue()).booleanValue() && ((Bookmark) this.bookmarkState.getValue()) != null) {
                composer.startReplaceGroup(5004770);
                boolean stateChanged = composer.changed(mutableState);
                Object dismissAction = composer.rememberedValue();
                // The dismiss callback is rebuilt only when the showSheet state object changes or
                // the slot is still empty; otherwise the stored instance is reused.
                if (stateChanged || dismissAction == Composer.Companion.getEmpty()) {
                    dismissAction = new ClearErrorAction(mutableState, 15);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 resultSupplier = (Function0) dismissAction;
                composer.endReplaceGroup();
                // The theme's surface colour is passed as the sheet's container colour.
                long surface_0d7_KjU = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurface_0d7_KjU();
                SafeDrawingHorizontalInsets safeDrawingHorizontalInsets = SafeDrawingHorizontalInsets.INSTANCE;
                State content = this.contentState;
                State extraContent = this.extraContentState;
                State bookmark = this.bookmarkState;
                ReaderFragment readerFragment = this.fragment;
                // The sheet body is a remembered composable lambda that captures the fragment and
                // all three states, so it reads their current values when it recomposes.
                ModalBottomSheetKt.ModalBottomSheet_dYc4hso(resultSupplier, null, this.sheetState, 0.0f, null, surface_0d7_KjU, 0L, 0.0f, 0L, null, safeDrawingHorizontalInsets, null, ComposableLambdaKt.rememberComposableLambda(1166814975, true, new ReaderBottomSheetContent(readerFragment, mutableState, content, extraContent, bookmark), composer, 54), composer, 805306368, 384, 2522);
            }
            composer.endReplaceGroup();
            // The snackbar message is read outside the sheet condition, so the snackbar is shown
            // and updated even when the sheet is hidden.
            SnackbarMessage snackbarMessage = (SnackbarMessage) this.snackbarState.getValue();
            composer.startReplaceGroup(-1633490746);
            ReaderFragment readerFragment2 = this.fragment;
            // A bitwise OR is used so that both changed checks always run. Each check reads its
            // own stored slot, and short-circuiting would skip one of them.
            boolean inputsChanged = composer.changedInstance(readerFragment2) | composer.changed(mutableState);
            Object stateAction = composer.rememberedValue();
            if (inputsChanged || stateAction == Composer.Companion.getEmpty()) {
                stateAction = new ReaderStateAction(readerFragment2, mutableState, 0);
                composer.updateRememberedValue(stateAction);
            }
            Function0 resultSupplier2 = (Function0) stateAction;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean fragmentChanged = composer.changedInstance(readerFragment2);
            Object fragmentAction = composer.rememberedValue();
            // The second snackbar action depends only on the fragment, so only a new fragment
            // instance rebuilds it.
            if (fragmentChanged || fragmentAction == Composer.Companion.getEmpty()) {
                fragmentAction = new ReaderFragmentAction(readerFragment2, 3);
                composer.updateRememberedValue(fragmentAction);
            }
            composer.endReplaceGroup();
            ReaderSnackbarKt.ReaderSnackbar(snackbarMessage, resultSupplier2, (Function0) fragmentAction, this.modifier, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return eS3.a;
    }
}
