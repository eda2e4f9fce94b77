/*
 * Event with the fixed name nx_usr_signup_step whose attributes map the signup result's alias and
 * an optional error message. Equality and hashing use the result and the error, and the attribute
 * map is built once in the constructor.
 */
package unnamed;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SignupStepEvent implements NamedAttributes {
    public final String error;
    public final Object properties;
    public final SignupResult result;

    public SignupStepEvent(SignupResult signupResult, String error) {
        Intrinsics.checkNotNullParameter(signupResult, "result");
        this.result = signupResult;
        this.error = error;
        // The error may be null, in which case nx_error maps to null; the map does not change when
        // the fields are read later.
        this.properties = MapsKt.mapOf(new Pair("nx_result", signupResult.getAlias()), new Pair("nx_error", error));
    }

    @Override
    public final String getName() {
        return "nx_usr_signup_step";
    }

    @Override
    public final Map getAttributes() {
        // Returns the map built in the constructor, not a fresh one.
        return (Map) this.properties;
    }

    @Override
    public final String toString() {
        return "SignupStep(result=" + this.result + ", error=" + this.error + ")";
    }

    @Override
    public final int hashCode() {
        // Example: with a result hash of h and a null error, the hash is 31*h + 0; a non-null
        // error adds its string hash.
        int hash = this.result.hashCode() * 31;
        String error = this.error;
        return hash + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignupStepEvent)) {
            return false;
        }
        SignupStepEvent signupStepEvent = (SignupStepEvent) obj;
        // Results are compared by reference, not with equals.
        if (this.result != signupStepEvent.result) {
            return false;
        }
        // Null-safe comparison, so two events that both have a null error compare as equal.
        return Intrinsics.areEqual(this.error, signupStepEvent.error);
    }
}
