/*
 * Action whose resolve ignores the context and returns the result fixed at construction. The
 * result is passed to ErrorBanner.requireNotNull before it is stored, and toString prints the
 * class name with that result.
 */
package unnamed;

public final class ConstantResultAction extends ActionBase.Resolvable {
    public final ActionResult result;

    @Override
    public final ActionResult resolve(ActionContext context) {
        return result;
    }

    public ConstantResultAction(ActionResult result) {
        ErrorBanner.requireNotNull(result, "result");
        this.result = result;
    }

    @Override
    public final String toString() {
        SyncTaskRequest toStringHelper = new SyncTaskRequest(getClass().getSimpleName());
        toStringHelper.addField(result, "result");
        return toStringHelper.toString();
    }
}
