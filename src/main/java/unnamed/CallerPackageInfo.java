/*
 * Value object describing a calling package: display name, package name, uid, optional signature
 * and permission set, with equality, hash and text form over all five.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CallerPackageInfo {
    public final String name;
    public final String packageName;
    public final int uid;
    public final String signature;
    public final PermissionSet permissions;

    /**
     * Nothing is checked here, but equals and hashCode call methods on name, packageName and
     * permissions, so those three must be non-null; only signature is allowed to be null.
     */
    public CallerPackageInfo(String name, String packageName, int uid, String signature, PermissionSet permissions) {
        this.name = name;
        this.packageName = packageName;
        this.uid = uid;
        this.signature = signature;
        this.permissions = permissions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CallerPackageInfo) {
            CallerPackageInfo callerPackageInfo = (CallerPackageInfo) other;
            String name = callerPackageInfo.name;
            // String and uid checks run before the permission-set comparison; signature goes
            // through areEqual because it may be null.
            if (this.name.equals(name) && packageName.equals(callerPackageInfo.packageName) &&
                    uid == callerPackageInfo.uid && Intrinsics.areEqual(signature, callerPackageInfo.signature) && permissions.equals(callerPackageInfo.permissions)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same field order as equals: name, packageName, uid, then signature and permissions, each
        // step multiplying by 31.
        int hash1 = (MiscUtils.hashMix(name.hashCode() * 31, 31, packageName) + uid) * 31;
        String signature = this.signature;
        // A null signature contributes 0, so the running hash is just multiplied by 31 before
        // permissions' hash is added.
        int hash2 = (hash1 + (signature == null ? 0 : signature.hashCode())) * 31;
        return permissions.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallerPackageInfo(name=");
        sb.append(name);
        sb.append(", packageName=");
        sb.append(packageName);
        sb.append(", uid=");
        sb.append(uid);
        sb.append(", signature=");
        sb.append(signature);
        sb.append(", permissions=");
        sb.append(permissions);
        sb.append(")");
        return sb.toString();
    }
}
