// Stand-in for Firebase Authentication (not served by any registry reached here): the sign-in service is
// not rebuilt; the credential of an OAuth provider sign-in; u0 is the token its caller reads.
package com.google.firebase.auth;

public abstract class OAuthCredential extends AuthCredential {
    public abstract String u0();
}
