/*
 * Encodes process details as four named fields: process name, pid, importance and whether it is
 * the default process. A single shared INSTANCE is used, and the field descriptors are static so
 * they are created once.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ObjectEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();

    public static final FieldDescriptor processNameKey = FieldDescriptor.of("processName");
    public static final FieldDescriptor pidKey = FieldDescriptor.of("pid");
    public static final FieldDescriptor importanceKey = FieldDescriptor.of("importance");
    public static final FieldDescriptor defaultProcessKey = FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be an Entry2 and the second an ObjectEncoderContext, or the
        // casts throw ClassCastException.
        AbstractRequest.Options.Payload.Body.Entry2 entry2 = (AbstractRequest.Options.Payload.Body.Entry2) obj;
        ObjectEncoderContext addDetailsContext = (ObjectEncoderContext) obj2;
        // Each field goes to the context under its descriptor, in the order the descriptors are
        // declared.
        addDetailsContext.add(processNameKey, entry2.getProcessName());
        addDetailsContext.add(pidKey, entry2.getPid());
        addDetailsContext.add(importanceKey, entry2.getImportance());
        addDetailsContext.add(defaultProcessKey, entry2.isDefaultProcess());
    }
}
