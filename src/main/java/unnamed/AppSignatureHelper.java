/*
 * Computes the SHA-1 digest of a package's signing certificate, and returns null when the package
 * has other than exactly one signature or no SHA1 digest can be obtained.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.google.android.gms.common.wrappers.Wrappers;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppSignatureHelper {
    public static byte[] getSignatureSha1(Context context, String packageName) throws PackageManager.NameNotFoundException {
        MessageDigest messageDigest;
        // Flag 64 is PackageManager.GET_SIGNATURES, which is needed for `info.signatures` to be
        // filled in; an unknown package throws NameNotFoundException to the caller.
        PackageInfo info = Wrappers.packageManager(context).getPackageInfo(packageName, 64);
        Signature[] signatures = info.signatures;
        // Both a missing array and multiple signers give null, so only single-signer packages
        // produce a digest.
        if (signatures == null || signatures.length != 1) {
            return null;
        }
        int attempt = 0;
        while (true) {
            // At most two attempts are made; a NoSuchAlgorithmException on either is swallowed,
            // and after two failures the method returns null.
            if (attempt >= 2) {
                messageDigest = null;
                break;
            }
            try {
                messageDigest = MessageDigest.getInstance("SHA1");
                if (messageDigest != null) {
                    break;
                }
            } catch (NoSuchAlgorithmException ignored) {
            }
            attempt++;
        }
        if (messageDigest == null) {
            return null;
        }
        // Hashes the encoded bytes of the sole certificate, giving a 20-byte SHA-1 digest.
        return messageDigest.digest(info.signatures[0].toByteArray());
    }
}
