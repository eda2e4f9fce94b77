/*
 * Abstract source of a value that carries a fixed priority set at construction; subclasses supply
 * the value through provide().
 */
package unnamed;

public abstract class ValueProvider {
    public final int priority;

    public abstract Object provide();

    public ValueProvider(int priority) {
        this.priority = priority;
    }
}
