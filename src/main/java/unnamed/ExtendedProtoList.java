/*
 * Marker interface that extends ProtoList and adds no members of its own.
 */
package unnamed;

public interface ExtendedProtoList extends ProtoList {}
