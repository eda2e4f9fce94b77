/*
 * Maps a throwable to a localized, user-facing message chosen only by the type number given at
 * construction; the throwable is checked for null but otherwise unused.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.mirarel.nextory.R;

public final class ErrorMessageResolver extends ErrorMessageResolver2 {
    public final int messageType;

    public ErrorMessageResolver(Context context, int i) {
        super(context);
        this.messageType = i;
    }

    @Override
    public final String getErrorMessage(Throwable th) {
        // Type 0 gives the create-list error, 1 the generic something-went-wrong text, and any
        // other number, for example 7, the save-for-later error.
        switch (this.messageType) {
            case 0:
                // A null error is rejected before any string lookup.
                Intrinsics.checkNotNullParameter(th, "error");
                String string = this.context.getString(R.string.create_list_error_body);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            case 1:
                Intrinsics.checkNotNullParameter(th, "error");
                String string2 = this.context.getString(R.string.global_error_something_went_wrong_body);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                return string2;
            default:
                Intrinsics.checkNotNullParameter(th, "error");
                String string3 = this.context.getString(R.string.save_for_later_error_body);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                return string3;
        }
    }
}
