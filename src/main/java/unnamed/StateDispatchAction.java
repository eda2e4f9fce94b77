/*
 * No-argument action that passes the id, title, showFilters flag and sortFields list of a captured
 * ThemeItem to a NavCallbacks handler.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StateDispatchAction implements Function0 {

    public final int kind;
    public final NavCallbacks handler;
    public final ThemeItem state;

    public StateDispatchAction(NavCallbacks handler, ThemeItem settings, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.state = settings;
    }

    @Override
    public final Object invoke() {
        // Every kind value leads to the same handler call; the ThemeItem's fields are read when
        // the action runs, not when it is built.
        switch(kind) {
            case 0: {
                ThemeItem args = state;
                Integer value = args.id;
                Boolean flag = args.showFilters;
                ArrayList items = args.sortFields;
                handler.invoke(value, args.title, flag, items);
                return Unit.INSTANCE;
            }
            default: {
                ThemeItem args = state;
                Integer value = args.id;
                Boolean flag = args.showFilters;
                ArrayList items = args.sortFields;
                handler.invoke(value, args.title, flag, items);
                return Unit.INSTANCE;
            }
        }
    }
}
