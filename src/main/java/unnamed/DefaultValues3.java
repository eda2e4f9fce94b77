/*
 * Holds three shared CacheManager instances built around Integer 4, DefaultValues.INSTANCE and
 * Boolean.TRUE, each with the same second argument 6.
 */
package unnamed;

public abstract class DefaultValues3 {
    public static final CacheManager defaultInteger = new CacheManager(Integer.valueOf(4), 6);
    public static final CacheManager defaultValue = new CacheManager(DefaultValues.INSTANCE, 6);
    public static final CacheManager defaultBoolean = new CacheManager(Boolean.TRUE, 6);
}
