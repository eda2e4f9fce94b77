package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Multi-purpose no-argument callback; {@link #kind} selects what {@link #invoke()} does. */
public final class ShareLinkAction implements Function0 {
    /**
     * Selects the branch in invoke(). 1 passes the long state's value to first, then runs second.
     * Any other value opens second's url via first, then runs third.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Field types must match the casts invoke() makes for kind, or it throws ClassCastException.
     */
    public ShareLinkAction(int kind, Object second, Object first, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 1:
                Long l = ((MutableLongState) this.third).getLongValue();
                ((kotlin.jvm.functions.Function1) this.first).invoke(l);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            default:
                ContextUtils.handleText((Context) this.first, ((BottomSheetRoute2) this.second).url);
                ((Function0) ((kotlin.Function) this.third)).invoke();
                return Unit.INSTANCE;
        }
    }

    public ShareLinkAction(Context context, BottomSheetRoute2 bottomSheet, Function0 callback) {
        kind = 3;
        first = context;
        second = bottomSheet;
        // Throws ClassCastException here unless callback is an kotlin.Function.
        third = (kotlin.Function) callback;
    }
}
