package unnamed

import android.content.Context
import com.mirarel.nextory.R

/**
 * Where the app's servers are. Each address is a setting: the system property of the same name
 * when it is set (so a run can point the app at a server of its own), otherwise the string
 * resource.
 */
class BaseUrlSettings(private val context: Context) {

    /** Base address of the API most services call. */
    fun baseUrl(): String =
        System.getProperty(PROPERTY_BASE_URL) ?: context.getString(R.string.api_base_url)

    /** Base address of the second API client (the device service). */
    fun secondaryBaseUrl(): String =
        System.getProperty(PROPERTY_SECONDARY_BASE_URL) ?: context.getString(R.string.api_secondary_base_url)

    companion object {
        const val PROPERTY_BASE_URL = "api.baseUrl"
        const val PROPERTY_SECONDARY_BASE_URL = "api.secondaryBaseUrl"
    }
}
