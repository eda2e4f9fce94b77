/*
 * Captures every argument of one AudioControls call, with its four changed-flag words, so the call
 * can be run again later. When invoked with a Composer, it reads each captured value back into a
 * local and passes the flag words through RecomposeScopeImplKt.updateChangedFlags. It then calls
 * AudioControls with the same arguments in the same order, plus that Composer. The integer second
 * argument is unboxed but otherwise ignored. All fields are final and are set once in the
 * constructor.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Implements Function2 taking a Composer and a boxed Integer and returning Unit, so the instance
 * can be handed to code that expects a two-argument composable callback.
 */
public final class AdaptiveLayoutParams implements Function2 {
    public final WindowSizeClass windowSizeClass;
    /**
     * Stored by reference with no copy, so changes made to the list before invoke runs are what
     * AudioControls receives.
     */
    public final List items;
    public final PlaybackInfo listState;
    /**
     * Boxed Boolean, so it may be null; it is forwarded without unboxing, so a null reaches
     * AudioControls unchanged.
     */
    public final Boolean hasFlag;
    public final boolean isVisible;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final float scale;
    public final boolean isLoading;
    public final PlayerState playerState;
    public final boolean showControls;
    public final boolean showProgress;
    public final boolean showBadge;
    public final ChapterState chapterState;
    public final String title;
    /**
     * position and duration are forwarded as raw longs, with no range check or conversion.
     */
    public final long position;
    public final long duration;
    public final boolean isFavorite;
    public final boolean isDownloaded;
    public final boolean isOffline;
    public final DrawerUiState drawerState;
    public final boolean isAudio;
    /**
     * onClick and onRetry are ClickHandler callbacks and the slot fields are Function0 values;
     * none of them is invoked here, only passed on.
     */
    public final ClickHandler onClick;
    public final Function0 headerSlot;
    public final Function0 footerSlot;
    public final Function0 emptySlot;
    public final Function0 loadingSlot;
    public final Function0 errorSlot;
    public final Function0 topBarSlot;
    public final Function0 bottomBarSlot;
    public final Function0 sheetSlot;
    public final Function0 overlaySlot;
    public final ClickHandler onRetry;
    public final Function0 contentSlot;
    public final Function0 actionSlot;
    public final Function0 fabSlot;
    public final Function0 navSlot;
    public final Modifier.Companion modifier;
    /**
     * The four changed words are the flag words of the captured call; invoke updates all four
     * before forwarding, and only the first gets bit 0 set beforehand.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;

    /**
     * Stores each parameter in the field at the matching position, with no checks. The parameter
     * order mirrors the AudioControls argument order used in invoke, so adding or moving a
     * parameter means changing both places.
     */
    public AdaptiveLayoutParams(WindowSizeClass windowSizeClass, List list, PlaybackInfo playbackInfo, Boolean bool, boolean z, boolean z2, boolean z3, float f, boolean z4, PlayerState playerState, boolean z5, boolean z6, boolean z7, ChapterState chapterState, String str, long j, long j2, boolean z8, boolean z9, boolean z10, DrawerUiState drawerState, boolean z11, ClickHandler clickHandler, Function0 resultSupplier, Function0 resultSupplier2, Function0 resultSupplier3, Function0 resultSupplier4, Function0 resultSupplier5, Function0 resultSupplier6, Function0 resultSupplier7, Function0 resultSupplier8, Function0 resultSupplier9, ClickHandler clickHandler2, Function0 resultSupplier10, Function0 resultSupplier11, Function0 resultSupplier12, Function0 resultSupplier13, Modifier.Companion companion, int i, int i2, int i3, int i4) {
        this.windowSizeClass = windowSizeClass;
        this.items = list;
        this.listState = playbackInfo;
        this.hasFlag = bool;
        this.isVisible = z;
        this.isEnabled = z2;
        this.isSelected = z3;
        this.scale = f;
        this.isLoading = z4;
        this.playerState = playerState;
        this.showControls = z5;
        this.showProgress = z6;
        this.showBadge = z7;
        this.chapterState = chapterState;
        this.title = str;
        this.position = j;
        this.duration = j2;
        this.isFavorite = z8;
        this.isDownloaded = z9;
        this.isOffline = z10;
        this.drawerState = drawerState;
        this.isAudio = z11;
        this.onClick = clickHandler;
        this.headerSlot = resultSupplier;
        this.footerSlot = resultSupplier2;
        this.emptySlot = resultSupplier3;
        this.loadingSlot = resultSupplier4;
        this.errorSlot = resultSupplier5;
        this.topBarSlot = resultSupplier6;
        this.bottomBarSlot = resultSupplier7;
        this.sheetSlot = resultSupplier8;
        this.overlaySlot = resultSupplier9;
        this.onRetry = clickHandler2;
        this.contentSlot = resultSupplier10;
        this.actionSlot = resultSupplier11;
        this.fabSlot = resultSupplier12;
        this.navSlot = resultSupplier13;
        this.modifier = companion;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
        this.changed3 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer; other types throw
        // ClassCastException, and a null second argument throws NullPointerException on unboxing.
        Composer composer = (Composer)obj;
        ((Integer)obj2).intValue();
        WindowSizeClass windowSizeClass = this.windowSizeClass;
        List items = this.items;
        PlaybackInfo listState = this.listState;
        Boolean hasFlag = this.hasFlag;
        boolean isVisible = this.isVisible;
        boolean isEnabled = this.isEnabled;
        boolean isSelected = this.isSelected;
        float scale = this.scale;
        boolean isLoading = this.isLoading;
        PlayerState playerState = this.playerState;
        boolean showControls = this.showControls;
        boolean showProgress = this.showProgress;
        boolean showBadge = this.showBadge;
        ChapterState chapterState = this.chapterState;
        String title = this.title;
        long position = this.position;
        long duration = this.duration;
        boolean isFavorite = this.isFavorite;
        boolean isDownloaded = this.isDownloaded;
        boolean isOffline = this.isOffline;
        DrawerUiState drawerState = this.drawerState;
        boolean isAudio = this.isAudio;
        ClickHandler onClick = this.onClick;
        Function0 headerSlot = this.headerSlot;
        Function0 footerSlot = this.footerSlot;
        Function0 emptySlot = this.emptySlot;
        Function0 loadingSlot = this.loadingSlot;
        Function0 errorSlot = this.errorSlot;
        Function0 topBarSlot = this.topBarSlot;
        Function0 bottomBarSlot = this.bottomBarSlot;
        Function0 sheetSlot = this.sheetSlot;
        Function0 overlaySlot = this.overlaySlot;
        ClickHandler onRetry = this.onRetry;
        Function0 contentSlot = this.contentSlot;
        Function0 actionSlot = this.actionSlot;
        Function0 fabSlot = this.fabSlot;
        Function0 navSlot = this.navSlot;
        Modifier.Companion modifier = this.modifier;
        int changed = this.changed;
        int changed1 = this.changed1;
        int changed2 = this.changed2;
        int changed3 = this.changed3;
        // The OR sets bit 0 of the first flag word before updating; for example, a captured
        // changed of 0x10 becomes 0x11. The other three words are updated as captured.
        int dateTimeFormat = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int formatStyle = RecomposeScopeImplKt.updateChangedFlags(changed1);
        int iso = RecomposeScopeImplKt.updateChangedFlags(changed2);
        int formatter = RecomposeScopeImplKt.updateChangedFlags(changed3);
        // Forwards every captured value in declaration order, with the current Composer and the
        // four updated flag words; the locals named dateTimeFormat, formatStyle, iso and formatter
        // hold those updated words.
        AudioControls.AudioControls(windowSizeClass, items, listState, hasFlag, isVisible, isEnabled, isSelected, scale, isLoading, playerState, showControls, showProgress, showBadge, chapterState, title, position, duration, isFavorite, isDownloaded, isOffline, drawerState, isAudio, onClick, headerSlot, footerSlot, emptySlot, loadingSlot, errorSlot, topBarSlot, bottomBarSlot, sheetSlot, overlaySlot, onRetry, contentSlot, actionSlot, fabSlot, navSlot, modifier, composer, dateTimeFormat, formatStyle, iso, formatter);
        // Any result of AudioControls is discarded, and the callback always yields Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
