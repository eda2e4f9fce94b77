/*
 * Compares SettingsHolder objects by passing their sortKey values to Y50.a swapped, second first.
 */
package unnamed;

import java.util.Comparator;

public final class ReverseValueComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return Y50.a(((SettingsHolder) o2).sortKey, ((SettingsHolder) o1).sortKey);
    }
}
