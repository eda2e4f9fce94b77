/*
 * Immutable holder of five nullable strings with value equality. Two instances are equal when each
 * field matches by Objects.equals, and hashCode combines the same five fields in constructor
 * order.
 */
package unnamed;

import java.util.Objects;
import java.util.Objects;

public final class StringQuintuple {
    public final String primary;
    public final String quaternary;
    public final String quinary;
    public final String secondary;
    public final String tertiary;

    /**
     * Arguments map to fields in the order primary, secondary, tertiary, quaternary, quinary,
     * unlike the declaration order above.
     */
    public StringQuintuple(String str, String str2, String str3, String str4, String str5) {
        this.primary = str;
        this.secondary = str2;
        this.tertiary = str3;
        this.quaternary = str4;
        this.quinary = str5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringQuintuple)) {
            return false;
        }
        StringQuintuple stringQuintuple = (StringQuintuple) obj;
        return Objects.equals(this.primary, stringQuintuple.primary) && Objects.equals(this.secondary, stringQuintuple.secondary) && Objects.equals(this.tertiary, stringQuintuple.tertiary) && Objects.equals(this.quaternary, stringQuintuple.quaternary) && Objects.equals(this.quinary, stringQuintuple.quinary);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31 from a seed of 527, treating
        // null as 0. With all five fields null, the result is 527 × 31⁴ = 486695567.
        String str = this.primary;
        String str2 = this.secondary;
        String str3 = this.tertiary;
        String str4 = this.quaternary;
        String str5 = this.quinary;
        return (str5 != null ? str5.hashCode() : 0) + (((str4 != null ? str4.hashCode() : 0) + (((str3 != null ? str3.hashCode() : 0) + (((str2 != null ? str2.hashCode() : 0) + ((527 + (str != null ? str.hashCode() : 0)) * 31)) * 31)) * 31)) * 31);
    }
}
