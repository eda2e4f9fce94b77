package unnamed;

/** Helpers of data-class style hashCode and toString for Java value classes. */
public final class DataClassHelper {
    private DataClassHelper() {
    }

    public static int hashMix(int seed, int multiplier, Object value) {
        return (value.hashCode() + seed) * multiplier;
    }

    public static String appendTwoAndGet(StringBuilder builder, String text, String suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
