/*
 * Provides one shared INSTANCE of this SingletonBase subclass, which adds no members of its own.
 */
package unnamed;

public final class SingletonObject extends SingletonBase {
    public static final SingletonObject INSTANCE = new SingletonObject();
}
