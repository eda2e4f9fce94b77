/*
 * Annotation with no members that only marks the elements it is placed on.
 */
package unnamed;

public @interface MarkerAnnotation {}
