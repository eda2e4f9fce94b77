/*
 * Builds a dynamic proxy that implements the interface def and sends every call to the handler. It
 * returns null when the handler is null.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class ProxyFactory {
	
    public static <T> T newProxy(Class<T> def, InvocationHandler invocation) {
        final T instance = invocation == null ? null : def.cast(
        	Proxy.newProxyInstance(
                ProxyFactory.class.getClassLoader(),
                new Class<?>[] {def},
                invocation
            )
        );
        return instance;
    }
}
