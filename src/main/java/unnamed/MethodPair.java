/*
 * Holds two reflected methods in final fields set once by the constructor, with no other behavior.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodPair {
	public final Method firstMethod;
	public final Method secondMethod;

	public MethodPair(Method firstMethod, Method secondMethod) {
		this.firstMethod = firstMethod;
		this.secondMethod = secondMethod;
	}
}
