/*
 * Two color spaces a caller can choose: sRGB and Display P3.
 */
package unnamed;

public enum ColorSpaceMode {
    SRGB,
    DISPLAY_P3
}
