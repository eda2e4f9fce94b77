/*
 * Marker annotation with no elements. It declares no retention or target, so Java's default
 * class-file retention applies.
 */
package unnamed;

public @interface UnstableApi {
}
