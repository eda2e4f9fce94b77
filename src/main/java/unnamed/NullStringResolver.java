/*
 * A StringResolver whose resolve ignores both arguments and always returns null.
 */
package unnamed;

public final class NullStringResolver implements StringResolver
{
	@Override
	public final String resolve(final String s, final String s2) {
		return null;
	}
}
