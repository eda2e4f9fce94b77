/*
 * Writes a ProcessInfo into an EncoderContext as four named fields, in this order: processName,
 * pid, importance and defaultProcess.
 */
package unnamed;

import java.io.IOException;

public final class ProcessDetailsEncoder implements ObjectWriter {
    /**
     * One shared instance; the encoder holds no per-call state and its keys are static.
     */
    public static final ProcessDetailsEncoder INSTANCE = new ProcessDetailsEncoder();
    public static final FieldKey PROCESS_NAME = FieldKey.of("processName");
    public static final FieldKey PID = FieldKey.of("pid");
    public static final FieldKey IMPORTANCE = FieldKey.of("importance");
    public static final FieldKey DEFAULT_PROCESS = FieldKey.of("defaultProcess");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Both parameters are cast unchecked, so a value that is not a ProcessInfo or a target
        // that is not an EncoderContext throws ClassCastException before anything is written.
        ProcessInfo details = (ProcessInfo) value;
        EncoderContext context = (EncoderContext) target;
        String processName = details.processName;
        context.add(PROCESS_NAME, processName);
        context.addInt(PID, details.pid);
        context.addInt(IMPORTANCE, details.importance);
        context.addBoolean(DEFAULT_PROCESS, details.defaultProcess);
    }
}
