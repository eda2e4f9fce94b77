/*
 * Long mapper that returns its input unchanged; for example, 42 maps to 42.
 */
package unnamed;

public final class IdentityLongMapper implements LongMapper {
    @Override
    public final long map(long source) {
        return source;
    }
}
