/*
 * Single source that, for each subscription, attaches RxJavaErrors.INSTANCE and then succeeds at
 * once with FALSE.
 */
package unnamed;

public final class ConstantBoolean extends SingleBase {
    public final Boolean value = Boolean.FALSE;

    @Override
    public final void handleSubscribe(SingleResultObserver observer) {
        observer.attach(RxJavaErrors.INSTANCE);
        observer.onSuccess(this.value);
    }
}
