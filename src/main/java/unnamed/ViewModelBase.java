/*
 * Abstract view-model base that adds no members to ViewModelCore.
 */
package unnamed;

public abstract class ViewModelBase extends ViewModelCore {
}
