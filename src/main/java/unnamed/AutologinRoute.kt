package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the subscription web view: the tokens its auto-login address is built from.
 */
@Serializable
data class AutologinRoute(
    val externalTransactionToken: String,
    val autoLoginToken: String
)
