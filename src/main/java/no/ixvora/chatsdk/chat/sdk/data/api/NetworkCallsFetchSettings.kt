package no.ixvora.chatsdk.chat.sdk.data.api

/**
 * Loads the bot settings for [botKey] and hands the result to [resolve],
 * or the failure to [reject].
 */
public suspend fun NetworkCalls.networkCallsFetchSettings(
    botKey: String,
    resolve: (Any) -> Unit,
    reject: (Any) -> Unit,
) {
    // Settings come from a per-bot static JSON file, so the bot key is both part of the path and
    // the API id.
    wrapResult {
        settingsApi.getSettings(
            url = "https://chat.kindlycdn.com/settings/$botKey.json",
            kindlyApiId = botKey,
            uuid = session.getUuid(),
        )
    }
        .onSuccess { resolve(it) }
        .onFailure { reject(it) }
}
