/*
 * Declares timestamp operations: the distance to another timestamp in a unit, shifting by amounts,
 * and changing the zone.
 */
package unnamed;

public interface Timestamp3 extends Closeable2 {
    long durationUntil(Timestamp3 other, ChronoUnit2 unit);

    Timestamp3 minusDuration(long amount, TimeUnitType unit);

    Timestamp3 plusDuration(long amount, TimeField field);

    Timestamp3 plusFraction(long amount, TimeUnitType unit);

    Timestamp3 withZone(ZoneInfo zone);
}
