package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** The home top header's trailing content (HomeCardTopHeader.java): HomeTopHeaderActions with the user state and both callbacks; the header's Dp is not used. */
public final class TopHeaderTrailingContent implements Function3 {
    private final ProfileViewState userState;
    private final Function0 onCardClick;
    private final Function0 onClose;

    public TopHeaderTrailingContent(ProfileViewState userState, Function0 onCardClick, Function0 onClose) {
        this.userState = userState;
        this.onCardClick = onCardClick;
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        HomeTopHeaderPartsKt.HomeTopHeaderActions(userState, onCardClick, onClose, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
