/*
 * Two-value enum choosing between MANUAL and INFERENCE modes.
 */
package unnamed;

public enum InferenceMode {
   MANUAL,
   INFERENCE;
}
