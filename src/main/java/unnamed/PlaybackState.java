/*
 * Marker type: a PlaybackState is a LabelState that adds no members.
 */
package unnamed;

public interface PlaybackState extends LabelState {}
