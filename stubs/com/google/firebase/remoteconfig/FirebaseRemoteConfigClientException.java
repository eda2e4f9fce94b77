// Stand-in for Firebase Remote Config (not served by any registry reached here): a config error on the client's side (e.g. no
// installation id or token, no connection).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {
    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
