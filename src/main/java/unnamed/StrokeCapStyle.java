/*
 * The three end-cap shapes a stroke can take.
 */
package unnamed;

public enum StrokeCapStyle {
    Butt,
    Round,
    Square
}
