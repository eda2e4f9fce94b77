/*
 * Enumerates two stroke scaling modes: None has ordinal 0 and NonScalingStroke has ordinal 1.
 */
package unnamed;

public enum StrokeScaling {
    None,
    NonScalingStroke
}
