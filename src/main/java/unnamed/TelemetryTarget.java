/*
 * Three constants naming telemetry targets; the enum carries no fields or behavior.
 */
package unnamed;

public enum TelemetryTarget {
    CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI;
}
