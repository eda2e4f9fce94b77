/*
 * Writes one exception record of a crash report into an encoder context as five named fields:
 * type, reason, frames, the causing exception and an overflow count. The keys are built once, and
 * a single shared INSTANCE is exposed.
 */
package unnamed;

import java.io.IOException;

public final class CrashReportEncoder implements ValueEncoder {
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    public static final FieldKey typeKey = FieldKey.of("type");
    public static final FieldKey reasonKey = FieldKey.of("reason");
    public static final FieldKey framesKey = FieldKey.of("frames");
    public static final FieldKey causedByKey = FieldKey.of("causedBy");
    public static final FieldKey overflowCountKey = FieldKey.of("overflowCount");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without a check, so a wrong type throws ClassCastException
        // before any field is written.
        CrashReport.Session.Event.Application.Execution.ExceptionInfo exceptionInfo = (CrashReport.Session.Event.Application.Execution.ExceptionInfo) obj;
        EncoderContext context = (EncoderContext) obj2;
        context.add(typeKey, exceptionInfo.getType());
        context.add(reasonKey, exceptionInfo.getReason());
        context.add(framesKey, exceptionInfo.getFrames());
        context.add(causedByKey, exceptionInfo.getCausedBy());
        // Only the overflow count goes through addNumber; the other four fields use add.
        context.addNumber(overflowCountKey, exceptionInfo.getOverflowCount());
    }
}
