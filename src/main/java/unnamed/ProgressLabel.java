/*
 * Mutable holder pairing a text label with a float progress value.
 */
package unnamed;

public final class ProgressLabel {
    public String label;
    public float progress;
}
