/*
 * Runs a stored callback with either the payload or an id read from it, choosing by mode. Mode 0
 * and any mode outside 1 to 7 read the id from the payload as CardState, modes 2 and 3 read it as
 * TopList, and modes 1 and 4 to 7 pass the payload on unchanged. Every call returns Unit, so
 * whatever the callback returns is dropped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActionRunner implements Function0 {
    public final Function1 callback;
    public final SectionHolder payload;
    public final int mode;

    public ActionRunner(Function1 callback, SectionHolder payload, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        // A payload of the wrong type for its mode throws ClassCastException at the cast, before
        // the callback runs.
        switch (mode) {
            case 0 -> {
                Integer id = ((CardState)payload).model.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 1 -> {
                callback.invoke(payload);
                return Unit.INSTANCE;
            }
            case 2 -> {
                Integer id = ((TopList)payload).model.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 3 -> {
                Integer id = ((TopList)payload).model.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
            case 4 -> {
                callback.invoke(payload);
                return Unit.INSTANCE;
            }
            case 5 -> {
                callback.invoke(payload);
                return Unit.INSTANCE;
            }
            case 6 -> {
                callback.invoke(payload);
                return Unit.INSTANCE;
            }
            case 7 -> {
                callback.invoke(payload);
                return Unit.INSTANCE;
            }
            default -> {
                Integer id = ((CardState)payload).model.id;
                callback.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
