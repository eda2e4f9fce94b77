package unnamed

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.AccessToken
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's Facebook access-token manager (TimeoutCodecConverter.getMatcherInstance builds the
 * one instance; AccessTokenRefreshTask reads and sets its token) and the codeless matcher slot
 * (getCodelessMatcher). A new token is kept in the token cache and announced by local broadcast,
 * as the SDK's manager does. The SDK's action and extra names.
 */
class CategoryHolder() {
    constructor(kind: Int) : this()

    @JvmField var delegate: LocalBroadcastManager? = null
    @JvmField var cache: LocalCache? = null
    @JvmField var refreshing: AtomicBoolean? = null
    @JvmField var lastRefresh: Date? = null
    @JvmField var currentToken: AccessToken? = null

    fun setCurrentToken(token: AccessToken?, save: Boolean) {
        val old = currentToken
        currentToken = token
        refreshing?.set(false)
        lastRefresh = Date(0L)
        if (save) {
            if (token != null) cache?.save(token) else cache?.clear()
        }
        if (old != token) {
            delegate?.sendBroadcast(
                Intent("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED")
                    .putExtra("com.facebook.sdk.EXTRA_OLD_ACCESS_TOKEN", old)
                    .putExtra("com.facebook.sdk.EXTRA_NEW_ACCESS_TOKEN", token)
            )
        }
    }

    companion object {
        @JvmField var codelessInstance: CategoryHolder? = null
        @JvmField var managerInstance: CategoryHolder? = null
    }
}

/** Keeps the current Facebook token in the app's preferences (the SDK's own token cache is internal to it). Stored as its parcel bytes. */
class LocalCache {
    private val prefs
        get() = com.facebook.FacebookSdk.getApplicationContext()
            .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", android.content.Context.MODE_PRIVATE)

    fun save(token: AccessToken) {
        val parcel = android.os.Parcel.obtain()
        try {
            token.writeToParcel(parcel, 0)
            prefs.edit().putString(KEY, android.util.Base64.encodeToString(parcel.marshall(), android.util.Base64.NO_WRAP)).apply()
        } finally {
            parcel.recycle()
        }
    }

    fun clear() {
        prefs.edit().remove(KEY).apply()
    }

    private companion object {
        const val KEY = "com.facebook.AccessTokenManager.CachedAccessToken"
    }
}
