/*
 * Wraps an EmptyResponseException as an ErrorResult, so callers can read it back through getError.
 * Equality, hash code and text all delegate to the wrapped exception, so two wrappers act as the
 * same value when their errors are equal.
 */
package unnamed;

import com.mirarel.nextory.common.domain.EmptyResponseException;

public final class AppErrorWrapper implements ErrorResult {
    public final EmptyResponseException error;

    public AppErrorWrapper(EmptyResponseException error) {
        super();
        this.error = error;
    }

    @Override
    public final Throwable getError() {
        return this.error;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise the result is true only for another wrapper
        // whose error equals this one's. Both this method and hashCode dereference error, so they
        // need a non-null error.
        if (this != other) {
            if (other instanceof AppErrorWrapper) {
                AppErrorWrapper wrapper = (AppErrorWrapper)other;
                if (this.error.equals(wrapper.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "AppError(error=" + this.error + ')';
    }
}
