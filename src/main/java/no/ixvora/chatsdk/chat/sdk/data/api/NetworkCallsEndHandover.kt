package no.ixvora.chatsdk.chat.sdk.data.api

/**
 * Ends the current handover. A successful response with a body resolves `Unit`;
 * a successful response without a body rejects with "Response body is null";
 * a non-successful response rejects with the error body; a thrown failure is rejected as is.
 */
public suspend fun NetworkCalls.networkCallsEndHandover(
    resolve: (Unit) -> Unit,
    reject: (Throwable) -> Unit,
) {
    // The token is read on every call, so a refreshed session token is picked up without
    // rebuilding the request.
    wrapResult { api.endHandover(session.kindlyToken) }
        .onSuccess { result ->
            if (result.isSuccessful) {
                // A successful status alone is not enough; an empty body is still treated as a
                // failure here.
                if (result.body() != null) {
                    resolve(Unit)
                } else {
                    reject(Exception("Response body is null"))
                }
            } else {
                reject(Exception(result.errorBody()?.string()))
            }
        }
        .onFailure { reject(it) }
}
