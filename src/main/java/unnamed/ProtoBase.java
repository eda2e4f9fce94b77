/*
 * Empty abstract type with no members, giving subclasses only a shared supertype.
 */
package unnamed;

public abstract class ProtoBase {

}
