/*
 * Empty interface that only extends ProviderMarker and adds no methods.
 */
package unnamed;

public interface LabelProvider extends ProviderMarker {
}
