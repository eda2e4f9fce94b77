package unnamed;

/**
 * A no-argument callback whose invoke produces the result.
 */
public interface ResultSupplier
extends Action3 {
    Object invoke();
}
