/*
 * Declares a chainable comparison step: each compare method takes a pair of values and returns a
 * ComparisonResult, and getResult gives the final int. EQUAL is an ActiveComparison, while LESS
 * and GREATER are InactiveComparison instances built with -1 and 1.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonResult {

    public static final ActiveComparison EQUAL = new ActiveComparison();
    public static final InactiveComparison LESS = new InactiveComparison(-1);
    public static final InactiveComparison GREATER = new InactiveComparison(1);

    public abstract ComparisonResult compareFalseFirst(boolean thisBoolean, boolean thatBoolean);

    public abstract ComparisonResult compareInt(int thisInt, int thatInt);

    public abstract ComparisonResult compareObjects(Object thisObject, Object thatObject, Comparator comparator);

    public abstract ComparisonResult compareTrueFirst(boolean thisBoolean, boolean thatBoolean);

    public abstract int getResult();
}
