package unnamed;

import com.mirarel.nextory.analytics.BannerSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** HomeCardTopHeader's remembered actions: kind 5 closes the warning banner (onCloseBanner(header, HOME), as HomeCardContent does), else the title tap hands the library state to onTabSelect */
public final class HomeHeaderAction implements Function0 {
    private final int kind;
    private final Object callback;
    private final Object state;

    public HomeHeaderAction(int kind, Function2 content, StateHolder header) {
        this.kind = kind;
        this.callback = content;
        this.state = header;
    }

    public HomeHeaderAction(Function3 onTabSelect, LibraryState state) {
        this.kind = 0;
        this.callback = onTabSelect;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            ((Function2) callback).invoke(state, BannerSource.HOME);
        } else {
            ((Function3) callback).invoke(state, null, null);
        }
        return Unit.INSTANCE;
    }
}
