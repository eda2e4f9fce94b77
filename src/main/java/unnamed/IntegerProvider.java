/*
 * Abstract supplier of a boxed Integer, with an empty nested Builder base class.
 */
package unnamed;

public abstract class IntegerProvider {
    public abstract Integer get();

    public abstract static class Builder {
    }
}
