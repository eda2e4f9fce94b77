/*
 * Adapts a CanvasDrawable into a Compose Painter so it can be drawn inside a DrawScope. The
 * intrinsic size reports the drawable's pixel dimensions. Drawing stretches the drawable's native
 * canvas output to fill whatever size the draw scope has, scaling each axis on its own.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

public final class BitmapPainter extends Painter {
    public final CanvasDrawable drawable;

    public BitmapPainter(CanvasDrawable canvasDrawable) {
        this.drawable = canvasDrawable;
    }

    @Override // androidx.compose.ui.graphics.painter.Painter
    public final long getIntrinsicSize_NH_jbRc() {
        CanvasDrawable canvasDrawable = this.drawable;
        int width = canvasDrawable.getWidth();
        // Non-positive dimensions become NaN, which Compose treats as having no intrinsic size on
        // that axis.
        float intrinsicWidth = width > 0 ? width : Float.NaN;
        int height = canvasDrawable.getHeight();
        float intrinsicHeight = height > 0 ? height : Float.NaN;
        // Packs width into the high 32 bits and height into the low 32 bits.
        return Size.constructor_impl((long) Float.floatToRawIntBits(intrinsicWidth) << 32 | Float.floatToRawIntBits(intrinsicHeight) & 4294967295L);
    }

    @Override // androidx.compose.ui.graphics.painter.Painter
    public final void onDraw(DrawScope drawScope) {
        CanvasDrawable canvasDrawable = this.drawable;
        int width = canvasDrawable.getWidth();
        float scaleY = 1.0f;
        // The draw area width comes from the high 32 bits of the packed size. For example, a
        // 100-pixel-wide drawable in a 250-pixel area gives a scale of 2.5, while a non-positive
        // width leaves the scale at 1.
        float scaleX = width > 0 ? Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() >> 32)) / width : 1.0f;
        int height = canvasDrawable.getHeight();
        if (height > 0) {
            scaleY = Float.intBitsToFloat((int) (drawScope.getSize_NH_jbRc() & 4294967295L)) / height;
        }
        // Scaling pivots on the top-left corner, so the drawable grows right and down from the
        // origin.
        long pivot = Offset.Companion.getZero_F1C5BW0();
        DrawContext drawContext = drawScope.getDrawContext();
        long size_NH_jbRc = drawContext.getSize_NH_jbRc();
        // The canvas is saved before the scale transform is applied so the drawing state can be
        // unwound afterwards.
        drawContext.getCanvas().save();
        try {
            drawContext.getTransform().scale_0AR0LA0(scaleX, scaleY, pivot);
            canvasDrawable.draw(AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()));
        } finally {
            // This runs even when draw throws, and it receives the size captured before the
            // transform was applied.
            MiscUtils.restoreCanvasSize(drawContext, size_NH_jbRc);
        }
    }
}
