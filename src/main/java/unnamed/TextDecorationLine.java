/*
 * Enumerates five text line-decoration kinds, in a fixed ordinal order starting at None.
 */
package unnamed;

public enum TextDecorationLine {
    None,
    Underline,
    Overline,
    LineThrough,
    Blink;

    TextDecorationLine() {
    }

}
