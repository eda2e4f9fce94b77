/*
 * Encodes a LogSourceDrops record as two fields of an ObjectEncoderContext: the log source name
 * and the dropped-event value. The descriptors are built once in the static initializer. They
 * carry Protobuf annotations with tags 1 and 2, which fix the field numbers in protobuf output.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class LogEventDroppedEncoder implements ObjectEncoder {
    public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
    public static final FieldDescriptor LOGEVENTDROPPED_DESCRIPTOR;
    public static final FieldDescriptor LOGSOURCE_DESCRIPTOR;

    static {
        AtProtobuf sourceTag = new AtProtobuf();
        sourceTag.tag = 1;
        HashMap sourceProperties = SharedHelpers.propertyMapOf(Protobuf.class, sourceTag.build());
        LOGSOURCE_DESCRIPTOR = new FieldDescriptor("logSource", SharedHelpers.unmodifiableCopyOf(sourceProperties));
        AtProtobuf droppedTag = new AtProtobuf();
        droppedTag.tag = 2;
        HashMap droppedProperties = SharedHelpers.propertyMapOf(Protobuf.class, droppedTag.build());
        LOGEVENTDROPPED_DESCRIPTOR = new FieldDescriptor("logEventDropped", SharedHelpers.unmodifiableCopyOf(droppedProperties));
    }

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        // The object must be a LogSourceDrops and the context an ObjectEncoderContext, otherwise
        // these casts throw ClassCastException.
        LogSourceDrops drops = (LogSourceDrops) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        String logSource = drops.logSource;
        encoderContext.add(LOGSOURCE_DESCRIPTOR, logSource);
        encoderContext.add(LOGEVENTDROPPED_DESCRIPTOR, drops.logEventDropped);
    }
}
