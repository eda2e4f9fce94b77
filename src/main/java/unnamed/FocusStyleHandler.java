/*
 * Operator that subscribes the downstream subscriber to its upstream source through an operation
 * chosen by kind, after first trying a scalar shortcut. The constructor fixes mode at 2 and passes
 * it to whichever operation is built.
 */
package unnamed;

public final class FocusStyleHandler extends BaseStyleHandler {

    public final FocusStrategy strategy;
    public final int mode;
    public final FocusKind kind;

    public FocusStyleHandler(HandlerContext context, FocusStrategy strategy, FocusKind kind) {
        super(context);
        this.strategy = strategy;
        this.mode = 2;
        this.kind = kind;
    }

    @Override
    public final void subscribeActual(SubscriptionMarker subscriptionMarker) {
        Emitter emitter = this.source;
        FocusStrategy strategy = this.strategy;
        // When the scalar helper returns true, it has already handled the subscriber, so nothing
        // else is subscribed.
        if (ScalarSubscribeHelper.tryScalarSubscribe(emitter, subscriptionMarker, strategy)) {
            return;
        }
        Operation publisherBlackBoxInnerSuspendSubscriber;
        int ordinal = kind.ordinal();
        int mode = this.mode;
        // Ordinals 1 and 2 both build a FlaggedOperation and differ only in the last flag (false,
        // then true). Ordinal 0 and any other ordinal get a SimpleOperation.
        switch (ordinal) {
            case 1:
                publisherBlackBoxInnerSuspendSubscriber =
                        new FlaggedOperation(subscriptionMarker, strategy, mode, false);
                break;
            case 2:
                publisherBlackBoxInnerSuspendSubscriber =
                        new FlaggedOperation(subscriptionMarker, strategy, mode, true);
                break;
            default:
                publisherBlackBoxInnerSuspendSubscriber = new SimpleOperation(subscriptionMarker, strategy, mode);
                break;
        }
        emitter.subscribe(publisherBlackBoxInnerSuspendSubscriber);
    }
}
