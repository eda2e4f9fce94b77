/*
 * Builds, once at class load, a shared pair descriptor for string keys and message values whose
 * default value is the protobuf Value default instance.
 */
package unnamed;

import com.google.protobuf.Value;

public abstract class StructFieldDescriptors {
    public static final StringMessagePair stringMessagePair;

    static {
        WireFieldType fieldType = WireFieldType.STRING;
        WireFieldType fieldType2 = WireFieldType.MESSAGE;
        Value defaultInstance = Value.getDefaultInstance();
        stringMessagePair = new StringMessagePair(fieldType, fieldType2, defaultInstance);
    }
}
