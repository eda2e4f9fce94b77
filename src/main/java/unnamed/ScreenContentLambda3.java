/*
 * Captures all 23 arguments of one BookCardScreenKt.BookCardRoute call together with three
 * change-flag words. When invoked with a Composer, it calls BookCardRoute again with the same
 * values in the same order. The second invoke argument is ignored, and the flag words are the only
 * thing computed. The object acts as a stored, repeatable form of that one call.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.mirarel.nextory.bookcard.BookCardViewModel;
import com.mirarel.nextory.bookcard.download.DownloadHelperViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ScreenContentLambda3 implements Function2 {
    public final WindowSizeClass $windowSizeClass;
    public final String $bookId;
    public final Function0 $onBack;
    public final ScreenEventCallback $onScreenEvent;
    public final Function1 $onEvent;
    public final BookCardActionHandler $onPrimaryAction;
    public final BookCardActionHandler $onSecondaryAction;
    public final BookCardClickHandler $onClick;
    public final BookCardSelectionHandler $onSelect;
    public final ContentSlot $topBar;
    public final ContentSlot $bottomBar;
    public final BookCardOptions $options;
    public final BookCardSelectionHandler $onItemSelect;
    public final BookCardActionHandler $onMenuAction;
    public final BookCardResultHandler $onResult;
    public final NavigationHost $navigationHost;
    public final Function2 $content;
    public final PlaybackLauncher $playbackLauncher;
    public final ScreenEventCallback $onDialogEvent;
    public final ReaderLauncher $readerLauncher;
    public final BookCardActionHandler $onDownloadAction;
    /**
     * Both view models are held as given and handed to BookCardRoute unchanged; invoke creates
     * none.
     */
    public final BookCardViewModel $bookCardViewModel;
    public final DownloadHelperViewModel $downloadHelperViewModel;
    /**
     * The three flag words are passed back as the last three BookCardRoute arguments, in this
     * order.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;

    /**
     * Arguments are positional and each lands in the field of the same role, so callers must keep
     * this order.
     */
    public ScreenContentLambda3(WindowSizeClass windowSizeClass, String bookId, Function0 onBack, ScreenEventCallback onScreenEvent, Function1 onEvent, BookCardActionHandler onPrimaryAction, BookCardActionHandler onSecondaryAction, BookCardClickHandler onClick, BookCardSelectionHandler onSelect, ContentSlot topBar, ContentSlot bottomBar, BookCardOptions options, BookCardSelectionHandler onItemSelect, BookCardActionHandler onMenuAction, BookCardResultHandler onResult, NavigationHost navigationHost, Function2 content, PlaybackLauncher playbackLauncher, ScreenEventCallback onDialogEvent, ReaderLauncher readerLauncher, BookCardActionHandler onDownloadAction, BookCardViewModel bookCardViewModel, DownloadHelperViewModel downloadHelperViewModel, int i, int i2, int i3) {
        this.$windowSizeClass = windowSizeClass;
        this.$bookId = bookId;
        this.$onBack = onBack;
        this.$onScreenEvent = onScreenEvent;
        this.$onEvent = onEvent;
        this.$onPrimaryAction = onPrimaryAction;
        this.$onSecondaryAction = onSecondaryAction;
        this.$onClick = onClick;
        this.$onSelect = onSelect;
        this.$topBar = topBar;
        this.$bottomBar = bottomBar;
        this.$options = options;
        this.$onItemSelect = onItemSelect;
        this.$onMenuAction = onMenuAction;
        this.$onResult = onResult;
        this.$navigationHost = navigationHost;
        this.$content = content;
        this.$playbackLauncher = playbackLauncher;
        this.$onDialogEvent = onDialogEvent;
        this.$readerLauncher = readerLauncher;
        this.$onDownloadAction = onDownloadAction;
        this.$bookCardViewModel = bookCardViewModel;
        this.$downloadHelperViewModel = downloadHelperViewModel;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the first flag word gets bit 0 set before updateChangedFlags; the other two pass
        // through updateChangedFlags as stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed2);
        // Several parameters share a type: four BookCardActionHandler, two ScreenEventCallback,
        // two BookCardSelectionHandler and two ContentSlot values. Swapping two of them would
        // still compile but would send callbacks to the wrong slot, so this order must mirror
        // BookCardRoute's parameter list exactly.
        BookCardScreenKt.BookCardRoute(this.$windowSizeClass, this.$bookId, this.$onBack, this.$onScreenEvent, this.$onEvent, this.$onPrimaryAction, this.$onSecondaryAction, this.$onClick, this.$onSelect, this.$topBar, this.$bottomBar, this.$options, this.$onItemSelect, this.$onMenuAction, this.$onResult, this.$navigationHost, this.$content, this.$playbackLauncher, this.$onDialogEvent, this.$readerLauncher, this.$onDownloadAction, this.$bookCardViewModel, this.$downloadHelperViewModel, composer, changed, changed1, changed2);
        return Unit.INSTANCE;
    }
}
