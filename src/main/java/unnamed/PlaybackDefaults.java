/*
 * Holds one MultiTypeHelper built when the interface initialises; createInstance first builds a
 * PlaybackDefaultsFactory and discards it.
 */
package unnamed;

public interface PlaybackDefaults {
    public static final MultiTypeHelper instance = createInstance();

    public static MultiTypeHelper createInstance() {
        new PlaybackDefaultsFactory();
        return new MultiTypeHelper(11);
    }
}
