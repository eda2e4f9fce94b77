/*
 * Reads a package's signatures by calling getPackageInfo with 0x40, the value of
 * PackageManager.GET_SIGNATURES. An unknown package name throws NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignatureFetcher implements SignatureProvider {
    @Override
    public final Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, 0x40).signatures;
    }
}
