/*
 * An order-independent value built from an EquivalentAddressGroup. Each socket address is turned
 * into its string form, and the strings are sorted, so groups that list the same addresses in a
 * different order compare equal and hash alike. The hash is computed once, in the constructor.
 */
package unnamed;

import java.net.SocketAddress;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ServerAddressGroup {
    public final String[] addresses;
    public final int addressHash;

    public ServerAddressGroup(EquivalentAddressGroup equivalentAddressGroup) {
        ConnectivityChecker.checkNotNull(equivalentAddressGroup, "eag");
        List list = equivalentAddressGroup.addresses;
        this.addresses = new String[list.size()];
        int i = 0;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            this.addresses[i] = ((SocketAddress) it.next()).toString();
            i++;
        }
        // Sorting removes the effect of list order, but duplicates stay, so a group of a, a
        // differs from a group of a alone.
        Arrays.sort(this.addresses);
        this.addressHash = Arrays.hashCode(this.addresses);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof ServerAddressGroup)) {
                return false;
            }
            ServerAddressGroup serverAddressGroup = (ServerAddressGroup) obj;
            // The stored hash and the lengths are compared first as cheap mismatch checks, before
            // the element-by-element comparison.
            if (serverAddressGroup.addressHash != this.addressHash || serverAddressGroup.addresses.length != this.addresses.length || !Arrays.equals(serverAddressGroup.addresses, this.addresses)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.addressHash;
    }

    @Override
    public final String toString() {
        // This prints the sorted strings, so a group built from b, a shows as [a, b].
        return Arrays.toString(this.addresses);
    }
}
