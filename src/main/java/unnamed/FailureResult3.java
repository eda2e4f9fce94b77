/*
 * Failure outcome holding its cause; toString shows the message and prints null when the throwable
 * has none.
 */
package unnamed;

public final class FailureResult3 extends ItemResolver {
    public final Throwable throwable;

    public FailureResult3(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.throwable.getMessage() + ")";
    }
}
