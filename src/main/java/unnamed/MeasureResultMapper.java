package unnamed;

import androidx.compose.ui.layout.MeasureResult;

public abstract class MeasureResultMapper {
    // Yields no callback for any measure result.
    public static final UnaryCallback fromMeasureResult(final MeasureResult measureResult) {
        return null;
    }
}
