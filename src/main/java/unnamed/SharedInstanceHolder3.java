/*
 * Holds one volatile, globally shared registry that starts as ProtoExtensionRegistry's empty
 * registry.
 */
package unnamed;

public abstract class SharedInstanceHolder3
{
    public static volatile ProtoExtensionRegistry sharedConfig = ProtoExtensionRegistry.getEmptyRegistry();
}
