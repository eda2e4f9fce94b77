package unnamed

/**
 * The rules shouldInterceptRequest scans in order.
 */
class PathRules(val rules: List<PathRule>, val flags: Int)
