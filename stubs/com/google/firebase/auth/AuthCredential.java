// Stand-in for Firebase Authentication (not served by any registry reached here): the sign-in service is
// not rebuilt; the credential of a sign-in.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
