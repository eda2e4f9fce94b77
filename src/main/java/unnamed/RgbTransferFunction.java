/*
 * Double function for Compose Rgb color spaces that applies one of two Rgb static helpers to its
 * input with a fixed parameter. kind 0 selects Rgb.f and any other kind selects Rgb.i.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction implements DoubleFunction {
    public final int kind;
    public final double value;

    public RgbTransferFunction(double value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final double invoke(double d) {
        switch (this.kind) {
            case 0:
                return Rgb.f(this.value, d);
            default:
                return Rgb.i(this.value, d);
        }
    }
}
