/*
 * Captures every argument of one SearchResultsScreenKtKt.ResultsScreen call, plus that call's
 * three changed-flag words, and replays the call when the composition restarts the scope. The
 * constructor only stores values, and no field changes afterwards, so every restart passes the
 * same arguments. invoke reads the fields back in parameter order, casts content to
 * ProductClickHandler and rewrites the flag words so the restarted call cannot be skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Restart lambda that calls ResultsScreen again with every captured argument on recomposition.
 */
public final class ComposeScreenContentLambda implements Function2 {
    /**
     * leadingPadding and trailingPadding hold NavigationActions objects; padding is the only
     * PaddingValues argument.
     */
    public final ResultsViewState state;
    public final List items;
    public final List sections;
    public final List headers;
    public final List footers;
    public final boolean enabled;
    public final boolean visible;
    public final boolean hasBorder;
    public final PaddingValues padding;
    public final WindowSizeClass windowSizeClass;
    /**
     * Stored as a plain Function2 but passed to ResultsScreen as a ProductClickHandler, so the
     * object given for cont must implement that type or invoke fails with ClassCastException on
     * the first restart.
     */
    public final Function2 content;
    public final Function3 itemContent;
    public final Function3 emptyContent;
    public final Function4 itemPlaceholder;
    public final Function4 footerContent;
    public final NavigationActions leadingPadding;
    public final NavigationActions trailingPadding;
    public final Function1 onSelect;
    public final Function0 onShow;
    public final Function0 onHide;
    public final Function2 header;
    public final Function2 footer;
    public final Function2 background;
    public final Function1 onRefresh;
    /**
     * The three changed-flag words, saved exactly as given; they are adjusted only when invoke
     * runs.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    /**
     * Arguments are stored in the same order ResultsScreen takes them; fa, fb and fc2 are its
     * three changed-flag words.
     */
    public ComposeScreenContentLambda(ResultsViewState a, List b, List c, List d, List e, boolean ena, boolean vis, boolean def, PaddingValues pad, WindowSizeClass wsc,
            Function2 cont, Function3 i3, Function3 ec, Function4 is, Function4 fc, NavigationActions la, NavigationActions ta, Function1 os,
            Function0 oa, Function0 oh, Function2 a2, Function2 f, Function2 b2, Function1 or,
            int fa, int fb, int fc2) {
        // Assignments follow parameter order, so a new ResultsScreen parameter needs a constructor
        // parameter, a field and an argument in invoke, all at matching positions.
        super();
        this.state = a;
        this.items = b;
        this.sections = c;
        this.headers = d;
        this.footers = e;
        this.enabled = ena;
        this.visible = vis;
        this.hasBorder = def;
        this.padding = pad;
        this.windowSizeClass = wsc;
        this.content = cont;
        this.itemContent = i3;
        this.emptyContent = ec;
        this.itemPlaceholder = is;
        this.footerContent = fc;
        this.leadingPadding = la;
        this.trailingPadding = ta;
        this.onSelect = os;
        this.onShow = oa;
        this.onHide = oh;
        this.header = a2;
        this.footer = f;
        this.background = b2;
        this.onRefresh = or;
        this.flagsA = fa;
        this.flagsB = fb;
        this.flagsC = fc2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Only the first flag word gets bit 0 set, which forces the restarted call to run. The
        // second and third words go through updateChangedFlags without that bit.
        int n0 = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        int n1 = RecomposeScopeImplKt.updateChangedFlags(this.flagsB);
        int n2 = RecomposeScopeImplKt.updateChangedFlags(this.flagsC);
        // Argument order must match ResultsScreen exactly, since many parameters share a type and
        // a swap would still compile.
        SearchResultsScreenKtKt.ResultsScreen(
                this.state,
                items,
                sections,
                headers,
                footers,
                enabled,
                visible,
                hasBorder,
                padding,
                windowSizeClass,
                (ProductClickHandler) content,
                itemContent,
                emptyContent,
                itemPlaceholder,
                footerContent,
                leadingPadding,
                trailingPadding,
                onSelect,
                onShow,
                onHide,
                header,
                footer,
                background,
                onRefresh,
                composer,
                n0,
                n1,
                n2
        );
        return Unit.INSTANCE;
    }
}
