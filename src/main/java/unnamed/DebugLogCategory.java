package unnamed;

/**
 * Lists eight debug logging categories, among them requests, cache, app events and Graph API debug
 * messages.
 */
public enum DebugLogCategory {
    REQUESTS,
    INCLUDE_ACCESS_TOKENS,
    INCLUDE_RAW_RESPONSES,
    CACHE,
    APP_EVENTS,
    DEVELOPER_ERRORS,
    GRAPH_API_DEBUG_WARNING,
    GRAPH_API_DEBUG_INFO;

    DebugLogCategory() {
    }
}
