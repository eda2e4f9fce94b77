/*
 * Writes boolean flags into the shared preferences file com.google.firebase.inappmessaging, opened
 * in mode 0 (private).
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

public final class InAppMessagingPreferences {

    public final com.google.firebase.a app;

    public InAppMessagingPreferences(com.google.firebase.a firebaseApp) {
        this.app = firebaseApp;
    }

    public final void setBooleanPreference(String key, boolean value) {
        com.google.firebase.a firebaseApp = this.app;
        firebaseApp.a();
        SharedPreferences.Editor editor = ((Application) firebaseApp.a)
                .getSharedPreferences("com.google.firebase.inappmessaging", 0).edit();
        editor.putBoolean(key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // write failures are not reported here.
        editor.apply();
    }
}
