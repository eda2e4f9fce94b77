/*
 * Looks up the protobuf ExtensionRegistry class by name once, at class initialization.
 */
package unnamed;

public abstract class ProtobufSupport {

  public static final Class<?> EXTENSION_REGISTRY_CLASS = resolveClassOrNull(
      "com.google.protobuf.ExtensionRegistry");

  /**
   * Returns null only when the class is not found; other loading errors propagate.
   */
  private static Class<?> resolveClassOrNull(String className) {
    Class<?> clazz;
    try {
      clazz = Class.forName(className);
    } catch (final ClassNotFoundException e) {
      clazz = null;
    }
    return clazz;
  }
}
