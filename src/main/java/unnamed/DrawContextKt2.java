package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawContextKt;
import androidx.compose.ui.graphics.drawscope.EmptyCanvas;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Supplies fixed fallback values for a DrawContext: the default density, left-to-right layout, an
 * empty canvas and no graphics layer. The DrawContext argument is never read and the setters
 * ignore their values, so a later get returns the same default whatever was set.
 */
public abstract class DrawContextKt2 {
    public static Density getDensity(DrawContext drawContext) {
        return DrawContextKt.getDefaultDensity();
    }

    public static LayoutDirection getLayoutDirection(DrawContext drawContext) {
        return LayoutDirection.Ltr;
    }

    public static Canvas getCanvas(DrawContext drawContext) {
        return EmptyCanvas.INSTANCE;
    }

    public static void setCanvas(DrawContext drawContext, Canvas value) {
    }

    public static GraphicsLayer getLayer(DrawContext drawContext) {
        // No layer is ever available, so callers must handle a null result.
        return null;
    }

    public static void setDensity(DrawContext drawContext, Density value) {
    }

    public static void setLayer(DrawContext drawContext, GraphicsLayer value) {
    }

    public static void setLayoutDirection(DrawContext drawContext, LayoutDirection value) {
    }
}
