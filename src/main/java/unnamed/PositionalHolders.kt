package unnamed

import android.content.Context
import androidx.datastore.core.DataStore

/*
 * Positional holders: AppComponent fills their slots right after construction, and the meaning of
 * each slot depends on the call site (see the comments there).
 */
class BannerPreferences @JvmOverloads constructor(@JvmField var first: Any? = null, @JvmField var second: Any? = null, @JvmField var third: Any? = null)

class ConnectivityService @JvmOverloads constructor(@JvmField var first: Any? = null, @JvmField var second: Any? = null, @JvmField var third: Any? = null)

class LibraryListRepository(@JvmField val kind: Int) {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
    @JvmField var fifth: Any? = null
    /** The fetcher role's source of truth (ProduceValueCoroutine writes fetched data to it). */
    @JvmField var writer: Any? = null
}

/** The app flags: the application context with the settings store they are kept in (AppComponent.createListRepository). */
class AppFlags(val context: Context, val store: DataStore<*>)

/** The app's file storage: external ([external]) or internal to the context. */
class ContextStorage(val context: Context, val external: Boolean)

/** The preferences store with the storage and the account it belongs to (AppComponent createPreferenceService/createDownloadStore). */
class AppHolder(val store: DataStore<*>, val storage: ContextStorage, val accountRepository: AccountRepository)

/** Preferences read through [holder] (AppComponent.createPreferenceService). */
class PreferenceDelegate(val holder: AppHolder)
