/*
 * Captures every argument of EpubTocKt.EpubToc, including its changed and default masks, and
 * replays that call when invoked with a Composer, so the composable can run again with the same
 * inputs; it returns eS3.a.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WindowSizeContentLambda2 implements Function2 {

    /**
     * Fields follow EpubToc's parameter order, and invoke forwards them in that order. Several
     * fields share a type (three Function2, three Function0), so swapping two of them would still
     * compile while changing behaviour.
     */
    public final BaseMarker settings;
    public final TocOptions options;
    public final SnackbarMessage layout;
    public final boolean enabled;
    public final WindowSizeClass windowSizeClass;
    public final Function2 header;
    public final Function0 body;
    public final Function2 footer;
    public final Function0 sidebar;
    public final Function2 toolbar;
    public final Function3 overlay;
    public final Function1 content;
    public final Function0 fallback;
    public final int changedFlags;
    /**
     * Forwarded through updateChangedFlags without extra bits.
     */
    public final int defaultFlags;

    public WindowSizeContentLambda2(BaseMarker settings, TocOptions options, SnackbarMessage layout, boolean enabled, WindowSizeClass windowSizeClass, Function2 header, Function0 body, Function2 footer, Function0 sidebar, Function2 toolbar, Function3 overlay, Function1 content, Function0 fallback, int changedFlags, int defaultFlags) {
        this.settings = settings;
        this.options = options;
        this.layout = layout;
        this.enabled = enabled;
        this.windowSizeClass = windowSizeClass;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.sidebar = sidebar;
        this.toolbar = toolbar;
        this.overlay = overlay;
        this.content = content;
        this.fallback = fallback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer $composer2 = (Composer) $composer;
        ((Integer) $force).intValue();
        // Only changedFlags gets bit 0 set before conversion, so 4 becomes 5; defaultFlags is
        // converted as stored.
        EpubTocKt.EpubToc(this.settings, this.options, this.layout, this.enabled, this.windowSizeClass, this.header, this.body, this.footer, this.sidebar, this.toolbar, this.overlay, this.content, this.fallback, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags));
        return eS3.a;
    }
}
