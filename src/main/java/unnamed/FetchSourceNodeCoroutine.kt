/*
 * Sends this config's sourceNode through sendToNode on the service's h() result.
 */
package unnamed

import com.google.android.horologist.data.CompanionConfig
import com.google.android.horologist.data.apphelper.DataLayerAppHelperService

suspend fun CompanionConfig.fetchSourceNode(service: DataLayerAppHelperService) =
    service.h().sendToNode(sourceNode)
