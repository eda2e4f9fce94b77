/*
 * A static initializer builds the sign-in Api from the name "SignIn.API", a ClientKey constructed
 * with 2 and a SignInClientBuilder. It exposes both the Api and that key.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Api;

public abstract class SignInConstants {
    public static final Api signInApi;
    public static final ClientKey signInClientKey;

    static {
        SignInClientBuilder signInClientBuilder = new SignInClientBuilder();
        new SignInClientBuilder();
        ClientKey clientKey = new ClientKey(2);
        signInClientKey = clientKey;
        new ClientKey(3);
        new Scope(1, "profile");
        new Scope(1, "email");
        // The Api is built last, from the same key object already stored in signInClientKey.
        signInApi = new Api("SignIn.API", clientKey, signInClientBuilder);
    }
}
