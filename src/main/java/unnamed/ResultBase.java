package unnamed;

/**
 * Empty abstract base; only subclasses are ever created.
 */
public abstract class ResultBase {
}
