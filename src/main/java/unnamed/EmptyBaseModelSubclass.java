/*
 * Concrete BaseModel subclass that declares no members of its own.
 */
package unnamed;

public final class EmptyBaseModelSubclass extends BaseModel {
}
