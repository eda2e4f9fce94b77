package unnamed

import android.net.Uri

/**
 * Matches https requests to the reader's asset host whose path starts with [path].
 */
class PathRule(val path: String, val handler: PathHandler) {
    fun match(uri: Uri): PathHandler? =
        if (uri.scheme == "https" && uri.authority == "appassets.androidplatform.net" &&
            uri.path?.startsWith(path) == true
        ) handler else null
}
