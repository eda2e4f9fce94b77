/*
 * Three alignment constants, LEFT_ALIGN, RIGHT_ALIGN and CENTER, with an empty private
 * constructor.
 */
package unnamed;

public enum Alignment2 {
    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER;

    private Alignment2() {
    }
}
