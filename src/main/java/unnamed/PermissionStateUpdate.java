/*
 * Stateless value: every instance equals every other, with a fixed hash code and a fixed Ask text
 * naming the notification permission.
 */
package unnamed;

public final class PermissionStateUpdate implements PermissionState {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj || (obj instanceof PermissionStateUpdate)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1925850455;
    }

    @Override
    public final String toString() {
        return "Ask(permissionId=android.permission.POST_NOTIFICATIONS)";
    }
}
