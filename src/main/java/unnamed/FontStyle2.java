/*
 * Three font style constants: Normal, Italic and Oblique, holding no other data.
 */
package unnamed;

public enum FontStyle2 {
    Normal,
    Italic,
    Oblique;

    FontStyle2() {
    }
}
