/*
 * Turns a Throwable into a user-facing title and body from the app's string resources. Both
 * methods first ask ConnectionErrorsKt.isConnectionError and return the lost-connection strings
 * when it says yes. Otherwise the title is a general error string and the body is the exception's
 * own message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.mirarel.nextory.R;

public class ErrorMessageResolver2 {
    public final Context context;

    public ErrorMessageResolver2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public String getErrorTitle(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (ConnectionErrorsKt.isConnectionError(error)) {
            String string = this.context.getString(R.string.global_lost_connection_error_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        String string2 = this.context.getString(R.string.global_general_error_title_1);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return string2;
    }

    public String getErrorMessage(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (ConnectionErrorsKt.isConnectionError(error)) {
            String string = this.context.getString(R.string.global_lost_connection_error_body);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        // A non-connection error shows its raw getMessage text. The generic something-went-wrong
        // body is used only when that text is null, so an empty message is returned unchanged.
        String localizedMessage = error.getMessage();
        if (localizedMessage == null) {
            localizedMessage = this.context.getString(R.string.global_error_something_went_wrong_body);
            Intrinsics.checkNotNullExpressionValue(localizedMessage, "getString(...)");
        }
        return localizedMessage;
    }
}
