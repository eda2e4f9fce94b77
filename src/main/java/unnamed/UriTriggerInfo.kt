/*
 * Holds a URI and an include-descendants flag with value equality: equal only for the same class,
 * URI and flag, and hashCode is the URI hash times 31 plus the flag hash.
 */
package unnamed

import android.net.Uri

class UriTriggerInfo(val isIncludeDescendants: Boolean, val uri: Uri) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        other as UriTriggerInfo
        if (uri != other.uri) {
            return false
        }
        return isIncludeDescendants == other.isIncludeDescendants
    }

    override fun hashCode(): Int {
        return uri.hashCode() * 31 + isIncludeDescendants.hashCode()
    }
}
