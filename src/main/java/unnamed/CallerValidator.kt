package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Process
import android.util.Base64
import com.mirarel.nextory.audio.core.domain.PackageCallerMissingRights
import java.security.MessageDigest
import org.xmlpull.v1.XmlPullParser

/** One allowed signature of a media browser caller; release marks a release signing key. */
data class AllowedSignature(val signature: String, val release: Boolean)

/** A media browser caller from R.xml.allowed_media_browser_callers with its known signatures. */
data class AllowedCaller(
    val name: String,
    val packageName: String,
    val signatures: MutableSet<AllowedSignature>,
)

/** Answers already given per package name and uid. */
class CallerCache : HashMap<Pair<String, Int>, Boolean>()

/**
 * Decides which packages may connect to the playback service: this app, the system, callers signed
 * with the platform key, callers listed in allowedCallers and callers holding the media control or
 * notification listener permission. The service fills the fields in onCreate.
 */
class CallerValidator {
    lateinit var context: Context
    lateinit var logger: AppLogger
    lateinit var packageManager: PackageManager
    lateinit var callerCache: CallerCache
    var allowedCallers: Map<String, AllowedCaller> = emptyMap()
    lateinit var platformSignature: String

    @Suppress("DEPRECATION")
    fun getPackageInfo(packageName: String): PackageInfo? =
        packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNATURES or PackageManager.GET_PERMISSIONS,
        )

    fun isAllowed(uid: Int, packageName: String): Boolean {
        callerCache[packageName to uid]?.let { return it }

        val packageInfo = try {
            getPackageInfo(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } ?: throw PackageCallerMissingRights("Caller $packageName was not found in the system")
        if (packageInfo.applicationInfo?.uid != uid) {
            throw PackageCallerMissingRights("Caller's package UID doesn't match caller's actual UID")
        }
        val signature = signatureOf(packageInfo)
        val permissions = packageInfo.requestedPermissions.orEmpty().filterIndexed { index, _ ->
            ((packageInfo.requestedPermissionsFlags?.getOrNull(index) ?: 0) and
                PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0
        }.toSet()
        val knownSignatures = allowedCallers[packageName]?.signatures.orEmpty()

        val allowed = uid == Process.myUid() ||
            knownSignatures.any { it.signature == signature } ||
            uid == Process.SYSTEM_UID ||
            signature == platformSignature ||
            Manifest.permission.MEDIA_CONTENT_CONTROL in permissions ||
            Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE in permissions
        if (!allowed) {
            logger.logInfo("CallerValidator: $packageName ($uid) is not an allowed caller")
        }
        callerCache[packageName to uid] = allowed
        return allowed
    }

    @Suppress("DEPRECATION")
    private fun signatureOf(packageInfo: PackageInfo): String? {
        val signatures = packageInfo.signatures
        // Only a package with exactly one signature has a usable signature.
        if (signatures == null || signatures.size != 1) return null
        return getSignatureSha256(signatures[0].toByteArray())
    }

    companion object {
        /** Reads a signing_certificate entry: a Base64 certificate, kept as its SHA-256. */
        fun parseCertificate(parser: XmlPullParser): AllowedCaller? {
            val name = parser.getAttributeValue(null, "name")
            val packageName = parser.getAttributeValue(null, "package")
            val release = parser.getAttributeValue(null, "release")?.toBoolean() ?: false
            val certificate = parser.nextText().replace(Regex("\\s"), "")
            if (name == null || packageName == null) return null
            val signature = getSignatureSha256(Base64.decode(certificate, Base64.DEFAULT))
            return AllowedCaller(name, packageName, mutableSetOf(AllowedSignature(signature, release)))
        }

        /** Reads a signature entry: one or more key children, each a SHA-256 in hex. */
        fun parseSignature(parser: XmlPullParser): AllowedCaller? {
            val name = parser.getAttributeValue(null, "name")
            val packageName = parser.getAttributeValue(null, "package")
            val signatures = mutableSetOf<AllowedSignature>()
            var eventType = parser.next()
            while (eventType != XmlPullParser.END_TAG) {
                if (eventType == XmlPullParser.START_TAG && parser.name == "key") {
                    val release = parser.getAttributeValue(null, "release")?.toBoolean() ?: false
                    val signature = parser.nextText().replace(Regex("[\\s:]"), "").lowercase()
                    signatures += AllowedSignature(signature, release)
                }
                eventType = parser.next()
            }
            if (name == null || packageName == null) return null
            return AllowedCaller(name, packageName, signatures)
        }

        fun getSignatureSha256(certificate: ByteArray): String =
            MessageDigest.getInstance("SHA256").digest(certificate)
                .joinToString("") { "%02x".format(it) }
    }
}
