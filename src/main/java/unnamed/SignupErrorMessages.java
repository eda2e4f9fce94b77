/*
 * Maps a signup failure to a localized message from the held context: specific exceptions get
 * their own strings, any other throwable gets the generic error text, and null gives null.
 */
package unnamed;

import android.content.Context;

import com.mirarel.nextory.R;
import com.mirarel.nextory.models.connectivity.NoConnectivityException;
import com.mirarel.nextory.models.login.exception.InvalidEmailException;
import com.mirarel.nextory.models.login.exception.InvalidPasswordException;
import com.mirarel.nextory.models.login.exception.UserAlreadyExistException;

public final class SignupErrorMessages extends SuspendActionBase {

    public SignupErrorMessages(Context context) {
        super(context);
    }

    public final String getErrorMessage(Throwable throwable) {
        // The inherited context field is cast to Context; checks run in order, so a throwable
        // matching several types gets the first message, and e.g. an IllegalStateException falls
        // through to the generic body.
        Context context = (Context) this.context;
        if (throwable instanceof InvalidEmailException) {
            return context.getString(R.string.signup_error_invalid_email);
        } else if (throwable instanceof UserAlreadyExistException) {
            return context.getString(R.string.signup_popup_email_already_exists_body);
        } else if (throwable instanceof InvalidPasswordException) {
            return context.getString(R.string.signup_error_password_length);
        } else if (throwable instanceof NoConnectivityException) {
            return context.getString(R.string.global_lost_connection_error_title);
        } else if (throwable != null) {
            return context.getString(R.string.global_error_something_went_wrong_body);
        } else {
            return null;
        }
    }
}
