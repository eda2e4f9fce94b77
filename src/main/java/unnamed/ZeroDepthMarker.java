/*
 * Stateless marker type implementing MarkerContract with no members of its own.
 */
package unnamed;

public final class ZeroDepthMarker implements MarkerContract {
}
