/*
 * Singleton event marker; equals accepts any OnReportSuccess, and the constant hash code keeps
 * hashing consistent with that.
 */
package unnamed;

public final class OnReportSuccess {

    public static final OnReportSuccess INSTANCE = new OnReportSuccess();

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof OnReportSuccess;
    }

    public final int hashCode() {
        return 422255865;
    }

    public final String toString() {
        return "OnReportSuccess";
    }
}
