/*
 * Result2 subtype carrying only an enabled flag fixed at construction.
 */
package unnamed;

public final class SliderEventStart extends Result2 {
    public final boolean enabled;

    public SliderEventStart(boolean enabled) {
        this.enabled = enabled;
    }
}
