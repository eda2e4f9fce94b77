/*
 * Abstract base with no members of its own that combines seven role interfaces.
 */
package unnamed;

public abstract class MultiInterfaceBase implements ModifierNodeRole, SemanticsNodeRole, DrawNodeRole, ActivityEntryPoint, PointerNodeRole, LayoutNodeRole, FocusNodeRole {
}
