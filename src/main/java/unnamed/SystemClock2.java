/*
 * Clock2 singleton giving wall time in microseconds, at millisecond precision only.
 */
package unnamed;

public final class SystemClock2 implements Clock2 {
    public static final SystemClock2 INSTANCE = new SystemClock2();

    public final long currentMicros() {
        return System.currentTimeMillis() * 1000L;
    }
}
