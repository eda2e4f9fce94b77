/*
 * Extends DataLayerAppHelperService with an IO-dispatcher coroutine scope that lasts only as long
 * as the service does.
 */
package com.google.android.horologist.datalayer.phone

import com.google.android.horologist.data.apphelper.DataLayerAppHelperService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import unnamed.AppContextHolder
import unnamed.DispatchingLambda2
import unnamed.LazyFactory
import unnamed.LazyValue

class PhoneDataLayerListenerService :
    DataLayerAppHelperService() {
    val scope = CoroutineScope(Dispatchers.IO + Job())

    val lazyHelper: LazyValue<*> = LazyFactory.create(DispatchingLambda2(this, 14))

    override fun h(): AppContextHolder = lazyHelper.value as AppContextHolder

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope's Job ends every coroutine still running in it, so none of them
        // outlives the destroyed service.
        scope.cancel()
    }
}
