/*
 * Combines three inputs into the one banner state to show: the last closed-banner event, the
 * subscription and time-limit state, and the connection stability. invoke receives the three
 * values and a continuation, copies them into a fresh instance and runs invokeSuspend directly,
 * which returns its result without suspending. A due time-limit banner that has not been dismissed
 * wins. Otherwise the result is UnstableConnection when stability is UNSTABLE, or HiddenBanner.
 */
package unnamed;

import kotlin.ResultKt;

import com.mirarel.nextory.features.common.banners.BannerViewModel;

import java.time.LocalDateTime;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import java.time.LocalDateTime;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class BannerVisibilityCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    /**
     * Inputs for one evaluation. invoke sets them on a new instance before invokeSuspend reads
     * them.
     */
    public BannerClosedEvent session;
    public StabilityState mode;
    public SubscriptionAndTime profileState;
    public final BannerViewModel viewModel;

    public BannerVisibilityCombiner(BannerViewModel bannerViewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = bannerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // A new instance per call keeps each combination's inputs apart; the fourth argument is
        // the continuation, not a value.
        BannerVisibilityCombiner bannerVisibilityCombiner = new BannerVisibilityCombiner(this.viewModel, (Continuation) obj4);
        bannerVisibilityCombiner.session = (BannerClosedEvent) obj;
        bannerVisibilityCombiner.profileState = (SubscriptionAndTime) obj2;
        bannerVisibilityCombiner.mode = (StabilityState) obj3;
        return bannerVisibilityCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BannerClosedEvent bannerClosedEvent = this.session;
        SubscriptionAndTime subscriptionAndTime = this.profileState;
        StabilityState stabilityState = this.mode;
        TimeLimitInfo timeLimitInfo = subscriptionAndTime.time;
        Subscription2 subscription2 = subscriptionAndTime.subscription;
        // The refill date is null when there is no subscription.
        LocalDateTime localDateTime = subscription2 != null ? subscription2.refillDate : null;
        StateHolder noBanner = HiddenBanner.INSTANCE;
        long remainingSecs;
        StateHolder banner;
        // time-limit banner once less than 10% of the allowed time is left
        if (timeLimitInfo.hasTimeLimit && timeLimitInfo.allowReading && (remainingSecs = timeLimitInfo.totalRemainingSecs) < timeLimitInfo.totalAllowedSecs * 0.1d) {
            // Example: 3600 allowed seconds gives a threshold of 360.0, so 300 seconds remaining
            // shows the banner and 360 does not, because the test is strict.
            banner = new TimeLimitedBanner(remainingSecs, localDateTime);
        } else {
            banner = noBanner;
        }
        boolean z = banner instanceof HiddenBanner;
        UnstableConnection unstableConnection = UnstableConnection.instance;
        // With no time-limit banner the choice is only between the unstable-connection banner and
        // nothing, and the closed event plays no part.
        if (z) {
            return stabilityState == StabilityState.UNSTABLE ? unstableConnection : noBanner;
        }
        ConnectionKind connectionKind = bannerClosedEvent != null ? bannerClosedEvent.getBannerKind() : null;
        // A closed event for a different kind of banner, or no event at all, leaves the time-limit
        // banner shown.
        if (banner.state != connectionKind) {
            return banner;
        }
        this.viewModel.getClass();
        boolean z2 = false;
        if (bannerClosedEvent != null) {
            if (banner instanceof TimeLimitedBanner) {
                LocalDateTime refillDate = ((TimeLimitedBanner) banner).getExpiresAt();
                if (refillDate != null) {
                    // The banner is suppressed when it was closed at or after its refill date;
                    // with no refill date it stays shown.
                    z2 = true ^ bannerClosedEvent.getClosedAt().isBefore(refillDate);
                }
            } else {
                if (!banner.equals(noBanner) && !banner.equals(unstableConnection)) {
                    throw new NoWhenBranchMatchedException();
                }
                z2 = false;
            }
        }
        // A suppressed banner falls back to the same unstable-or-hidden choice as above.
        if (z2) {
            return stabilityState == StabilityState.UNSTABLE ? unstableConnection : noBanner;
        }
        return banner;
    }
}
