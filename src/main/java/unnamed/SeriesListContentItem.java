package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The series list Scaffold's content (padding, composer, changed): the rows of SeriesListContentItem.kt. */
public final class SeriesListContentItem implements Function3<Object, Object, Object, Object> {
    private final SeriesListUiState state;
    private final WindowSizeClass windowSizeClass;
    private final Function2 onSeriesClick;

    public SeriesListContentItem(SeriesListUiState state, WindowSizeClass windowSizeClass, Function2 onSeriesClick) {
        this.state = state;
        this.windowSizeClass = windowSizeClass;
        this.onSeriesClick = onSeriesClick;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        SeriesListContentItemKt.SeriesListContentItem((PaddingValues) padding, state, windowSizeClass,
                onSeriesClick, (Composer) composer, ((Number) changed).intValue() & 14);
        return Unit.INSTANCE;
    }
}
