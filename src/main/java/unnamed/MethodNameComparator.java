/*
 * Orders reflected methods alphabetically by name through compareValues; methods sharing a name,
 * such as overloads, compare as equal.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Comparator;

public final class MethodNameComparator implements Comparator {
    @Override
    public final int compare(Object method, Object method2) {
        Method method3 = (Method) method;
        Method method4 = (Method) method2;
        String name = method3.getName();
        return Comparisons.compareValues(name, method4.getName());
    }
}
