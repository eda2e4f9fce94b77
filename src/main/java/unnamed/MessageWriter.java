package unnamed;

/**
 * Abstract hook that writes a value into a ProtoMessage at an index, with subclasses supplying the
 * logic.
 */
public abstract class MessageWriter {

    public abstract void writeTo(ProtoMessage message, androidx.datastore.preferences.protobuf.h value, int index);
}
