/*
 * Packs the arguments of one of two composable calls into a single Function2 so the recomposition
 * machinery can replay that call later. The constructor used sets classId. invoke reads classId to
 * cast the four generic slots back to their real types. It then calls either the base-provider
 * wrapper or the profile item composable, passing the captured content and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposeTwoModeContent implements Function2 {
    /**
     * A value of 0 selects the base-provider wrapper and 1 selects the profile item; any other
     * value also falls to the profile item branch.
     */
    public final int classId;
    public final ComposableLambda $content;
    public final int $changed;
    public final Object $first;
    public final Object $fourth;
    public final Object $second;
    public final Object $third;

    public ComposeTwoModeContent(AnalyticsEventLogger analyticsEventLogger, AnalyticsEventSender analyticsEventSender, ActionHandler2 actionHandler, HomeScreenCallbacks providerState, ComposableLambda content, int changed) {
        this.classId = 0;
        this.$first = analyticsEventLogger;
        this.$second = analyticsEventSender;
        this.$third = actionHandler;
        this.$fourth = providerState;
        this.$content = content;
        this.$changed = changed;
    }

    /**
     * This constructor stores the Function0 in $fourth and the alignment in $third, a slot layout
     * that differs from the first constructor.
     */
    public ComposeTwoModeContent(String first, String second, Alignment alignment, ComposableLambda content, Function0 resultSupplier, int changed) {
        this.classId = 1;
        this.$first = first;
        this.$second = second;
        this.$third = alignment;
        this.$content = content;
        this.$fourth = resultSupplier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                // Bit 0 is ORed into the captured flags and the result is normalised with
                // updateChangedFlags before the composable is re-entered.
                NxAppScreens.wrapWithBaseProviders((AnalyticsEventLogger) this.$first, (AnalyticsEventSender) this.$second, (ActionHandler2) this.$third, (HomeScreenCallbacks) this.$fourth, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                // Here $content is passed as a Function2 and $fourth as the Function0, matching
                // the second constructor's slot layout.
                SelectProfileScreenKt.ProfileItem((String) this.$first, (String) this.$second, (Alignment) this.$third, (Function2) this.$content, (Function0) this.$fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
