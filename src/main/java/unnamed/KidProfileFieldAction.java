/*
 * No-argument function that hands the source's profileId to a one-argument action and returns
 * Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KidProfileFieldAction implements Function0 {

    public final int variant;
    public final Function1 action;
    public final KidProfileState source;

    public KidProfileFieldAction(Function1 action, KidProfileState source, int variant) {
        this.variant = variant;
        this.action = action;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Every branch does the same thing, so variant does not change the result; profileId is
        // read at invoke time rather than at construction, and a null profileId is passed on as
        // null.
        switch (variant) {
            case 0:
                Long value = source.profileId;
                action.invoke(value);
                return Unit.INSTANCE;
            case 1:
                Long id = source.profileId;
                action.invoke(id);
                return Unit.INSTANCE;
            case 2:
                Long currentId = source.profileId;
                action.invoke(currentId);
                return Unit.INSTANCE;
            default:
                Long adId = source.profileId;
                action.invoke(adId);
                return Unit.INSTANCE;
        }
    }
}
