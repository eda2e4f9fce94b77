/*
 * Captures every argument of one FormatButton call plus its changed flags. A recomposition of the
 * button's scope can then call FormatButton again with the identical label, icon, download info,
 * mode and callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.mirarel.nextory.bookcard.formats.navigation.Mode;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart lambda of FormatsBottomSheetKt.FormatButton: recomposes it with the same arguments. */
public final class FormatButtonUpdateScope implements Function2 {
    private final String label, progressText;
    private final Painter icon;
    private final boolean isAudio;
    private final DownloadInfo downloadInfo;
    private final ItemSpec item;
    private final Mode mode;
    private final Function3 onDownload;
    private final Function1 onOpen;
    private final Modifier modifier;
    /**
     * Changed flags of the captured call; invoke sets the lowest bit and runs them through
     * updateChangedFlags before passing them on.
     */
    private final int changed;

    public FormatButtonUpdateScope(String label, String progressText, Painter icon, boolean isAudio, DownloadInfo downloadInfo, ItemSpec item, Mode mode, Function3 onDownload, Function1 onOpen, Modifier modifier, int changed) {
        this.label = label; this.progressText = progressText; this.icon = icon; this.isAudio = isAudio; this.downloadInfo = downloadInfo;
        this.item = item; this.mode = mode; this.onDownload = onDownload; this.onOpen = onOpen; this.modifier = modifier; this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments are passed in the constructor's order; the composer is the only value taken
        // from the caller, and the second argument is not read.
        FormatsBottomSheetKt.FormatButton(label, progressText, icon, isAudio, downloadInfo, item, mode, onDownload, onOpen, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
