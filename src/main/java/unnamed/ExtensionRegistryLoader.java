/*
 * Looks up the protobuf ExtensionRegistry class by name once, at class load;
 * extensionRegistryClass is null when that class is absent, so readers must handle null.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> cls;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
