package unnamed;

/**
 * Supplies an Integer through getValue, and the boxed type allows the result to be null.
 */
public abstract class NullableIntSource {

    public abstract Integer getValue();

}
