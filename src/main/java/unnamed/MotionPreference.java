/*
 * A two-valued choice between standard and reduced motion.
 */
package unnamed;

public enum MotionPreference {
    STANDARD_MOTION,
    REDUCED_MOTION
}
