package unnamed;

/**
 * 单例值, 其 toString 与 kotlin.Unit 相同
 */
public final class KotlinUnit {

    /**
     * UNIT below is the shared instance.
     */
    public KotlinUnit() {}

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }

    public static final KotlinUnit UNIT = new KotlinUnit();
}
