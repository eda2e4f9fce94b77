// Stand-in for Firebase Authentication (not served by any registry reached here): the sign-in service is
// not rebuilt; a sign-in provider handed to FirebaseAuth.startActivityForSignInWithProvider.
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
}
