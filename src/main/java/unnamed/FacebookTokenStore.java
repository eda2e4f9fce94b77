/*
 * Opens, at construction, the SharedPreferences file named below from the FacebookSdk application
 * context in private mode and keeps it in preferences; a null result throws.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookTokenStore {

    public final SharedPreferences preferences;

    public FacebookTokenStore() {
        Context applicationContext = FacebookSdk.getApplicationContext();
        String storeName = "com.facebook.AccessTokenManager.SharedPreferences";
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences token = applicationContext.getSharedPreferences(storeName, 0);
        Intrinsics.checkNotNullExpressionValue(token, "getApplicationContext()\n\u2026ME, Context.MODE_PRIVATE)");
        this.preferences = token;
    }
}
