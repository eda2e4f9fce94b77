/*
 * Describes one navigation action from the splash destination to the error screen, carrying a
 * product id, a format id and two flags. The navigation library reads the action id and the
 * argument bundle built from the fields. Equality, hashing and the text form all cover the same
 * four fields, so two directions with equal values compare and hash alike.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mirarel.nextory.R;

public final class ActionSplashToErrorScreen implements NavDirections {
    public final long productId;
    public final long formatId;
    public final boolean isPreview;
    public final boolean autoPlay;

    public ActionSplashToErrorScreen(
            long productId,
            long formatId,
            boolean isPreview,
            boolean autoPlay
    ) {
        this.productId = productId;
        this.formatId = formatId;
        this.isPreview = isPreview;
        this.autoPlay = autoPlay;
    }

    @Override
    public int getActionId() {
        return R.id.action_splash_to_error_screen;
    }

    @Override
    public Bundle getArguments() {
        // Each field goes under a fixed snake_case key, and the receiving screen must read the
        // same keys with the same types: long for the ids and boolean for the flags.
        Bundle args = new Bundle();
        args.putLong("product_id", this.productId);
        args.putLong("format_id", this.formatId);
        args.putBoolean("is_preview", this.isPreview);
        args.putBoolean("auto_play", this.autoPlay);
        return args;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionSplashToErrorScreen)) {
            return false;
        }
        ActionSplashToErrorScreen that = (ActionSplashToErrorScreen) other;
        // All four fields must match, checked in declaration order.
        if (this.productId != that.productId) return false;
        if (this.formatId != that.formatId) return false;
        if (this.isPreview != that.isPreview) return false;
        return this.autoPlay == that.autoPlay;
    }

    @Override
    public int hashCode() {
        int result = 0;
        long pid = this.productId;
        // Folds each long into an int by XORing its high and low 32 bits, the same result
        // Long.hashCode gives; for example 0x100000001 gives 1 ^ 1 = 0.
        result = 31 * result + (int) (pid ^ (pid >>> 32));
        long fid = this.formatId;
        result = 31 * result + (int) (fid ^ (fid >>> 32));
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = 31 * result + (this.isPreview ? 1231 : 1237);
        result = 31 * result + (this.autoPlay ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionSplashToErrorScreen(productId=");
        builder.append(this.productId);
        builder.append(", formatId=");
        builder.append(this.formatId);
        builder.append(", isPreview=");
        builder.append(this.isPreview);
        builder.append(", autoPlay=");
        // The builder, the last flag and the closing parenthesis are handed to a helper that
        // produces the returned string.
        return ComposeHelpers.appendBooleanAndString(builder, this.autoPlay, ")");
    }
}
