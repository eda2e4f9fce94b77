// Stand-in for Firebase Remote Config (not served by any registry reached here): the error type of a config fetch or update, for
// the remote-config code in the project's own sources.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
