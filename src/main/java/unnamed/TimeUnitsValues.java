/*
 * Immutable triple of seconds, minutes and hours compared field by field without normalizing, so
 * 90 seconds does not equal 30 seconds and 1 minute.
 */
package unnamed;

public final class TimeUnitsValues{
    public final int seconds;
    public final int minutes;
    public final int hours;
    public TimeUnitsValues(int seconds, int minutes, int hours) {
        this.seconds = seconds;
        this.minutes = minutes;
        this.hours = hours;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeUnitsValues)) return false;
        TimeUnitsValues o = (TimeUnitsValues) other;
        return this.seconds ==o.seconds && this.minutes == o.minutes && this.hours == o.hours;
    }

    @Override
    public final int hashCode() {
        // For seconds 1, minutes 2 and hours 3: (1 * 31 + 2) * 31 + 3 = 1026.
        int result = this.seconds;
        result = result * 31 + this.minutes;
        return result * 31 + this.hours;
    }

    @Override
    public final String toString() {
        // Formats as TimeUnitsValues(seconds=1, minutes=2, hours=3).
        StringBuilder sb = new StringBuilder("TimeUnitsValues(seconds=");
        sb.append(this.seconds).append(", minutes=").append(this.minutes).append(", hours=");
        return sb.append(this.hours).append(")").toString();
    }
}
