/*
 * Exposes a single accessor returning the holder's Zf annotations value.
 */
package unnamed;

public interface AnnotationHolder {
    Zf getAnnotations();
}
