package unnamed;

/**
 * Declares no members, so implementing it adds a type tag and no behaviour.
 */
public interface ListItemMarker {
}
