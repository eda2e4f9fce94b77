package unnamed;

/** A clock giving the current time in microseconds (SystemClock2 is the system one). */
public interface Clock2 {
    long currentMicros();
}
