/*
 * Immutable value describing one loaded binary image: base address, size, name and an optional
 * uuid. Equality reads the other side through the Image getters, so an instance can equal any
 * Image implementation that has the same four values; hashCode mixes those same four values.
 */
package unnamed;

public final class BinaryImage extends CrashReport.Session.Event.Application.Execution.Image {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final long getBaseAddress() {
        return this.baseAddress;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final long getSize() {
        return this.size;
    }

    @Override
    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CrashReport.Session.Event.Application.Execution.Image) {
            CrashReport.Session.Event.Application.Execution.Image other = (CrashReport.Session.Event.Application.Execution.Image) obj;
            // name is dereferenced directly, so it must be non-null on this instance; only uuid
            // may be null, and two null uuids count as equal.
            if (this.baseAddress == other.getBaseAddress() && this.size == other.getSize() && this.name.equals(other.getName())) {
                String str = this.uuid;
                String otherUuid = other.getUuid();
                if (str == null) {
                    if (otherUuid == null) {
                        return true;
                    }
                } else if (str.equals(otherUuid)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long address = this.baseAddress;
        long length = this.size;
        // Each long is folded to an int by xoring its high and low halves, then combined with the
        // running value through xor and multiplication by 1000003; a null uuid adds 0.
        int hash = (((((int) (address ^ (address >>> 32))) ^ 1000003) * 1000003 ^ (int) (length ^ (length >>> 32))) * 1000003 ^ this.name.hashCode()) * 1000003;
        String str = this.uuid;
        return hash ^ (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "BinaryImage{baseAddress=" + this.baseAddress + ", size=" + this.size + ", name=" + this.name + ", uuid=" + this.uuid + "}";
    }
}
