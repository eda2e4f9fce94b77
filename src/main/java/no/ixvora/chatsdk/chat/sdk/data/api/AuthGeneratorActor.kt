/*
 * Contract for fetching, storing, expiry-checking and applying an auth token; getAuthToken
 * defaults forceNew to true, so omitting it always refreshes.
 */
package no.ixvora.chatsdk.chat.sdk.data.api

interface AuthGeneratorActor {
    suspend fun refreshAuthToken(): String?
    suspend fun getAuthToken(forceNew: Boolean = true): String?
    fun saveAuthToken(token: String)
    fun deleteAuthToken()
    fun isAboutToExpire(): Boolean?
    fun isAboutToExpire(token: String): Boolean?
    suspend fun authenticateWithAuthToken(forceNew: Boolean? = null)
}
