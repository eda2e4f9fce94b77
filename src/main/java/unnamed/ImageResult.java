/*
 * Exposes a result as two parts: a primary ImageRequest and a secondary CanvasDrawable.
 */
package unnamed;

public interface ImageResult {
    ImageRequest getPrimary();

    CanvasDrawable getSecondary();
}
