/*
 * An empty, open base class with no state or behavior.
 */
package unnamed;

public class StateHolderBase {}
