/*
 * Holds a lite extension schema instance. It also builds the full extension schema class by
 * reflection when that class can be loaded and constructed; on any exception, extensionSchema
 * stays null.
 */
package unnamed;

public abstract class ProtoExtensionHolder {
    public static final com.google.crypto.tink.shaded.protobuf.ExtensionSchemaLite EMPTY_REGISTRY = new com.google.crypto.tink.shaded.protobuf.ExtensionSchemaLite();
    public static final ProtoExtensionSchema extensionSchema;

    static {
        ProtoExtensionSchema schema = null;
        try {
            schema = (ProtoExtensionSchema) Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        extensionSchema = schema;
    }
}
