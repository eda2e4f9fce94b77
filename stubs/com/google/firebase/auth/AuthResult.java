// Stand-in for Firebase Authentication (not served by any registry reached here): the sign-in service is
// not rebuilt; the result of a sign-in (none succeeds here).
package com.google.firebase.auth;

public interface AuthResult {
    AuthCredential getCredential();
}
