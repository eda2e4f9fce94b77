/*
 * Immutable holder for a sign-up result, compared and hashed by that result alone. The no-argument
 * and int constructors both start it as SignUpIdle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpState {
    public final Marker4 result;

    public SignUpState() {
        this(0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpState)) {
            return false;
        }
        SignUpState signUpState = (SignUpState) obj;
        return Intrinsics.areEqual(this.result, signUpState.result);
    }

    /**
     * Requires a non-null result; equals accepts null results, but this would throw.
     */
    public final int hashCode() {
        return this.result.hashCode();
    }

    public final String toString() {
        return "SignUpState(result=" + this.result + ")";
    }

    /**
     * The int argument is ignored; this constructor always produces the idle state.
     */
    public SignUpState(int i) {
        this(SignUpIdle.INSTANCE);
    }

    public SignUpState(Marker4 result) {
        this.result = result;
    }
}
