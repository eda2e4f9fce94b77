package unnamed;

/**
 * What the player's label line shows; the states are told apart by their type.
 */
public interface LabelState {
}
