package unnamed;

/**
 * Root of the components of the graph; a SwitchingProvider builds its bindings from one of them.
 */
public abstract class ComponentBase {
}
