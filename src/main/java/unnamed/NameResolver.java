/*
 * Single-method contract that turns a declaration, in a given context, into a name string.
 */
package unnamed;

public interface NameResolver {

   String resolveName(Declaration declaration, NameContext context);

}
