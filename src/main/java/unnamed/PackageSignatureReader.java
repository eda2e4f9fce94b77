/*
 * Reads a package's signatures through PackageManager.getPackageInfo; an unknown package name
 * throws NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class PackageSignatureReader {
    public Signature[] readSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, 64).signatures;
    }
}
