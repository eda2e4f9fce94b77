/*
 * Immutable value pairing an int product id with a screen string; equality, hashing and text form
 * use both fields, and a second constructor builds an instance only when both fields were present.
 */
package unnamed;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.internal.StabilityInferred;

@SerializeWith
@StabilityInferred(
        parameters = 1
)
public final class ScreenRoute {

    public static final SaveToListMenuRouteCompanion Companion = new SaveToListMenuRouteCompanion();

    public final int productId;
    public final String screen;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ScreenRoute)) {
            return false;
        } else {
            ScreenRoute route = (ScreenRoute) other;
            if (this.productId != route.productId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.screen, route.screen);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: productId 2 with screen "a" (hash 97) gives 97 + 62 = 159; equal routes always
        // give equal sums.
        return this.screen.hashCode() + this.productId * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SaveToListMenuRoute(productId=").append(this.productId).append(", screen=").append(this.screen).append(")").toString();
    }

    public ScreenRoute(int productId, String screen) {
        // Rejects a null screen by throwing before any field is set.
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.productId = productId;
        this.screen = screen;
    }

    // Used by deserialization; seen1 marks which fields were present.
    public ScreenRoute(int seen1, int productId, String screen) {
        // The low two bits must both be set: seen1 3 or 7 passes, while 1 or 2 reaches the
        // missing-field error.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, SaveToListMenuRouteSerializer.INSTANCE.getDescriptor());
            // Ends this path with a throw, so the final fields never need assigning on it.
            throw null;
        } else {
            this.productId = productId;
            this.screen = screen;
        }
    }
}
