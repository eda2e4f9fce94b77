/*
 * Abstract shape for a snapshot of app, device and user details, each given by a nested abstract
 * class whose accessors subclasses implement.
 */
package unnamed;

public abstract class Snapshot {

    public abstract AppInfo appInfo();

    public abstract DeviceInfo deviceInfo();

    public abstract UserInfo userInfo();

    /**
     * App identity, version number and label, status, package name and install identifier.
     */
    public abstract static class AppInfo {
        public abstract String identifier();

        public abstract int versionCode();

        public abstract ConnectivityService status();

        public abstract String displayVersion();

        public abstract String packageName();

        public abstract String installUuid();
    }

    /**
     * User identity, with a flag for anonymous users.
     */
    public abstract static class UserInfo {
        public abstract boolean isAnonymous();

        public abstract String id();

        public abstract String name();
    }

    /**
     * Hardware and system details: architecture, core count, disk and RAM sizes, emulator flag,
     * maker, model, OS name and a state code.
     */
    public abstract static class DeviceInfo {
        public abstract int arch();
        public abstract int cores();
        public abstract long diskBytes();
        public abstract boolean isEmulator();
        public abstract String manufacturer();
        public abstract String model();
        public abstract String osName();
        public abstract int state();
        public abstract long ramBytes();
    }
}
