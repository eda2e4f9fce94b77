/*
 * Holds one static reference, defaultInstance, to SharedDefaultsImpl.INSTANCE; it has no other
 * members.
 */
package unnamed;

public abstract class SharedDefaults {

    public static final SharedDefaultsImpl defaultInstance = SharedDefaultsImpl.INSTANCE;
}
