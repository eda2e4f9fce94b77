package unnamed

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.location.LocationServices
import kotlin.coroutines.Continuation

/**
 * The product list calls behind BookSettingsMapper's loadBooks/loadMagazines/loadBookPage (compiled
 * suspend calls: the callback is the continuation) by product type ("book"/"magazine").
 * The service that answers them is named nowhere in the tree.
 */
interface ProductsApi {
    fun loadProducts(type: String, callback: ProductsCallback): Any?
    fun loadLatest(type: String, callback: ProductsCallback): Any?
    fun loadPage(page: Int, type: String, callback: PageCallback): Any?
}

typealias ProductsCallback = Continuation<Any?>
typealias PageCallback = Continuation<Any?>

/**
 * The Play services client BookSettingsMapper.createApiClient makes: a GoogleApi on [api] with no
 * options and the default settings. The service is Location services, the one API the
 * tree declares a client of (LocationServicesHolder copies LocationServices.API).
 */
class ApiClient(context: Context, activity: Activity?, api: Api<Api.ApiOptions.NoOptions>, options: Api.ApiOptions.NoOptions, settings: GoogleApi.Settings) :
    GoogleApi<Api.ApiOptions.NoOptions>(context, api, options, settings) {
    companion object {
        @JvmField val api: Api<Api.ApiOptions.NoOptions> = LocationServices.API
    }
}
