/*
 * Annotation with no members; default CLASS retention keeps it from runtime reflection.
 */
package unnamed;

public @interface MarkerAnnotation2 {
}
