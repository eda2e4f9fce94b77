/*
 * Fills the bottom sheet's content slot. On invoke it hands the stored UI state and both
 * callbacks, with the slot's padding, to FormatErrorSheet, which draws nothing while the state is
 * null.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import com.mirarel.nextory.navigation.error.formatfilters.DestinationFormatFiltersBottomSheetUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/** The format filters error sheet's content lambda (BottomSheet's BoxScope.(PaddingValues) slot): the FormatErrorSheet. */
public final class FormatErrorContent2 implements Function4<Object, Object, Object, Object, Object> {
    private final DestinationFormatFiltersBottomSheetUiState state;
    private final Function1 onClick;
    private final Function0 navAction;

    public FormatErrorContent2(DestinationFormatFiltersBottomSheetUiState state, Function1 onClick, Function0 navAction) {
        this.state = state;
        this.onClick = onClick;
        this.navAction = navAction;
    }

    @Override
    public Object invoke(Object scope, Object padding, Object composer, Object changed) {
        // The BoxScope receiver and the incoming changed flags are not used; padding must be a
        // PaddingValues, and the call always passes 0 as its own changed flags.
        FormatErrorSheetKt.FormatErrorSheet(state, onClick, navAction, (PaddingValues) padding, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
