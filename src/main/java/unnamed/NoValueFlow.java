/*
 * A constant holding eS3.a whose b() always throws UnsupportedOperationException.
 */
package unnamed;

public abstract class NoValueFlow extends ConstantValue {
    public NoValueFlow() {
        super(eS3.a);
    }

    @Override
    public final Object b() {
        throw new UnsupportedOperationException();
    }
}
