/*
 * Final subclass of BaseImpl that declares no members of its own.
 */
package unnamed;

public final class PlaceholderImpl
      extends BaseImpl {
}
