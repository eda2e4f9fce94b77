/*
 * Throws NoConnectivityException before proceeding when there is no active network that is
 * connected or connecting. Otherwise it calls connectivityMonitor.onRequest in a job on the I/O
 * dispatcher while the call runs. It cancels that job when the call returns and resets the
 * monitor's timeout count after a successful response.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.mirarel.nextory.models.connectivity.NoConnectivityException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(
    context: Context,
    private val connectivityMonitor: ConnectivityMonitor,
    private val ioDispatcher: CoroutineDispatcher
) : Interceptor {
    
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!

    override fun intercept(chain: Interceptor.Chain): Response {
        val activeNetwork = connectivityManager.activeNetworkInfo
        if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting) {
            throw NoConnectivityException()
        }
        
        val request = chain.request()

        // Cancelled once the request has completed
        var counterJob = CoroutineScope(ioDispatcher).launch {
            connectivityMonitor.onRequest(request)
        }
        try {
            val result = chain.proceed(request)
            // The reset happens only if the job was still active; if onRequest had already
            // finished, the count is left unchanged.
            if (counterJob.isActive) {
                counterJob.cancel()
                if (result.isSuccessful) {
                    connectivityMonitor.resetTimeoutCount()
                }
            }
            return result
        } catch (e: Exception) {
            // A socket timeout is rethrown without cancelling the job, so onRequest keeps running;
            // any other failure cancels the job first.
            if (e is SocketTimeoutException) {
                throw e
            }
            counterJob.cancel()
            throw e
        }
    }
}
