/*
 * Immutable triple of app, OS and device data behind the Ny3 accessors. a returns the app data, b
 * the device data and c the OS data, so accessor order differs from field and constructor order.
 */
package unnamed;

public final class ValueSource
        extends Ny3 {
    public final Fz appData;
    public final Hz osData;
    public final Gz deviceData;

    public ValueSource(Fz appData, Hz osData, Gz deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final Ny3.a a() {
        return this.appData;
    }

    @Override
    public final Ny3.b b() {
        return this.deviceData;
    }

    @Override
    public final Ny3.c c() {
        return this.osData;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Ny3) {
            Ny3 ny = (Ny3) object;
            Ny3.a appInfoOther = ny.a();
            // Compares each part with any Ny3 through its accessors, pairing osData with c and
            // deviceData with b.
            if (this.appData.equals(appInfoOther) && this.osData.equals(ny.c()) && this.deviceData.equals(ny.b())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds app, OS and device hashes in that order, xor then multiply by 1000003 at each
        // step; 0xF4243 is 1000003 in hex.
        int n = (this.appData.hashCode() ^ 0xF4243) * 1000003;
        return (n ^ this.osData.hashCode()) * 1000003 ^ this.deviceData.hashCode();
    }

    @Override
    public final String toString() {
        // The label reads StaticSessionData, not the class name.
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }
}
