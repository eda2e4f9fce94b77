/*
 * Failure case of Result2, carrying the exception that caused it.
 */
package unnamed;

public final class FailureResult2 extends Result2 {

    public final Exception exception;

    public FailureResult2(Exception exc) {
        this.exception = exc;
    }
}
