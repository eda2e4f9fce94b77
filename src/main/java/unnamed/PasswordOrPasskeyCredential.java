/*
 * Credential whose three-argument constructor checks its string by kind. Kind 2 is a public-key
 * credential whose string must be non-empty, parseable JSON, and every other kind is a password
 * credential whose string must be non-empty. The two-argument constructor passes the type through
 * without checks.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public final class PasswordOrPasskeyCredential extends CredentialBase {
    public PasswordOrPasskeyCredential(Bundle bundle, String string, int kind) {
        super(bundle, kind == 2 ? "androidx.credentials.TYPE_PUBLIC_KEY_CREDENTIAL" : "android.credentials.TYPE_PASSWORD_CREDENTIAL");
        switch (kind) {
            case 2:
                if (string.length() != 0) {
                    try {
                        // The parsed object is discarded; parsing only proves that the JSON is
                        // valid.
                        new JSONObject(string);
                        break;
                    } catch (Exception e) {
                        // invalid JSON is reported by the exception below
                    }
                }
                throw new IllegalArgumentException("authenticationResponseJson must not be empty, and must be a valid JSON");
            default:
                if (string.length() <= 0) {
                    throw new IllegalArgumentException("password should not be empty");
                }
                break;
        }
    }

    public PasswordOrPasskeyCredential(Bundle bundle, String type) {
        super(bundle, type);
    }
}
