/*
 * Passes the request's key and payload to the view model's request loader.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.LoadRequestCoroutine(viewModel: LoaderViewModel, request: LoadRequest) {
    val loader = viewModel.requestLoader
    loader.load(request.key, request.payload)
}
