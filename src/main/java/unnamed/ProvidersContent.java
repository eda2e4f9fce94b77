/*
 * Wraps the app content in NxAppProviders as a Compose lambda. On each call it either skips the
 * group, when Compose reports no changed inputs and the composer is skipping, or passes the
 * captured action handler, analytics logger, event sender and content straight to NxAppProviders.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** wrapWithBaseProviders' inner lambda: NxAppProviders around the app content. */
public final class ProvidersContent implements Function2 {
    private final ActionHandler2 actionHandler;
    private final AnalyticsEventLogger analytics;
    private final AnalyticsEventSender sender;
    private final Function2 content;

    public ProvidersContent(ActionHandler2 actionHandler, AnalyticsEventLogger analytics, AnalyticsEventSender sender, Function2 content, int kind) {
        this.actionHandler = actionHandler;
        this.analytics = analytics;
        this.sender = sender;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Low two bits equal to 2 mean no parameter changed, so the earlier output is kept.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Changed flags of 0 give NxAppProviders no stability hints about its arguments.
            NxAppScreensPartsKt.NxAppProviders(actionHandler, analytics, sender, content, c, 0);
        }
        return Unit.INSTANCE;
    }
}
