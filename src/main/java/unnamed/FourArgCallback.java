/*
 * Adapts a four-argument Kotlin function call into a format update on the host's delegate. For any
 * format other than HLS it first fires the host's format-change and reset callbacks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class FourArgCallback implements Function4 {
    public final ActionHandler2 host;
    public final boolean resetOnFormatChange;
    public final boolean preserveRate;

    public FourArgCallback(ActionHandler2 host, boolean resetOnFormatChange, boolean preserveRate) {
        this.host = host;
        this.resetOnFormatChange = resetOnFormatChange;
        this.preserveRate = preserveRate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments arrive as Objects in a fixed order: two ints, a FormatType and a Boolean. A
        // wrong type, or a null int or Boolean, throws before any callback runs.
        int intValue = (Integer) obj;
        int intValue2 = (Integer) obj2;
        FormatType format = (FormatType) obj3;
        boolean booleanValue = ((Boolean) obj4).booleanValue();
        // A null format throws here, so neither callback nor the delegate is reached.
        Intrinsics.checkNotNull(format, "formatType");
        FormatType formatType = FormatType.HLS;
        ActionHandler2 actionHandler2 = this.host;
        // Anything other than HLS triggers the format change and reset callbacks first
        if (format != formatType) {
            actionHandler2.onFormatChange.invoke(Boolean.TRUE);
            actionHandler2.onFormatReset.invoke();
        }
        // The delegate gets the two ints and the format, then resetOnFormatChange from the
        // constructor, the call's Boolean, and preserveRate from the constructor, in that order.
        actionHandler2.delegate.updateFormat(intValue, intValue2, format, this.resetOnFormatChange, booleanValue, this.preserveRate);
        return Unit.INSTANCE;
    }
}
