package unnamed;

/**
 * Adds no members of its own; it only extends GaugeMetricOwner.
 */
public interface ExtendedMarker extends GaugeMetricOwner {
}
