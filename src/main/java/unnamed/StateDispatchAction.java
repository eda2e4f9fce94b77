package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Deferred call passing the stored arguments' value, index, flag and items to the handler.
 */
public final class StateDispatchAction implements Function0 {

    public final int kind;
    public final NavCallbacks handler;
    public final DispatchArguments state;

    public StateDispatchAction(NavCallbacks handler, DispatchArguments settings, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.state = settings;
    }

    @Override
    public final Object invoke() {
        // Both kinds currently perform the same call.
        switch(kind) {
            case 0: {
                DispatchArguments args = state;
                Integer value = args.primaryValue;
                Boolean flag = args.flag;
                ArrayList items = args.items;
                handler.invoke(value, args.index, flag, items);
                return Unit.INSTANCE;
            }
            default: {
                DispatchArguments args = state;
                Integer value = args.primaryValue;
                Boolean flag = args.flag;
                ArrayList items = args.items;
                handler.invoke(value, args.index, flag, items);
                return Unit.INSTANCE;
            }
        }
    }
}
