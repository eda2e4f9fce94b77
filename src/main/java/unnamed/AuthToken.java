/*
 * Wraps a single token string as a value object whose equality, hash and text form all depend only
 * on that string.
 */
package unnamed;

import java.util.Arrays;

public final class AuthToken {
    public final String token;

    public AuthToken(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof AuthToken)) {
            return false;
        }
        AuthToken authToken = (AuthToken) other;
        return CommonUtils.equalsNullable(token, authToken.token);
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array gives 31 plus the token's hash, or exactly 31 when the token
        // is null.
        return Arrays.hashCode(new Object[]{token});
    }

    @Override
    public final String toString() {
        GoogleSignInRequestBuilder toStringHelper = new GoogleSignInRequestBuilder(this);
        // addKeyValue takes the value first and the key name second.
        toStringHelper.addKeyValue(token, "token");
        return toStringHelper.toString();
    }
}
