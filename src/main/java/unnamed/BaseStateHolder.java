/*
 * Declares a public subclass of StateHolderBase that adds no members or behavior of its own.
 */
package unnamed;

public class BaseStateHolder extends StateHolderBase {
}
