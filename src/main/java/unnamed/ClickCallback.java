package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A remembered one-argument callback around the caller's handler. Kind 3 (ResetPasswordScreenKt's
 * keyboard done action) runs a no-argument handler and drops the KeyboardActionScope; the other kinds
 * (10, 11, 16: permission screens' events and results) hand the argument on; 17 wraps the system
 * dialog's answer in a PermissionResultEvent.
 */
public final class ClickCallback implements Function1<Object, Unit> {
    public final Object callback;
    public final int kind;

    public ClickCallback(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 3) {
            ((Function0) callback).invoke();
        } else if (kind == 17) {
            // The system dialog's answer goes to RequestNotificationPermissionViewModel.onEvent as its result event.
            ((Function1) callback).invoke(new PermissionResultEvent((Boolean) value));
        } else {
            ((Function1) callback).invoke(value);
        }
        return Unit.INSTANCE;
    }
}
