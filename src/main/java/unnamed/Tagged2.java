/*
 * Marker interface that extends SerializationFeature and adds no members.
 */
package unnamed;

public interface Tagged2 extends SerializationFeature {}
