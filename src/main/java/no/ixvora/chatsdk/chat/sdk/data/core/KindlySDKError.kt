/*
 * Closed set of SDK failures as exceptions: an API error with code and message, plus invalid-data
 * and missing-token singletons.
 */
package no.ixvora.chatsdk.chat.sdk.data.core

sealed class KindlySDKError(message: String? = null) : Exception(message) {
    data class ApiError(val code: Int, val errorMessage: String?) :
        KindlySDKError("API Error $code: $errorMessage")

    object InvalidData : KindlySDKError("Invalid data received from the server.")
    object TokenMissing : KindlySDKError("Kindly token is missing.")
}
