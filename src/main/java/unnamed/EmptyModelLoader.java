/*
 * Model loader that accepts nothing: handles returns false for any input, and decode returns a
 * null task without reading its arguments.
 */
package unnamed;

public final class EmptyModelLoader implements ProviderResult
{
    @Override
    public final LoadTask decode(final Object o, final int n, final int n2, final LoadOptions loadOptions) {
        return null;
    }
    
    @Override
    public final boolean handles(final Object o) {
        return false;
    }
}
