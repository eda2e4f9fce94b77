/*
 * A single-method contract: take a threetenbp Temporal and return an adjusted Temporal.
 */
package unnamed;

public interface DateAdjuster {
    org.threeten.bp.temporal.Temporal adjustInto(org.threeten.bp.temporal.Temporal timestamp);
}
