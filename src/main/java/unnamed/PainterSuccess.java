/*
 * Pairs a painter with the success result it came with and exposes the painter as a PainterResult.
 * Comparing, hashing and printing all use both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;

public final class PainterSuccess implements PainterResult {
    public final Painter painter;
    public final CoilSuccessResult result;

    public PainterSuccess(Painter painter, CoilSuccessResult coilSuccessResult) {
        this.painter = painter;
        this.result = coilSuccessResult;
    }

    @Override // unnamed.PainterResult
    public final Painter getPainter() {
        return this.painter;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PainterSuccess)) {
            return false;
        }
        PainterSuccess painterSuccess = (PainterSuccess) other;
        if (Intrinsics.areEqual(this.painter, painterSuccess.painter) && Intrinsics.areEqual(this.result, painterSuccess.result)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Matches equals by combining both fields as painter hash times 31 plus result hash.
        // Neither field is null-checked, so a null field throws here.
        return this.result.hashCode() + (this.painter.hashCode() * 31);
    }

    public final String toString() {
        return "Success(painter=" + this.painter + ", result=" + this.result + ")";
    }
}
